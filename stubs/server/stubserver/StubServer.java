/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement written from
 * the app's own calls (RetrofitHttpAPI, RequestHelper, form posts, the barrage WebSocket). It runs on
 * the JDK's HTTPS server (the barrage server's certificate), answers with Gson-built JSON shaped like the app's model classes, keeps its
 * state in memory and loads its catalogue from stubs/data/seed.json. The barrage WebSocket is
 * BarrageServer. Start: see README ("Start the app"); tests start it in-process with start(0, 0, …).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One request, with its parameters merged from the query string, a form body and multipart parts. */
    public static final class Req {
        public String method;
        public String path;
        /** The client's address, as the server's peer sees it. */
        public String remoteIp;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> cookies = new HashMap<>();
        public final Map<String, List<String>> headers = new HashMap<>();
        public List<String> pathArgs = new ArrayList<>();

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public String header(String name) {
            List<String> v = headers.get(name.toLowerCase());
            return v == null || v.isEmpty() ? "" : v.get(0);
        }
    }

    /** A reply with its own status, type or headers; handlers may also return JSON or a String. */
    public static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        public Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public Resp header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final HttpsServer http;
    private final BarrageServer barrage;
    public final Store store;
    public final String host;

    private StubServer(String host, int port, int wsPort, Path data) throws IOException {
        this.host = host;
        // Keep idle keep-alive connections longer than the app's client pools them (the JDK's 30 s
        // default closes connections the app then reuses: "unexpected end of stream").
        System.setProperty("sun.net.httpserver.idleInterval", "600");
        barrage = new BarrageServer(host, wsPort, this::account);
        // HTTPS like the real server, with the barrage server's certificate
        http = HttpsServer.create(new InetSocketAddress(host, port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(barrage.ssl()));
        store = new Store(data, this);
        Api.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        barrage.start();
    }

    /** Starts the server on host:port (0 = a free port) with its barrage WebSocket on wsPort. */
    public static StubServer start(String host, int port, int wsPort, Path data) throws IOException {
        return new StubServer(host, port, wsPort, data);
    }

    public String baseUrl() {
        return "https://" + host + ":" + http.getAddress().getPort() + "/";
    }

    /** The account of a barrage client's user name (the app sends its login phone), null for a guest. */
    private Store.User account(String user) {
        return store.userByPhone(user);
    }

    /** The barrage host as the version answer hands it out: the app puts "wss:" in front. */
    public String barrageHost() {
        return "//" + host + ":" + barrage.port() + "/dm";
    }

    public BarrageServer barrage() {
        return barrage;
    }

    public void stop() {
        http.stop(0);
        barrage.stop();
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = read(ex);
            resp = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            resp = json(500, Api.fail(String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().put(k, v));
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private Resp dispatch(Req req) throws Exception {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if ((r.method.equals("*") || r.method.equals(req.method)) && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) {
                    req.pathArgs.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                }
                Object out = r.handler.handle(req);
                if (out instanceof Resp) {
                    return (Resp) out;
                }
                if (out instanceof JsonElement) {
                    return json(200, (JsonElement) out);
                }
                return new Resp(200, "text/plain; charset=utf-8", String.valueOf(out).getBytes(StandardCharsets.UTF_8));
            }
        }
        System.out.println("[stub] no route: " + req.method + " " + req.path + " " + req.params);
        return json(404, Api.fail("not found"));
    }

    public static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.remoteIp = ex.getRemoteAddress().getAddress().getHostAddress();
        // Paths built as baseUrl + "/x" arrive as "//x": collapse repeated slashes before routing.
        // ("//x/y" parses as authority "x" and path "/y", so the authority is put back first).
        java.net.URI uri = ex.getRequestURI();
        String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        req.path = raw.replaceAll("/{2,}", "/");
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v));
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        for (String line : req.headers.getOrDefault("cookie", List.of())) {
            for (String part : line.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    String name = part.substring(0, eq).trim();
                    // The app stores Set-Cookie lines whole, attributes included: keep name=value pairs only.
                    if (!name.equalsIgnoreCase("Path") && !name.equalsIgnoreCase("Expires")
                            && !name.equalsIgnoreCase("Max-Age") && !name.equalsIgnoreCase("Domain")
                            && !name.equalsIgnoreCase("SameSite")) {
                        req.cookies.put(name, part.substring(eq + 1).trim());
                    }
                }
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("content-type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, req);
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(name.group(1), bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** java stubserver.StubServer [--host H] [--port N] [--ws-port N] [--data FILE] */
    public static void main(String[] args) throws IOException {
        Map<String, String> opts = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opts.put(args[i], args[i + 1]);
        }
        StubServer server = start(opts.getOrDefault("--host", "localhost"),
                Integer.parseInt(opts.getOrDefault("--port", "8080")),
                Integer.parseInt(opts.getOrDefault("--ws-port", "8444")),
                Paths.get(opts.getOrDefault("--data", "stubs/data/seed.json")));
        System.out.println("[stub] serving " + server.baseUrl() + ", barrage wss:" + server.barrageHost()
                + ", certificate trusted by " + server.barrage().trustStore() + " (PKCS12, password changeit)");
    }
}
