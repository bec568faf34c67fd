// Stand-in for the app's server, which cannot be had. It answers GET homeBanner and homeList from
// banner.txt and list.txt in FOLDER (one JSON object a line), page p of size s of homeList holding
// items (p-1)*s to p*s-1, and serves any other path as a file from FOLDER.
// Start: java stubs/server/ApiServer.java PORT FOLDER
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    static int param(String query, String name, int otherwise) {
        Matcher matcher = Pattern.compile("(^|&)" + name + "=(\\d+)").matcher(query == null ? "" : query);
        return matcher.find() ? Integer.parseInt(matcher.group(2)) : otherwise;
    }

    public static void main(String[] args) throws Exception {
        Path folder = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getQuery();
            Path file = folder.resolve(path).normalize();
            String json = null;
            byte[] body = null;
            if (path.equals("homeBanner")) {
                json = "{\"data\":{\"pictureList\":[" + String.join(",", Files.readAllLines(folder.resolve("banner.txt"))) + "]}}";
            } else if (path.equals("homeList")) {
                List<String> items = Files.readAllLines(folder.resolve("list.txt"));
                int size = param(query, "size", 15);
                int from = Math.min((param(query, "page", 1) - 1) * size, items.size());
                json = "{\"data\":[" + String.join(",", items.subList(from, Math.min(from + size, items.size()))) + "]}";
            } else if (file.startsWith(folder) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            }
            body = json == null ? body : json.getBytes("UTF-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
