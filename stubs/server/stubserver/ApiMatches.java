/* Endpoints of the backend stand-in (see StubServer) for the matches jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class ApiMatches {

    /** Per user: the sch_ids of the matches they asked to be reminded of. */
    private static final Map<Integer, Set<String>> RESERVED = new ConcurrentHashMap<>();

    private ApiMatches() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        JsonObject seed = st.seed.getAsJsonObject("matches");

        for (String path : new String[] {"/program/livetype", "/program/livetype/list"}) {
            s.route("GET", path, req -> types(seed));
        }

        // The schedule from today on, by date; parent is the sport (type id), child a league or "all".
        s.route("GET", "/program/listwithgame", req -> {
            Store.Session session = st.session(req);
            Set<String> reserved = session == null ? Set.of() : RESERVED.getOrDefault(session.userId, Set.of());
            String parent = req.param("parent");
            String child = req.param("child");
            TreeMap<String, JsonArray> days = new TreeMap<>();
            for (JsonElement e : seed.getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("day").getAsInt() < 0
                        || (!parent.isEmpty() && !parent.equals("all") && !parent.equals(m.get("sport").getAsString()))
                        || (!child.isEmpty() && !child.equals("all") && !child.equals(m.get("lid").getAsString()))) {
                    continue;
                }
                JsonObject d = matchData(seed, m);
                // a match under way (a minute or period, not "未") is live; one not started takes reminders
                d.addProperty("matchStatus", !m.get("timeInfo").getAsString().equals("未") ? "直播中"
                        : reserved.contains(m.get("sch_id").getAsString()) ? "已预定" : "预定");
                days.computeIfAbsent(date(m), k -> new JsonArray()).add(d);
            }
            JsonArray result = new JsonArray();
            days.forEach((date, list) -> {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("data", list);
                result.add(day);
            });
            JsonObject o = Api.ok();
            o.addProperty("code", "0");
            o.add("result", result);
            return o;
        });


        s.route("GET", "/api/match/score", req -> {
            JsonObject m = find(seed, "mid", req.param("mid"));
            if (m == null) {
                return Api.fail("no such match");
            }
            JsonObject info = matchData(seed, m);
            info.remove("account");
            info.addProperty("sportId", m.get("sport").getAsInt());
            pair(info, m, "half", "HalfScore");
            pair(info, m, "corner", "CornerKick");
            pair(info, m, "yellow", "YellowCard");
            pair(info, m, "red", "RedCard");
            JsonObject o = Api.ok();
            o.add("result", enabled("Y", info));
            return o;
        });

        s.route("GET", "/api/match/stats", req -> {
            JsonObject m = find(seed, "mid", req.param("mid"));
            if (m == null) {
                return Api.fail("no such match");
            }
            JsonObject data = new JsonObject();
            data.addProperty("sportId", m.get("sport").getAsString());
            JsonObject teams = seed.getAsJsonObject("teams");
            data.addProperty("hname", teams.getAsJsonObject(m.get("hid").getAsString()).get("name").getAsString());
            data.addProperty("aname", teams.getAsJsonObject(m.get("aid").getAsString()).get("name").getAsString());
            data.add("extradata", m.get("extradata"));
            JsonObject o = Api.ok();
            o.add("result", enabled(m.has("extradata") ? "Y" : "N", data));
            return o;
        });

        s.route("GET", "/api/match/account", req -> {
            JsonObject m = find(seed, "mid", req.param("mid"));
            JsonObject o = Api.ok();
            o.add("result", m == null ? new JsonArray() : hosts(seed, m));
            return o;
        });

        // A team's finished matches, newest first.
        s.route("GET", "/api/team/history", req -> {
            String teamId = req.param("teamId");
            JsonObject team = seed.getAsJsonObject("teams").getAsJsonObject(teamId);
            if (team == null) {
                return Api.fail("no such team");
            }
            TreeMap<String, JsonObject> played = new TreeMap<>();
            for (JsonElement e : seed.getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("day").getAsInt() < 0 && (teamId.equals(m.get("hid").getAsString()) || teamId.equals(m.get("aid").getAsString()))) {
                    played.put(date(m) + m.get("mid").getAsString(), historyRow(seed, m));
                }
            }
            JsonArray rows = new JsonArray();
            played.descendingMap().values().forEach(rows::add);
            JsonObject detail = new JsonObject();
            detail.addProperty("teamId", teamId);
            detail.addProperty("icon", team.get("icon").getAsString());
            detail.addProperty("name", team.get("name").getAsString());
            detail.addProperty("enName", team.get("enName").getAsString());
            JsonObject result = new JsonObject();
            result.add("data", rows);
            result.add("detail", detail);
            result.addProperty("sportId", team.get("sport").getAsInt());
            JsonObject o = Api.ok();
            o.add("result", result);
            return o;
        });
    }

    private static JsonObject types(JsonObject seed) {
        JsonObject data = new JsonObject();
        data.add("types", seed.get("types").deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "成功");
        o.add("data", data);
        return o;
    }

    private static String date(JsonObject m) {
        return LocalDate.now().plusDays(m.get("day").getAsInt()).toString();
    }

    /**
     * A user's match reminders, by sch_id, for the schedule of either catalogue (the home strip's or
     * this one's); POST /reserveMatchSchedule (routed in ApiHome) keeps them.
     */
    static Set<String> reserved(int userId) {
        return RESERVED.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    /** Whether this catalogue schedules sch_id. */
    static boolean schedules(Store st, String schId) {
        return find(st.seed.getAsJsonObject("matches"), "sch_id", schId) != null;
    }

    private static JsonObject find(JsonObject seed, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject enabled(String flag, JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("enabled", flag);
        r.add("data", data);
        return r;
    }

    private static void pair(JsonObject into, JsonObject m, String key, String name) {
        if (m.has(key)) {
            into.addProperty("h" + name, m.getAsJsonArray(key).get(0).getAsInt());
            into.addProperty("a" + name, m.getAsJsonArray(key).get(1).getAsInt());
        }
    }

    private static JsonArray hosts(JsonObject seed, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("hosts")) {
            JsonObject h = seed.getAsJsonObject("hosts").getAsJsonObject(id.getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("id", id.getAsString());
            a.addProperty("account_id", id.getAsString());
            a.addProperty("nickname", h.get("nickname").getAsString());
            a.addProperty("name", h.get("nickname").getAsString());
            a.addProperty("icon", h.get("icon").getAsString());
            a.addProperty("room_num", h.get("room_num").getAsString());
            a.addProperty("type", h.get("type").getAsString());
            a.addProperty("info", h.get("info").getAsString());
            a.addProperty("live_status", "1");
            a.addProperty("sch_id", m.get("sch_id").getAsInt());
            out.add(a);
        }
        return out;
    }

    /** One match in the MatchDataNew / GameMainInfo shape. */
    private static JsonObject matchData(JsonObject seed, JsonObject m) {
        JsonObject teams = seed.getAsJsonObject("teams");
        JsonObject h = teams.getAsJsonObject(m.get("hid").getAsString());
        JsonObject a = teams.getAsJsonObject(m.get("aid").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("id", m.get("mid").getAsString());
        d.addProperty("mid", m.get("mid").getAsString());
        d.addProperty("sch_id", m.get("sch_id").getAsInt());
        d.addProperty("sport", m.get("sport").getAsInt());
        d.addProperty("sportName", m.get("sport").getAsInt() == 1 ? "足球" : "篮球");
        d.addProperty("lid", m.get("lid").getAsString());
        d.addProperty("live_types_child_id", m.get("lid").getAsInt());
        d.addProperty("live_types_child_name", m.get("lname").getAsString());
        d.addProperty("lname", m.get("lname").getAsString());
        d.addProperty("lnameEN", m.get("lnameEN").getAsString());
        d.addProperty("hid", m.get("hid").getAsString());
        d.addProperty("hname", h.get("name").getAsString());
        d.addProperty("hnameEN", h.get("enName").getAsString());
        d.addProperty("hicon", h.get("icon").getAsString());
        d.addProperty("aid", m.get("aid").getAsString());
        d.addProperty("aname", a.get("name").getAsString());
        d.addProperty("anameEN", a.get("enName").getAsString());
        d.addProperty("aicon", a.get("icon").getAsString());
        d.addProperty("time", date(m) + " " + m.get("clock").getAsString());
        d.addProperty("hot", m.get("hot").getAsInt());
        d.addProperty("hot_tag", m.get("hot").getAsInt());
        d.addProperty("tag", m.get("hot").getAsInt() == 1 ? "热门" : "");
        d.addProperty("status", 1);
        d.addProperty("match_detail", m.has("extradata") ? "Y" : "N");
        JsonObject solar = new JsonObject();
        solar.addProperty("time_info", m.get("timeInfo").getAsString());
        if (m.has("score")) {
            solar.addProperty("hTotalScore", m.getAsJsonArray("score").get(0).getAsInt());
            solar.addProperty("aTotalScore", m.getAsJsonArray("score").get(1).getAsInt());
        }
        // a schedule row (MatchDataNew) reads minute and score under solarApi, the score and history answers at the top
        solar.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        d.add("solarApi", solar);
        JsonArray hosts = hosts(seed, m);
        d.add("account", hosts);
        if (hosts.size() > 0) {
            d.addProperty("room_num", hosts.get(0).getAsJsonObject().get("room_num").getAsString());
        }
        return d;
    }

    /** One finished match in the MatchDetailData shape. */
    private static JsonObject historyRow(JsonObject seed, JsonObject m) {
        JsonObject d = matchData(seed, m);
        JsonObject r = new JsonObject();
        for (String k : new String[] {"hid", "hname", "hnameEN", "hicon", "aid", "aname", "anameEN", "aicon", "lid", "lname", "lnameEN"}) {
            r.add(k, d.get(k));
        }
        r.addProperty("matchId", m.get("mid").getAsInt());
        r.addProperty("localMatchId", m.get("mid").getAsInt());
        r.addProperty("hasMatchData", m.has("extradata") ? 1 : 0);
        r.addProperty("gameTime", d.get("time").getAsString());
        r.add("hTotalScore", d.get("hTotalScore"));
        r.add("aTotalScore", d.get("aTotalScore"));
        if (m.has("half")) {
            r.addProperty("hHalfScore", m.getAsJsonArray("half").get(0).getAsString());
            r.addProperty("aHalfScore", m.getAsJsonArray("half").get(1).getAsString());
        }
        r.addProperty("showTotalScore", true);
        return r;
    }
}
