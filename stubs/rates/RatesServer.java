// Stand-in for the app's rates servers (mirror1.example, mirror2.example, fallback.example,
// files.example): a small HTTP server on 127.0.0.1 that serves files from a folder laid out as
// <host>/<path>. The app reaches it through the JVM proxy setting (http.proxyHost=127.0.0.1,
// http.proxyPort=<port>), so a request arrives as "GET http://host/path?query"; the query is
// ignored and folder/host/path is sent, or 404 when it is missing.
// One rule for dated names: a missing file named <letters><yyyy-MM-dd>.txt is served from
// <letters>.txt in the same folder when that exists (a1403-01-05.txt -> a.txt), so the sample
// folder answers for any day.
// RatesServer.start(folder) starts it and returns the port.
package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class RatesServer {
    public static int start(final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", (HttpExchange ex) -> {
            String host = ex.getRequestURI().getHost();
            if (host == null) host = ex.getRequestHeaders().getFirst("Host");
            File f = new File(new File(folder, host.replaceFirst(":.*", "")), ex.getRequestURI().getPath());
            if (!f.isFile()) f = new File(f.getParentFile(), f.getName().replaceFirst("^([a-z]+)\\d{4}-\\d{2}-\\d{2}\\.txt$", "$1.txt"));
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
            ex.close();
        });
        server.start();
        return server.getAddress().getPort();
    }
}
