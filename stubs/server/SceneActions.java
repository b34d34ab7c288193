// Part of the stand-in server for the app's PowerManager backend: scenes of users and organisations, their timers
// and run logs.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Org;
import server.ServerState.Scene;
import server.ServerState.SceneLog;
import server.ServerState.SceneTimer;
import server.ServerState.Switch;

/** Scenes (a set of switch states applied at once), running them, their timers and the log of runs. */
final class SceneActions {
    private final ServerState state;

    SceneActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_findSceneByUser", auth(c -> CollectorActions.list(state.scenes.values().stream()
                .filter(s -> s.orgId == null && c.user().id.equals(s.userId))
                .map(s -> json("sceneID", s.id, "name", s.name, "iconType", s.iconType, "count", s.actions.size(),
                        "countTimer", timers(s).size())))));
        table.put("BusinessUserAction_getBusinessOrgScene", auth(c -> {
            Org org = CollectorActions.org(state, c);
            return org == null ? fail(404, "机构不存在") : CollectorActions.list(state.scenes.values().stream()
                    .filter(s -> Objects.equals(s.orgId, org.id))
                    .map(s -> json("id", s.id, "name", s.name, "businessOrg", CollectorActions.orgBean(state, org),
                            "switchNum", s.actions.size(), "timeControllerNum", timers(s).size())));
        }));
        table.put("AppClientAction_findSceneSwitchByScene", scene("SceneID", false, (c, s) -> ok(items(s))));
        table.put("BusinessUserAction_getBusinessOrgSceneSwitch", scene("BosID", true, (c, s) -> ok(items(s))));
        table.put("AppClientAction_addOrUpdateScene", auth(c -> {
            JsonElement o = parse(c.str("Scenes"));
            Integer icon = o == null ? null : number(o, "iconType");
            if (icon == null) {
                return UserActions.missing();
            }
            String id = ServerState.text(o.getAsJsonObject(), "sceneID");
            Scene s = id == null || id.isEmpty() ? new Scene(ServerState.nextId(state.scenes), null, c.user().id)
                    : find(c, id, false);
            return s == null ? fail(404, "场景不存在")
                    : save(c, s, ServerState.text(o.getAsJsonObject(), "name"), icon, o.getAsJsonObject().get("switchs"));
        }));
        table.put("BusinessUserAction_addBusinessOrgScene", auth(c -> {
            Org org = CollectorActions.org(state, c);
            return org == null ? fail(404, "机构不存在") : save(c, new Scene(ServerState.nextId(state.scenes), org.id,
                    c.user().id), c.str("Name"), 0, parse(c.str("Jdata")));
        }));
        table.put("BusinessUserAction_updateBusinessOrgScene", scene("BosID", true,
                (c, s) -> save(c, s, c.str("Name"), s.iconType, parse(c.str("Jdata")))));
        table.put("AppClientAction_deleteScene", scene("SceneID", false, this::delete));
        table.put("BusinessUserAction_deleteBusinessOrgScene", scene("BosID", true, this::delete));
        table.put("AppClientAction_doScene", scene("SceneID", false, this::run));
        table.put("BusinessUserAction_doBusinessOrgScene", scene("BosID", true, (c, s) -> {
            JsonObject refused = SwitchActions.password(state.remotePassword(c.user().id, s.orgId), c.str("Password"));
            return refused != null ? refused : run(c, s);
        }));
        table.put("AppClientAction_findSceneTimeController", scene("SceneID", false, (c, s) -> timerList(s)));
        table.put("BusinessUserAction_getBusinessOrgSceneTimeController", scene("BosID", true, (c, s) -> timerList(s)));
        table.put("AppClientAction_addOrUpdateSceneTimeController", scene("SceneID", false,
                (c, s) -> saveTimer(c, s, c.str("StcID"))));
        table.put("BusinessUserAction_setBusinessOrgSceneTimeController", scene("BosID", true,
                (c, s) -> saveTimer(c, s, c.str("BostcID"))));
        table.put("AppClientAction_deleteSceneTimeController", auth(c -> deleteTimers(c, c.str("StcIDs"), false)));
        table.put("BusinessUserAction_deleteBusinessOrgSceneTimeController",
                auth(c -> deleteTimers(c, c.str("BostcID"), true)));
        table.put("AppClientAction_getSceneController", auth(c -> logs(c, null)));
        table.put("BusinessUserAction_getSceneController", auth(c -> {
            Org org = CollectorActions.org(state, c);
            return org == null ? fail(404, "机构不存在") : logs(c, org.id);
        }));
        table.put("AppClientAction_getSceneControllerSize", auth(c -> ok(json("size", logsOf(c, null).size()))));
    }

    /** Wraps an action on the scene named by {@code key}: the user's own, or one of an organisation they see. */
    private Action scene(String key, boolean org, BiFunction<Call, Scene, JsonObject> action) {
        return auth(c -> {
            Scene s = find(c, c.str(key), org);
            return s == null ? fail(404, "场景不存在") : action.apply(c, s);
        });
    }

    private Scene find(Call c, String id, boolean org) {
        Scene s = id == null || !id.matches("\\d{1,9}") ? null : state.scenes.get(Integer.parseInt(id));
        return s != null && (org ? s.orgId != null && state.orgsOf(c.user().id).contains(s.orgId)
                : s.orgId == null && c.user().id.equals(s.userId)) ? s : null;
    }

    /** Sets name, icon and switch actions ([{switchID, cmdData}]) of a new or existing scene. */
    private JsonObject save(Call c, Scene s, String name, int iconType, JsonElement switchs) {
        if (name == null || name.isBlank() || iconType < 0 || iconType > 7 || switchs == null || !switchs.isJsonArray()) {
            return UserActions.missing();
        }
        Map<Integer, Integer> actions = new LinkedHashMap<>();
        for (JsonElement e : switchs.getAsJsonArray()) {
            Integer id = number(e, "switchID");
            Integer cmd = number(e, "cmdData");
            Switch w = id == null ? null : state.switches.get(id);
            if (cmd == null || cmd < 0 || cmd > 1) {
                return UserActions.missing();
            }
            if (w == null || !state.canSee(c.user(), state.collectors.get(w.collectorId))) {
                return fail(404, "线路不存在");
            }
            actions.put(id, cmd);
        }
        s.name = name.trim();
        s.iconType = iconType;
        s.actions.clear();
        s.actions.putAll(actions);
        state.scenes.put(s.id, s);
        return ok();
    }

    private JsonObject run(Call c, Scene s) {
        run(state, s, c.user().id, "手动执行", System.currentTimeMillis());
        return ok();
    }

    /** Sets each switch of the scene to its state (switches of offline boxes stay) and logs the run. */
    static void run(ServerState state, Scene s, String userId, String source, long at) {
        s.actions.forEach((id, cmd) -> {
            Switch w = state.switches.get(id);
            if (w != null && state.collectors.get(w.collectorId).online) {
                w.state = cmd;
                w.updated = at;
            }
        });
        state.sceneLogs.add(new SceneLog(userId, s.orgId, s.name, source, at));
    }

    private JsonObject delete(Call c, Scene s) {
        state.scenes.remove(s.id);
        state.sceneTimers.values().removeIf(t -> t.sceneId == s.id);
        return ok();
    }

    private JsonArray items(Scene s) {
        JsonArray items = new JsonArray();
        s.actions.forEach((id, cmd) -> {
            Switch w = state.switches.get(id);
            if (w != null) {
                JsonObject info = SwitchActions.info(state, w, cmd);
                items.add(json("id", String.valueOf(id), "cmdData", cmd, "switchs", info, "swich", info));
            }
        });
        return items;
    }

    private List<SceneTimer> timers(Scene s) {
        return state.sceneTimers.values().stream().filter(t -> t.sceneId == s.id).toList();
    }

    private JsonObject timerList(Scene s) {
        return CollectorActions.list(timers(s).stream()
                .map(t -> json("id", String.valueOf(t.id), "weekday", t.weekday, "time", t.time, "state", t.state)));
    }

    /** Adds a timer to the scene (no id) or changes one of its timers. */
    private JsonObject saveTimer(Call c, Scene s, String id) {
        Integer weekday = c.num("Weekday");
        Integer on = c.num("State");
        String time = c.str("Time");
        if (weekday == null || weekday < 0 || weekday > 255 || on == null || time == null
                || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            return UserActions.missing();
        }
        SceneTimer t;
        if (id == null || id.isEmpty()) {
            t = new SceneTimer(ServerState.nextId(state.sceneTimers), s.id);
            state.sceneTimers.put(t.id, t);
        } else {
            t = id.matches("\\d{1,9}") ? state.sceneTimers.get(Integer.parseInt(id)) : null;
            if (t == null || t.sceneId != s.id) {
                return fail(404, "定时不存在");
            }
        }
        t.weekday = weekday;
        t.time = time;
        t.state = on == 1 ? 1 : 0;
        t.since = System.currentTimeMillis();
        return ok();
    }

    private JsonObject deleteTimers(Call c, String ids, boolean org) {
        List<SceneTimer> found = new ArrayList<>();
        Matcher m = Pattern.compile("\\d{1,9}").matcher(Objects.requireNonNullElse(ids, ""));
        while (m.find()) {
            SceneTimer t = state.sceneTimers.get(Integer.parseInt(m.group()));
            Scene s = t == null ? null : state.scenes.get(t.sceneId);
            if (s == null || find(c, String.valueOf(s.id), org) == null) {
                return fail(404, "定时不存在");
            }
            found.add(t);
        }
        if (found.isEmpty()) {
            return UserActions.missing();
        }
        found.forEach(t -> state.sceneTimers.remove(t.id));
        return ok();
    }

    /** Runs of the user's scenes (orgId null) or of the organisation's, newest first. */
    private List<SceneLog> logsOf(Call c, Integer orgId) {
        return state.sceneLogs.stream().filter(l -> orgId == null ? l.orgId() == null && c.user().id.equals(l.userId())
                : orgId.equals(l.orgId())).sorted((a, b) -> Long.compare(b.time(), a.time())).toList();
    }

    /** One page ("Start", "Length") of the log; an empty page is an empty list. */
    private JsonObject logs(Call c, Integer orgId) {
        JsonArray page = new JsonArray();
        logsOf(c, orgId).stream().skip(Math.max(0, Objects.requireNonNullElse(c.num("Start"), 0)))
                .limit(Math.max(1, Objects.requireNonNullElse(c.num("Length"), 20)))
                .forEach(l -> page.add(json("sceneName", l.sceneName(), "sourceText", l.source(),
                        "time", SwitchActions.TIME.format(Instant.ofEpochMilli(l.time())))));
        return ok(page);
    }

    private static JsonElement parse(String text) {
        try {
            return text == null ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Integer number(JsonElement e, String key) {
        try {
            return e.getAsJsonObject().get(key).getAsInt();
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
