// Stand-in for the app's wallpaper and GIF server: the four JSON feeds from the data files beside
// this one, the image files of files/, and the like and view POSTs (a form field with an empty
// name, the item id as value), whose counts it keeps while it runs. Loopback only.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {
    /** The port of the app's setting app_server_url. */
    public static final int PORT = 18765;
    private static final Path DATA = Paths.get("stubs/server/appserver");
    private static final String[] FEEDS = {"wallpaper_categories", "wallpapers", "gif_categories", "gifs"};

    private final Map<String, JSONObject> feeds = new HashMap<>();
    private final Map<String, JSONObject> itemsById = new HashMap<>();
    private HttpServer server;

    public AppServer start() throws IOException {
        try {
            for (String feed : FEEDS) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(DATA.resolve(feed + ".json")), StandardCharsets.UTF_8));
                feeds.put(feed, json);
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    if (data.getJSONObject(i).has("id")) {
                        itemsById.put(data.getJSONObject(i).getString("id"), data.getJSONObject(i));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.start();
        return this;
    }

    /** Adds an item to a feed, as the server's owner would. */
    public void add(String feed, JSONObject item) throws JSONException {
        feeds.get(feed).getJSONArray("data").put(item);
        itemsById.put(item.getString("id"), item);
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        if (exchange.getRequestMethod().equals("GET") && feeds.containsKey(name)) {
            send(exchange, 200, "application/json", feeds.get(name).toString().getBytes(StandardCharsets.UTF_8));
        } else if (exchange.getRequestMethod().equals("POST") && (name.equals("like") || name.equals("view"))) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject item = form.startsWith("=") ? itemsById.get(URLDecoder.decode(form.substring(1), "UTF-8")) : null;
            if (item == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String key = name.equals("like") ? "likes" : "view";
            try {
                item.put(key, String.valueOf(Integer.parseInt(item.getString(key)) + 1));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            send(exchange, 200, "text/plain", new byte[0]);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve("files").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, file.toString().endsWith(".gif") ? "image/gif" : "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
