// Plain stand-in for the SDK's ad server and report server (JDK HttpServer on 127.0.0.1).
package com.pelvavik.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer {
    public final File video;
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;

    public AdServer(File video) {
        this.video = video;
    }

    public String start() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public String videoUrl() {
        return base + "/video/" + video.getName();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] out;
        String type = "application/json";
        // Any slotId, even empty, gets the same made-up ad with code 0, where a real ad server
        // picks an ad or reports no fill.
        if (path.equals("/ad")) {
            Map<String, String> q = parse(query);
            String slot = q.getOrDefault("slotId", "");
            StringBuilder ad = new StringBuilder("{\"slotId\":\"").append(slot)
                    .append("\",\"extra\":\"slot=").append(slot).append("\",\"interactionType\":2");
            if (video != null) {
                // The duration is the file size over 1000, at least 1, not the real length: a
                // 250,000-byte file gives 250.
                ad.append(",\"video\":{\"url\":\"").append(videoUrl()).append("\",\"duration\":")
                        .append(Math.max(1, video.length() / 1000)).append('}');
            }
            out = ("{\"code\":0,\"ads\":[" + ad + "}]}").getBytes("UTF-8");
        } else if (path.equals("/report")) {
            reports.add(query == null ? "" : query);
            out = "{\"code\":0}".getBytes("UTF-8");
        } else if (video != null && path.equals("/video/" + video.getName())) {
            out = Files.readAllBytes(video.toPath());
            type = "video/mp4";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String query) throws java.io.IOException {
        if (query == null) return Collections.emptyMap();
        Map<String, String> m = new HashMap<>();
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }
}
