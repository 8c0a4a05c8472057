// Stand-in for the AI painting app's server: its in-memory users, login codes and tokens.
package appserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/** Users, SMS codes and tokens; every access goes through the Store's lock. */
final class Store {
    static final String DIGITS = "0123456789", HEX = "0123456789abcdef",
            ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    static final long CODE_TTL_MS = 5 * 60_000;
    static final int MAX_TRIES = 5;

    static final class User {
        final String id, phone, nick, created;
        int free;
        boolean vip;
        String vipEnd = "";

        User(String id, String phone, int free) {
            this.id = id;
            this.phone = phone;
            nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            this.free = free;
        }
    }

    private static final class Code {
        final String value;
        final long expires;
        int tries;

        Code(String value, long expires) { this.value = value; this.expires = expires; }
    }

    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();    // user_id -> user
    private final Map<String, String> tokens = new HashMap<>(); // token -> user_id
    private final Map<String, Code> codes = new HashMap<>();    // phone -> pending code
    private final int freeGenerations;
    private long nextId = 10001;

    Store(int freeGenerations) { this.freeGenerations = freeGenerations; }

    String random(int n, String alphabet) {
        StringBuilder b = new StringBuilder(n);
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return b.toString();
    }

    synchronized String newCode(String phone) {
        String c = random(6, DIGITS);
        codes.put(phone, new Code(c, System.currentTimeMillis() + CODE_TTL_MS));
        return c;
    }

    synchronized String lastCodeFor(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value;
    }

    /** The user of a right, unexpired code (made if new); the code is used up. Null for a bad code. */
    synchronized User login(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null) return null;
        if (System.currentTimeMillis() > c.expires) {
            codes.remove(phone);
            return null;
        }
        if (!c.value.equals(code)) {
            if (++c.tries >= MAX_TRIES) codes.remove(phone);
            return null;
        }
        codes.remove(phone);
        User u = find(phone);
        if (u == null) {
            u = new User(String.valueOf(nextId++), phone, freeGenerations);
            users.put(u.id, u);
        }
        return u;
    }

    synchronized String issueToken(User u) {
        String t = random(32, HEX);
        tokens.put(t, u.id);
        return t;
    }

    synchronized User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User find(String idOrPhone) {
        User u = users.get(idOrPhone);
        if (u != null) return u;
        for (User x : users.values()) if (x.phone.equals(idOrPhone)) return x;
        return null;
    }

    /** VIPs always may; others spend a free generation, unless {@code vipOnly}. */
    synchronized boolean takeGeneration(User u, boolean vipOnly) {
        if (u.vip) return true;
        if (vipOnly || u.free <= 0) return false;
        u.free--;
        return true;
    }

    synchronized boolean setVip(String idOrPhone, boolean vip, String endTime) {
        User u = find(idOrPhone);
        if (u == null) return false;
        u.vip = vip;
        u.vipEnd = vip && endTime != null ? endTime : "";
        return true;
    }

    synchronized void delete(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        codes.remove(u.phone);
    }
}
