// Stand-in for the app's server (not served anywhere): a small working replacement of its backend on
// the JDK's HTTP server, with in-memory state, for runs and tests on this machine. This file holds
// the HTTP plumbing: start/stop, request parsing (query, form, JSON, multipart), the envelope, the
// routing table, and the plain files the app opens by URL (uploads, pages, images, PDFs, update JSON).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Api { Object call(Req r) throws Exception; }
    /** A success answer with its own header message. */
    record Done(String msg, Object data) {}
    static Done ok(String msg, Object data) { return new Done(msg, data); }

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state = new State();
    private final Map<String, Api> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        AccountApi.register(routes);
        OrgApi.register(routes);
        CertApi.register(routes);
        ScanApi.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    /** http://127.0.0.1:PORT/esign/ : the app's paths are appended to this. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/esign/"; }
    public State state() { return state; }
    public String lastSmsCode(String phone) { return state.lastSmsCode(phone); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        for (String qr : s.state.seedQrCodes()) System.out.println("QR code: " + qr);
        System.out.println("New QR code: GET " + s.baseUrl() + "business/qrcode?businessType=01&platformCode=P001&useCert=01");
    }

    // ---------- request handling ----------
    private void handle(HttpExchange ex) throws IOException {
        String path = "";
        try {
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/").replaceFirst("^/", "");
            if (path.startsWith("esign/")) path = path.substring(6);
            String host = ex.getRequestHeaders().getFirst("Host");
            State.BASE.set("http://" + (host == null ? "127.0.0.1:" + port() : host) + "/esign/");
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            List<State.Upload> files = new ArrayList<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/")) parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), params, files);
            else if (ct.contains("json") || text.startsWith("{")) parseJson(text, params);
            else parseForm(text, params);
            if (serveStatic(ex, path, params)) return;
            Req r = new Req(state, path, params, files, ex.getRequestHeaders());
            Api api = routes.get(path);
            if (api == null && !files.isEmpty()) api = BackendServer::upload;
            if (api == null) { sendJson(ex, 404, envelope("404", "接口不存在：" + path, null)); return; }
            Object data;
            synchronized (state) { data = api.call(r); }
            String msg = "操作成功";
            if (data instanceof Done d) { msg = d.msg(); data = d.data(); }
            System.out.println("[backend] " + path + " -> 0");
            sendJson(ex, 200, envelope("0", msg, data == null ? new LinkedHashMap<>() : data));
        } catch (ApiError e) {
            System.out.println("[backend] " + path + " -> " + e.code + " " + e.getMessage());
            sendJson(ex, 200, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 200, envelope("500", "服务器内部错误：" + e, null));
        } finally {
            State.BASE.remove();
            ex.close();
        }
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("header", State.m("code", code, "msg", msg));
        if (data != null) r.put("data", data);
        return r;
    }
    private static void sendJson(HttpExchange ex, int status, Object o) throws IOException {
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    static void parseForm(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            out.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
    static void parseJson(String s, Map<String, String> out) {
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonNull()) continue;
            out.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, List<State.Upload> files) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName == null) params.put(name, new String(content, StandardCharsets.UTF_8));
            else {
                State.Upload u = new State.Upload();
                u.fileName = fileName.replaceAll(".*[/\\\\]", "");
                u.contentType = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                if (u.contentType.equals(headers)) u.contentType = guessType(u.fileName);
                u.data = content;
                files.add(u);
            }
            pos = next;
        }
    }
    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".txt") || n.endsWith(".log")) return "text/plain;charset=utf-8";
        return "application/octet-stream";
    }

    /** Uploads: multipart with 1-3 files; answers data[] {fileId, fileName, fileViewUrl, relativePath} in order. */
    static Object upload(Req r) {
        if (r.files.isEmpty()) throw new ApiError("400", "请选择要上传的文件");
        List<Object> out = new ArrayList<>();
        for (State.Upload u : r.files) {
            u.fileId = r.st.id("F");
            r.st.uploads.put(u.fileId, u);
            String rel = fileRel(u);
            out.add(State.m("fileId", u.fileId, "fileName", u.fileName, "fileViewUrl", State.url(rel), "relativePath", rel));
        }
        return ok("上传成功", out);
    }
    static String fileRel(State.Upload u) {
        return "files/" + u.fileId + "/" + java.net.URLEncoder.encode(u.fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }
    static String fileUrl(State st, String fileId) { State.Upload u = st.uploads.get(fileId); return u == null ? "" : State.url(fileRel(u)); }

    // ---------- plain files on the same server ----------
    private boolean serveStatic(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String html = "text/html;charset=utf-8";
        if (path.startsWith("files/")) {
            String[] p = path.split("/");
            State.Upload u;
            synchronized (state) { u = p.length > 1 ? state.uploads.get(p[1]) : null; }
            if (u == null) send(ex, 404, html, "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, u.contentType, u.data);
            return true;
        }
        if (path.endsWith("app/appVersion/selectVersion")) {
            Map<String, Object> d;
            synchronized (state) { d = State.m("version", state.appVersion, "mandatoryLevel", state.appMandatoryLevel, "contents", state.appContents, "androidUrl", State.url("static/app/esign.apk")); }
            sendJson(ex, 200, Map.of("data", d));
            return true;
        }
        if (path.equals("common/downloadPdfTemplate")) {
            send(ex, 200, "application/pdf", pdf("Esign stand-in template", "templateCode: " + q.getOrDefault("templateCode", ""),
                    "orgId: " + q.getOrDefault("orgId", ""), "Generated " + State.now()));
            return true;
        }
        if (path.equals("business/qrcode")) {
            // The business system stand-in for manual runs: shows a new QR code's content as text.
            String qr = state.createQrSession(q.getOrDefault("businessType", "01"), q.getOrDefault("platformCode", "P001"),
                    !"00".equals(q.get("useCert")), q.getOrDefault("allowedUserNature", ""), q.getOrDefault("waitingSignData", "challenge-" + State.hex(8)));
            send(ex, 200, "text/plain;charset=utf-8", qr.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.equals("ca/identity")) {
            String page;
            synchronized (state) { page = CertApi.identityPage(state, q); }
            send(ex, 200, html, page.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("static/img/") || path.endsWith(".png")) { send(ex, 200, "image/png", png(path)); return true; }
        if (path.startsWith("static/invoice/")) {
            String f = path.substring(15), id = f.replaceAll("\\..*", "");
            State.Invoice inv;
            synchronized (state) { inv = state.invoices.get(id); }
            if (inv == null) { send(ex, 404, html, "<h1>404</h1>".getBytes(StandardCharsets.UTF_8)); return true; }
            String[] lines = {"Invoice " + inv.invoiceNumber, "Order " + inv.orderId, "Amount " + inv.amount, "Date " + inv.createTime};
            if (f.endsWith(".pdf")) send(ex, 200, "application/pdf", pdf(lines));
            else if (f.endsWith(".ofd")) send(ex, 200, "application/ofd", ofd(lines));
            else send(ex, 200, "application/xml;charset=utf-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Invoice><Number>" + inv.invoiceNumber
                    + "</Number><Title>" + inv.invoiceTitle.replace("<", "&lt;") + "</Title><Amount>" + inv.amount + "</Amount><Date>"
                    + inv.createTime + "</Date></Invoice>").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("static/app/")) { send(ex, 200, "application/vnd.android.package-archive", "esign stand-in package".getBytes(StandardCharsets.UTF_8)); return true; }
        if (path.endsWith(".html") || path.startsWith("static/")) {
            String name = path.replaceAll(".*/", "").replace(".html", "");
            String title = name;
            synchronized (state) {
                for (String[] h : state.helps) if (h[2].endsWith(name + ".html")) title = h[1];
                for (String[] b : state.banners) if (b[1].endsWith(name + ".html")) title = b[2];
            }
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                    + "</title></head><body><h2>" + title + "</h2><p>本页由本机的服务端替身提供（" + path + "）。</p></body></html>";
            send(ex, 200, html, page.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    /** A tiny valid one-page PDF showing the given ASCII lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offs.add(s.length()); s.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = s.length();
        s.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) s.append(String.format("%010d 00000 n \n", o));
        s.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
    private static byte[] ofd(String... lines) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("OFD.xml"));
            z.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ofd:OFD xmlns:ofd=\"http://www.ofdspec.org/2016\" Version=\"1.0\" DocType=\"OFD\"><ofd:DocBody><ofd:DocInfo><ofd:Title>"
                    + String.join(" / ", lines) + "</ofd:Title></ofd:DocInfo></ofd:DocBody></ofd:OFD>").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return bo.toByteArray();
    }
    /** A plain generated PNG (no text, so no fonts are needed): banners wide, others square. */
    static byte[] png(String path) throws IOException {
        boolean banner = path.contains("banner");
        BufferedImage img = new BufferedImage(banner ? 750 : 96, banner ? 300 : 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = path.hashCode();
        g.setColor(new Color(40 + (h & 0x7f), 90 + ((h >> 8) & 0x7f), 150 + ((h >> 16) & 0x3f)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.fillOval(img.getWidth() / 2 - 30, img.getHeight() / 2 - 30, 60, 60);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }
}
