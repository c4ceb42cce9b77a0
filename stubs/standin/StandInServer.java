/*
 * 替身服务器 (stand-in server): a small HTTP server on 127.0.0.1 that stands in for the app's own
 * backend, which signs users in, takes payments and commands charging piles and rental cars and is
 * not rebuilt here. It keeps its state in memory, is seeded from seed.json beside this file (what
 * only an operator would enter), and answers each path the app calls in the JSON form the app reads.
 * Payments through it stay unpaid; only a test's own call may credit an account.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

	/** The port that res/raw/config's servletUrl names. */
	public static final int PORT = 18089;
	static final String OK = "10000";
	static final String FAIL = "30000";

	/** One request: the path below "rest/", the JSON sent as input=, and the bearer token. */
	public static class Call {
		public final String path;
		public final JsonObject in;
		public final String token;
		public final Map<String, String> query;
		/** This server's address up to and including "rest/", as the app reached it. */
		public final String base;
		/** The file parts of a multipart upload by part name (its "input" part is in). */
		public final Map<String, byte[]> files;

		Call(String path, JsonObject in, String token, Map<String, String> query, String base, Map<String, byte[]> files) {
			this.path = path;
			this.in = in;
			this.token = token;
			this.query = query;
			this.base = base;
			this.files = files;
		}

		/** The address at which the app fetches a file of the seed folder. */
		public String fileUrl(String name) {
			return base + "attachApp/qryAttachInfo?id=" + name;
		}

		public String str(String key) {
			JsonElement e = in.get(key);
			return e == null || e.isJsonNull() ? "" : e.getAsString();
		}
	}

	/** Answers one path: a JSON object (returnCode/returnMsg are added when missing), or raw bytes. */
	public interface Route {
		Object answer(Call call) throws Exception;
	}

	/** Thrown by a route to answer a business error (HTTP 200, returnCode 30000). */
	public static class Refused extends RuntimeException {
		public Refused(String msg) {
			super(msg);
		}
	}

	private final HttpServer http;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	public final State state;

	public StandInServer(int port, File seed) throws IOException {
		state = new State(JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject(), seed.getParentFile());
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		StartRoutes.register(this);
		AccountRoutes.register(this);
		WalletRoutes.register(this);
		OrderRoutes.register(this);
		ChargeRoutes.register(this);
		RentRoutes.register(this);
	}

	public void route(String path, Route route) {
		routes.put(path, route);
	}

	/** Starts on the port with stubs/standin/seed.json (or the file named by -Dstandin.seed). */
	public static StandInServer start(int port) throws IOException {
		StandInServer s = new StandInServer(port,
				new File(System.getProperty("standin.seed", "stubs/standin/seed.json")));
		s.http.start();
		return s;
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		start(PORT);
		System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/lsmon-server/rest/");
	}

	private void handle(HttpExchange ex) throws IOException {
		String uri = ex.getRequestURI().getRawPath();
		int at = uri.indexOf("/rest/");
		String path = at < 0 ? uri : uri.substring(at + 6);
		Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
		byte[] raw = readAll(ex.getRequestBody());
		String body = new String(raw, StandardCharsets.UTF_8);
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		String contentType = ex.getRequestHeaders().getFirst("Content-Type");
		if (contentType != null && contentType.startsWith("multipart/form-data")) {
			body = parts(raw, contentType.replaceAll(".*boundary=\"?([^\";]*).*", "$1"), files);
		}
		if (body.startsWith("input=")) {
			body = body.substring(6);
		}
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
		Route route = routes.get(path);
		int status = 200;
		byte[] out;
		String type = "application/json;charset=UTF-8";
		try {
			if (route == null) {
				status = 404;
				out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
			} else if (token != null && !path.equals("cust/custApp/refreshToken") && !state.tokenValid(token)) {
				status = 401;
				out = new byte[0];
			} else {
				JsonObject in = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
				Object answer;
				try {
					answer = route.answer(new Call(path, in, token, query,
							"http://" + ex.getRequestHeaders().getFirst("Host") + (at < 0 ? "/" : uri.substring(0, at + 6)), files));
				} catch (Refused r) {
					answer = envelope(FAIL, r.getMessage());
				}
				if (answer instanceof byte[]) {
					out = (byte[]) answer;
					type = path.endsWith(".html") || query.getOrDefault("id", "").endsWith(".html")
							? "text/html;charset=UTF-8" : "application/octet-stream";
				} else {
					JsonObject json = (JsonObject) answer;
					if (!json.has("returnCode")) {
						json.addProperty("returnCode", OK);
					}
					if (!json.has("returnMsg")) {
						json.addProperty("returnMsg", "成功");
					}
					out = json.toString().getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			status = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	static JsonObject envelope(String code, String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("returnCode", code);
		o.addProperty("returnMsg", msg);
		return o;
	}

	private static Map<String, String> parseQuery(String q) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		if (q != null) {
			for (String kv : q.split("&")) {
				int eq = kv.indexOf('=');
				if (eq > 0) {
					m.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return m;
	}

	/** Splits a multipart body: file parts go into files, the text of the "input" part is returned. */
	private static String parts(byte[] raw, String boundary, Map<String, byte[]> files) {
		String text = new String(raw, StandardCharsets.ISO_8859_1);
		String input = "";
		for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (head < 0 || !name.find() || name.start() > head) {
				continue;
			}
			byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			if (part.substring(0, head).contains("filename=")) {
				files.put(name.group(1), value);
			} else if ("input".equals(name.group(1))) {
				input = new String(value, StandardCharsets.UTF_8);
			}
		}
		return input;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			b.write(buf, 0, n);
		}
		return b.toByteArray();
	}
}
