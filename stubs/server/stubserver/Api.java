/*
 * Endpoints of the backend stand-in (see StubServer), written from the app's calls: each answer is
 * built per request from the store, in the JSON shape of the app's model class for it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Api {

    private Api() {
    }

    static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok() {
        return result(0, "成功");
    }

    static JsonObject fail(String message) {
        return result(-1, message);
    }

    /** The rule the app states on its sign-up screen: at least 6 characters, not only digits. */
    static boolean passwordOk(String password) {
        return password.length() >= 6 && !password.matches("\\d+");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static void register(StubServer s) {
        Store st = s.store;

        // --- start-up ---
        s.route("GET", "/get/app/version/android", req -> {
            JsonObject data = st.seed.getAsJsonObject("version").deepCopy();
            data.addProperty("DM_HOST", s.barrageHost());
            // The catalogue holds the APK's path on this server; the app downloads from the full URL.
            data.addProperty("url", s.baseUrl() + data.get("url").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", data.get("id").getAsInt());
            o.addProperty("code", "0");
            o.addProperty("message", "成功");
            o.add("data", data);
            return o;
        });
        s.route("GET", "/getBanner", req -> {
            JsonElement banners = st.seed.getAsJsonObject("banners").get(req.param("index"));
            JsonObject o = ok();
            o.addProperty("data", banners != null);
            o.add("result", banners == null ? new JsonArray() : banners);
            o.addProperty("web_status", 1);
            return o;
        });
        s.route("GET", "/feedbackItem", req -> items("feedbackItems", st));
        s.route("GET", "/reportItem", req -> items("reportItems", st));
        s.route("GET", "/app/push/init", req -> "ok");
        // the catalogue's pictures, in sub-folders too (img/host/…, img/team/…)
        s.route("GET", "/img/(.+)", req -> new StubServer.Resp(200, "image/png", st.file("img", req.pathArgs.get(0))));
        s.route("GET", "/app/download/{}", req -> new StubServer.Resp(200, "application/vnd.android.package-archive",
                st.releaseApk()));

        // --- session scheme ---
        s.route("GET", "/auth/get_tencent_captcha_appid", req -> {
            JsonObject o = ok();
            o.addProperty("data", st.seed.get("captchaAppId").getAsString());
            return o;
        });
        s.route("POST", "/auth/tencent_captcha", req -> {
            String randstr = req.param("Randstr");
            // The captcha stand-in's ticket is "ticket-" + randstr.
            if (randstr.isEmpty() || !req.param("Ticket").equals("ticket-" + randstr)) {
                return fail("captcha failed");
            }
            st.passCaptcha(req.param("phone"));
            return ok();
        });
        s.route("POST", "/auth/send_phone_code", req -> {
            String phone = req.param("phone");
            String type = req.param("type");
            if (phone.isEmpty()) {
                return fail("phone required");
            }
            if (!st.captchaPassed(phone)) {
                return fail("captcha required");
            }
            boolean registered = st.userByPhone(phone) != null;
            if (type.equals("reg") && registered) {
                return fail("phone already registered");
            }
            if ((type.equals("forget") || type.equals("modify_phone_old")) && !registered) {
                return fail("phone not registered");
            }
            st.issueSmsCode(phone, type);
            return result(0, "验证码已发送");
        });
        s.route("POST", "/auth/register", req -> {
            String phone = req.param("phone");
            String password = req.param("password");
            if (st.userByPhone(phone) != null) {
                return fail("phone already registered");
            }
            if (!passwordOk(password)) {
                return fail("password must have at least 6 characters, not only digits");
            }
            Store.User referrer = null;
            if (!req.param("referralCode").isEmpty()) {
                referrer = st.userByReferralCode(req.param("referralCode"));
                if (referrer == null) {
                    return fail("unknown referral code");
                }
            }
            if (!st.useSmsCode(phone, "reg", req.param("msnCode"))) {
                return fail("wrong SMS code");
            }
            st.addUser(phone, password, referrer);
            return result(0, "注册成功");
        });
        s.route("POST", "/api/auth/login", req -> {
            Store.User u = st.userByPhone(req.param("phone"));
            if (u == null || !u.passwordHash.equals(Store.hash(req.param("password")))) {
                JsonObject o = fail("wrong phone or password");
                return o;
            }
            u.pushId = req.param("RegistrationID");
            Store.Session session = st.newSession(u);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", session.sid);
            data.addProperty("uuid", u.uuid);
            data.addProperty("phone", u.phone);
            data.addProperty("single_token", session.cookieToken);
            JsonObject o = result(0, "登录成功");
            o.add("data", data);
            return StubServer.json(200, o)
                    .header("Set-Cookie", "sid=" + session.sid + "; Path=/")
                    .header("Set-Cookie", "cookie_token=" + session.cookieToken + "; Path=/");
        });
        s.route("GET", "/auth/logout", req -> {
            Store.Session session = st.session(req);
            if (session != null) {
                st.endSession(session);
            }
            return "ok";
        });
        s.route("GET", "/myInfo", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return result(-1, "没登录");
            }
            Store.User u = st.userById(session.userId);
            JsonObject info = new JsonObject();
            info.addProperty("id", u.id);
            info.addProperty("phone", u.phone);
            info.addProperty("nickname", u.nickname);
            info.addProperty("icon", u.icon);
            info.addProperty("phone_updated_at", u.phoneUpdatedAt);
            info.addProperty("focus", 0);
            info.addProperty("m_count", u.nicknameEdits);
            info.addProperty("broken_star_amount", u.balance);
            info.addProperty("self_intro", u.selfIntro);
            info.addProperty("channel_num", "");
            info.addProperty("isChannel", "N");
            info.addProperty("isStreamer", false);
            info.addProperty("_token", session.csrf);
            info.addProperty("uuid", u.uuid);
            info.addProperty("unionid", u.uuid);
            JsonObject o = ok();
            o.add("result", info);
            return o;
        });

        // --- home (jobs) ---
        ApiHome.register(s);

        // --- matches (jobs) ---
        ApiMatches.register(s);

        // --- liveRoom (jobs) ---
        ApiLiveRoom.register(s);

        // --- videos (jobs) ---
        ApiVideos.register(s);

        // --- library (jobs) ---
        ApiLibrary.register(s);

        // --- account (jobs) ---
        ApiAccount.register(s);

        // --- shop (jobs) ---
        ApiShop.register(s);

        // --- settings (jobs) ---
        ApiSettings.register(s);
        ApiMessages.register(s);
    }

    private static JsonObject items(String name, Store st) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.add("data", st.list(name));
        return o;
    }
}
