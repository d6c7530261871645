// Stand-in for the app's server (not available): a small HTTP server (the JDK's
// com.sun.net.httpserver) that answers the paths the app calls, with its state in memory. Each area
// of the server is a class registering its own paths (see areas()); seed data is read from plain
// files in stubs/stubserver/data.
//
// Run:  java -cp target/classes:<gson jar> stubserver.StubServer [port]   (default 8086)
// The app finds it through the system property yimiao.server (default http://127.0.0.1:8086/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    public static final int DEFAULT_PORT = 8086;
    /** The app's setting (its base URL); main() takes the port from it when no argument is given. */
    public static final String SERVER_PROPERTY = "yimiao.server";
    /** A port for main(), instead of the one in yimiao.server. */
    public static final String PORT_PROPERTY = "yimiao.server.port";
    /** The folder of the seed files, instead of stubs/stubserver/data. */
    public static final String DATA_PROPERTY = "yimiao.server.data";

    /** The areas of the server; an area adds its class here. */
    private static List<Area> areas() {
        return new ArrayList<>(Arrays.<Area>asList(
                new DictArea(),
                new DatumArea(),
                new HomeArea(),
                new ProductArea(),
                new InfectiousArea(),
                new UserArea(),
                new WalletArea(),
                new AppointArea(),
                new TopicArea(),
                new CourseArea(),
                new QaArea(),
                new ImArea(),
                new NewsArea()));
    }

    /** Answers one request; returns what is written back (a Reply.Obj, any Gson-able value, or a Reply.Raw). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final boolean signedIn;
        final Handler handler;

        Route(boolean signedIn, Handler handler) {
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final Object lock = new Object();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Accounts accounts = new Accounts();
    private final List<Area> areaList = areas();
    private HttpServer http;
    private ExecutorService executor;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered;

    private StubServer() {
        for (Area area : areaList) {
            area.register(this);
        }
    }

    /** Starts a server on 127.0.0.1 at port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::dispatch);
        server.http.start();
        log("listening on " + server.baseUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's setting yimiao.server must hold to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Accounts accounts() {
        return accounts;
    }

    public Gson gson() {
        return gson;
    }

    /** The area of that class, for areas that use each other. */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areaList) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalStateException("no area " + type.getName() + " in StubServer.areas()");
    }

    /** A path anyone may call (path without leading "/"); Req.user() is set when a valid token came along. */
    public void anyone(String path, Handler handler) {
        add(path, false, handler);
    }

    /** A path that needs a valid token; without one the reply is code 1008 (session expired). */
    public void signedIn(String path, Handler handler) {
        add(path, true, handler);
    }

    private void add(String path, boolean signedIn, Handler handler) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        synchronized (lock) {
            if (routes.put(key, new Route(signedIn, handler)) != null) {
                throw new IllegalStateException("path registered twice: " + key);
            }
        }
    }

    /** The text of a seed file: from yimiao.server.data, else stubs/stubserver/data under the working directory or a parent of it. */
    public String readData(String name) throws IOException {
        return new String(readBytes(name), StandardCharsets.UTF_8);
    }

    /** The bytes of a seed file, found as readData finds it. */
    public byte[] readBytes(String name) throws IOException {
        String dir = System.getProperty(DATA_PROPERTY);
        if (dir != null && !dir.isEmpty()) {
            return Files.readAllBytes(Paths.get(dir, name));
        }
        for (Path p = Paths.get(System.getProperty("user.dir")).toAbsolutePath(); p != null; p = p.getParent()) {
            Path file = p.resolve("stubs").resolve("stubserver").resolve("data").resolve(name);
            if (Files.isRegularFile(file)) {
                return Files.readAllBytes(file);
            }
        }
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in != null) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
        throw new IOException("seed file " + name + " not found (set -D" + DATA_PROPERTY + "=<folder>)");
    }

    public static void log(String message) {
        System.out.println("[stub-server] " + message);
    }

    /** Since when (System.currentTimeMillis) no request has been in hand: now while one is. */
    public long quietSince() {
        return inFlight.get() > 0 ? System.currentTimeMillis() : lastAnswered;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().startsWith("/") ? uri.getPath().substring(1) : uri.getPath();
        int httpStatus = 200;
        Object result;
        try {
            Req req = Req.parse(exchange.getRequestMethod(), path, uri.getRawQuery(),
                    exchange.getRequestHeaders(), exchange.getRequestBody(), gson);
            synchronized (lock) {
                Route route = routes.get(path);
                req.setUser(accounts.forToken(req.token()));
                if (route == null) {
                    httpStatus = 404;
                    result = Reply.fail(Reply.INVALID_OPERATION, "no such path: /" + path);
                } else if (route.signedIn && req.user() == null) {
                    result = Reply.fail(Reply.SESSION_EXPIRED, "登录已过期，请重新登录");
                } else {
                    result = route.handler.handle(req);
                }
            }
        } catch (Reply.Failure f) {
            result = Reply.fail(f.code, f.getMessage());
        } catch (Exception e) {
            httpStatus = 500;
            result = Reply.fail(Reply.UNKNOWN_ERROR, String.valueOf(e));
            e.printStackTrace();
        }
        byte[] body;
        String contentType;
        if (result instanceof Reply.Raw) {
            Reply.Raw raw = (Reply.Raw) result;
            httpStatus = raw.httpStatus;
            contentType = raw.contentType;
            body = raw.body;
        } else {
            contentType = "application/json; charset=utf-8";
            body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        log(exchange.getRequestMethod() + " /" + path + " -> " + httpStatus + " " + summary(result));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(httpStatus, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String summary(Object result) {
        if (result instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) result;
            return map.get("status") + " " + map.get("code");
        }
        return result instanceof Reply.Raw ? "(file)" : "";
    }

    /** Starts the server on the port of the first argument, of yimiao.server.port, of yimiao.server, or 8086. */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else if (System.getProperty(PORT_PROPERTY) != null) {
            port = Integer.parseInt(System.getProperty(PORT_PROPERTY));
        } else if (System.getProperty(SERVER_PROPERTY) != null) {
            int fromUrl = URI.create(System.getProperty(SERVER_PROPERTY)).getPort();
            if (fromUrl > 0) {
                port = fromUrl;
            }
        }
        StubServer server = start(port);
        log("the app reaches it with -D" + SERVER_PROPERTY + "=" + server.baseUrl());
    }
}
