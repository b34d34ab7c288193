// Part of the stand-in server for the app's PowerManager backend: switches (lines, breakers) of collectors, their
// remote control, readings and safety thresholds.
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
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.stream.Stream;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Org;
import server.ServerState.Switch;

/** The line tree of each box, switching lines on and off, their readings and their protection settings. */
final class SwitchActions {
    /** Threshold parameters by id with the values a switch leaves the factory with; "26" (over-current) is its maxa. */
    private static final Map<String, String> DEFAULTS = Map.ofEntries(Map.entry("5", "275"), Map.entry("13", "160"),
            Map.entry("17", "30"), Map.entry("26", ""), Map.entry("27", "30"), Map.entry("28", "0"), Map.entry("29", "0"),
            Map.entry("24", "0"), Map.entry("25", "1000000"), Map.entry("30", "84"), Map.entry("31", "2"),
            Map.entry("32", "10"));
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault());
    private final ServerState state;

    SwitchActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getSwitchByCollector", collector((c, x) -> {
            List<Switch> all = state.switchesOf(x);
            return CollectorActions.list("hierarchy".equals(c.str("Type"))
                    ? level(all, s -> all.stream().noneMatch(p -> p.id == s.pid)) : all.stream().map(this::bean));
        }));
        table.put("AppClientAction_getAllSwitchState", collector((c, x) -> {
            JsonArray beans = new JsonArray();
            state.switchesOf(x).forEach(s -> beans.add(bean(s)));
            return ok(json("collectorState", x.online ? 1 : 0, "switchState", beans));
        }));
        table.put("AppClientAction_getSwitchByUser", auth(c -> CollectorActions.list(state.collectors.values().stream()
                .filter(x -> !x.logic && c.user().id.equals(x.ownerId))
                .flatMap(x -> state.switchesOf(x).stream()).map(s -> info(state, s, 0)))));
        table.put("BusinessUserAction_getBusinessOrgSwitch", auth(c -> {
            Org org = CollectorActions.org(state, c);
            return org == null ? fail(404, "机构不存在") : CollectorActions.list(state.orgCollectors.values().stream()
                    .filter(b -> b.orgId() == org.id && state.collectors.containsKey(b.collectorId()))
                    .flatMap(b -> state.switchesOf(state.collectors.get(b.collectorId())).stream()).distinct()
                    .map(s -> info(state, s, 0)));
        }));
        table.put("AppClientAction_addSwitch", auth(this::add));
        table.put("AppClientAction_updateSwitch", byId((c, s) -> {
            String name = c.str("Name");
            Integer icon = c.num("IconType");
            Integer maxa = c.num("Maxa");
            if (name != null && name.isBlank() || maxa != null && maxa <= 0) {
                return UserActions.missing();
            }
            s.name = name == null ? s.name : name.trim();
            s.iconType = Objects.requireNonNullElse(icon, s.iconType);
            s.maxa = Objects.requireNonNullElse(maxa, s.maxa);
            return ok();
        }));
        table.put("AppClientAction_deleteSwitch", byId((c, s) -> {
            delete(s.id);
            return ok();
        }));
        table.put("AppClientAction_setSwitchOrder", auth(this::order));
        table.put("AppClientAction_operateSwitch", byId(this::operate));
        table.put("AppClientAction_getControllerState", auth(c -> {
            Integer id = state.controllers.get(Objects.requireNonNullElse(c.str("ControllerID"), ""));
            Switch s = id == null ? null : state.switches.get(id);
            return s == null ? fail(404, "控制指令不存在") : ok(bean(s));
        }));
        table.put("AppClientAction_getSwitchState", byCode((c, s) -> ok(bean(s))));
        table.put("AppClientAction_refreshSwitch", byCode((c, s) -> report(s)));
        table.put("AppClientAction_getSignals", byId((c, s) -> {
            JsonArray samples = new JsonArray();
            // This stub returns a single signal sample, derived from the box's stored signal value
            // and stamped with the switch's last update time, rather than a series of readings.
            samples.add(json("time", TIME.format(Instant.ofEpochMilli(s.updated)),
                    "signal", -100 + 12 * state.collectors.get(s.collectorId).sq));
            return ok(samples);
        }));
        table.put("AppClientAction_setSwitchParamMask", byCode((c, s) -> {
            if (c.num("Mask") == null) {
                return UserActions.missing();
            }
            s.mask = c.num("Mask");
            return ok();
        }));
        table.put("AppClientAction_getSwitchParamMask", byCode((c, s) -> ok(json("mask", s.mask))));
        table.put("AppClientAction_findSwitchParamBySwitch", withJdata((s, jd) -> {
            JsonArray values = new JsonArray();
            for (JsonElement id : ServerState.array(jd, "paramIDs")) {
                String value = param(s, id.getAsString());
                if (value != null) {
                    values.add(json("paramID", Integer.parseInt(id.getAsString()), "paramValue", Double.parseDouble(value)));
                }
            }
            return ok(values);
        }));
        table.put("AppClientAction_sendGetThreadValueCommand1", withJdata((s, jd) -> report(s)));
        table.put("AppClientAction_sendSetThreadValueCommand1", withJdata((s, jd) -> {
            Map<String, String> values = new LinkedHashMap<>();
            for (JsonElement e : ServerState.array(jd, "params")) {
                String id = ServerState.text(e.getAsJsonObject(), "id");
                String value = ServerState.text(e.getAsJsonObject(), "value");
                if (!DEFAULTS.containsKey(id) || value == null || !value.trim().matches("-?\\d+(\\.\\d+)?")) {
                    return fail(2, "参数错误");
                }
                values.put(id, value.trim());
            }
            // New threshold values are only stored here; bean readings and switch states do not
            // depend on them.
            s.params.putAll(values);
            return ok();
        }));
    }

    /** A switch as SwitchBean reads it; readings follow from the states and loads of it and the lines around it. */
    JsonObject bean(Switch s) {
        Collector x = state.collectors.get(s.collectorId);
        Switch parent = state.switches.get(s.pid);
        // Current, voltage, leakage, temperature and power are not measured in this stub: they are
        // worked out from each switch's stored load and leak figures, its open or closed state and
        // that of the lines above it, and the box's voltage.
        double current = flow(s, w -> w.load);
        double voltage = (parent == null ? x.online : powered(parent)) ? x.voltage - 0.02 * current : 0;
        double heat = s.maxa > 0 ? current / s.maxa : 0;
        return json("switchID", s.id, "pid", s.pid, "name", s.name, "serialNumber", s.code, "iconType", s.iconType,
                "maxa", s.maxa, "mask", s.mask, "modelMajor", s.modelMajor, "verMajor", s.verMajor,
                "verMinor", s.verMinor, "timerCount", state.switchTimers.values().stream().filter(t -> t.switchId == s.id)
                        .count(), "switchState", s.state, "online", x.online,
                "voltage", round(voltage, 10), "current", round(current, 100), "leakCurrent", round(flow(s, w -> w.leak), 10),
                "temperature", x.online ? round(24 + 30 * heat * heat, 10) : 0, "power", round(voltage * current * 0.95, 10),
                "updateTime", TIME.format(Instant.ofEpochMilli(s.updated)), "collectorName", x.name,
                "collectorCode", x.code);
    }

    /** A switch as SwitchInfoBean reads it, with the state a scene sets it to. */
    static JsonObject info(ServerState state, Switch s, int cmdData) {
        return json("switchID", String.valueOf(s.id), "name", s.name, "code", s.code, "iconType", s.iconType,
                "cmdData", cmdData, "collector", CollectorActions.bean(state.collectors.get(s.collectorId)));
    }

    /** Null when no password is needed or the given one matches, else the refusal (23 needed, 24 wrong). */
    static JsonObject password(String required, String given) {
        if (required == null || required.equals(given)) {
            return null;
        }
        return given == null || given.isEmpty() ? fail(23, "请输入操作密码") : fail(24, "操作密码错误");
    }

    /** Removes a switch with the lines below it from the state, virtual boxes and scenes. */
    void delete(int id) {
        state.switches.values().stream().filter(s -> s.pid == id).map(s -> s.id).toList().forEach(this::delete);
        state.switches.remove(id);
        state.collectors.values().forEach(x -> x.group.remove(Integer.valueOf(id)));
        state.scenes.values().forEach(sc -> sc.actions.remove(id));
    }

    private JsonObject add(Call c) {
        Integer id = c.num("CollectorID");
        Collector x = id == null ? null : state.collectors.get(id);
        String code = c.str("SwitchCode");
        String name = c.str("Name");
        Integer icon = c.num("IconType");
        Integer maxa = c.num("Maxa");
        int pid = Objects.requireNonNullElse(c.num("Pid"), 0);
        if (!state.canSee(c.user(), x) || x.logic) {
            return fail(404, "电箱不存在");
        }
        if (code == null || code.trim().length() != 12 || name == null || name.isBlank() || icon == null
                || maxa == null || maxa <= 0) {
            return UserActions.missing();
        }
        if (state.switches.values().stream().anyMatch(s -> s.code.equals(code.trim()))) {
            return fail(2, "该线路编码已被使用");
        }
        if (pid != 0 && (!state.switches.containsKey(pid) || state.switches.get(pid).collectorId != x.id)) {
            return fail(404, "上级线路不存在");
        }
        Switch s = new Switch(ServerState.nextId(state.switches), x.id, code.trim());
        s.name = name.trim();
        s.iconType = icon;
        s.maxa = maxa;
        s.pid = pid;
        s.order = s.id;
        s.state = 1;
        s.load = Math.round(maxa * 1.5) / 10.0;
        s.leak = 1.5;
        state.switches.put(s.id, s);
        return ok();
    }

    private JsonObject order(Call c) {
        Map<Switch, Integer> orders = new LinkedHashMap<>();
        try {
            JsonArray ids = JsonParser.parseString(c.str("SwitchIDs")).getAsJsonArray();
            for (int i = 0; i < ids.size(); i++) {
                JsonElement e = ids.get(i);
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                Switch s = state.switches.get(o == null ? e.getAsInt() : o.get("switchID").getAsInt());
                if (s == null || !visible(c, s)) {
                    return fail(404, "线路不存在");
                }
                orders.put(s, o != null && o.has("order") ? o.get("order").getAsInt() : i);
            }
        } catch (RuntimeException e) {
            return UserActions.missing();
        }
        orders.forEach((s, order) -> s.order = order);
        return ok();
    }

    private JsonObject operate(Call c, Switch s) {
        Integer cmd = c.num("CmdData");
        Collector x = state.collectors.get(s.collectorId);
        if (cmd == null || cmd < 0 || cmd > 1) {
            return UserActions.missing();
        }
        if (!x.online) {
            return fail(2, "电箱不在线");
        }
        String required = c.user().id.equals(x.ownerId) ? null : state.orgsHolding(c.user().id, x).stream()
                .map(org -> state.remotePassword(c.user().id, org)).filter(Objects::nonNull).findFirst().orElse(null);
        JsonObject refused = password(required, c.str("Password"));
        if (refused != null) {
            return refused;
        }
        // The new state takes effect at once in this stub, and the controller id maps straight to
        // the switch, so a later getControllerState call reports the state that was just set.
        s.state = cmd;
        s.updated = System.currentTimeMillis();
        String controller = ServerState.randomHex(8);
        state.controllers.put(controller, s.id);
        return ok(json("controllerID", controller));
    }

    private JsonObject report(Switch s) {
        if (!state.collectors.get(s.collectorId).online) {
            return fail(2, "电箱不在线");
        }
        // Refreshing in this stub only moves the switch's update time forward while the box is
        // online; no readings change.
        s.updated = System.currentTimeMillis();
        return ok();
    }

    /** Whether the switch and every one above it are closed on an online box. */
    private boolean powered(Switch s) {
        Switch parent = state.switches.get(s.pid);
        return s.state == 1 && (parent == null ? state.collectors.get(s.collectorId).online : powered(parent));
    }

    /** What flows through a powered switch: its own part plus that of the lines below it. */
    private double flow(Switch s, ToDoubleFunction<Switch> own) {
        return powered(s) ? own.applyAsDouble(s) + state.switches.values().stream().filter(t -> t.pid == s.id)
                .mapToDouble(t -> flow(t, own)).sum() : 0;
    }

    private String param(Switch s, String id) {
        String value = s.params.get(id);
        return value != null || !DEFAULTS.containsKey(id) ? value : id.equals("26") ? String.valueOf(s.maxa) : DEFAULTS.get(id);
    }

    private Stream<JsonObject> level(List<Switch> all, Predicate<Switch> here) {
        return all.stream().filter(here).map(s -> {
            JsonObject bean = bean(s);
            JsonArray child = new JsonArray();
            level(all, t -> t.pid == s.id).forEach(child::add);
            bean.add("child", child);
            return bean;
        });
    }

    private boolean visible(Call c, Switch s) {
        return s != null && state.canSee(c.user(), state.collectors.get(s.collectorId));
    }

    private Switch byCode(Call c, String code) {
        Switch s = code == null ? null
                : state.switches.values().stream().filter(w -> w.code.equals(code)).findFirst().orElse(null);
        return visible(c, s) ? s : null;
    }

    /** Wraps an action on the collector "CollectorCode" the user sees (else 404). */
    private Action collector(BiFunction<Call, Collector, JsonObject> action) {
        return auth(c -> {
            Collector x = state.collectorByCode(Objects.requireNonNullElse(c.str("CollectorCode"), ""));
            return state.canSee(c.user(), x) ? action.apply(c, x) : fail(404, "电箱不存在");
        });
    }

    /** Wraps an action on the switch "SwitchID" the user sees (else 404). */
    private Action byId(BiFunction<Call, Switch, JsonObject> action) {
        return auth(c -> {
            Integer id = c.num("SwitchID");
            Switch s = id == null ? null : state.switches.get(id);
            return visible(c, s) ? action.apply(c, s) : fail(404, "线路不存在");
        });
    }

    /** Wraps an action on the switch "SwitchCode" the user sees (else 404). */
    private Action byCode(BiFunction<Call, Switch, JsonObject> action) {
        return auth(c -> {
            Switch s = byCode(c, c.str("SwitchCode"));
            return s == null ? fail(404, "线路不存在") : action.apply(c, s);
        });
    }

    /** Wraps an action on the switch named by "switchCode" in the JSON "Jdata" (else 2 or 404). */
    private Action withJdata(BiFunction<Switch, JsonObject, JsonObject> action) {
        return auth(c -> {
            JsonObject jd = CollectorActions.jdata(c);
            Switch s = jd == null ? null : byCode(c, ServerState.text(jd, "switchCode"));
            return jd == null ? UserActions.missing() : s == null ? fail(404, "线路不存在") : action.apply(s, jd);
        });
    }

    private static double round(double value, int scale) {
        return (double) Math.round(value * scale) / scale;
    }
}
