/*
 * State of the backend stand-in (StubServer): the catalogue read from the seed file, and the users,
 * sessions, SMS codes and captcha passes that requests create, all in memory. One coarse lock: the
 * traffic is one app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    public static final class User {
        public int id;
        public String uuid;
        public String phone;
        public String passwordHash;
        public String nickname;
        public String selfIntro = "";
        public String icon = "";
        public int balance;
        public int nicknameEdits = 1;
        public String phoneUpdatedAt = "";
        public String referralCode;
        public Integer referrerId;
        public String pushId = "";
        public final String createdAt = Api.now();
        /** Balance moves, oldest first, in the JSON shape of the app's AssetRecord. */
        public final List<JsonObject> ledger = new ArrayList<>();
    }

    public static final class Session {
        public final String sid;
        public final String cookieToken;
        public final String csrf;
        public final int userId;

        Session(String sid, String cookieToken, String csrf, int userId) {
            this.sid = sid;
            this.cookieToken = cookieToken;
            this.csrf = csrf;
            this.userId = userId;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The catalogue: seed file content, changed in memory by requests. */
    public final JsonObject seed;
    public final StubServer server;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> captchaPassed = new HashSet<>();
    private int nextUserId = 1001;

    private final Path dataDir;
    private String apkVersion;
    private byte[] apk;

    Store(Path seedFile, StubServer server) throws IOException {
        this.server = server;
        this.dataDir = seedFile.toAbsolutePath().getParent();
        this.seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        // The hosts' own accounts, under the id the app knows them by (a live room's account_id, a
        // channel's id), so that a host signs in with its owner_phone and can be written to.
        String password = seed.getAsJsonObject("account").get("hostPassword").getAsString();
        for (String[] hosts : new String[][] {{"liveRoom", "rooms", "account_id"}, {"videos", "channels", "id"}}) {
            for (JsonElement e : seed.getAsJsonObject(hosts[0]).getAsJsonArray(hosts[1])) {
                JsonObject h = e.getAsJsonObject();
                if (h.has("owner_phone")) {
                    User u = addUser(h.get("owner_phone").getAsString(), password, null);
                    u.id = h.get(hosts[2]).getAsInt();
                    u.nickname = h.get("nickname").getAsString();
                    u.icon = h.get("icon").getAsString();
                    u.selfIntro = h.has("self_intro") ? h.get("self_intro").getAsString() : "";
                }
            }
        }
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByReferralCode(String code) {
        for (User u : users) {
            if (u.referralCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User addUser(String phone, String password, User referrer) {
        User u = new User();
        u.id = nextUserId++;
        u.uuid = UUID.randomUUID().toString().replace("-", "");
        u.phone = phone;
        u.passwordHash = hash(password);
        u.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
        u.referralCode = token(6).toUpperCase();
        u.referrerId = referrer == null ? null : referrer.id;
        users.add(u);
        move(u, seed.get("startBalance").getAsInt(), seed.getAsJsonObject("account").get("signUpBonus").getAsString());
        return u;
    }

    /**
     * Moves u's balance by amount (negative: spent) and writes a ledger line with the running
     * balance; refuses (false, nothing moves) a spend the balance does not cover.
     */
    public synchronized boolean move(User u, int amount, String description) {
        if (u.balance + amount < 0) {
            return false;
        }
        u.balance += amount;
        JsonObject line = new JsonObject();
        line.addProperty("id", u.ledger.size() + 1);
        line.addProperty("broken_star_amount", Math.abs(amount));
        line.addProperty("broken_star_balance", u.balance);
        line.addProperty("use_status", amount >= 0 ? 1 : 2);
        line.addProperty("description", description);
        line.addProperty("memo", "");
        line.addProperty("created_at", Api.now());
        u.ledger.add(line);
        return true;
    }

    /** u's ledger, newest first (for the asset records answer). */
    public synchronized JsonArray ledger(User u) {
        JsonArray list = new JsonArray();
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            list.add(u.ledger.get(i).deepCopy());
        }
        return list;
    }

    public synchronized List<User> referredBy(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users) {
            if (o.referrerId != null && o.referrerId == u.id) {
                list.add(o);
            }
        }
        return list;
    }

    public synchronized Session newSession(User u) {
        Session s = new Session(token(24), token(24), token(32), u.id);
        sessions.put(s.sid, s);
        return s;
    }

    /** The session a request carries: its "sid" cookie, or its "cookie_token" cookie. */
    public synchronized Session session(StubServer.Req req) {
        String sid = req.cookies.get("sid");
        if (sid != null && sessions.containsKey(sid)) {
            return sessions.get(sid);
        }
        String token = req.cookies.getOrDefault("cookie_token", req.header("cookie_token"));
        for (Session s : sessions.values()) {
            if (s.cookieToken.equals(token)) {
                return s;
            }
        }
        return null;
    }

    public synchronized void endSession(Session s) {
        sessions.remove(s.sid);
    }

    /** Issues an SMS code for (phone, type) and writes it to the log, which stands in for the phone. */
    public synchronized String issueSmsCode(String phone, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, code);
        System.out.println("[stub] SMS code for " + phone + " (" + type + "): " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + type);
    }

    /** True once, when code is the one issued for (phone, type). */
    public synchronized boolean useSmsCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code != null && !code.isEmpty() && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    public synchronized void passCaptcha(String phone) {
        captchaPassed.add(phone);
    }

    public synchronized boolean captchaPassed(String phone) {
        return captchaPassed.contains(phone);
    }

    /** A file of the catalogue's folder beside the seed file (images), by folder and name. */
    public byte[] file(String folder, String name) throws IOException {
        Path dir = dataDir.resolve(folder).normalize();
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            throw new IOException("no such file: " + folder + "/" + name);
        }
        return Files.readAllBytes(file);
    }

    /** Publishes a release: the version answer offers it from now on, with its notes and today's date. */
    public synchronized void publishVersion(String version, String memo) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("memo", memo);
        v.addProperty("date", java.time.LocalDate.now().toString());
        v.addProperty("updated_at", Api.now());
    }

    /**
     * The published release's APK: a package with the app's id and the published version name,
     * packed by aapt (which the build needs too) the first time each version is asked for.
     */
    public synchronized byte[] releaseApk() throws IOException, InterruptedException {
        String version = seed.getAsJsonObject("version").get("version").getAsString();
        if (!version.equals(apkVersion)) {
            Path dir = Files.createTempDirectory("stub-apk");
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path out = dir.resolve("app-release.apk");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"" + seed.get("appId").getAsString() + "\" android:versionName=\"" + version
                    + "\"><application /></manifest>");
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(),
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.toString())
                    .redirectErrorStream(true).start();
            String log = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (aapt.waitFor() != 0) {
                throw new IOException("aapt: " + log);
            }
            apk = Files.readAllBytes(out);
            apkVersion = version;
            for (Path p : new Path[] {out, manifest, dir}) {
                Files.delete(p);
            }
        }
        return apk;
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token(int len) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
