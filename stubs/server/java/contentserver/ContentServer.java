// Stand-in for the app's remote content servers (raw.githubusercontent.com, content.example and
// config.example): an HTTPS server on port 443 inside the test JVM. The hosts file
// stubs/server/hosts points those names at 127.0.0.1, where it listens, so the code's https URLs
// stay as they are.
// tools/android.sh makes its keystore and the tests' truststore with the JDK's keytool; the
// system properties contentserver.www, .keystore and .password (pom.xml) say where they are.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ContentServer {
    // Test hooks: a non-null document is served instead of www/school.json; a non-zero failStatus
    // answers every school.json request with that status.
    public static volatile String document;
    public static volatile int failStatus;
    public static HttpsServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            char[] password = System.getProperty("contentserver.password").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("contentserver.keystore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("content.example"), 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", new FileHandler(Paths.get(System.getProperty("contentserver.www"))));
            https.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "contentserver");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts the server,
            // so start it from a daemon thread: the server must not keep the test JVM alive.
            Thread starter = new Thread(https::start, "contentserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = https;
        } catch (Exception e) {
            throw new IllegalStateException("content server did not start", e);
        }
    }

    static final class FileHandler implements HttpHandler {
        final Path www;

        FileHandler(Path www) {
            this.www = www.toAbsolutePath().normalize();
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            String type = "application/octet-stream";
            if (path.endsWith("school.json")) {
                if (failStatus != 0) {
                    send(exchange, failStatus, "failed".getBytes(StandardCharsets.UTF_8), "text/plain");
                    return;
                }
                String doc = document;
                body = doc != null ? doc.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(www.resolve("school.json"));
                type = "application/json; charset=utf-8";
            } else {
                Path file = www.resolve(path.substring(1)).normalize();
                if (file.startsWith(www) && Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".json") ? "application/json" : type;
                }
            }
            send(exchange, body == null ? 404 : 200, body, type);
        }

        static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        }
    }
}
