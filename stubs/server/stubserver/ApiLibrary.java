/* Endpoints of the backend stand-in (see StubServer) for the library jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ApiLibrary {

    /** One user's library: followed hosts, collected videos, watch records (newest last). */
    static final class Library {
        final LinkedHashSet<Integer> follows = new LinkedHashSet<>();
        final LinkedHashSet<Integer> collected = new LinkedHashSet<>();
        final LinkedHashSet<Integer> watchedLive = new LinkedHashSet<>();
        final LinkedHashSet<Integer> watchedVideo = new LinkedHashSet<>();
    }

    private static final Map<Store, Map<Integer, Library>> STATE = new WeakHashMap<>();

    private ApiLibrary() {
    }

    static synchronized Library library(Store st, int userId) {
        return STATE.computeIfAbsent(st, k -> new HashMap<>()).computeIfAbsent(userId, k -> new Library());
    }

    /**
     * Records that a user watched a live room ("live", host id) or a video ("video", video id); the
     * endpoints that open a room or a video call this for a logged-in user.
     */
    public static synchronized void recordWatch(Store st, int userId, String type, int id) {
        Library lib = library(st, userId);
        LinkedHashSet<Integer> list = type.equals("live") ? lib.watchedLive : lib.watchedVideo;
        list.remove(id);
        list.add(id);
    }

    /**
     * The library host a follow is kept under, so that a host followed from any screen is one
     * follow: a library host by its id, or by its room (the room's number, id or account, or a home
     * host of that room); any other id as it is.
     */
    static int hostKey(Store st, int id) {
        String roomNum = String.valueOf(id);
        for (JsonElement e : st.seed.getAsJsonObject("home").getAsJsonArray("hosts")) {
            JsonObject h = e.getAsJsonObject();
            roomNum = h.get("id").getAsInt() == id ? h.get("room_num").getAsString() : roomNum;
        }
        for (JsonElement e : st.seed.getAsJsonObject("liveRoom").getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            boolean ofRoom = r.get("id").getAsInt() == id || r.get("account_id").getAsInt() == id;
            roomNum = ofRoom ? r.get("room_num").getAsString() : roomNum;
        }
        int key = id;
        for (JsonElement e : st.seed.getAsJsonObject("library").getAsJsonArray("hosts")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("id").getAsInt() == id) {
                return id;
            }
            key = h.get("room_num").getAsString().equals(roomNum) ? h.get("id").getAsInt() : key;
        }
        return key;
    }

    /** Whether a user follows the host of this id (any id hostKey knows). */
    static synchronized boolean follows(Store st, int userId, int id) {
        return library(st, userId).follows.contains(hostKey(st, id));
    }

    /** Whether a user collected this video. */
    static synchronized boolean collected(Store st, int userId, int videoId) {
        return library(st, userId).collected.contains(videoId);
    }

    /** Follows (on) or unfollows a host for a user; answers whether the host exists. */
    static synchronized boolean setFollow(Store st, int userId, int hostId, boolean on) {
        int key = hostKey(st, hostId);
        if (find(st, "hosts", key) == null) {
            return false;
        }
        Library lib = library(st, userId);
        if (on) {
            lib.follows.add(key);
        } else {
            lib.follows.remove(key);
        }
        return true;
    }

    static void register(StubServer s) {
        Store st = s.store;

        // --- my library ---
        s.route("GET", "/my/subsList", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject o = Api.ok();
            o.add("result", take(hosts(st, library(st, session.userId).follows), req));
            return o;
        });
        s.route("GET", "/my/CollectionList", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            return videoBase(take(videos(st, library(st, session.userId).collected), req));
        });
        s.route("GET", "/my/WatchRecordList", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            Library lib = library(st, session.userId);
            if (req.param("types").equals("live")) {
                JsonObject o = new JsonObject();
                o.addProperty("code", "0");
                o.add("result", take(reversed(hosts(st, lib.watchedLive)), req));
                return o;
            }
            return videoBase(take(reversed(videos(st, lib.watchedVideo)), req));
        });

        // --- collection tab ---
        s.route("GET", "/api/focus/subs_list", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonArray followed = hosts(st, library(st, session.userId).follows);
            if (req.param("living").equals("1")) {
                JsonArray living = new JsonArray();
                for (JsonElement h : followed) {
                    if (h.getAsJsonObject().get("live_status").getAsInt() == 1) {
                        living.add(h);
                    }
                }
                followed = living;
            }
            JsonObject o = Api.ok();
            if (req.param("count").equals("true")) {
                // BasicBaseNum: result = how many followed hosts are live now
                int live = 0;
                for (int id : library(st, session.userId).follows) {
                    live += find(st, "hosts", id).get("live_status").getAsInt() == 1 ? 1 : 0;
                }
                o.addProperty("result", live);
                return o;
            }
            o.add("result", followed);
            return o;
        });
        s.route("GET", "/api/focus/account_room", req -> {
            // Suggested hosts: the ones the user doesn't follow yet (the user's own room aside),
            // live first, then by followers.
            Store.Session session = st.session(req);
            Library lib = session == null ? new Library() : library(st, session.userId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonObject("library").getAsJsonArray("hosts")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (!lib.follows.contains(id) && (session == null || id != session.userId)) {
                    out.add(host(st, e.getAsJsonObject()));
                }
            }
            out.sort((a, b) -> a.get("live_status").getAsInt() != b.get("live_status").getAsInt()
                    ? b.get("live_status").getAsInt() - a.get("live_status").getAsInt()
                    : b.get("focus_total").getAsInt() - a.get("focus_total").getAsInt());
            JsonArray result = new JsonArray();
            out.forEach(result::add);
            JsonObject o = Api.ok();
            o.add("result", result);
            return o;
        });
        s.route("GET", "/api/focus/collection_list", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            return videoBase(videos(st, library(st, session.userId).collected));
        });
        s.route("GET", "/api/focus/hot_video_list", req -> {
            // Suggested videos: the most watched ones the user hasn't collected.
            Store.Session session = st.session(req);
            Library lib = session == null ? new Library() : library(st, session.userId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonObject("videos").getAsJsonArray("recorded")) {
                if (!lib.collected.contains(e.getAsJsonObject().get("id").getAsInt())) {
                    out.add(recorded(st, e.getAsJsonObject().get("id").getAsInt()));
                }
            }
            out.sort((a, b) -> b.get("visit_count_total").getAsInt() - a.get("visit_count_total").getAsInt());
            JsonArray result = new JsonArray();
            out.forEach(result::add);
            return videoBase(result);
        });
        s.route("GET", "/getNews/activity", req -> {
            // Events; focus=1 keeps the featured ones.
            JsonArray items = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonObject("library").getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (ev.get("status").getAsInt() == 1
                        && (req.param("focus").isEmpty() || ev.get("focus").getAsString().equals(req.param("focus")))) {
                    items.add(ev);
                }
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.addProperty("total", items.size());
            JsonObject o = Api.ok();
            o.add("result", result);
            return o;
        });

    }

    /**
     * Follow a host / collect a video (roomId, focus=1|0, type=video for videos) in the user's
     * library, the one store of follows and collections every screen reads; POST /api/user/focus
     * (routed in ApiLiveRoom) hands every request on here.
     */
    static Object focus(Store st, StubServer.Req req) {
        Store.Session session = st.session(req);
        if (session == null) {
            return Api.result(-1, "没登录");
        }
        int id;
        try {
            id = Integer.parseInt(req.param("roomId"));
        } catch (NumberFormatException e) {
            return Api.fail("roomId required");
        }
        boolean on = req.param("focus").equals("1");
        if (req.param("type").equals("video")) {
            if (recorded(st, id) == null) {
                return Api.fail("no such video");
            }
            synchronized (ApiLibrary.class) {
                Library lib = library(st, session.userId);
                if (on) {
                    lib.collected.add(id);
                } else {
                    lib.collected.remove(id);
                }
            }
            return Api.ok();
        }
        if (id == session.userId) {
            return Api.fail("can't follow yourself");
        }
        return setFollow(st, session.userId, id, on) ? Api.ok() : Api.fail("no such host");
    }

    /** How many users follow the host of this id (any id hostKey knows) now. */
    static synchronized int followers(Store st, int id) {
        int n = 0;
        for (Library lib : STATE.computeIfAbsent(st, k -> new HashMap<>()).values()) {
            n += lib.follows.contains(hostKey(st, id)) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject find(Store st, String list, int id) {
        for (JsonElement e : st.seed.getAsJsonObject("library").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A video of the one catalogue (the video pages' recorded videos), in the library's video shape. */
    private static JsonObject recorded(Store st, int id) {
        for (JsonElement e : st.seed.getAsJsonObject("videos").getAsJsonArray("recorded")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsInt() == id) {
                JsonObject v = new JsonObject();
                for (String k : new String[] {"id", "name", "info", "accounts_id", "live_types_id", "thumbnail_url",
                        "url_hd", "visit_count_total", "created_at", "updated_at"}) {
                    v.add(k, r.get(k));
                }
                v.add("nickname", r.get("account_nickname"));
                v.add("icon", r.get("account_icon"));
                v.addProperty("visitCount", r.get("visit_count_total").getAsString());
                v.add("liveType", r.getAsJsonObject("type").get("name"));
                return v;
            }
        }
        return null;
    }

    /** A host with its follower count: the seed's base count plus the users following it now. */
    private static synchronized JsonObject host(Store st, JsonObject seedHost) {
        JsonObject h = seedHost.deepCopy();
        int followers = h.get("focus_total").getAsInt() + followers(st, h.get("id").getAsInt());
        h.addProperty("focus_total", followers);
        h.addProperty("focus_count", followers);
        return h;
    }

    private static synchronized JsonArray hosts(Store st, Collection<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : new ArrayList<>(ids)) {
            JsonObject h = find(st, "hosts", id);
            if (h != null) {
                out.add(host(st, h));
            }
        }
        return out;
    }

    private static synchronized JsonArray videos(Store st, Collection<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : new ArrayList<>(ids)) {
            JsonObject v = recorded(st, id);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) {
            out.add(a.get(i));
        }
        return out;
    }

    /** The first "take" items (all when take is absent). */
    private static JsonArray take(JsonArray a, StubServer.Req req) {
        int take = req.param("take").isEmpty() ? a.size() : Integer.parseInt(req.param("take"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < a.size() && i < take; i++) {
            out.add(a.get(i));
        }
        return out;
    }

    private static JsonObject videoBase(JsonArray videos) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", "成功");
        o.add("result", videos);
        return o;
    }
}
