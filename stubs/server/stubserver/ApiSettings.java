/* Endpoints of the backend stand-in (see StubServer) for the settings jobs. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiSettings {

    private ApiSettings() {
    }

    private static JsonObject section(Store st) {
        return st.seed.getAsJsonObject("settings");
    }

    static void register(StubServer s) {
        Store st = s.store;
        // The API self-test asks for fixed ids (room 23050, player 226, video 88, channel 5): they
        // join the owning areas' catalogues ("liveRoom.rooms" → liveRoom's rooms) at start.
        JsonObject fixed = section(st).getAsJsonObject("selfTest");
        for (String key : fixed.keySet()) {
            String[] at = key.split("\\.");
            st.seed.getAsJsonObject(at[0]).getAsJsonArray(at[1]).addAll(fixed.getAsJsonArray(key));
        }
        // The promotional event button reads /getBanner?index=appindex2; its link is a page here.
        JsonArray event = section(st).getAsJsonArray("ldEvent").deepCopy();
        for (JsonElement e : event) {
            e.getAsJsonObject().addProperty("url", s.baseUrl() + e.getAsJsonObject().get("url").getAsString());
        }
        st.seed.getAsJsonObject("banners").add("appindex2", event);
        s.route("GET", "/forApp/{}", req -> new StubServer.Resp(200, "text/html; charset=utf-8",
                st.file("forApp", req.pathArgs.get(0))));

        // --- the global settings the launcher takes (message entry, web chat address) ---
        s.route("GET", "/api/global_setting_group", req -> {
            JsonObject o = Api.ok();
            o.add("data", section(st).getAsJsonObject("global"));
            o.addProperty("result", true);
            return o;
        });

        // --- live types, for the API self-test ---
        s.route("GET", "/getTypes", req -> {
            JsonObject o = Api.ok();
            o.add("data", st.seed.getAsJsonObject("matches").getAsJsonArray("types"));
            o.addProperty("result", true);
            return o;
        });
        s.route("GET", "/api/type/allChildList", req -> {
            JsonArray children = new JsonArray();
            for (JsonElement t : st.seed.getAsJsonObject("matches").getAsJsonArray("types")) {
                for (JsonElement c : t.getAsJsonObject().getAsJsonArray("childTypes")) {
                    if (!c.getAsJsonObject().get("id").getAsString().equals("all")) {
                        children.add(c);
                    }
                }
            }
            JsonObject o = Api.ok();
            o.add("data", children);
            return o;
        });
        s.route("GET", "/room/iframe/{}", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : section(st).getAsJsonArray("iframes")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.pathArgs.get(0))) {
                    list.add(e);
                }
            }
            JsonObject o = list.size() == 0 ? Api.fail("no such iframe") : Api.ok();
            o.add("data", list);
            o.addProperty("result", list.size() > 0);
            return o;
        });
    }
}
