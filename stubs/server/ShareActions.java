// Part of the stand-in server for the app's PowerManager backend: sharing a box with other users.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Objects;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Share;
import server.ServerState.Switch;
import server.ServerState.User;

/**
 * The owner of a box lists, adds, pauses and ends its shares and sets each shared user's operation password per
 * main line; a box shared with a user (while the share is on) joins that user's box list with beShared and its
 * owner. Seeded from the data file's "shares" (collector id, user name, enable).
 */
final class ShareActions {
    private final ServerState state;

    ShareActions(ServerState state) {
        this.state = state;
        for (JsonElement e : ServerState.array(state.seed, "shares")) {
            JsonObject o = e.getAsJsonObject();
            Share sh = new Share(ServerState.nextId(state.shares), o.get("collector").getAsInt(),
                    state.byName(ServerState.text(o, "user")).id);
            sh.enable = o.has("enable") ? o.get("enable").getAsInt() : 1;
            state.shares.put(sh.id, sh);
        }
    }

    /** Registers the share actions; runs after CollectorActions, whose box list it extends. */
    void register(Map<String, Action> table) {
        Action ownBoxes = table.get("AppClientAction_getCollector");
        table.put("AppClientAction_getCollector", auth(c -> {
            JsonObject reply = ownBoxes.handle(c);
            JsonArray boxes = reply.has("data") ? reply.getAsJsonArray("data") : new JsonArray();
            state.collectors.values().stream().filter(x -> state.sharedWith(c.user(), x) != null).forEach(x -> {
                JsonObject bean = CollectorActions.bean(x);
                bean.addProperty("beShared", true);
                bean.add("ownerUser", user(state.users.get(x.ownerId)));
                boxes.add(bean);
            });
            return boxes.isEmpty() ? reply : ok(boxes);
        }));
        table.put("AppClientAction_getCollectorShareUser", auth(c -> {
            Collector x = owned(c, c.str("CollectorID"));
            return x == null ? fail(404, "电箱不存在") : CollectorActions.list(state.shares.values().stream()
                    .filter(sh -> sh.collectorId == x.id).map(sh -> shareUser(x, sh)));
        }));
        table.put("AppClientAction_addCollectorShare", auth(c -> {
            Collector x = owned(c, c.str("CollectorID"));
            String account = Objects.requireNonNullElse(c.str("UserName"), "").trim();
            User u = state.byName(account) != null ? state.byName(account) : state.byPhone(account);
            if (x == null || u == null) {
                return fail(404, x == null ? "电箱不存在" : "用户不存在");
            }
            if (u == c.user()) {
                return fail(2, "不能分享给自己");
            }
            if (state.shares.values().stream().anyMatch(sh -> sh.collectorId == x.id && sh.userId.equals(u.id))) {
                return fail(2, "已分享给该用户");
            }
            Share sh = new Share(ServerState.nextId(state.shares), x.id, u.id);
            state.shares.put(sh.id, sh);
            return ok();
        }));
        table.put("AppClientAction_setCollectorShareEnable", auth(c -> {
            Share sh = share(c, c.str("CollectorShareID"));
            String enable = c.str("State");
            if (sh == null || !("0".equals(enable) || "1".equals(enable))) {
                return sh == null ? fail(404, "分享不存在") : UserActions.missing();
            }
            sh.enable = Integer.parseInt(enable);
            return ok();
        }));
        table.put("AppClientAction_deleteCollectorShare", auth(c -> {
            String id = c.str("CollectorShareID");
            if ("1".equals(c.str("Type"))) {
                // the user the box was shared with leaves it
                Collector x = state.collectors.get(c.num("CollectorID"));
                Share sh = x == null ? null : state.sharedWith(c.user(), x);
                if (sh == null) {
                    return fail(404, "分享不存在");
                }
                state.shares.remove(sh.id);
                return ok();
            }
            Collector x = owned(c, c.str("CollectorID"));
            if (x == null || (id != null && (share(c, id) == null || share(c, id).collectorId != x.id))) {
                return fail(404, x == null ? "电箱不存在" : "分享不存在");
            }
            state.shares.values().removeIf(sh -> sh.collectorId == x.id && (id == null || String.valueOf(sh.id).equals(id)));
            return ok();
        }));
        table.put("AppClientAction_updateCollectorShareUser", auth(c -> {
            JsonObject user;
            try {
                user = JsonParser.parseString(Objects.requireNonNullElse(c.str("Jdata"), "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return UserActions.missing();
            }
            Share sh = share(c, ServerState.text(user, "collectorShareID"));
            if (sh == null) {
                return fail(404, "分享不存在");
            }
            for (JsonElement e : ServerState.array(user, "passwordList")) {
                JsonObject pwd = e.getAsJsonObject();
                String switchId = ServerState.text(pwd, "switchID");
                Switch s = switchId == null || !switchId.matches("\\d+") ? null : state.switches.get(Integer.parseInt(switchId));
                if (s == null || s.collectorId != sh.collectorId) {
                    return fail(404, "线路不存在");
                }
                String password = ServerState.text(pwd, "password");
                if (password == null) {
                    sh.passwords.remove(s.id);
                } else {
                    sh.passwords.put(s.id, password);
                }
            }
            return ok();
        }));
    }

    /** A user as UserMsg reads it. */
    private static JsonObject user(User u) {
        return json("id", u.id, "username", u.userName, "phone", u.phone, "nickName", u.nickName, "headImg", u.headImg);
    }

    /** A shared user as the share list reads it: the user, the share and a password entry per main line. */
    private JsonObject shareUser(Collector x, Share sh) {
        JsonObject o = user(state.users.get(sh.userId));
        o.addProperty("enable", sh.enable);
        o.addProperty("collectorShareID", String.valueOf(sh.id));
        JsonArray passwords = new JsonArray();
        state.switchesOf(x).stream().filter(s -> s.pid == 0).forEach(s -> passwords.add(json("switchID",
                String.valueOf(s.id), "name", s.name, "iconType", s.iconType, "password", sh.passwords.get(s.id))));
        o.add("passwordList", passwords);
        return o;
    }

    /** The real box with that id that the calling user owns, else null. */
    private Collector owned(Call c, String id) {
        Collector x = id == null || !id.matches("\\d+") ? null : state.collectors.get(Integer.parseInt(id));
        return x != null && !x.logic && c.user().id.equals(x.ownerId) ? x : null;
    }

    /** The share with that id of a box the calling user owns, else null. */
    private Share share(Call c, String id) {
        Share sh = id == null || !id.matches("\\d+") ? null : state.shares.get(Integer.parseInt(id));
        Collector x = sh == null ? null : state.collectors.get(sh.collectorId);
        return x != null && c.user().id.equals(x.ownerId) ? sh : null;
    }
}
