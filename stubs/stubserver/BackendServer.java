// Stand-in for the app's backend (HTTP part): takes the app's form posts at any path, picks the
// operation by the `mode` field and answers in the backend's reply envelope
// {resultCode, resultMessage, resultData}. The app reaches it through the system property
// achievementmission.baseUrl; only path and form matter here, never the host name.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;
    private final Modes modes;

    private BackendServer(HttpServer server, State state) {
        this.server = server;
        this.modes = new Modes(state);
    }

    /** Starts the server on 127.0.0.1 and the given port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer backend = new BackendServer(http, State.load());
            http.createContext("/", backend::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What the payment page reports from now on: "1" paid, anything else unpaid (the start). */
    public void setPaymentResult(String result) {
        modes.setPaymentResult(result);
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8080);
        BackendServer backend = start(port);
        System.out.println(backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), form);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parseForm(body, form);
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/app/payment") || path.endsWith("/app/certificate")) {
            // The payment service's and the identity certification's pages, hosted by the app's web screens.
            byte[] page = (path.endsWith("/app/payment") ? modes.paymentPage(form) : modes.certificatePage(form))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        JsonObject reply;
        try {
            reply = modes.dispatch(form.getOrDefault("mode", ""), form);
        } catch (RuntimeException e) {
            // A parameter the reply needs could not be read (missing number, bad date).
            reply = Modes.err("E002", "Wrong Parameter");
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
