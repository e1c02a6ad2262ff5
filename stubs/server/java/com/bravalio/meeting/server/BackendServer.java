/*
 * Stand-in for the app's backend server, which cannot be had here: a small working replacement
 * written from the app's calls (shared/inventory/slice5.md). It listens on 127.0.0.1 (port 80, the
 * app's URLs carry no port), serves the API under /api/ (the agreement pages under /api/ag/, the user agreement
 * also as /agreementtxt.html), the video SDK's server under its own paths,
 * and every stored upload under /uploads/<name> and /<name> on whatever host the app names
 * (stubs/hosts points them all here). Answers are computed from the Store and what earlier calls wrote.
 */
package com.bravalio.meeting.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: turns a request into the object sent back as JSON (a Reply for the app's API). */
    public interface Endpoint {
        Object handle(Request request) throws IOException;
    }

    private static BackendServer running;

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private HttpServer http;
    public Store store = new Store();
    /** For tests: the next request on this path gets an HTTP 500, as a broken connection would. */
    public volatile String failNext;
    /** For tests: the next request on this path is answered only once this latch opens. */
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    public BackendServer() {
        AccountApi.register(this);
        SpeakerApi.register(this);
        FilingApi.register(this);
        MeetingApi.register(this);
        LiveApi.register(this);
        ClassApi.register(this);
        VideoSdkApi.register(this);
    }

    /** An app API path under /api/ whose lotoken must name a logged-in user (else code -1). */
    public void api(String path, Endpoint endpoint) {
        route("/api/" + path, endpoint);
        needsToken.put("/api/" + path, true);
    }

    /** An app API path under /api/ sent without a token. */
    public void open(String path, Endpoint endpoint) {
        route("/api/" + path, endpoint);
    }

    /** Any other path (the video SDK's server), answered with the endpoint's object as it is. */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** The server of this JVM, started on first use (tests and the start share it). */
    public static synchronized BackendServer get() throws IOException {
        if (running == null) {
            running = new BackendServer();
            running.start(Integer.getInteger("backend.port", 80));
        }
        return running;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(System.getProperty("backend.host", "127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Back to the seed data, dropping every session, code and upload. */
    public synchronized void reset() {
        store = new Store();
        failNext = null;
        held.values().forEach(CountDownLatch::countDown);
        held.clear();
    }

    /** Answers true for one request only, also when several on the path arrive at once. */
    private synchronized boolean takeFailure(String path) {
        if (!path.equals(failNext)) {
            return false;
        }
        failNext = null;
        return true;
    }

    /** Holds the next request on the path until the returned latch is counted down. */
    public CountDownLatch holdNext(String path) {
        CountDownLatch gate = new CountDownLatch(1);
        held.put(path, gate);
        return gate;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            CountDownLatch gate = held.remove(path);
            if (gate != null) {
                gate.await();
            }
            if (takeFailure(path)) {
                throw new IllegalStateException("failed on purpose: " + path);
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint != null) {
                Request request = new Request(exchange, this);
                Object result;
                synchronized (this) {
                    if (needsToken.containsKey(path) && request.user() == null) {
                        result = Reply.unknownToken();
                    } else {
                        result = endpoint.handle(request);
                    }
                }
                body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                log(path + " " + request.fields() + " -> " + new String(body, StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/ag/") || path.equals("/agreementtxt.html")) {
                // The registration screen's agreement page is the user agreement.
                String name = path.equals("/agreementtxt.html") ? "/user_agreement" : path;
                JsonObject page = store.first("agreements", row -> name.endsWith("/" + row.get("name").getAsString()));
                body = (page == null ? "" : "<html><body><h3>" + page.get("title").getAsString() + "</h3><p>"
                        + page.get("text").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                String name = path.startsWith("/uploads/") ? path.substring(9) : path.substring(1);
                body = store.files.get(name);
                if (body == null) {
                    body = ("no such path " + path).getBytes(StandardCharsets.UTF_8);
                    status = 404;
                }
                type = "application/octet-stream";
            }
        } catch (RuntimeException | InterruptedException e) {
            e.printStackTrace();
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void log(String line) {
        if (!Boolean.getBoolean("backend.quiet")) {
            System.out.println("[backend] " + (line.length() > 400 ? line.substring(0, 400) + "…" : line));
        }
    }

    public static void main(String[] args) throws IOException {
        get();
        log("listening on 127.0.0.1:" + Integer.getInteger("backend.port", 80));
    }
}
