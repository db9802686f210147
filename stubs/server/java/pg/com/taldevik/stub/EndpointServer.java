/*
 * Stand-in for the app's endpoint backend (provinceendpoint, transactionendpoint, videoendpoint,
 * deviceinfoendpoint and messageEndpoint under /_ah/api/), written from the app's clients.
 * Collections live in memory, optionally seeded from a JSON data file; nothing is persisted.
 * Items are kept as Gson JsonObjects so values are written back exactly as they were received.
 */
package pg.com.taldevik.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public class EndpointServer {
    private static final String ROOT = "/_ah/api/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** {path below ROOT, store name, key field, operations, field listed newest first by} */
    private static final String[][] ROUTES = {
        {"provinceendpoint/v1/province", "province", "provinceID", "list insert update delete", null},
        {"transactionendpoint/v1/transaction", "transaction", "transactionId", "list insert", "transactionId"},
        {"videoendpoint/v1/video", "video", "videoId", "list insert update delete", null},
        {"deviceinfoendpoint/v1/deviceinfo", "deviceinfo", "deviceRegistrationID", "insert get delete", null},
        {"messageEndpoint/v1/messagedata", "messagedata", null, "list send", "timestamp"},
    };

    /** Thrown while handling a request; answered as a Google JSON error. */
    private static class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String reason;
        HttpError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private final Map<String, List<JsonObject>> stores = new HashMap<String, List<JsonObject>>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;
    private long lastMessageTime;

    public EndpointServer(int port, String dataFile) {
        for (String[] route : ROUTES) {
            stores.put(route[1], new ArrayList<JsonObject>());
        }
        try {
            if (dataFile != null) {
                load(dataFile);
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public synchronized List<JsonObject> items(String collection) {
        List<JsonObject> copy = new ArrayList<JsonObject>();
        for (JsonObject item : stores.get(collection)) {
            copy.add(new JsonParser().parse(item.toString()).getAsJsonObject());
        }
        return copy;
    }

    /** Adds a message as the backend's own send would: a new id, timestamp = now (strictly increasing). */
    public void addMessage(String text) {
        sendMessage(text);
    }

    private synchronized JsonObject sendMessage(String text) {
        List<JsonObject> messages = stores.get("messagedata");
        long id = 0;
        for (JsonObject m : messages) {
            JsonElement key = m.get("key");
            id = Math.max(id, key != null && key.isJsonObject() ? number(key.getAsJsonObject(), "id") : 0);
            lastMessageTime = Math.max(lastMessageTime, number(m, "timestamp"));
        }
        lastMessageTime = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
        JsonObject key = new JsonObject();
        key.addProperty("kind", "MessageData");
        key.addProperty("id", String.valueOf(id + 1));
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("timestamp", String.valueOf(lastMessageTime));
        message.add("key", key);
        messages.add(message);
        return message;
    }

    private synchronized void load(String dataFile) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                if (!stores.containsKey(entry.getKey())) {
                    throw new IOException("Unknown collection in " + dataFile + ": " + entry.getKey());
                }
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    stores.get(entry.getKey()).add(item.getAsJsonObject());
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            answer = route(exchange);
        } catch (HttpError e) {
            code = e.code;
            answer = error(e.code, e.reason, e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = error(500, "backendError", String.valueOf(e));
        }
        if (answer == null) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    /** Answers a request with a JSON object, or null for an empty 204 answer. */
    private JsonObject route(HttpExchange exchange) throws HttpError {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String rest = path.startsWith(ROOT) ? path.substring(ROOT.length()) : "";
        for (String[] route : ROUTES) {
            String ops = " " + route[3] + " ";
            if (rest.equals(route[0])) {
                if (method.equals("GET") && ops.contains(" list ")) {
                    return list(route, exchange.getRequestURI().getRawQuery());
                } else if (method.equals("POST") && ops.contains(" insert ")) {
                    return save(route, body(exchange), false);
                } else if (method.equals("PUT") && ops.contains(" update ")) {
                    return save(route, body(exchange), true);
                } else if (method.equals("POST") && ops.contains(" send ")) {
                    String text = idOf(body(exchange), "message");
                    if (text == null) {
                        throw new HttpError(400, "required", "message is required");
                    }
                    return sendMessage(text);
                }
            } else if (rest.startsWith(route[0] + "/")) {
                String id = URLDecoder.decode(rest.substring(route[0].length() + 1), StandardCharsets.UTF_8);
                boolean delete = method.equals("DELETE") && ops.contains(" delete ");
                if (delete || method.equals("GET") && ops.contains(" get ")) {
                    return getOrDelete(route, id, delete);
                }
            }
        }
        throw new HttpError(404, "notFound", "No such method: " + method + " " + path);
    }

    private synchronized JsonObject list(String[] route, String query) throws HttpError {
        List<JsonObject> result = new ArrayList<JsonObject>(stores.get(route[1]));
        if (route[4] != null) {
            result.sort((a, b) -> Long.compare(number(b, route[4]), number(a, route[4])));
        }
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("limit=")) {
                String limit = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                if (!limit.matches("\\d{1,9}")) {
                    throw new HttpError(400, "invalidParameter", "Invalid limit: " + limit);
                }
                result = result.subList(0, Math.min(Integer.parseInt(limit), result.size()));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject item : result) {
            items.add(item);
        }
        // As the backend does, an empty collection is answered without its items list.
        JsonObject answer = new JsonObject();
        if (items.size() > 0) {
            answer.add("items", items);
        }
        return answer;
    }

    /**
     * POST inserts (replacing an item with the same key; a missing numeric id gets max + 1);
     * PUT updates the item with the body's key, 404 if there is none.
     */
    private synchronized JsonObject save(String[] route, JsonObject item, boolean update) throws HttpError {
        List<JsonObject> store = stores.get(route[1]);
        String key = route[2];
        if (!update && idOf(item, key) == null) {
            if (!key.equals("transactionId") && !key.equals("videoId")) {
                throw new HttpError(400, "required", key + " is required");
            }
            long max = 0;
            for (JsonObject other : store) {
                max = Math.max(max, number(other, key));
            }
            item.addProperty(key, String.valueOf(max + 1));
        }
        int index = find(store, key, idOf(item, key));
        if (index >= 0) {
            store.set(index, item);
        } else if (update) {
            throw new HttpError(404, "notFound", "Object does not exist: " + idOf(item, key));
        } else {
            store.add(item);
        }
        return item;
    }

    /** GET or DELETE of one item by id; a DELETE answers null (204). */
    private synchronized JsonObject getOrDelete(String[] route, String id, boolean delete) throws HttpError {
        List<JsonObject> store = stores.get(route[1]);
        int index = find(store, route[2], id);
        if (index < 0) {
            throw new HttpError(404, "notFound", "Object does not exist: " + id);
        }
        if (delete) {
            store.remove(index);
            return null;
        }
        return store.get(index);
    }

    private static int find(List<JsonObject> store, String key, String id) {
        for (int i = 0; id != null && i < store.size(); i++) {
            if (id.equals(idOf(store.get(i), key))) {
                return i;
            }
        }
        return -1;
    }

    /** A primitive field's value as a string (ids compare this way), or null. */
    private static String idOf(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** A (string-encoded) long field; Long.MIN_VALUE when missing or not a number. */
    private static long number(JsonObject item, String field) {
        try {
            return Long.parseLong(idOf(item, field));
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    /** The request body as a JSON object; gzip-compressed or not. */
    private static JsonObject body(HttpExchange exchange) throws HttpError {
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        try {
            InputStream in = exchange.getRequestBody();
            if (encoding != null && encoding.toLowerCase().contains("gzip")) {
                in = new GZIPInputStream(in);
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new HttpError(400, "parseError", "Bad request body: " + e);
        }
    }

    /**
     * Google API error bodies also carry a domain field in each entry of errors. This stub writes
     * only reason and message there, so a client that reads domain gets nothing from it.
     */
    private static JsonObject error(int code, String reason, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("reason", reason);
        detail.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", new JsonArray());
        error.getAsJsonArray("errors").add(detail);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        EndpointServer server = new EndpointServer(port, args.length > 1 ? args[1] : null);
        server.start();
        System.out.println(server.rootUrl());
        System.out.flush();
    }
}
