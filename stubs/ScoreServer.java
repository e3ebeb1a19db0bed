/*
 * Stand-in for the game's online score server (its SubmitScore.asp and ShowScore.asp), which can't
 * be had: a plain HTTP server on loopback that keeps the scores in memory.
 * Start: java ScoreServer PORT
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer {
	/** One kept score. */
	private static class Score {
		final String game, series, name;
		final int score;

		Score(String game, String series, String name, int score) {
			this.game = game;
			this.series = series;
			this.name = name;
			this.score = score;
		}
	}

	private final HttpServer server;
	private final List<Score> scores = new ArrayList<Score>();

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/wapsite/SubmitScore.asp", ex -> {
			Map<String, String> q = query(ex);
			try {
				submit(q.get("game"), q.get("series"), q.get("name"), Integer.parseInt(q.get("score")));
				answer(ex, 200, "OK");
			} catch (NumberFormatException e) {
				answer(ex, 400, "bad score");
			}
		});
		server.createContext("/wapsite/ShowScore.asp", ex -> {
			Map<String, String> q = query(ex);
			answer(ex, 200, show(q.get("game"), q.get("series"), Integer.parseInt(q.get("top"))));
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void submit(String game, String series, String name, int score) {
		scores.add(new Score(game, series, name, score));
	}

	/** The top best scores of a game and series, highest first, as name~~score~~name~~score. */
	public synchronized String show(String game, String series, int top) {
		List<Score> list = new ArrayList<Score>();
		for (Score s : scores)
			if (s.game.equals(game) && s.series.equals(series))
				list.add(s);
		Collections.sort(list, (a, b) -> b.score - a.score);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size() && i < top; i++)
			sb.append(i == 0 ? "" : "~~").append(list.get(i).name).append("~~").append(list.get(i).score);
		return sb.toString();
	}

	private static Map<String, String> query(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		return q;
	}

	private static void answer(HttpExchange ex, int status, String body) throws IOException {
		// The game reads each byte as one char: Latin-1 text comes through whole
		byte[] b = body.getBytes("ISO-8859-1");
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=iso-8859-1");
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		OutputStream os = ex.getResponseBody();
		os.write(b);
		os.close();
	}

	public static void main(String[] args) throws IOException {
		new ScoreServer(Integer.parseInt(args[0]));
		System.out.println("Score server on 127.0.0.1:" + args[0]);
	}
}
