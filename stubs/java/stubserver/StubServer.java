// Stands in for the app's back-end server: HTTP, the encrypted "param" protocol, dispatch by area, multipart and pictures.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.miveto.winsky.operationalanaly.constants.Aes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static class Fail extends RuntimeException { public Fail(String msg) { super(msg); } }

    public static class Upload { public String filename, type; public byte[] bytes; }

    public static class Req {
        public Map<String, String> p = new HashMap<>();
        public List<Upload> files = new ArrayList<>();
        public String base;
        public String get(String k) { String v = p.get(k); return v == null || "null".equals(v) ? "" : v; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    public final Store store;

    private StubServer(HttpServer http, Store store) { this.http = http; this.store = store; }

    public static StubServer start(int port, String seedJson) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, Store.load(seedJson));
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String shippedSeed() {
        try {
            return new String(Files.readAllBytes(Paths.get(System.getProperty("pamapi.seed", "stubs/seed.json"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("pamapi.port", 9000), shippedSeed());
        System.out.println("Stand-in server at " + s.url());
    }

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // one page of a list, as the app's page beans read it (size = rows on this page, pages = page count)
    public static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, num(r.get("size"), 10)), page = Math.max(1, num(r.get("page"), 1));
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return m("pageNum", page, "pageSize", size, "size", to - from, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "list", new ArrayList<>(all.subList(from, to)));
    }

    public static int num(String v, int dflt) {
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { return dflt; }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/pamapi/pic/")) {
                byte[] b;
                String type;
                synchronized (store) {
                    b = store.pics.get(path.substring(12));
                    type = store.picTypes.get(path.substring(12));
                }
                if (b == null) { send(ex, 404, "text/plain", new byte[0]); return; }
                send(ex, 200, type, b);
                return;
            }
            String reply;
            try {
                Req r = read(ex);
                r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
                String name = path.replaceFirst("^/pamapi/", "").replaceFirst("\\.pam$", "");
                String area = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
                name = name.substring(area.length()).replaceFirst("^/", "");
                Object data;
                synchronized (store) {
                    if (area.equals("system")) data = AccountApi.handle(store, name, r);
                    else if (area.equals("group")) data = GroupApi.handle(store, name, r);
                    else if (area.equals("alarm")) data = AlarmApi.handle(store, name, r);
                    else if (area.equals("order")) data = OrderApi.handle(store, name, r);
                    else if (area.equals("report")) data = ReportApi.handle(store, name, r);
                    else data = null;
                }
                if (data == null) throw new Fail("未知接口: " + path);
                reply = GSON.toJson(m("code", 0, "msg", "ok", "data", data));
            } catch (Fail f) {
                reply = GSON.toJson(m("code", 1, "msg", f.getMessage()));
            }
            send(ex, 200, "text/plain; charset=utf-8", Aes.encrypt(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", new byte[0]); } catch (Exception ignored) { }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    private Req read(HttpExchange ex) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        }
        byte[] body = bo.toByteArray();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Req r = new Req();
        String param = null;
        if (ct != null && ct.startsWith("multipart/")) {
            byte[] sep = ("--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String partName = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    Upload u = new Upload();
                    u.filename = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    u.type = head.matches("(?is).*content-type:.*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "image/jpeg";
                    u.bytes = content;
                    r.files.add(u);
                } else if (partName.equals("param")) {
                    param = new String(content, StandardCharsets.UTF_8);
                }
                at = next;
            }
        } else {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (kv.startsWith("param=")) param = URLDecoder.decode(kv.substring(6), "UTF-8");
            }
        }
        if (param != null && !param.isEmpty()) {
            String json = Aes.decrypt(param);
            if (json == null) throw new Fail("参数无法解密");
            Map<String, String> p = GSON.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
            if (p != null) r.p.putAll(p);
        }
        return r;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // keeps an uploaded picture and gives the absolute URL it is served back at
    public static String keepPic(Store s, Req r, Upload u) {
        String id = s.nextId("p") + (u.filename != null && u.filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        s.pics.put(id, u.bytes);
        s.picTypes.put(id, u.type);
        return r.base + "/pamapi/pic/" + id;
    }
}
