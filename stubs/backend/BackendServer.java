// Stands in for the app's backend server, which cannot be had: the HTTP front and the routing.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST /kuaiyun_war/NAME (form fields), POST /kuaiyun_war/common/uploadImg (multipart),
 * GET /gd/datasearch/id|around, GET /www/staticfile/NAME and GET /www/pages/NAME.html on 127.0.0.1.
 */
public class BackendServer {
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    public final Backend state;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        state = new Backend(port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("backend.port", 18686);
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/kuaiyun_war/common/uploadImg")) {
                upload(ex);
            } else if (path.startsWith("/kuaiyun_war/")) {
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                p.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                boolean[] found = {false};
                Map<String, Object> answer = envelope(() -> state.call(path.substring(13), p, found));
                if (found[0]) json(ex, answer);
                else send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/gd/datasearch/")) {
                json(ex, state.gd(path.substring(15), form(ex.getRequestURI().getRawQuery())));
            } else if (path.startsWith("/www/staticfile/") && state.files.containsKey(path.substring(16))) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", state.files.get(path.substring(16)));
            } else if (path.startsWith("/www/pages/") && state.data.getAsJsonObject("pages").has(path.substring(11).replace(".html", ""))) {
                JsonObject page = state.data.getAsJsonObject("pages").getAsJsonObject(path.substring(11).replace(".html", ""));
                String t = page.get("title").getAsString();
                send(ex, 200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>"
                        + t + "</h1><p>" + page.get("body").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {"returnCode":"00","msg":"成功","res":...} or, for a refusal, {"returnCode":"01","msg":reason,"res":null}. */
    private static Map<String, Object> envelope(Supplier<Object> call) {
        try {
            Object res = call.get();
            return Backend.m("returnCode", "00", "msg", "成功", "res", res);
        } catch (Backend.Refusal r) {
            return Backend.m("returnCode", "01", "msg", r.getMessage(), "res", null);
        }
    }

    /** Multipart upload: the part with a file name is the image, field imgBelong says whose it is. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        int b = type.indexOf("boundary=");
        String[] parts = b < 0 ? new String[0] : body.split("--" + Pattern.quote(type.substring(b + 9).split(";")[0].replace("\"", "")));
        for (String part : parts) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = PART_NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String value = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, h).contains("filename=")) file = value.getBytes(StandardCharsets.ISO_8859_1);
            else fields.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        final byte[] bytes = file;
        json(ex, envelope(() -> state.upload(bytes, fields.get("imgBelong"))));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw == null) return p;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void json(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
