/*
 * Stand-in for the app's backend, an outside service (not a library): a small HTTP server on
 * 127.0.0.1 that answers the endpoints of the app's Retrofit interfaces (api/LeanNutriApi.kt,
 * data/rest/ApiInterface.java, api/ProfileRemoteApi.java), written from those interfaces and the
 * models their callers parse. Each answer is computed from the server's own state, seeded from
 * backend/seed.json, and from the request. Needs only the JDK and Gson.
 * Each part adds its endpoints with route(...) from its own register(seed) (see Accounts, Places).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** Returns the answer body (sent as JSON with status 200), or a Reply for another status. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by a handler to stop with an error answer. */
    static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    public static final class Req {
        public final String method;
        public final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        private final String rawBody;

        Req(HttpExchange exchange, String rawBody) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.rawBody = rawBody;
        }

        public String query(String key) {
            return query.get(key);
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The language the app asked for ("lang" query key), English when absent. */
        public String lang() {
            String lang = query.get("lang");
            return lang == null || lang.isEmpty() || lang.equals("null") ? "en" : lang;
        }

        /** The body as sent (for forms that are not JSON). */
        String text() {
            return rawBody;
        }

        /** The body as sent (for multipart forms, which body() doesn't read). */
        public String raw() {
            return rawBody;
        }

        /** The JSON body as an object; an empty body gives an empty object. */
        public JsonObject body() {
            if (rawBody.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(rawBody);
            if (!element.isJsonObject()) throw halt(400, "Expected a JSON object");
            return element.getAsJsonObject();
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    static final Gson GSON = new Gson();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    private Backend() {
    }

    /** Adds an endpoint; "{name}" in the path matches one segment, read with req.param(name). */
    public static synchronized void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(trimSlash(path));
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(trimSlash(path).substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(trimSlash(path).substring(last)));
        ROUTES.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Starts the server on a free port (once) with a fresh state from the seed. */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) return getBaseUrl();
        JsonObject seed = loadSeed();
        ROUTES.clear();
        Places.register(seed);
        Accounts.register(seed);
        Shop.register(seed);
        Orders.register(seed);
        Home.register(seed);
        Notifications.register(seed);
        Farm.register(seed);
        Stories.register(seed);
        Referrals.register(seed);
        RemoteConfig.register(seed);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
        server.createContext("/", Backend::serve);
        server.start();
        return getBaseUrl();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        ROUTES.clear();
    }

    /** For example "http://127.0.0.1:40123/"; null while stopped. */
    public static synchronized String getBaseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server (on the port given as the first argument, else a free one) and prints its URL. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** The calls that have reached the server and are not yet answered. */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    static Reply reply(int status, Object body) {
        return new Reply(status, body);
    }

    /** An error answer {"detail": ...}, the shape Django REST framework gives. */
    static Halt halt(int status, String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", detail);
        return new Halt(new Reply(status, body));
    }

    /** A validation error {field: [message]}. */
    static Halt invalid(String field, String message) {
        JsonObject body = new JsonObject();
        body.add(field, GSON.toJsonTree(List.of(message)));
        return new Halt(new Reply(400, body));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        IN_FLIGHT.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            IN_FLIGHT.decrementAndGet();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getRawPath();
        synchronized (Backend.class) {
            try (InputStream in = exchange.getRequestBody()) {
                Req req = new Req(exchange, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                reply = dispatch(req);
            } catch (Halt h) {
                reply = h.reply;
            } catch (JsonSyntaxException | IllegalStateException | NumberFormatException e) {
                reply = halt(400, "Malformed request: " + e.getMessage()).reply;
            } catch (Exception e) {
                e.printStackTrace();
                reply = halt(500, "Server error: " + e).reply;
            }
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + reply.status);
        byte[] bytes = (reply.body instanceof String s ? s : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(trimSlash(req.path));
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Object body = route.handler.handle(req);
            return body instanceof Reply r ? r : new Reply(200, body == null ? new JsonObject() : body);
        }
        throw pathKnown ? halt(405, "Method \"" + req.method + "\" not allowed.") : halt(404, "Not found: " + req.path);
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The seed comes from the system property backend.seed (a file), the classpath or stubs/backend/seed.json. */
    private static JsonObject loadSeed() {
        try {
            String file = System.getProperty("backend.seed");
            if (file != null) return parse(Files.newBufferedReader(Path.of(file)));
            InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend/seed.json");
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            return parse(Files.newBufferedReader(Path.of("stubs/backend/seed.json")));
        } catch (IOException e) {
            throw new IllegalStateException("backend: seed.json not found", e);
        }
    }

    private static JsonObject parse(Reader reader) throws IOException {
        try (reader) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Reads a string member; null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
