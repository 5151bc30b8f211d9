/* Endpoints of the backend stand-in (see StubServer) for the liveRoom jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ApiLiveRoom {

    /** Watched minutes per user, reward boxes claimed ("activity/reward") and envelopes grabbed. */
    private static final Map<Integer, Integer> WATCHED = new HashMap<>();
    private static final Map<Integer, Set<String>> CLAIMED = new HashMap<>();
    private static final Map<String, Set<Integer>> GRABBED = new HashMap<>();
    /** Reports and feedback received, newest last. */
    static final JsonArray REPORTS = new JsonArray();
    static final JsonArray FEEDBACK = new JsonArray();

    private ApiLiveRoom() {
    }

    private static JsonObject section(Store st) {
        return st.seed.getAsJsonObject("liveRoom");
    }

    static JsonObject room(Store st, String roomNum) {
        for (JsonElement e : section(st).getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("room_num").getAsString().equals(roomNum)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A box is 1 waiting, 2 claimable (watched long enough), 3 claimed. */
    private static synchronized int rewardStatus(int userId, String activityId, JsonObject reward) {
        if (CLAIMED.computeIfAbsent(userId, k -> new HashSet<>()).contains(activityId + "/" + reward.get("id").getAsString())) {
            return 3;
        }
        return WATCHED.getOrDefault(userId, 0) >= reward.get("can_receive_time").getAsInt() ? 2 : 1;
    }

    static void register(StubServer s) {
        Store st = s.store;
        // The chat robot's banner (customer service link) is served by /getBanner?index=room6.
        st.seed.getAsJsonObject("banners").add("room6", section(st).get("chatRobot"));

        s.route("GET", "/live_room", req -> {
            JsonObject room = room(st, req.param("room_num"));
            JsonObject o = Api.ok();
            if (room == null) {
                o.add("result", new JsonObject());
                return o;
            }
            JsonObject r = room.deepCopy();
            Store.Session session = st.session(req);
            String id = r.get("id").getAsString();
            r.addProperty("isFocus", session != null && ApiLibrary.follows(st, session.userId, Integer.parseInt(id)));
            r.addProperty("user_chat_token", session == null ? "" : session.sid);
            // Stream paths in the seed are served here; the app appends "&horario=..." to the URL.
            for (String kind : new String[] {"stream_url_Hls", "stream_url_Flv"}) {
                JsonObject urls = r.getAsJsonObject(kind);
                for (String q : urls.keySet()) {
                    String path = urls.get(q).getAsString();
                    urls.addProperty(q, path.isEmpty() ? "" : s.baseUrl() + path + "?room=" + r.get("room_num").getAsString());
                }
            }
            synchronized (room) {
                room.addProperty("visit_count", String.valueOf(Integer.parseInt(room.get("visit_count").getAsString()) + 1));
            }
            if (session != null) {
                // The visit goes to the viewer's watch history, under the library's host of this room when it has one.
                int watched = r.get("id").getAsInt();
                for (JsonElement e : st.seed.getAsJsonObject("library").getAsJsonArray("hosts")) {
                    if (e.getAsJsonObject().get("room_num").getAsString().equals(r.get("room_num").getAsString())) {
                        watched = e.getAsJsonObject().get("id").getAsInt();
                    }
                }
                ApiLibrary.recordWatch(st, session.userId, "live", watched);
            }
            JsonObject result = new JsonObject();
            result.add("room", r);
            o.add("result", result);
            return o;
        });
        s.route("GET", "/live/{}", req -> {
            // A one-segment live playlist for the room's HLS stream.
            String name = req.pathArgs.get(0);
            if (!name.endsWith(".m3u8") || room(st, name.replaceAll("_.*", "")) == null) {
                return StubServer.json(404, Api.fail("no stream"));
            }
            String text = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\n" + name.replace(".m3u8", "_0.ts") + "\n";
            return new StubServer.Resp(200, "application/vnd.apple.mpegurl", text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("GET", "/room_other_schedule_rooms", req -> {
            JsonArray list = new JsonArray();
            String mid = req.param("mid");
            for (JsonElement e : section(st).getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                if (!mid.isEmpty() && !mid.equals("0") && r.get("mid").getAsString().equals(mid)
                        && !r.get("id").getAsString().equals(req.param("room_id"))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("id", r.get("id").getAsString());
                    x.addProperty("room_num", r.get("room_num").getAsString());
                    x.addProperty("nickname", r.get("nickname").getAsString());
                    x.addProperty("name", r.get("title").getAsString());
                    x.addProperty("icon", r.get("icon").getAsString());
                    x.addProperty("account_id", r.get("account_id").getAsString());
                    x.addProperty("live_status", r.get("live_status").getAsInt());
                    x.addProperty("tags", r.get("tags").getAsString());
                    list.add(x);
                }
            }
            JsonObject o = Api.ok();
            o.add("result", list);
            return o;
        });
        s.route("GET", "/room_game_status_file", req -> {
            // data: the score feed of the match (mid), result: its server; both empty when the match has no feed.
            boolean fed = section(st).getAsJsonObject("games").has(req.param("mid"));
            JsonObject o = Api.ok();
            // The app puts "https:" before a feed link without "https" in it; this plain-HTTP feed's path carries it.
            o.addProperty("data", fed ? s.baseUrl() + "game_status/https/" + req.param("mid") + ".js" : "");
            o.addProperty("result", fed ? s.baseUrl() : "");
            return o;
        });
        s.route("GET", "/game_status/https/{}", req -> {
            // The score feed is JSONP: the status object wrapped in a callback call.
            JsonObject game = section(st).getAsJsonObject("games").getAsJsonObject(req.pathArgs.get(0).replace(".js", ""));
            if (game == null) {
                return StubServer.json(404, Api.fail("no feed"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("enabled", "Y");
            result.add("data", game);
            JsonObject o = Api.ok();
            o.add("result", result);
            String text = "gameStatus(" + o + ")";
            return new StubServer.Resp(200, "application/javascript", text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("GET", "/social/get", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", room(st, req.param("room_num")) == null ? "-1" : "0");
            o.add("data", section(st).getAsJsonObject("social"));
            o.addProperty("result", true);
            return o;
        });
        s.route("GET", "/api/rooms/getPromoData/{}", req -> {
            // The room's promotion links (each with its action and status) and the button texts per action.
            JsonObject promo = section(st).getAsJsonObject("promos").getAsJsonObject(req.pathArgs.get(0));
            JsonObject result = new JsonObject();
            result.add("data", promo == null ? new JsonArray() : promo.get("data"));
            result.add("option", section(st).getAsJsonObject("promoOption"));
            JsonObject o = Api.ok();
            o.add("result", result);
            return o;
        });
        s.route("POST", "/api/user/focus", req -> ApiLibrary.focus(st, req));
        s.route("POST", "/api/rooms/update/notice", req -> {
            Store.Session session = st.session(req);
            JsonObject room = room(st, req.param("room_num"));
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            if (room == null || !st.userById(session.userId).phone.equals(room.get("owner_phone").getAsString())) {
                return Api.fail("not the room's host");
            }
            synchronized (room) {
                room.addProperty("notice", req.param("notice"));
            }
            return Api.ok();
        });
        s.route("POST", "/api/rooms/update/social", req -> {
            Store.Session session = st.session(req);
            JsonObject room = room(st, req.param("room_num"));
            String key = req.param("key");
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            if (room == null || !st.userById(session.userId).phone.equals(room.get("owner_phone").getAsString())) {
                return Api.fail("not the room's host");
            }
            if (!key.equals("wechat") && !key.equals("qq_group") && !key.equals("weibo") || req.param("code").isEmpty()) {
                return Api.fail("unknown social key or empty code");
            }
            synchronized (room) {
                if (!room.has("social_data")) {
                    room.add("social_data", new JsonObject());
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("name", key);
                entry.addProperty("code", req.param("code"));
                entry.addProperty("status", "1"); // "1": shown in the room's notice
                room.getAsJsonObject("social_data").add(key, entry);
            }
            return Api.ok();
        });
        s.route("GET", "/api/playerInfo", req -> {
            String id = req.param("id");
            JsonObject info = new JsonObject();
            Store.User u = id.matches("\\d+") ? st.userById(Integer.parseInt(id)) : null;
            if (u != null) {
                info.addProperty("id", u.id);
                info.addProperty("nickname", u.nickname);
                info.addProperty("icon", u.icon);
                info.addProperty("self_intro", u.selfIntro);
            } else {
                for (JsonElement e : section(st).getAsJsonArray("rooms")) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("account_id").getAsString().equals(id)) {
                        info.addProperty("id", Integer.parseInt(id));
                        info.addProperty("nickname", r.get("nickname").getAsString());
                        info.addProperty("icon", r.get("icon").getAsString());
                        info.addProperty("self_intro", r.get("title").getAsString());
                    }
                }
            }
            info.addProperty("isChannel", "N");
            info.addProperty("channel_num", 0);
            for (JsonElement e : st.seed.getAsJsonObject("videos").getAsJsonArray("channels")) {
                // A player who runs a channel (the videos' channels): the card then shows the channel.
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(id)) {
                    info.addProperty("id", c.get("id").getAsInt());
                    info.addProperty("nickname", c.get("nickname").getAsString());
                    info.addProperty("icon", c.get("icon").getAsString());
                    info.addProperty("self_intro", c.get("self_intro").getAsString());
                    info.addProperty("isChannel", "Y");
                    info.addProperty("channel_num", c.get("channel_num").getAsInt());
                }
            }
            if (info.size() == 2) {
                return Api.fail("no such player");
            }
            info.addProperty("ban_last_time", "");
            JsonObject o = Api.ok();
            o.add("data", info);
            o.addProperty("result", true);
            return o;
        });
        s.route("POST", "/api/room/gift/send", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject gift = find(section(st).getAsJsonArray("gifts"), req.param("gift_id"));
            if (gift == null) {
                return Api.fail("no such gift");
            }
            int price = gift.get("broken_star_amount").getAsInt();
            Store.User u = st.userById(session.userId);
            synchronized (st) {
                if (u.balance < price) {
                    return Api.fail("余额不足");
                }
                st.move(u, -price, "Gift: " + gift.get("name").getAsString());
            }
            return Api.ok();
        });
        s.route("POST", "/api/user/watch_log", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            synchronized (ApiLiveRoom.class) {
                // The app posts once every 300 one-second ticks: five minutes watched.
                WATCHED.merge(session.userId, 5, Integer::sum);
            }
            return Api.ok();
        });
        s.route("GET", "/api/user/activity", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("watch_total_time", WATCHED.getOrDefault(session.userId, 0));
                for (JsonElement r : a.getAsJsonArray("reward")) {
                    r.getAsJsonObject().addProperty("receive_status",
                            rewardStatus(session.userId, a.get("id").getAsString(), r.getAsJsonObject()));
                }
                data.add(a);
            }
            JsonObject o = Api.ok();
            o.add("data", data);
            return o;
        });
        s.route("POST", "/api/user/reward", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject activity = find(section(st).getAsJsonArray("activities"), req.param("activity_id"));
            JsonObject reward = activity == null ? null : find(activity.getAsJsonArray("reward"), req.param("reward_id"));
            if (reward == null) {
                return Api.fail("no such reward");
            }
            synchronized (ApiLiveRoom.class) {
                int status = rewardStatus(session.userId, req.param("activity_id"), reward);
                if (status != 2) {
                    return Api.fail(status == 3 ? "already received" : "not yet");
                }
                CLAIMED.get(session.userId).add(req.param("activity_id") + "/" + req.param("reward_id"));
            }
            synchronized (st) {
                st.move(st.userById(session.userId), reward.get("amount").getAsInt(), "Watch reward");
            }
            return Api.ok();
        });
        s.route("POST", "/api/redenvelope/receive", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject envelope = find(section(st).getAsJsonArray("envelopes"), req.param("re_id"));
            if (envelope == null || !envelope.get("room_id").getAsString().equals(req.param("room_id"))) {
                return Api.result(-7, "envelope expired");
            }
            int amount;
            synchronized (ApiLiveRoom.class) {
                Set<Integer> grabbed = GRABBED.computeIfAbsent(req.param("re_id"), k -> new HashSet<>());
                if (grabbed.contains(session.userId)) {
                    return Api.result(-5, "already received");
                }
                if (grabbed.size() >= envelope.get("count").getAsInt()) {
                    return Api.result(-4, "all taken");
                }
                grabbed.add(session.userId);
                amount = envelope.get("amount").getAsInt() / envelope.get("count").getAsInt();
            }
            synchronized (st) {
                st.move(st.userById(session.userId), amount, "Red envelope");
            }
            JsonObject o = Api.ok();
            JsonObject result = new JsonObject();
            result.addProperty("receive_result", String.valueOf(amount));
            o.add("result", result);
            o.addProperty("data", true);
            return o;
        });
        s.route("POST", "/report", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            if (find(st.list("reportItems"), req.param("report_item")) == null) {
                return Api.fail("pick a reason");
            }
            // The app shows this answer as "can't be blank" (a comment report leaves the check to the server).
            if (req.param("message").trim().isEmpty()) {
                return Api.fail("参数错误");
            }
            if (req.param("type").equals("comments") && !ApiVideos.hasComment(st, req.param("room_comments_id"))) {
                return Api.fail("no such comment");
            }
            JsonObject r = new JsonObject();
            req.params.forEach(r::addProperty);
            r.addProperty("user_id", session.userId);
            synchronized (REPORTS) {
                REPORTS.add(r);
            }
            return Api.ok();
        });
        s.route("POST", "/feedback", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            if (req.param("message").trim().isEmpty() && !req.params.keySet().stream().anyMatch(k -> k.startsWith("feedback_items"))) {
                return Api.fail("say what went wrong");
            }
            JsonObject r = new JsonObject();
            req.params.forEach(r::addProperty);
            r.addProperty("user_id", session.userId);
            synchronized (FEEDBACK) {
                FEEDBACK.add(r);
            }
            return Api.ok();
        });
        s.route("GET", "/api/room/gift/list", req -> {
            JsonObject o = Api.ok();
            o.add("data", section(st).getAsJsonArray("gifts"));
            o.addProperty("result", true);
            return o;
        });
    }
}
