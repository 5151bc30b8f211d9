/*
 * Endpoints of the backend stand-in (see StubServer) for the shop jobs: the product shop and its
 * exchanges, and the credit tasks, referrals and daily check-in that earn the coins. Coins are the
 * users' one balance in Store (Store.move writes the ledger the asset records show).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ApiShop {

    /** Exchanges per user id, oldest first, in the JSON shape of ProductExchangeDataList. */
    private static final Map<Integer, List<JsonObject>> EXCHANGES = new HashMap<>();
    /** Products looked at per user and day ("uid|date"), from the product page's click count. */
    private static final Map<String, Integer> VIEWS = new HashMap<>();
    /** Check-in days per user id. */
    private static final Map<Integer, TreeSet<LocalDate>> SIGNINS = new HashMap<>();
    /** Completion id per "uid|mission|period" (period: the day for daily tasks, "ever" for newbie tasks). */
    private static final Map<String, Integer> COMPLETIONS = new HashMap<>();
    private static final Set<Integer> CLAIMED = new HashSet<>();
    private static int nextCompletion = 1;
    private static int nextExchange = 1;

    private ApiShop() {
    }

    private static JsonObject section(Store st) {
        return st.seed.getAsJsonObject("shop");
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject envelope(JsonElement result) {
        JsonObject o = Api.ok();
        o.add("result", result);
        o.addProperty("web_status", 1);
        return o;
    }

    /** A product as the list shows it (ProductListResult). */
    private static JsonObject tile(JsonObject p) {
        JsonObject t = new JsonObject();
        for (String k : new String[] {"id", "image", "cost", "name", "tag", "limit_days_name"}) {
            t.add(k, p.get(k));
        }
        t.addProperty("click_total", p.get("click_total").getAsString());
        t.addProperty("remaining_total", p.get("stock").getAsInt());
        return t;
    }

    private static Store.User user(Store st, StubServer.Req req) {
        Store.Session session = st.session(req);
        return session == null ? null : st.userById(session.userId);
    }

    private static synchronized List<JsonObject> exchanges(int userId) {
        return EXCHANGES.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** How often u did a task's action in the task's period (today, or ever for newbie tasks). */
    private static synchronized int count(Store st, Store.User u, String action, boolean daily) {
        String today = LocalDate.now().toString();
        switch (action) {
            case "signin":
                TreeSet<LocalDate> days = SIGNINS.getOrDefault(u.id, new TreeSet<>());
                return daily ? (days.contains(LocalDate.now()) ? 1 : 0) : days.size();
            case "view":
                return VIEWS.getOrDefault(u.id + "|" + today, 0);
            case "exchange":
                int n = 0;
                for (JsonObject e : exchanges(u.id)) {
                    if (!daily || e.get("get_time").getAsString().startsWith(today)) {
                        n++;
                    }
                }
                return n;
            case "register":
                return 1;
            case "referral":
                return st.referredBy(u).size();
            default:
                return 0;
        }
    }

    /** The task list of one kind for u (TaskResult shape), with progress, completion and claim. */
    private static synchronized JsonArray tasks(Store st, Store.User u, String kind) {
        boolean daily = kind.equals("dailyTasks");
        JsonArray list = new JsonArray();
        for (JsonElement e : section(st).getAsJsonArray(kind)) {
            JsonObject def = e.getAsJsonObject();
            int times = def.get("times").getAsInt();
            int done = Math.min(times, count(st, u, def.get("action").getAsString(), daily));
            JsonObject t = new JsonObject();
            for (String k : new String[] {"id", "name", "description", "image", "completed_image", "amount", "times", "od"}) {
                t.add(k, def.get(k));
            }
            t.addProperty("complete_times", done);
            t.addProperty("completed", done >= times ? 1 : 0);
            t.addProperty("use", 0);
            if (done >= times) {
                String key = u.id + "|" + def.get("id").getAsString() + "|" + (daily ? LocalDate.now() : "ever");
                int completion = COMPLETIONS.computeIfAbsent(key, k -> nextCompletion++);
                t.addProperty("completed_id", completion);
                t.addProperty("use", CLAIMED.contains(completion) ? 1 : 0);
            }
            list.add(t);
        }
        return list;
    }

    /** u's check-in cycle of seven days (DailyAttendanceResult shape), from the days checked in. */
    private static synchronized JsonArray cycle(Store st, Store.User u) {
        TreeSet<LocalDate> days = SIGNINS.getOrDefault(u.id, new TreeSet<>());
        LocalDate today = LocalDate.now();
        LocalDate last = days.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (days.contains(last.minusDays(streak))) {
            streak++;
        }
        // A run that ends yesterday after a full cycle starts a new cycle today.
        LocalDate start = streak == 0 || (last.isBefore(today) && streak % 7 == 0)
                ? today : last.minusDays((streak - 1) % 7);
        JsonArray rewards = section(st).getAsJsonObject("signin").getAsJsonArray("rewards");
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = start.plusDays(i);
            JsonObject d = new JsonObject();
            d.addProperty("id", i + 1);
            d.addProperty("account", u.id);
            d.addProperty("asset", rewards.get(i).getAsString());
            d.addProperty("signin", days.contains(day));
            d.addProperty("signinCount", days.size());
            d.addProperty("signinDate", day + " 00:00:00");
            d.addProperty("startDate", start + " 00:00:00");
            d.addProperty("days", i + 1);
            list.add(d);
        }
        return list;
    }

    static void register(StubServer s) {
        Store st = s.store;

        // --- products ---
        s.route("GET", "/product/apiShopList", req -> {
            JsonObject shop = section(st);
            int type = req.param("bookmark").isEmpty() ? 0 : Integer.parseInt(req.param("bookmark"));
            int min = req.param("price_min").isEmpty() ? 0 : Integer.parseInt(req.param("price_min"));
            int max = req.param("price_max").isEmpty() ? 0 : Integer.parseInt(req.param("price_max"));
            int page = req.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.param("page")));
            List<JsonObject> found = new ArrayList<>();
            synchronized (st) {
                for (JsonElement e : shop.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    int cost = p.get("cost").getAsInt();
                    // A maximum of 0 is no maximum.
                    if ((type == 0 || p.get("type").getAsInt() == type) && cost >= min && (max == 0 || cost <= max)) {
                        found.add(tile(p));
                    }
                }
            }
            Comparator<JsonObject> byCost = Comparator.comparingInt(p -> p.get("cost").getAsInt());
            if (req.param("sort").equals("cost_asc")) {
                found.sort(byCost);
            } else if (req.param("sort").equals("cost_desc")) {
                found.sort(byCost.reversed());
            }
            int size = shop.get("pageSize").getAsInt();
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                data.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.add("type_list", shop.getAsJsonArray("types"));
            result.addProperty("totalPage", Math.max(1, (found.size() + size - 1) / size));
            return envelope(result);
        });
        s.route("GET", "/product/apiShopDetail/{}", req -> {
            JsonObject p = find(section(st).getAsJsonArray("products"), req.pathArgs.get(0));
            if (p == null) {
                return Api.fail("no such product");
            }
            Store.User u = user(st, req);
            JsonObject info = new JsonObject();
            JsonArray similar = new JsonArray();
            JsonObject tag = new JsonObject();
            synchronized (st) {
                for (String k : new String[] {"content", "cost", "limit_days_name", "image", "inside_img", "name", "tag"}) {
                    info.add(k, p.get(k));
                }
                info.addProperty("click_total", p.get("click_total").getAsString());
                info.addProperty("remaining_amount", p.get("stock").getAsInt());
                for (JsonElement e : section(st).getAsJsonArray("products")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o != p && o.get("type").equals(p.get("type")) && similar.size() < 4) {
                        similar.add(tile(o));
                    }
                }
                // Logged out, the button stays on and asks to log in; a balance short of the cost turns it off.
                boolean poor = u != null && u.balance < p.get("cost").getAsInt();
                tag.addProperty("is_disable", poor || p.get("stock").getAsInt() <= 0 ? 1 : 0);
                tag.addProperty("text", poor && p.get("stock").getAsInt() > 0 ? "Not enough coins" : "");
                tag.addProperty("cost", p.get("cost").getAsInt());
            }
            JsonObject result = new JsonObject();
            result.add("info", info);
            result.add("recommend_list", similar);
            result.add("exchange_tag", tag);
            return envelope(result);
        });
        s.route("POST", "/product/addCount", req -> {
            JsonObject p = find(section(st).getAsJsonArray("products"), req.param("product_id"));
            if (p == null) {
                return StubServer.json(404, Api.fail("no such product"));
            }
            synchronized (st) {
                p.addProperty("click_total", p.get("click_total").getAsInt() + 1);
            }
            Store.User u = user(st, req);
            if (u != null) {
                synchronized (ApiShop.class) {
                    VIEWS.merge(u.id + "|" + LocalDate.now(), 1, Integer::sum);
                }
            }
            return "ok";
        });
        s.route("POST", "/product/buy", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject p = find(section(st).getAsJsonArray("products"), req.param("product_id"));
            if (p == null) {
                return Api.fail("no such product");
            }
            synchronized (st) {
                if (p.get("stock").getAsInt() <= 0) {
                    return Api.fail("Sold out");
                }
                if (!st.move(u, -p.get("cost").getAsInt(), "Exchange: " + p.get("name").getAsString())) {
                    return Api.fail("余额不足");
                }
                p.addProperty("stock", p.get("stock").getAsInt() - 1);
            }
            JsonObject record = new JsonObject();
            synchronized (ApiShop.class) {
                int id = nextExchange++;
                String serial = String.format("SN%04d%06d", p.get("id").getAsInt(), id);
                record.addProperty("id", id);
                record.addProperty("account_id", u.id);
                record.addProperty("exchange", false);
                record.addProperty("get_time", Api.now());
                record.addProperty("name", p.get("name").getAsString());
                record.addProperty("product_id", p.get("id").getAsInt());
                record.addProperty("serial_number", serial);
                // A product with a redeem site gets a link where the serial is used up.
                record.addProperty("url", p.get("redeem").getAsBoolean() ? s.baseUrl() + "product/redeem/" + serial : "");
                exchanges(u.id).add(record);
            }
            JsonObject result = new JsonObject();
            result.addProperty("account_id", String.valueOf(u.id));
            result.addProperty("assets_amount", String.valueOf(u.balance));
            result.add("get_time", record.get("get_time"));
            result.add("name", record.get("name"));
            result.add("product_id", record.get("product_id"));
            result.addProperty("remaining", p.get("stock").getAsString());
            result.add("serial_number", record.get("serial_number"));
            result.add("url", record.get("url"));
            return envelope(result);
        });
        s.route("GET", "/product/exchange", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            JsonArray list = new JsonArray();
            synchronized (ApiShop.class) {
                List<JsonObject> mine = exchanges(u.id);
                for (int i = mine.size() - 1; i >= 0; i--) {
                    list.add(mine.get(i).deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject paginate = new JsonObject();
            paginate.addProperty("count", list.size());
            paginate.addProperty("page", 1);
            paginate.addProperty("total_page", 1);
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.add("paginate", paginate);
            return envelope(result);
        });
        // The redeem site behind an exchange's link (opened in the browser): uses the serial up.
        s.route("GET", "/product/redeem/{}/?", req -> {
            synchronized (ApiShop.class) {
                for (List<JsonObject> mine : EXCHANGES.values()) {
                    for (JsonObject e : mine) {
                        if (e.get("serial_number").getAsString().equals(req.pathArgs.get(0))) {
                            boolean used = e.get("exchange").getAsBoolean();
                            e.addProperty("exchange", true);
                            return new StubServer.Resp(200, "text/html; charset=utf-8", ("<html><body>"
                                    + (used ? "Already redeemed" : "Redeemed") + "</body></html>").getBytes("UTF-8"));
                        }
                    }
                }
            }
            return new StubServer.Resp(404, "text/html; charset=utf-8", "<html><body>Unknown serial</body></html>".getBytes("UTF-8"));
        });

        // --- tasks ---
        s.route("GET", "/daily/list", req -> {
            Store.User u = user(st, req);
            return u == null ? Api.result(-1, "没登录") : envelope(tasks(st, u, "dailyTasks"));
        });
        s.route("GET", "/newbie/list", req -> {
            Store.User u = user(st, req);
            return u == null ? Api.result(-1, "没登录") : envelope(tasks(st, u, "newbieTasks"));
        });
        // Answers text; a claim that can't be made is an HTTP error, which the app doesn't credit.
        s.route("POST", "/mission/assets/get", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return StubServer.json(401, Api.result(-1, "没登录"));
            }
            String mission = req.param("mission_id");
            JsonObject def = find(section(st).getAsJsonArray("dailyTasks"), mission);
            boolean daily = def != null;
            if (def == null) {
                def = find(section(st).getAsJsonArray("newbieTasks"), mission);
            }
            if (def == null) {
                return StubServer.json(404, Api.fail("no such task"));
            }
            synchronized (ApiShop.class) {
                tasks(st, u, daily ? "dailyTasks" : "newbieTasks");
                Integer completion = COMPLETIONS.get(u.id + "|" + mission + "|" + (daily ? LocalDate.now() : "ever"));
                if (completion == null || !String.valueOf(completion).equals(req.param("completed_id"))) {
                    return StubServer.json(400, Api.fail("task not completed"));
                }
                if (!CLAIMED.add(completion)) {
                    return StubServer.json(400, Api.fail("reward already received"));
                }
            }
            st.move(u, def.get("amount").getAsInt(), "Task: " + def.get("name").getAsString());
            return "ok";
        });

        // --- daily check-in ---
        s.route("GET", "/api/signin/getStatus", req -> {
            JsonObject o = Api.ok();
            boolean on = section(st).getAsJsonObject("signin").get("on").getAsBoolean();
            o.addProperty("data", on);
            o.addProperty("result", on);
            return o;
        });
        s.route("GET", "/api/signin/getSigninContext", req -> {
            JsonObject o = Api.ok();
            o.add("result", section(st).getAsJsonObject("signin").get("rules"));
            return o;
        });
        s.route("GET", "/api/signin/getSigninToday", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject o = Api.ok();
            synchronized (ApiShop.class) {
                o.addProperty("result", SIGNINS.getOrDefault(u.id, new TreeSet<>()).contains(LocalDate.now()));
            }
            return o;
        });
        s.route("GET", "/api/signin/getSigninDays", req -> {
            Store.User u = user(st, req);
            return u == null ? Api.result(-1, "没登录") : envelope(cycle(st, u));
        });
        s.route("POST", "/api/signin/setSignin", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            int reward;
            synchronized (ApiShop.class) {
                TreeSet<LocalDate> days = SIGNINS.computeIfAbsent(u.id, k -> new TreeSet<>());
                if (days.contains(LocalDate.now())) {
                    return Api.fail("already checked in today");
                }
                days.add(LocalDate.now());
                JsonArray cycle = cycle(st, u);
                int day = 0;
                for (JsonElement e : cycle) {
                    if (e.getAsJsonObject().get("signinDate").getAsString().startsWith(LocalDate.now().toString())) {
                        day = e.getAsJsonObject().get("days").getAsInt();
                    }
                }
                reward = cycle.get(day - 1).getAsJsonObject().get("asset").getAsInt();
            }
            st.move(u, reward, "Daily check-in");
            return envelope(cycle(st, u));
        });

        // --- referrals ---
        s.route("GET", "/referral/set", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            JsonObject o = Api.ok();
            o.addProperty("data", u.referralCode);
            o.addProperty("result", s.baseUrl() + "invite/" + u.referralCode);
            o.add("paginate", section(st).getAsJsonObject("referral").get("explanation"));
            return o;
        });
        s.route("GET", "/referral/get_all", req -> {
            Store.User u = user(st, req);
            if (u == null) {
                return Api.result(-1, "没登录");
            }
            List<Store.User> friends = st.referredBy(u);
            int skip = req.param("skip").isEmpty() ? 0 : Integer.parseInt(req.param("skip"));
            int take = req.param("take").isEmpty() ? 20 : Integer.parseInt(req.param("take"));
            JsonArray list = new JsonArray();
            for (int i = friends.size() - 1 - skip; i >= 0 && list.size() < take; i--) {
                JsonObject f = new JsonObject();
                String phone = friends.get(i).phone;
                // Friends' numbers are shown masked.
                f.addProperty("friend_phone", phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
                f.addProperty("created_at", friends.get(i).createdAt);
                list.add(f);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(friends.size()));
            data.add("list", list);
            JsonObject o = Api.ok();
            o.add("data", data);
            o.addProperty("result", true);
            return o;
        });
    }
}
