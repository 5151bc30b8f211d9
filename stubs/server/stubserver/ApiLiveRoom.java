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

    /** Room ids each user follows (by user id). */
    private static final Map<Integer, Set<String>> FOLLOWS = new HashMap<>();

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

    private static synchronized Set<String> follows(Store.Session session) {
        return FOLLOWS.computeIfAbsent(session.userId, k -> new HashSet<>());
    }

    static void register(StubServer s) {
        Store st = s.store;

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
            r.addProperty("isFocus", session != null && follows(session).contains(id));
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
            // No score feed is served: an empty answer means "no game status" to the app.
            JsonObject o = Api.ok();
            o.addProperty("data", "");
            o.addProperty("result", "");
            return o;
        });
        s.route("GET", "/social/get", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", room(st, req.param("room_num")) == null ? "-1" : "0");
            o.add("data", section(st).getAsJsonObject("social"));
            o.addProperty("result", true);
            return o;
        });
        s.route("GET", "/api/rooms/getPromoData/{}", req -> {
            JsonObject o = Api.ok();
            JsonObject room = room(st, req.pathArgs.get(0));
            JsonObject result = new JsonObject();
            JsonArray data = new JsonArray();
            if (room != null && !room.get("notice").getAsString().isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("promo_context", room.get("notice").getAsString());
                p.addProperty("promo_url", room.get("notice_url").getAsString());
                p.addProperty("promo_op", "none");
                p.addProperty("promo_status", "1");
                data.add(p);
            }
            result.add("data", data);
            o.add("result", result);
            return o;
        });
        s.route("POST", "/api/user/focus", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            Set<String> set = follows(session);
            synchronized (ApiLiveRoom.class) {
                if (req.param("focus").equals("1")) {
                    set.add(req.param("roomId"));
                } else {
                    set.remove(req.param("roomId"));
                }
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
