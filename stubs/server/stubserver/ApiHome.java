/* Endpoints of the backend stand-in (see StubServer) for the home jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ApiHome {

    /** Follows are kept with the user's library (ApiLibrary), match reminders with ApiMatches. */
    private static Store store;

    private ApiHome() {
    }

    private static JsonObject home(Store st) {
        return st.seed.getAsJsonObject("home");
    }

    private static Set<String> bookings(Store.Session session) {
        return ApiMatches.reserved(session.userId);
    }

    private static int followers(int hostId) {
        return ApiLibrary.followers(store, hostId);
    }

    /** The hosts of the catalogue, with the caller's follow flag and the follower count. */
    private static JsonArray hosts(Store st, StubServer.Req req, boolean liveOnly) {
        Store.Session session = st.session(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : home(st).getAsJsonArray("hosts")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            int id = h.get("id").getAsInt();
            if (liveOnly && h.get("live_status").getAsInt() != 1) {
                continue;
            }
            h.addProperty("focus_total", h.get("focus_total").getAsInt() + followers(id));
            h.addProperty("isFocus", session != null && ApiLibrary.follows(st, session.userId, id));
            out.add(h);
        }
        return out;
    }

    /** The matches of the home strip, with the caller's booking shown in matchStatus. */
    private static JsonArray matches(Store st, StubServer.Req req) {
        Store.Session session = st.session(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : home(st).getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (m.get("matchStatus").getAsString().equals("预订") && session != null
                    && bookings(session).contains(m.get("sch_id").getAsString())) {
                m.addProperty("matchStatus", "已预订");
            }
            out.add(m);
        }
        return out;
    }

    static void register(StubServer s) {
        Store st = s.store;
        store = st;

        s.route("GET", "/account_room/list", req -> {
            JsonObject o = Api.ok();
            o.add("result", hosts(st, req, false));
            return o;
        });
        s.route("GET", "/hot/recommend", req -> {
            JsonObject o = Api.ok();
            o.add("result", hosts(st, req, true));
            return o;
        });
        s.route("GET", "/api/video", req -> {
            String type = req.param("live_type_id");
            String account = req.param("account_id");
            JsonArray rooms = new JsonArray();
            int live = 0;
            for (JsonElement e : home(st).getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                boolean ofType = type.isEmpty() || r.get("live_types_id").getAsString().equals(type)
                        || String.valueOf(r.get("live_type_parent")).equals(type);
                if (ofType && (account.isEmpty() || r.get("accounts_id").getAsString().equals(account))) {
                    rooms.add(r.deepCopy());
                    live += r.get("live_status").getAsInt() == 1 ? 1 : 0;
                }
            }
            JsonObject data = new JsonObject();
            data.add("rooms", rooms);
            data.addProperty("live_room_count", live);
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.add("data", data);
            return o;
        });
        s.route("GET", "/matchScheduleSportList", req -> {
            JsonObject o = Api.ok();
            o.add("result", matches(st, req));
            return o;
        });
        s.route("POST", "/reserveMatchSchedule", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            String schId = req.param("sch_id");
            boolean known = false;
            for (JsonElement m : home(st).getAsJsonArray("matches")) {
                known |= m.getAsJsonObject().get("sch_id").getAsString().equals(schId);
            }
            if (!known && !ApiMatches.schedules(st, schId) && !ApiVideos.programs(st, schId)) {
                return Api.fail("no such schedule");
            }
            synchronized (ApiHome.class) {
                if (req.param("status").equals("1")) {
                    bookings(session).add(schId);
                } else {
                    bookings(session).remove(schId);
                }
            }
            return Api.ok();
        });
        s.route("GET", "/hot/top", req -> {
            JsonArray live = new JsonArray();
            for (JsonElement e : home(st).getAsJsonArray("rooms")) {
                if (e.getAsJsonObject().get("live_status").getAsInt() == 1) {
                    live.add(e.deepCopy());
                }
            }
            JsonObject o = Api.ok();
            o.add("result", live);
            return o;
        });
        s.route("GET", "/hot/home", req -> {
            JsonArray groups = new JsonArray();
            for (JsonElement t : home(st).getAsJsonArray("types")) {
                int id = t.getAsJsonObject().get("id").getAsInt();
                JsonArray rooms = new JsonArray();
                for (JsonElement e : home(st).getAsJsonArray("rooms")) {
                    if (e.getAsJsonObject().get("live_type_parent").getAsInt() == id) {
                        rooms.add(e.deepCopy());
                    }
                }
                JsonObject g = new JsonObject();
                g.addProperty("live_type_id", id);
                g.addProperty("name", t.getAsJsonObject().get("name").getAsString());
                g.add("rooms", rooms);
                groups.add(g);
            }
            JsonObject o = Api.ok();
            o.add("result", groups);
            return o;
        });
        // The home category tabs: each group of the catalogue with its child categories.
        s.route("GET", "/api/nav/menu", req -> {
            JsonArray groups = new JsonArray();
            for (JsonElement t : home(st).getAsJsonArray("types")) {
                JsonObject g = t.getAsJsonObject().deepCopy();
                g.addProperty("name_en", g.get("name").getAsString());
                groups.add(g);
            }
            JsonObject o = Api.ok();
            o.add("result", groups);
            return o;
        });
        s.route("GET", "/getNews", req -> {
            // A news link into the app (a room, a video) is kept relative in the catalogue.
            JsonArray news = home(st).getAsJsonArray("news").deepCopy();
            for (JsonElement e : news) {
                String url = e.getAsJsonObject().get("url").getAsString();
                if (!url.startsWith("http")) {
                    e.getAsJsonObject().addProperty("url", s.baseUrl() + url);
                }
            }
            JsonObject o = Api.ok();
            o.add("result", news);
            return o;
        });
        // The board's JSONP address: the app puts "https:" before a path without "https" in it, so the path has it.
        s.route("GET", "/get_League_Board_Json", req -> {
            JsonObject o = Api.ok();
            o.addProperty("data", "league_board_https.js");
            o.addProperty("result", s.baseUrl());
            return o;
        });
        s.route("GET", "/league_board_https.js", req -> {
            JsonObject body = Api.ok();
            body.add("data", home(st).getAsJsonArray("league").deepCopy());
            return "leagueBoard(" + body + ")";
        });
    }
}
