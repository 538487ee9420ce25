// Stand-in for the game's web server (the real one cannot be reached). Plain JDK only.
// It answers POST /preguntas/wtp.php (form field "do") and GET /apps/versionesactuales.php?app=NAME,
// computing every answer from the players it was sent, kept in memory.
// Run by hand from the project root: java stubs/server/stubserver/GameServer.java (port 80).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameServer {
	static final int PORT = 80;
	static final Path VERSIONS_FILE = Path.of("stubs", "versiones.properties");

	static class Player {
		final int id;
		String name;
		final String country;
		int record;
		Player(int id, String name, String country) { this.id = id; this.name = name; this.country = country; }
	}

	private static final List<Player> players = new ArrayList<>();
	private static final Map<String, Integer> published = new HashMap<>();
	private static int nextId = 1;
	private static HttpServer server;
	private static ExecutorService executor;

	public static void main(String[] args) {
		start(); // the server's dispatcher thread keeps the JVM running
		System.out.println("GameServer listening on port " + PORT);
	}

	public static synchronized void start() {
		if (server != null) return;
		try { server = HttpServer.create(new InetSocketAddress(PORT), 0); }
		catch (IOException e) { throw new IllegalStateException("cannot bind port " + PORT, e); }
		executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "GameServer"); t.setDaemon(true); return t; });
		server.setExecutor(executor);
		server.createContext("/preguntas/wtp.php", GameServer::game);
		server.createContext("/apps/versionesactuales.php", GameServer::version);
		server.start();
	}

	public static synchronized void stop() {
		if (server == null) return;
		server.stop(0);
		executor.shutdownNow();
		server = null;
	}

	/** Forgets all players (ids start again at 1) and any version published by publishVersion. */
	public static synchronized void reset() {
		players.clear();
		published.clear();
		nextId = 1;
	}

	public static synchronized void publishVersion(String app, int versionCode) {
		published.put(app, versionCode);
	}

	static void game(HttpExchange ex) throws IOException {
		try (ex; InputStream in = ex.getRequestBody()) {
			if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", "POST only"); return; }
			String answer;
			try { answer = answer(parse(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1), charsetOf(ex))); }
			catch (RuntimeException e) { answer = null; } // missing or non-numeric field
			if (answer == null) send(ex, 400, "text/plain", "bad request");
			else send(ex, 200, answer.startsWith("{") ? "application/json" : "text/plain", answer);
		}
	}

	static synchronized String answer(Map<String, String> f) {
		String op = f.getOrDefault("do", "");
		switch (op) {
			case "CREARUSUARIO": {
				Player p = new Player(nextId++, f.getOrDefault("nombreUsuario", ""), f.getOrDefault("paisUsuario", ""));
				players.add(p);
				return Integer.toString(p.id);
			}
			case "GUARDARRECORD": {
				Player p = find(Integer.parseInt(f.get("idUsuario").trim()));
				int record = Integer.parseInt(f.get("nuevoRecord").trim());
				if (p == null) return "false";
				p.record = record;
				if (f.containsKey("nombreUsuario")) p.name = f.get("nombreUsuario");
				return "true";
			}
			case "GETPOSICIONMUNDIAL":
			case "GETPOSICIONNACIONAL": {
				int id = Integer.parseInt(f.get("idUsuario").trim());
				int record = Integer.parseInt(f.get("recordUsuario").trim());
				Player me = find(id);
				boolean national = op.endsWith("NACIONAL");
				if (national && me == null) return "1";
				int higher = 0;
				for (Player p : players)
					if (p.id != id && p.record > record && (!national || p.country.equals(me.country))) higher++;
				return Integer.toString(1 + higher);
			}
			case "GETRANKINGMUNDIAL":
			case "GETRANKINGNACIONAL": {
				String country = op.endsWith("NACIONAL") ? f.getOrDefault("pais", "") : null;
				List<Player> list = new ArrayList<>();
				for (Player p : players) if (country == null || p.country.equals(country)) list.add(p);
				if (list.isEmpty()) return "null";
				list.sort((a, b) -> a.record != b.record ? Integer.compare(b.record, a.record) : Integer.compare(a.id, b.id));
				StringBuilder sb = new StringBuilder("{\"results\":[");
				for (int i = 0; i < list.size() && i < 100; i++) {
					Player p = list.get(i);
					if (i > 0) sb.append(',');
					sb.append("{\"id_usuario\":").append(p.id).append(",\"nombre_usuario\":").append(json(p.name))
						.append(",\"pais\":").append(json(p.country)).append(",\"puntos\":").append(p.record).append('}');
				}
				return sb.append("]}").toString();
			}
			default:
				return null;
		}
	}

	static void version(HttpExchange ex) throws IOException {
		try (ex) {
			String query = ex.getRequestURI().getRawQuery();
			String app = parse(query == null ? "" : query, StandardCharsets.UTF_8).get("app");
			Integer code = app == null ? null : versionOf(app);
			if (code == null) send(ex, 404, "text/plain", "unknown app");
			else send(ex, 200, "text/plain", Integer.toString(code));
		}
	}

	static synchronized Integer versionOf(String app) throws IOException {
		if (published.containsKey(app)) return published.get(app);
		if (!Files.exists(VERSIONS_FILE)) return null;
		Properties props = new Properties();
		try (Reader r = Files.newBufferedReader(VERSIONS_FILE, StandardCharsets.UTF_8)) { props.load(r); }
		String v = props.getProperty(app);
		return v == null ? null : Integer.valueOf(v.trim());
	}

	static Player find(int id) {
		for (Player p : players) if (p.id == id) return p;
		return null;
	}

	/** The charset named in the request's Content-Type; ISO-8859-1, the game's HTTP client's form charset, when none is given. */
	static Charset charsetOf(HttpExchange ex) {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
		try {
			if (at >= 0) return Charset.forName(type.substring(at + 8).split(";")[0].replace("\"", "").trim());
		} catch (RuntimeException e) { /* unknown charset: fall back */ }
		return StandardCharsets.ISO_8859_1;
	}

	static Map<String, String> parse(String body, Charset cs) {
		Map<String, String> m = new HashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
			m.putIfAbsent(URLDecoder.decode(k, cs), URLDecoder.decode(v, cs));
		}
		return m;
	}

	static String json(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') sb.append('\\').append(c);
			else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
			else sb.append(c);
		}
		return sb.append('"').toString();
	}

	static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
	}
}
