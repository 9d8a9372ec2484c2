// Plain stand-in for the app's own server (JDK com.sun.net.httpserver). A request for /HOST/PATH is
// answered with the file DATA/HOST/PATH.json as JSON, or 404 when there is none. Each request is
// recorded (method, path, query, form fields, body, headers) in requests() and in target/backend.log.
// No logic and no generated answers. The OkGo stand-in sends here when the system property
// enquiry.server holds the URL that start returns.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** One request as the server got it. */
    public static final class Request {
        public final String method;
        /** The path, e.g. /www.host.example/api/list (the app's host is the first segment). */
        public final String path;
        public final Map<String, List<String>> query;
        /** Fields of a form or multipart body (a file part gives its file name). */
        public final Map<String, List<String>> form;
        /** The raw body as text (JSON bodies are read from here). */
        public final String body;
        /** Header names are matched without regard to case. */
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form,
                String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.headers = headers;
        }

        /** The first value of a form field, else of a query parameter; null if neither has it. */
        public String param(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " form=" + form + " headers=" + headers
                    + " body=" + body;
        }
    }

    private static final List<Request> REQUESTS = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static File dataDir;
    /** Not the class lock: stop() holds that while it waits for the handler that logs. */
    private static final Object LOG_LOCK = new Object();

    private Backend() {
    }

    /** Starts answering from dataDir on 127.0.0.1:port (0 = any free port); returns the base URL. */
    public static synchronized String start(File dataDir, int port) throws IOException {
        stop();
        Backend.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests got so far, oldest first; clear() it between steps of a test. */
    public static List<Request> requests() {
        return REQUESTS;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, List<String>> form = new LinkedHashMap<>();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                form = parseQuery(body);
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                form = parseMultipart(body, contentType);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), String.join(",", h.getValue()));
            }
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), form, body, headers);
            REQUESTS.add(request);
            log(request);

            File file = path.contains("..") ? null : new File(dataDir, path.replaceAll("/+$", "") + ".json");
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] answer = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static void log(Request request) {
        synchronized (LOG_LOCK) {
            File log = new File("target", "backend.log");
            log.getParentFile().mkdirs();
            try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
                out.println(request);
            } catch (IOException ignored) {
                // The list in requests() still has it.
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, List<String>> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return result;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            result.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    private static Map<String, List<String>> parseMultipart(String body, String contentType) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) continue;
            String value = m.group(3) != null ? m.group(3) : part.substring(split + 4).replaceAll("\r\n$", "");
            result.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(value);
        }
        return result;
    }
}
