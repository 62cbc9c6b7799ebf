// Stands in for the online subtitle service (the OpenSubtitles XML-RPC API and its download
// server) that OpenSubtitlesClient talks to; loopback only.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.webserver.WebServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

/**
 * LogIn gives a token, SearchSubtitles (with a live token) finds the files of {@link #FOLDER}
 * named {@code <movie>.<language>.srt} whose movie is part of the query and whose language is
 * asked for, LogOut ends the token. Each result's download link serves the file gzipped; the same
 * link without ".gz" serves it as it is.
 */
public final class SubtitleService {
    public static final File FOLDER = new File("stubs/server/stubserver/subtitles");
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static String downloads;

    /** Starts the service and returns its XML-RPC URL. */
    public static String start() throws IOException {
        HttpServer files = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        files.createContext("/download/", exchange -> {
            String name = new File(exchange.getRequestURI().getPath()).getName();
            File file = new File(FOLDER, name.replaceFirst("\\.gz$", ""));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = name.endsWith(".gz") ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody()) {
                out.write(Files.readAllBytes(file.toPath()));
            }
        });
        files.start();
        downloads = "http://" + LOOPBACK.getHostAddress() + ":" + files.getAddress().getPort() + "/download/";
        WebServer rpc = new WebServer(0, LOOPBACK);
        rpc.getXmlRpcServer().setHandlerMapping(method -> request -> call(method, request));
        rpc.start();
        return "http://" + LOOPBACK.getHostAddress() + ":" + rpc.getPort() + "/xml-rpc";
    }

    private static Object call(String method, XmlRpcRequest request) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", "200 OK");
        switch (method) {
            case "LogIn":
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                answer.put("token", token);
                break;
            case "LogOut":
                tokens.remove(request.getParameter(0));
                break;
            case "SearchSubtitles":
                if (!tokens.contains(request.getParameter(0))) {
                    answer.put("status", "401 Unauthorized");
                    break;
                }
                Map<?, ?> search = (Map<?, ?>) ((Object[]) request.getParameter(1))[0];
                String query = String.valueOf(search.get("query")).toLowerCase();
                ArrayList<Object> data = new ArrayList<>();
                for (String name : FOLDER.list()) {
                    String[] parts = name.split("\\.");
                    if (query.contains(parts[0].toLowerCase()) && parts[1].equals(search.get("sublanguageid"))) {
                        Map<String, Object> sub = new HashMap<>();
                        sub.put("IDSubtitleFile", String.valueOf(data.size() + 1));
                        sub.put("MovieName", parts[0]);
                        sub.put("SubLanguageID", parts[1]);
                        sub.put("SubFileName", name);
                        sub.put("SubDownloadLink", downloads + name + ".gz");
                        data.add(sub);
                    }
                }
                answer.put("data", data.toArray());
                break;
            default:
                answer.put("status", "405 Method not allowed");
        }
        return answer;
    }
}
