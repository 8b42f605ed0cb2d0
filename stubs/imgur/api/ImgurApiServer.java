// Stand-in for Imgur's anonymous image API (api.imgur.com/3), which can't be reached here: a small
// JDK HTTP server on 127.0.0.1 that really stores uploaded images, serves them at their links and
// deletes them by delete hash. Only the calls the app makes: POST /3/image, DELETE /3/image/{hash}.
package imgur.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps uploaded images in memory behind a loopback HTTP server: an upload returns a link and a
 * delete hash, GET on the link serves the bytes without any header, and DELETE with the hash drops
 * them; handle checks the Client-ID header before routing the other calls.
 */
public final class ImgurApiServer {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Image id to its bytes. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Delete hash to image id. */
    private final Map<String, String> deleteHashes = new ConcurrentHashMap<>();

    private ImgurApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static ImgurApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ImgurApiServer api = new ImgurApiServer(http);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** The API's base address, as the app's apiBaseUrl setting takes it. */
    public String apiBaseUrl() {
        return origin() + "/3/";
    }

    public void stop() {
        server.stop(0);
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("GET") && path.matches("/[A-Za-z0-9]+\\.jpg")) {
                byte[] image = images.get(path.substring(1, path.length() - 4));
                if (image == null) {
                    send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/jpeg", image);
                }
                return;
            }
            String clientId = exchange.getRequestHeaders().getFirst("Authorization");
            if (clientId == null || !clientId.startsWith("Client-ID ") || clientId.substring(10).trim().isEmpty()) {
                error(exchange, 401, "Authentication required", path, method);
                return;
            }
            if (method.equals("POST") && path.equals("/3/image")) {
                upload(exchange);
            } else if (method.equals("DELETE") && path.startsWith("/3/image/")) {
                delete(exchange, path.substring("/3/image/".length()));
            } else {
                error(exchange, 404, "No such API call", path, method);
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] image;
        try {
            // Only base64 text in a URL-encoded form field is decoded here, so a multipart binary
            // upload or an image URL, both of which Imgur accepts, ends in the 400 error below.
            image = Base64.getDecoder().decode(form.getOrDefault("image", ""));
        } catch (IllegalArgumentException ex) {
            image = new byte[0];
        }
        if (image.length == 0) {
            error(exchange, 400, "No image data was sent to the upload api", "/3/image", "POST");
            return;
        }
        String id = randomText(7);
        String deleteHash = randomText(15);
        images.put(id, image);
        deleteHashes.put(deleteHash, id);
        // Every link ends in .jpg and is typed image/jpeg whatever the bytes are, unlike Imgur,
        // which reports the detected type.
        String link = origin() + "/" + id + ".jpg";
        json(exchange, 200, "{\"data\":{\"id\":\"" + id + "\",\"deletehash\":\"" + deleteHash + "\",\"type\":\"image/jpeg\",\"size\":"
                + image.length + ",\"link\":\"" + link + "\"},\"success\":true,\"status\":200}");
    }

    private void delete(HttpExchange exchange, String deleteHash) throws IOException {
        String id = deleteHashes.remove(deleteHash);
        if (id == null) {
            error(exchange, 404, "Unable to find an image with the hash " + deleteHash, "/3/image/" + deleteHash, "DELETE");
            return;
        }
        images.remove(id);
        json(exchange, 200, "{\"data\":true,\"success\":true,\"status\":200}");
    }

    private void error(HttpExchange exchange, int status, String message, String request, String method) throws IOException {
        json(exchange, status, "{\"data\":{\"error\":\"" + message.replace("\"", "'") + "\",\"request\":\"" + request.replace("\"", "'")
                + "\",\"method\":\"" + method + "\"},\"success\":false,\"status\":" + status + "}");
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private String randomText(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
