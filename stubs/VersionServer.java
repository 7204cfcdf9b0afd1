/*
 * Stand-in for the app's version server (AppUpdationHandling asks
 * http://appupdates.example/fastscanupdate.php), which is not here. A single-file program:
 *
 *     java stubs/VersionServer.java <minversion> [port]
 *
 * answers every request on localhost:port (default 8099) with
 * {"data":{"minversion":<minversion>,"title":...,"message":...}}. The app reaches it through the
 * JVM's HTTP proxy setting (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>), so the request
 * line carries the code's own URL. It prints one line once it listens.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class VersionServer {
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java stubs/VersionServer.java <minversion> [port]");
            System.exit(2);
        }
        int minversion = Integer.parseInt(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8099;
        byte[] body = ("{\"data\":{\"minversion\":" + minversion
                + ",\"title\":\"Update available\""
                + ",\"message\":\"Version " + minversion + " or newer is needed. Please update the app.\"}}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("version server: minversion " + minversion + " on localhost:" + port);
    }
}
