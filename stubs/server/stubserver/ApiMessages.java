/* Endpoints of the backend stand-in (see StubServer) for the private-message and blacklist jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class ApiMessages {

    /** One private message: account_id is the recipient, send_account_id the sender. */
    static final class Message {
        int id;
        int to;
        int from;
        String content;
        String createdAt;
        boolean read;
    }

    /** One blacklist entry: owner blocked the user blocked. */
    static final class Block {
        int id;
        int owner;
        int blocked;
        String createdAt;
    }

    /** The messages (oldest first) and blacklist entries of one stand-in. */
    static final class Mail {
        final List<Message> messages = new ArrayList<>();
        final List<Block> blocks = new ArrayList<>();
        int nextMessageId = 1;
        int nextBlockId = 1;
    }

    private static final Map<Store, Mail> STATE = new WeakHashMap<>();

    private ApiMessages() {
    }

    static synchronized Mail mail(Store st) {
        return STATE.computeIfAbsent(st, k -> new Mail());
    }

    private static Block block(Mail m, int owner, int blocked) {
        for (Block b : m.blocks) {
            if (b.owner == owner && b.blocked == blocked) {
                return b;
            }
        }
        return null;
    }

    private static int id(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void register(StubServer s) {
        Store st = s.store;

        // --- conversations: the people I talked with, newest first, with my unread count ---
        s.route("GET", "/api/message/get_recent_account", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            int me = session.userId;
            JsonArray data = new JsonArray();
            synchronized (ApiMessages.class) {
                Mail m = mail(st);
                Map<Integer, JsonObject> byUser = new LinkedHashMap<>();
                for (int i = m.messages.size() - 1; i >= 0; i--) {
                    Message msg = m.messages.get(i);
                    int other = msg.from == me ? msg.to : msg.to == me ? msg.from : -1;
                    Store.User u = other < 0 || block(m, me, other) != null ? null : st.userById(other);
                    if (u == null) {
                        continue;
                    }
                    JsonObject c = byUser.get(other);
                    if (c == null) {
                        c = new JsonObject();
                        c.addProperty("id", u.id);
                        c.addProperty("nickname", u.nickname);
                        c.addProperty("icon", u.icon);
                        c.addProperty("last_message", msg.content);
                        c.addProperty("not_read_message_count", 0);
                        byUser.put(other, c);
                    }
                    if (msg.to == me && !msg.read) {
                        c.addProperty("not_read_message_count", c.get("not_read_message_count").getAsInt() + 1);
                    }
                }
                byUser.values().forEach(data::add);
            }
            JsonObject o = Api.ok();
            o.addProperty("result", true);
            o.add("data", data);
            return o;
        });

        // --- one conversation: newest first under data.data.list; reading marks it read ---
        s.route("GET", "/api/message/get", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            int me = session.userId;
            int other = id(req.param("send_account_id"));
            JsonArray list = new JsonArray();
            synchronized (ApiMessages.class) {
                List<Message> messages = mail(st).messages;
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message msg = messages.get(i);
                    if (!(msg.from == me && msg.to == other) && !(msg.from == other && msg.to == me)) {
                        continue;
                    }
                    Store.User sender = st.userById(msg.from);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", msg.id);
                    row.addProperty("account_id", msg.to);
                    row.addProperty("send_account_id", msg.from);
                    row.addProperty("send_account_name", sender.nickname);
                    row.addProperty("send_account_icon", sender.icon);
                    row.addProperty("is_read", msg.read ? 1 : 0);
                    row.addProperty("is_blocked", 0);
                    row.addProperty("content", msg.content);
                    row.addProperty("date", msg.createdAt.substring(0, 10));
                    row.addProperty("time", msg.createdAt.substring(11, 16));
                    row.addProperty("created_at", msg.createdAt);
                    row.addProperty("updated_at", msg.createdAt);
                    list.add(row);
                    if (msg.to == me) {
                        msg.read = true;
                    }
                }
            }
            JsonObject inner = new JsonObject();
            inner.add("list", list);
            JsonObject data = new JsonObject();
            data.add("data", inner);
            JsonObject o = Api.ok();
            o.addProperty("result", true);
            o.add("data", data);
            return o;
        });

        // --- send; refused when either side has blocked the other ---
        s.route("POST", "/api/message/add_message", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            int me = session.userId;
            int to = id(req.param("account_id"));
            String content = req.param("content");
            if (to == me || st.userById(to) == null) {
                return Api.fail("no such user");
            }
            if (content.isEmpty()) {
                return Api.fail("empty message");
            }
            synchronized (ApiMessages.class) {
                Mail m = mail(st);
                if (block(m, me, to) != null || block(m, to, me) != null) {
                    return Api.fail("blocked");
                }
                Message msg = new Message();
                msg.id = m.nextMessageId++;
                msg.from = me;
                msg.to = to;
                msg.content = content;
                msg.createdAt = Api.now();
                m.messages.add(msg);
            }
            return Api.ok();
        });

        // --- blacklist ---
        s.route("POST", "/api/message/add/blacklist", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            int me = session.userId;
            int other = id(req.param("blacklist_account_id"));
            if (other == me || st.userById(other) == null) {
                return Api.fail("no such user");
            }
            synchronized (ApiMessages.class) {
                Mail m = mail(st);
                if (block(m, me, other) == null) {
                    Block b = new Block();
                    b.id = m.nextBlockId++;
                    b.owner = me;
                    b.blocked = other;
                    b.createdAt = Api.now();
                    m.blocks.add(b);
                }
            }
            return Api.ok();
        });
        s.route("GET", "/api/message/get/my/blacklist", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            JsonArray data = new JsonArray();
            synchronized (ApiMessages.class) {
                for (Block b : mail(st).blocks) {
                    if (b.owner != session.userId) {
                        continue;
                    }
                    Store.User u = st.userById(b.blocked);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", b.id);
                    row.addProperty("account_id", b.owner);
                    row.addProperty("black_account_id", b.blocked);
                    row.addProperty("nickname", u.nickname);
                    row.addProperty("icon", u.icon);
                    row.addProperty("created_at", b.createdAt);
                    row.addProperty("updated_at", b.createdAt);
                    data.add(row);
                }
            }
            JsonObject o = Api.ok();
            o.addProperty("result", true);
            o.add("data", data);
            return o;
        });
        // The app asks with the blocked user's account id (black_account_id).
        s.route("GET", "/api/message/delete/my/blacklist/{}", req -> {
            Store.Session session = st.session(req);
            if (session == null) {
                return Api.result(-1, "没登录");
            }
            synchronized (ApiMessages.class) {
                Mail m = mail(st);
                Block b = block(m, session.userId, id(req.pathArgs.get(0)));
                if (b == null) {
                    return Api.fail("not in blacklist");
                }
                m.blocks.remove(b);
            }
            return Api.ok();
        });
    }
}
