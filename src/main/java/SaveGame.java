import javax.microedition.rms.RecordStore;

/**
 * Keeps the high-score record, one string, as the single record of the MIDlet's record store
 * named by Galactica_N60.DBNAME.
 */
public class SaveGame {
	public static void saveGame(String data) {
		try {
			RecordStore rs = RecordStore.openRecordStore(Galactica_N60.DBNAME, true);
			// The bytes must be decoded as UTF-8 again, as getGameData does, or names with accents
			// come back changed.
			byte[] b = data.getBytes("UTF-8");
			// The first addRecord gets record ID 1, the ID that setRecord and getRecord use later,
			// so the store holds one record.
			if (rs.getNumRecords() == 0)
				rs.addRecord(b, 0, b.length);
			else
				rs.setRecord(1, b, 0, b.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("" + e);
		}
	}
	/** The saved record, or null where nothing is saved yet. */
	public static String getGameData() {
		try {
			RecordStore rs = RecordStore.openRecordStore(Galactica_N60.DBNAME, true);
			String data = null;
			if (rs.getNumRecords() > 0)
				data = new String(rs.getRecord(1), "UTF-8");
			rs.closeRecordStore();
			return data;
		} catch (Exception e) {
			System.out.println("" + e);
			return null;
		}
	}
}
