// Stand-in for the app's file host: serves the files under a root folder over HTTP.
package filehost;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FileHost {
    private final File root;
    private HttpServer server;
    /** A test may set this to break each transfer off after that many bytes, as a lost connection does. */
    public int standInDropAfter = -1;

    public FileHost(File root) {
        this.root = root;
    }

    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String rootPath = root.getCanonicalPath() + File.separator;
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.isFile() || !file.getCanonicalPath().startsWith(rootPath)) {
                exchange.sendResponseHeaders(404, -1);
            } else if (exchange.getRequestMethod().equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
            } else if (standInDropAfter >= 0) {
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(Files.readAllBytes(file.toPath()), 0, standInDropAfter);
                exchange.getResponseBody().flush();
                throw new IOException("Stand-in: connection lost");
            } else {
                exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
                Files.copy(file.toPath(), exchange.getResponseBody());
            }
            exchange.close();
        });
        // A thread per request: the app never reads the body of its first request for a file.
        server.setExecutor(task -> new Thread(task).start());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
