// A small stand-in for the servers the app talks to: the ad network's
// Displayrecord.php record, and the app's backend (the config URL and the
// socket.io server). Used by tests and by the README's start command.
// It is not the real service.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    private final File adRecord;
    private final String rtcUrl;
    private final AtomicInteger userCounter = new AtomicInteger();
    private HttpServer http;
    private SocketIOServer socketIo;
    private int httpPort;
    private int socketPort;

    public StandInServer(File adRecord, String rtcUrl) {
        this.adRecord = adRecord;
        this.rtcUrl = rtcUrl;
    }

    public void start() throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            socketPort = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socketIo = new SocketIOServer(config);
        socketIo.addEventListener("req", Map.class, (client, envelope, ack) -> {
            Object en = envelope.get("en");
            Object data = envelope.get("data");
            Map<?, ?> in = data instanceof Map ? (Map<?, ?>) data : new LinkedHashMap<>();
            Map<String, Object> out = new LinkedHashMap<>();
            if ("Mini_App_register".equals(en)) {
                out.put("socketid", client.getSessionId().toString());
                out.put("Id", "user" + userCounter.incrementAndGet());
            } else if ("Mini_App_config".equals(en)) {
                Map<String, Object> configData = new LinkedHashMap<>();
                configData.put("GoogleRTC_server_url", rtcUrl);
                out.put("Id", in.get("Id"));
                out.put("config_data", configData);
            } else {
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("en", en);
            reply.put("data", out);
            client.sendEvent("res", reply);
        });
        socketIo.start();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            exchange.getRequestBody().readAllBytes();
            byte[] body;
            int status = 200;
            if ("GET".equals(method) && path.endsWith("Displayrecord.php")) {
                body = Files.readAllBytes(adRecord.toPath());
            } else if ("POST".equals(method) && path.equals("/config")) {
                body = ("{\"URL\":\"http://127.0.0.1\",\"PORT\":\"" + socketPort + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type",
                    status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        http.start();
        httpPort = http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (socketIo != null) {
            socketIo.stop();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort + "/";
    }
}
