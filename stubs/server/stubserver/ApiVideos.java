/* Endpoints of the backend stand-in (see StubServer) for the videos jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ApiVideos {

    /** Likes as "userId/type/id" (type: videos, comments, replies). */
    private static final Set<String> likes = new HashSet<>();
    private static final Map<String, Integer> shortViews = new HashMap<>();
    private static int nextId = 10000;
    private static int nextRecord = 1;

    private ApiVideos() {
    }

    private static JsonObject section(Store st) {
        return st.seed.getAsJsonObject("videos");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int likeCount(String type, String id) {
        int n = 0;
        for (String l : likes) {
            if (l.endsWith("/" + type + "/" + id)) {
                n++;
            }
        }
        return n;
    }

    private static int seededLikes(Store st, String type, String id) {
        if (!type.equals("videos")) {
            return 0;
        }
        JsonObject v = find(section(st).getAsJsonArray("shortFilms"), "id", id);
        v = v != null ? v : find(section(st).getAsJsonArray("recorded"), "id", id);
        return v == null ? 0 : v.get("number_of_likes").getAsInt();
    }

    /** A comment or reply with the reader's like flag and the counts. */
    private static JsonObject comment(Store st, JsonObject c, String type, Store.Session session) {
        JsonObject o = c.deepCopy();
        String id = o.get("id").getAsString();
        boolean liked = session != null && likes.contains(session.userId + "/" + type + "/" + id);
        o.addProperty("number_of_likes", likeCount(type, id));
        o.addProperty("i_like_this_id", liked ? 1 : 0);
        o.add("number_of_likes_ref", new JsonArray());
        if (type.equals("comments")) {
            int replies = 0;
            for (JsonElement r : section(st).getAsJsonArray("replies")) {
                replies += r.getAsJsonObject().get("comment_id").getAsString().equals(id) ? 1 : 0;
            }
            o.addProperty("number_of_replies", replies);
        }
        return o;
    }

    private static JsonObject list(JsonArray data) {
        JsonObject o = Api.ok();
        o.add("data", data);
        o.addProperty("result", true);
        return o;
    }

    private static JsonObject author(Store st, Store.Session session, JsonObject entry) {
        Store.User u = st.userById(session.userId);
        entry.addProperty("id", nextId++);
        entry.addProperty("accounts_id", u.id);
        entry.addProperty("nickname", u.nickname);
        entry.addProperty("accounts_icon", u.icon);
        entry.addProperty("hidden", 0);
        entry.addProperty("created_at", Api.now());
        entry.addProperty("updated_at", Api.now());
        return entry;
    }

    static void register(StubServer s) {
        Store st = s.store;

        // --- recorded video ---
        s.route("GET", "/video/parent_type/{}", req -> {
            JsonArray rooms = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("recorded")) {
                JsonObject v = e.getAsJsonObject();
                if (v.getAsJsonObject("type").get("parent").getAsString().equals(req.pathArgs.get(0))) {
                    JsonObject r = new JsonObject();
                    for (String k : new String[] {"id", "name", "info", "accounts_id", "thumbnail_url", "url_hd",
                            "url_sd", "url_fhd", "live_types_id", "created_at", "updated_at", "focus_count"}) {
                        r.add(k, v.get(k));
                    }
                    r.addProperty("nickname", v.get("account_nickname").getAsString());
                    r.addProperty("icon", v.get("account_icon").getAsString());
                    r.addProperty("visit_count_total", v.get("visit_count_total").getAsString());
                    r.addProperty("visitCount", v.get("visit_count_total").getAsString()); // what the list shows
                    r.addProperty("kind", "video");
                    rooms.add(r);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.addProperty("message", "成功");
            o.add("data", rooms);
            return o;
        });
        s.route("GET", "/video/comments/replies/{}", req -> {
            Store.Session session = st.session(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("replies")) {
                if (e.getAsJsonObject().get("comment_id").getAsString().equals(req.pathArgs.get(0))) {
                    out.add(comment(st, e.getAsJsonObject(), "replies", session));
                }
            }
            return list(out);
        });
        s.route("GET", "/video/comments/{}", req -> {
            Store.Session session = st.session(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("video_id").getAsString().equals(req.pathArgs.get(0))) {
                    out.add(comment(st, e.getAsJsonObject(), "comments", session));
                }
            }
            return list(out);
        });
        s.route("POST", "/video/save/comments", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.fail("没登录");
            }
            if (req.param("content").trim().isEmpty()) {
                return Api.fail("content required");
            }
            if (find(section(st).getAsJsonArray("recorded"), "id", req.param("video_id")) == null) {
                return Api.fail("no such video");
            }
            JsonObject c = new JsonObject();
            c.addProperty("video_id", req.param("video_id"));
            c.addProperty("content", req.param("content"));
            section(st).getAsJsonArray("comments").add(author(st, session, c));
            JsonObject o = Api.ok();
            o.addProperty("result", true);
            return o;
        });
        s.route("POST", "/video/save/replies", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.fail("没登录");
            }
            if (req.param("content").trim().isEmpty()) {
                return Api.fail("content required");
            }
            if (find(section(st).getAsJsonArray("comments"), "id", req.param("video_comments_id")) == null) {
                return Api.fail("no such comment");
            }
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", req.param("video_comments_id"));
            c.addProperty("video_id", req.param("video_id"));
            c.addProperty("content", req.param("content"));
            section(st).getAsJsonArray("replies").add(author(st, session, c));
            JsonObject o = Api.ok();
            o.addProperty("result", true);
            return o;
        });
        s.route("POST", "/video/save/like", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.fail("没登录");
            }
            String key = session.userId + "/" + req.param("likable_type") + "/" + req.param("likable_id");
            boolean like = req.params.containsKey("like_id") ? req.param("like_id").equals("1") : !likes.contains(key);
            synchronized (likes) {
                if (like) {
                    likes.add(key);
                } else {
                    likes.remove(key);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", like ? 1 : 0);
            data.addProperty("accounts_id", session.userId);
            data.addProperty("likable_id", req.param("likable_id"));
            data.addProperty("likable_type", req.param("likable_type"));
            data.addProperty("likeCount", seededLikes(st, req.param("likable_type"), req.param("likable_id"))
                    + likeCount(req.param("likable_type"), req.param("likable_id")));
            data.addProperty("created_at", Api.now());
            data.addProperty("updated_at", Api.now());
            // The app reads a message with "收" in it as an unlike.
            JsonObject o = like ? Api.ok() : Api.result(0, "已收回");
            o.add("data", data);
            o.addProperty("result", like);
            return o;
        });
        s.route("GET", "/video/{}", req -> {
            JsonObject v = find(section(st).getAsJsonArray("recorded"), "id", req.pathArgs.get(0));
            if (v == null) {
                return StubServer.json(404, Api.fail("no such video"));
            }
            Store.Session session = st.session(req);
            String id = v.get("id").getAsString();
            boolean counted = req.cookies.containsKey("video-record") && req.cookies.get("video-record").startsWith(id + "-");
            if (!counted) {
                v.addProperty("visit_count_total", v.get("visit_count_total").getAsInt() + 1);
            }
            if (session != null) {
                // a logged-in viewer's watch history (the library's watched list)
                ApiLibrary.recordWatch(st, session.userId, "video", Integer.parseInt(id));
            }
            JsonObject data = v.deepCopy();
            String user = session == null ? "-" : String.valueOf(session.userId);
            data.addProperty("count_init", v.get("visit_count_total").getAsInt()); // the view count the page shows
            data.addProperty("isFocus", session != null && ApiLibrary.follows(st, session.userId, v.get("accounts_id").getAsInt()));
            data.addProperty("isCollect", session != null && ApiLibrary.collected(st, session.userId, Integer.parseInt(id)));
            data.addProperty("i_like_this_id", likes.contains(user + "/videos/" + id) ? 1 : 0);
            data.addProperty("number_of_likes", v.get("number_of_likes").getAsInt() + likeCount("videos", id));
            JsonObject o = Api.ok();
            o.add("data", data);
            o.addProperty("result", true);
            StubServer.Resp resp = StubServer.json(200, o);
            return counted ? resp : resp.header("Set-Cookie", "video-record=" + id + "-" + nextRecord++ + "; Path=/");
        });

        // --- short-video feed ---
        s.route("GET", "/short_film_carousel", req -> {
            Store.Session session = st.session(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("shortFilms")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                String id = v.get("id").getAsString();
                v.addProperty("likeCount", v.get("number_of_likes").getAsInt() + likeCount("videos", id));
                v.addProperty("isLike", session != null && likes.contains(session.userId + "/videos/" + id));
                int views = v.get("visit_count_total").getAsInt() + shortViews.getOrDefault(id, 0);
                v.addProperty("visit_count_total", views);
                v.addProperty("visitCount", String.valueOf(views));
                out.add(v);
            }
            JsonObject o = Api.ok();
            o.add("result", out);
            return o;
        });
        s.route("GET", "/short_film/saveRecord", req -> {
            String id = req.param("video_id");
            if (find(section(st).getAsJsonArray("shortFilms"), "id", id) == null) {
                return Api.fail("no such video");
            }
            synchronized (shortViews) {
                shortViews.merge(id, 1, Integer::sum);
            }
            return Api.ok();
        });

        // --- a host's channel ---
        s.route("GET", "/channel/info/{}", req -> {
            JsonObject c = find(section(st).getAsJsonArray("channels"), "id", req.pathArgs.get(0));
            if (c == null) {
                return Api.fail("no such channel");
            }
            Store.Session session = st.session(req);
            JsonObject channel = c.deepCopy();
            channel.remove("program");
            int id = c.get("id").getAsInt();
            channel.addProperty("isFocus", session != null && ApiLibrary.follows(st, session.userId, id));
            channel.addProperty("focus_count", c.get("focus_count").getAsInt() + ApiLibrary.followers(st, id));
            JsonArray hot = new JsonArray();
            JsonArray top = new JsonArray();
            Map<String, JsonObject> byType = new HashMap<>();
            for (JsonElement e : section(st).getAsJsonArray("recorded")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("accounts_id").getAsString().equals(c.get("id").getAsString())) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String k : new String[] {"id", "name", "info", "accounts_id", "thumbnail_url", "url_hd", "url_sd",
                        "url_fhd", "live_types_id", "focus_count", "visit_count_total", "created_at", "updated_at"}) {
                    item.add(k, v.get(k));
                }
                item.addProperty("kind", "video");
                item.addProperty("visitCount", v.get("visit_count_total").getAsString());
                item.add("liveType", v.getAsJsonObject("type").get("name"));
                top.add(item);
                JsonObject group = byType.computeIfAbsent(v.get("live_types_id").getAsString(), k -> {
                    JsonObject g = new JsonObject();
                    g.add("live_type_id", v.get("live_types_id"));
                    g.add("name", v.getAsJsonObject("type").get("name"));
                    g.add("videos", new JsonArray());
                    hot.add(g);
                    return g;
                });
                group.getAsJsonArray("videos").add(item);
            }
            channel.addProperty("video_count", top.size());
            JsonObject data = new JsonObject();
            data.add("channel", channel);
            data.add("hot", hot);
            data.add("hot_top", top);
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.add("data", data);
            return o;
        });
        s.route("GET", "/channel/program/{}", req -> {
            JsonObject c = find(section(st).getAsJsonArray("channels"), "id", req.pathArgs.get(0));
            JsonObject program = c == null ? new JsonObject() : c.getAsJsonObject("program").deepCopy();
            // A match the caller has booked (POST /reserveMatchSchedule, kept by ApiMatches) shows as booked.
            Store.Session session = st.session(req);
            for (Map.Entry<String, JsonElement> day : program.entrySet()) {
                for (JsonElement e : day.getValue().getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject();
                    if (session != null && m.get("matchStatus").getAsString().equals("预订")
                            && ApiMatches.reserved(session.userId).contains(m.get("sch_id").getAsString())) {
                        m.addProperty("matchStatus", "已预订");
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("data", program);
            return o;
        });
    }

    /** Whether a video comment or reply with this id exists (a comment report names one). */
    static boolean hasComment(Store st, String id) {
        return find(section(st).getAsJsonArray("comments"), "id", id) != null
                || find(section(st).getAsJsonArray("replies"), "id", id) != null;
    }

    /** Whether a channel's programs schedule sch_id (a match /reserveMatchSchedule may book). */
    static boolean programs(Store st, String schId) {
        for (JsonElement c : section(st).getAsJsonArray("channels")) {
            for (Map.Entry<String, JsonElement> day : c.getAsJsonObject().getAsJsonObject("program").entrySet()) {
                if (find(day.getValue().getAsJsonArray(), "sch_id", schId) != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
