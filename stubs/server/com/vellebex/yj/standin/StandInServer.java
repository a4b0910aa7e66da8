/*
 * Stand-in for the app's own server, which can't be had here. It answers every path of
 * MyServiceApi from the content of stubs/data/yoga-data.json, pages and filters it for real, keeps
 * the users it logs in, and serves the user-agreement pages and a placeholder for every picture,
 * audio and video address. It listens on 127.0.0.1 only.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *            -Dexec.mainClass=com.vellebex.yj.standin.StandInServer -Dexec.args=8080
 */
package com.vellebex.yj.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;
    private final byte[] placeholder;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int nextAlias = 100001;

    /**
     * Starts serving on the given port of 127.0.0.1; 0 takes a free one.
     */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = resource("yoga-data.json")) {
            data = absolute(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)))
                    .getAsJsonObject();
        }
        try (InputStream in = resource("placeholder.png")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            placeholder = bytes.toByteArray();
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at " + server.getBaseUrl());
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The paths asked for so far, oldest first.
     */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the class path");
        }
        return in;
    }

    /**
     * Turns every "/media/..." path of the data into an address on this server.
     */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(baseUrl + element.getAsString().substring(1));
        }
        return element;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        if (path.startsWith("media/")) {
            send(exchange, path.endsWith(".png") ? "image/png" : "application/octet-stream", placeholder);
        } else if (data.getAsJsonObject("pages").has(path)) {
            send(exchange, "text/html; charset=utf-8",
                    data.getAsJsonObject("pages").get(path).getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            JsonObject answer;
            try {
                answer = result(200, "success", api(path, query(exchange.getRequestURI().getRawQuery())));
            } catch (BadRequest e) {
                answer = result(e.code, e.getMessage(), null);
            }
            send(exchange, "application/json; charset=utf-8",
                    new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement api(String path, Map<String, String> params) throws BadRequest {
        switch (path) {
            case "api/configAll/getConfigAll":
                return data.get("config");
            case "api/users/wxUserLogin":
                return login(params);
            case "api/yoga/getDietPlanDayList":
                return data.get("dietPlan");
            case "api/yoga/getKnowledgeList":
                return data.get("knowledge");
            case "api/yoga/getKnowledgePage":
                return page(data.getAsJsonArray("knowledge"), params);
            case "api/yoga/getTishiPage":
                return page(data.getAsJsonArray("tishi"), params);
            case "api/yoga/getCoursePage":
                JsonArray courses = new JsonArray();
                for (JsonElement course : data.getAsJsonArray("course")) {
                    if (matches(course.getAsJsonObject(), params)) {
                        courses.add(course);
                    }
                }
                return page(courses, params);
            default:
                throw new BadRequest(404, "no such path: " + path);
        }
    }

    /**
     * choiceness 1 keeps selected courses only (0 or none keeps all); level and parentId keep the
     * items equal to them.
     */
    private static boolean matches(JsonObject course, Map<String, String> params) {
        if ("1".equals(params.get("choiceness")) && course.get("choiceness").getAsInt() != 1) {
            return false;
        }
        if (params.containsKey("level") && !params.get("level").equals(course.get("level").getAsString())) {
            return false;
        }
        return !params.containsKey("parentId") || params.get("parentId").equals(course.get("parentId").getAsString());
    }

    /**
     * Page pageNum (from 1) of pageSize items; a page past the end is empty.
     */
    private static JsonObject page(JsonArray all, Map<String, String> params) throws BadRequest {
        int pageNum = positive(params, "pageNum");
        int pageSize = positive(params, "pageSize");
        JsonArray list = new JsonArray();
        for (long i = (long) (pageNum - 1) * pageSize; i < all.size() && list.size() < pageSize; i++) {
            list.add(all.get((int) i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        return page;
    }

    private static int positive(Map<String, String> params, String name) throws BadRequest {
        try {
            int value = Integer.parseInt(params.get(name));
            if (value >= 1) {
                return value;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new BadRequest(400, name + " must be a whole number from 1 up");
    }

    /**
     * With an openId: that user, made from img and name on the first call, logged in. Without: a
     * new guest, not logged in.
     */
    private JsonObject login(Map<String, String> params) throws BadRequest {
        String openId = params.get("openId");
        if (openId == null || openId.isEmpty()) {
            return user(false, "", "");
        }
        JsonObject user = users.get(openId);
        if (user == null) {
            String name = params.get("name");
            if (name == null || name.isEmpty()) {
                throw new BadRequest(400, "name is required with a new openId");
            }
            user = user(true, params.getOrDefault("img", ""), name);
            user.addProperty("openId", openId);
            users.put(openId, user);
        }
        return user;
    }

    private JsonObject user(boolean isLogin, String img, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("isLogin", isLogin);
        user.addProperty("img", img);
        user.addProperty("userName", name);
        user.addProperty("userAlia", String.valueOf(nextAlias++));
        return user;
    }

    private static JsonObject result(int code, String msg, JsonElement payload) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", payload);
        return result;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class BadRequest extends Exception {
        final int code;

        BadRequest(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
