/*
 * Drives AppServer over real HTTP the way the app calls it, with one server shared by the whole
 * class. Every request goes through send, which demands HTTP 200 and parses the JSON envelope, so
 * outcomes are checked on the envelope's code field rather than the HTTP status. post builds form
 * bodies, multipart builds the image2image upload, and login chains the code and login calls,
 * reading the sent code from the server because no answer carries it. Each test uses its own phone
 * number, so per-user state such as free runs and tokens stays apart.
 */
package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

/** Talks HTTP to the stand-in server, as the app does. */
public class AppServerTest {
    private static AppServer server;

    @BeforeClass public static void up() throws Exception { server = AppServer.start(0); }

    @AfterClass public static void down() { server.stop(); }

    @Test public void codeLoginAcceptsTheRightCodeOnce() throws Exception {
        String phone = "13800001111";
        JsonObject sent = post("api/user/code", null, "phone", phone);
        // The code is read on the server side because the answer to the code request must not
        // contain it.
        String code = server.lastCodeFor(phone);
        assertEquals(200, code(sent));
        assertTrue(code.matches("\\d{6}"));
        assertFalse("the answer must not leak the code", sent.toString().contains(code));
        // Adding one and wrapping at a million keeps six digits and always differs from the real
        // code; for example, 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        assertEquals(400, code(post("api/user/login", null, "phone", phone, "code", wrong)));
        JsonObject ok = post("api/user/login", null, "phone", phone, "code", code);
        assertEquals(200, code(ok));
        assertEquals("用户1111", ok.getAsJsonObject("data").get("nick_name").getAsString());
        assertFalse(ok.getAsJsonObject("data").get("token").getAsString().isEmpty());
        // A code that already logged in is refused, so each code works only once.
        assertEquals(400, code(post("api/user/login", null, "phone", phone, "code", code)));
    }

    @Test public void userInfoNeedsAKnownToken() throws Exception {
        // Both a missing token header and an unknown token give 4003.
        assertEquals(4003, code(post("api/user/info", null)));
        assertEquals(4003, code(post("api/user/info", "no-such-token")));
        JsonObject info = post("api/user/info", login("13800002222")).getAsJsonObject("data");
        // A new user starts with 3 in the first surplus entry, the same three free runs that the
        // next test uses up.
        assertEquals(3, info.getAsJsonArray("surplus").get(0).getAsJsonObject().get("surplus_time").getAsInt());
    }

    @Test public void text2imageServesAPngOfTheSizeUntilFreeRunsOut() throws Exception {
        String phone = "13800003333", token = login(phone);
        for (int i = 0; i < 3; i++) {
            JsonObject r = post("api/image/text2image", token, "prompt", "一只猫" + i, "style", "107", "size", "384*512");
            assertEquals(200, code(r));
            // The returned URL is fetched and decoded directly, so the real pixel size is checked
            // against the requested 384*512.
            BufferedImage img = ImageIO.read(new URL(r.getAsJsonObject("data").get("url").getAsString()));
            assertEquals(384, img.getWidth());
            assertEquals(512, img.getHeight());
        }
        // This fourth call comes after the free runs are gone, yet it gets 400, so an unknown
        // style is refused before the quota is checked.
        assertEquals(400, code(post("api/image/text2image", token, "prompt", "猫", "style", "999", "size", "512*512")));
        assertEquals(4050, code(post("api/image/text2image", token, "prompt", "猫", "style", "107", "size", "512*512")));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // image2image draws on the same exhausted quota.
        assertEquals(4050, code(multipart(token, png.toByteArray())));
        server.setVip(phone, true, "2099-12-31");
        JsonObject r = multipart(token, png.toByteArray());
        // The result follows the size field, 384*512, not the 40x30 upload.
        assertEquals(512, ImageIO.read(new URL(r.getAsJsonObject("data").get("url").getAsString())).getHeight());
    }

    @Test public void payMemberMakesASignedOrderButNoVip() throws Exception {
        String token = login("13800004444");
        // For the same member type, 999 is refused and 990 is accepted; the amount is in
        // hundredths, since 990 appears as total_amount=9.90 below.
        assertEquals(400, code(post("api/pay/member", token, "member_type", "try", "amount", "999", "pay_method", "ali")));
        JsonObject d = post("api/pay/member", token, "member_type", "try", "amount", "990", "pay_method", "ali")
                .getAsJsonObject("data");
        String no = d.get("order_no").getAsString(), nonce = d.get("noncestr").getAsString();
        assertFalse(no.isEmpty());
        assertEquals(32, nonce.length());
        assertEquals("prepay_" + no, d.get("prepayid").getAsString());
        // Rebuilds the signed string with the fields in alphabetical key order joined by &, where
        // the prepay id is prepay_ plus the order number.
        String signed = "appid=stub-app&noncestr=" + nonce + "&order_no=" + no + "&prepayid=prepay_" + no
                + "&timestamp=" + d.get("timestamp").getAsLong();
        assertEquals(hmac(signed), d.get("sign").getAsString());
        assertTrue(d.get("alipay").getAsString().contains("&total_amount=9.90&"));
        assertFalse(post("api/user/info", token).getAsJsonObject("data").get("is_vip").getAsBoolean());
    }

    private static int code(JsonObject envelope) { return envelope.get("code").getAsInt(); }

    private static String login(String phone) throws Exception {
        post("api/user/code", null, "phone", phone);
        JsonObject r = post("api/user/login", null, "phone", phone, "code", server.lastCodeFor(phone));
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * kv holds alternating names and values; an odd length throws on kv[i + 1], and an empty kv
     * gives an empty body.
     */
    private static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            b.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], UTF_8)).append('=').append(URLEncoder.encode(kv[i + 1], UTF_8));
        return send(path, token, "application/x-www-form-urlencoded", b.toString().getBytes(UTF_8));
    }

    /** image2image with a fixed prompt/style/size and {@code png} as the {@code img} part. */
    private static JsonObject multipart(String token, byte[] png) throws Exception {
        // XyZ is the boundary: each part opens with --XyZ and CRLF, and --XyZ-- closes the whole
        // body.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        String[] kv = {"prompt", "海边", "style", "301", "size", "384*512", "strength", "0.5"};
        for (int i = 0; i < kv.length; i += 2)
            b.write(("--XyZ\r\nContent-Disposition: form-data; name=\"" + kv[i] + "\"\r\n\r\n" + kv[i + 1] + "\r\n").getBytes(UTF_8));
        b.write("--XyZ\r\nContent-Disposition: form-data; name=\"img\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n".getBytes(UTF_8));
        b.write(png);
        b.write("\r\n--XyZ--\r\n".getBytes(UTF_8));
        return send("api/image/image2image", token, "multipart/form-data; boundary=XyZ", b.toByteArray());
    }

    private static JsonObject send(String path, String token, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // The token travels in a header named token, and only when one is given.
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream o = c.getOutputStream()) { o.write(body); }
        // Business failures still come back as HTTP 200, so any other status fails the test here.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }

    private static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(server.paySecret().getBytes(UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        // Produces lowercase hex, two digits per byte, keyed with the server's pay secret, to
        // match the sign field.
        for (byte x : mac.doFinal(text.getBytes(UTF_8))) hex.append(String.format("%02x", x));
        return hex.toString();
    }
}
