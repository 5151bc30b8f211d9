/* Endpoints of the backend stand-in (see StubServer) for the account jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ApiAccount {

    /** (phone|type) pairs whose SMS code the verify endpoint accepted, for the phone change. */
    private static final Set<String> VERIFIED = new HashSet<>();

    /** Uploaded avatars by file name ("<user id>-<n>.jpg"). */
    private static final Map<String, byte[]> AVATARS = new HashMap<>();

    private ApiAccount() {
    }

    private static JsonObject section(Store st) {
        return st.seed.getAsJsonObject("account");
    }

    /** Checks an SMS code for (phone, type) with the app's own messages; null when it is right. */
    private static String smsError(Store st, String phone, String type, String code) {
        if (st.lastSmsCode(phone, type) == null) {
            return "请先获取验证码";
        }
        return st.useSmsCode(phone, type, code) ? null : "验证码错误";
    }

    private static boolean isImage(byte[] b) {
        boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        boolean png = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        return jpeg || png;
    }

    static void register(StubServer s) {
        Store st = s.store;

        // Sign-up region: the office network may pick any region, others China only.
        s.route("GET", "/checkIP", req -> {
            boolean office = false;
            for (JsonElement ip : section(st).getAsJsonArray("officeIps")) {
                office |= ip.getAsString().equals(req.remoteIp);
            }
            JsonObject o = Api.ok();
            o.addProperty("result", office ? "office" : "");
            return o;
        });

        // Forgotten password (form) and password change (query): both prove the phone by SMS.
        s.route("POST", "/auth/forget", req -> {
            String phone = req.param("phone");
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                return Api.fail("phone not registered");
            }
            if (!Api.passwordOk(req.param("password"))) {
                return Api.fail("password must have at least 6 characters, not only digits");
            }
            String error = smsError(st, phone, "forget", req.param("code"));
            if (error != null) {
                return Api.fail(error);
            }
            synchronized (st) {
                u.passwordHash = Store.hash(req.param("password"));
            }
            return Api.result(0, "密码修改成功");
        });

        // Phone change: verify the old number, then the new one, then swap them (once per account).
        // The app reads these codes as unsigned numbers (a "-1" would read as 0, success): failures
        // answer 400, or 401 without a session.
        s.route("POST", "/auth/verify_sms_code_api", req -> {
            if (st.session(req) == null) {
                return Api.result(401, "没登录");
            }
            String phone = req.param("phone");
            String type = req.param("type");
            String error = smsError(st, phone, type, req.param("sms_code"));
            if (error != null) {
                return Api.result(400, error);
            }
            synchronized (VERIFIED) {
                VERIFIED.add(phone + "|" + type);
            }
            return Api.result(0, "验证成功");
        });
        s.route("POST", "/auth/modify_phone", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(401, "没登录");
            }
            Store.User u = st.userById(session.userId);
            String oldPhone = req.param("old_phone");
            String newPhone = req.param("new_phone");
            synchronized (st) {
                if (!u.phone.equals(oldPhone)) {
                    return Api.result(400, "not your phone");
                }
                if (!u.phoneUpdatedAt.isEmpty()) {
                    return Api.result(400, "the phone can be changed only once");
                }
                if (st.userByPhone(newPhone) != null) {
                    return Api.result(400, "phone already registered");
                }
                synchronized (VERIFIED) {
                    if (!VERIFIED.contains(oldPhone + "|modify_phone_old")
                            || !VERIFIED.contains(newPhone + "|modify_phone_new")) {
                        return Api.result(400, "verify both numbers first");
                    }
                    VERIFIED.remove(oldPhone + "|modify_phone_old");
                    VERIFIED.remove(newPhone + "|modify_phone_new");
                }
                u.phone = newPhone;
                u.phoneUpdatedAt = Api.now();
            }
            return Api.result(200, "手机号修改成功");
        });

        // Profile: nickname (a limited number of changes), introduction, avatar.
        s.route("POST", "/my/save_info", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            String nickname = req.param("nickname").trim();
            if (nickname.isEmpty() || nickname.length() > section(st).get("nicknameMaxLength").getAsInt()) {
                return Api.fail("nickname must have 1 to " + section(st).get("nicknameMaxLength").getAsInt() + " characters");
            }
            Store.User u = st.userById(session.userId);
            synchronized (st) {
                if (u.nicknameEdits <= 0) {
                    return Api.fail("no nickname changes left");
                }
                u.nickname = nickname;
                u.nicknameEdits--;
            }
            return Api.result(0, "修改成功");
        });
        s.route("POST", "/my/save_self_intro", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            String intro = req.param("self_intro").trim();
            if (intro.length() > section(st).get("introMaxLength").getAsInt()) {
                return Api.fail("introduction must have at most " + section(st).get("introMaxLength").getAsInt() + " characters");
            }
            synchronized (st) {
                st.userById(session.userId).selfIntro = intro;
            }
            return Api.result(0, "修改成功");
        });
        s.route("POST", "/my/upload_icon", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            byte[] image = req.files.get("file");
            if (image == null || !isImage(image)) {
                return Api.fail("not an image");
            }
            if (image.length > 1000 * 1000) {
                return Api.fail("image larger than 1000 KB");
            }
            String name;
            synchronized (AVATARS) {
                name = session.userId + "-" + (AVATARS.size() + 1) + ".jpg";
                AVATARS.put(name, image);
            }
            synchronized (st) {
                st.userById(session.userId).icon = "avatar/" + name;
            }
            JsonObject o = Api.ok();
            o.addProperty("icon", "avatar/" + name);
            return o;
        });
        s.route("GET", "/avatar/{}", req -> {
            byte[] image;
            synchronized (AVATARS) {
                image = AVATARS.get(req.pathArgs.get(0));
            }
            return image == null ? StubServer.json(404, Api.fail("not found"))
                    : new StubServer.Resp(200, "image/jpeg", image);
        });

        // Coins: balance and the ledger, newest first.
        s.route("GET", "/api/user/assets/log", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            Store.User u = st.userById(session.userId);
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (st) {
                data.addProperty("amount", u.balance);
                long page = Math.max(1, Long.parseLong(req.param("page").isEmpty() ? "1" : req.param("page")));
                long limit = req.param("limit").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.param("limit"));
                long skip = (page - 1) > Long.MAX_VALUE / Math.max(1, limit) ? Long.MAX_VALUE : (page - 1) * limit;
                for (long i = u.ledger.size() - 1 - skip, n = 0; i >= 0 && n < limit; i--, n++) {
                    list.add(u.ledger.get((int) i).deepCopy());
                }
            }
            data.add("list", list);
            JsonObject o = Api.ok();
            o.addProperty("code", "0");
            o.add("data", data);
            o.addProperty("result", true);
            return o;
        });
    }
}
