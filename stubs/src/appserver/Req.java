// Stand-in for the AI painting app's server: reads a request's form or multipart fields.
package appserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** One request: fields of an x-www-form-urlencoded or multipart/form-data body, and its file parts. */
final class Req {
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) { this.name = name; this.filename = filename; this.data = data; }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\""),
            FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\""),
            BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");

    final String path;
    private final HttpExchange ex;
    private final String fallbackBase;
    private final Map<String, String> fields = new HashMap<>();
    private final List<Part> parts = new ArrayList<>();

    Req(HttpExchange ex, String path, String fallbackBase, int maxBody) throws IOException, AppServer.ApiError {
        this.ex = ex;
        this.path = path;
        this.fallbackBase = fallbackBase;
        byte[] body = ex.getRequestBody().readNBytes(maxBody + 1);
        if (body.length > maxBody) throw new AppServer.ApiError(400, "请求过大");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        try {
            parseForm(ex.getRequestURI().getRawQuery());
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                Matcher m = BOUNDARY.matcher(type);
                if (!m.find()) throw new IllegalArgumentException("no boundary");
                parseMultipart(body, m.group(1));
            } else {
                parseForm(new String(body, UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new AppServer.ApiError(400, "请求格式错误");
        }
    }

    /** A text field, trimmed; "" if absent. */
    String field(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    /** The non-empty parts named {@code name}. */
    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) if (p.name.equals(name) && p.data.length > 0) out.add(p);
        return out;
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** Base url as the client reached us (Host header), so urls work from an emulator too. */
    String base() {
        String host = header("Host");
        return host != null && host.matches("[\\w.:\\[\\]-]+") ? "http://" + host + "/" : fallbackBase;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            fields.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private void parseMultipart(byte[] b, String boundary) {
        byte[] delim = ("\r\n--" + boundary).getBytes(ISO_8859_1), headEnd = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(b, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) throw new IllegalArgumentException("no first boundary");
        pos += delim.length - 2;
        while (pos + 2 <= b.length && !(b[pos] == '-' && b[pos + 1] == '-')) {
            int hs = indexOf(b, "\r\n".getBytes(ISO_8859_1), pos) + 2;
            int he = indexOf(b, headEnd, hs - 2);
            int end = he < 0 ? -1 : indexOf(b, delim, he + 4);
            if (hs < 2 || end < 0) throw new IllegalArgumentException("unterminated part");
            String head = new String(b, hs, Math.max(0, he - hs), UTF_8);
            Matcher n = NAME.matcher(head), f = FILENAME.matcher(head);
            if (n.find()) {
                Part p = new Part(n.group(1), f.find() ? f.group(1) : null, Arrays.copyOfRange(b, he + 4, end));
                parts.add(p);
                if (p.filename == null) fields.putIfAbsent(p.name, new String(p.data, UTF_8));
            }
            pos = end + delim.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
