// Part of the stand-in server for the app's PowerManager backend: collectors (electrical boxes), virtual boxes,
// organisations' boxes and box firmware.
package server;

import static server.PowerManagerServer.GSON;
import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Org;
import server.ServerState.OrgCollector;

/** Binding boxes by code, their settings, virtual boxes, boxes of organisations and firmware versions. */
final class CollectorActions {
    private static final String[] PARAMS = {"Name", "Baud", "Freq", "Ranges", "FaultFreq", "HBFreq", "Reboot"};
    private final ServerState state;

    CollectorActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getCollector", auth(c -> list(state.collectors.values().stream()
                .filter(x -> c.user().id.equals(x.ownerId)).map(CollectorActions::bean))));
        table.put("AppClientAction_getCollectorByCollectorID", collector((c, x) -> {
            JsonObject bean = bean(x);
            bean.add("params", GSON.toJsonTree(x.params));
            return ok(bean);
        }));
        table.put("AppClientAction_bindingWithCollector", auth(c -> {
            Collector x = device(c.str("SetupCode"));
            if (x == null) {
                return fail(404, "设备不存在");
            }
            if (x.ownerId != null) {
                return fail(2, c.user().id.equals(x.ownerId) ? "已绑定该电箱" : "电箱已被其他用户绑定");
            }
            x.ownerId = c.user().id;
            return ok();
        }));
        table.put("AppClientAction_unbindingWithCollector", auth(c -> {
            Collector x = device(c.str("CollectorCode"));
            if (x == null || !c.user().id.equals(x.ownerId)) {
                return fail(404, "电箱不存在");
            }
            x.ownerId = null;
            return ok();
        }));
        table.put("AppClientAction_updateCollectorParam", collector((c, x) -> {
            if (x.logic) {
                return fail(2, "虚拟电箱没有参数");
            }
            for (String key : PARAMS) {
                String value = c.str(key);
                if (key.equals("Name") && value != null && !value.isBlank()) {
                    x.name = value;
                } else if (!key.equals("Name") && value != null) {
                    x.params.put(key, value);
                }
            }
            return ok();
        }));
        table.put("AppClientAction_rebootCollector", collector((c, x) -> x.logic ? fail(2, "虚拟电箱不能重启") : ok()));
        table.put("AppClientAction_resetCollector", collector((c, x) -> {
            if (x.logic) {
                return fail(2, "虚拟电箱不能重置");
            }
            x.params.clear();
            return ok();
        }));
        table.put("AppClientAction_addLogicCollector", auth(c -> {
            JsonObject jdata = jdata(c);
            List<Integer> ids = jdata == null ? null : ServerState.intList(jdata.get("switchs"));
            String name = jdata == null || !jdata.has("name") ? null : jdata.get("name").getAsString();
            if (ids == null || name == null || name.isBlank()) {
                return UserActions.missing();
            }
            if (!ownSwitches(c, ids)) {
                return fail(404, "线路不存在");
            }
            int id = ServerState.nextId(state.collectors);
            Collector x = new Collector(id, String.format("V%010d", id), true);
            x.name = name;
            x.ioType = "VIRTUAL";
            x.ownerId = c.user().id;
            x.group.addAll(ids);
            state.collectors.put(id, x);
            return ok();
        }));
        table.put("AppClientAction_updateLogicSwitch", auth(c -> {
            JsonObject jdata = jdata(c);
            List<Integer> ids = jdata == null ? null : ServerState.intList(jdata.get("switchs"));
            Collector x = jdata == null || !jdata.has("collectorID") ? null : logic(c, jdata.get("collectorID").getAsString());
            if (ids == null) {
                return UserActions.missing();
            }
            if (x == null || !ownSwitches(c, ids)) {
                return fail(404, x == null ? "电箱不存在" : "线路不存在");
            }
            x.group.clear();
            x.group.addAll(ids);
            return ok();
        }));
        table.put("AppClientAction_deleteLogicCollector", auth(c -> {
            Collector x = logic(c, c.str("CollectorID"));
            if (x == null) {
                return fail(404, "电箱不存在");
            }
            state.collectors.remove(x.id);
            return ok();
        }));
        table.put("BusinessUserAction_getBusinessOrgCollectors", auth(c -> {
            Org org = org(state, c);
            return org == null ? fail(404, "机构不存在") : list(state.orgCollectors.values().stream()
                    .filter(b -> b.orgId() == org.id && state.collectors.containsKey(b.collectorId()))
                    .map(b -> json("id", String.valueOf(b.id()), "businessOrg", orgBean(state, org),
                            "collector", bean(state.collectors.get(b.collectorId())))));
        }));
        table.put("BusinessUserAction_getAllBusinessOrgCollectors", auth(c -> list(state.collectors.values().stream()
                .filter(x -> !state.orgsHolding(c.user().id, x).isEmpty()).map(CollectorActions::bean))));
        table.put("BusinessUserAction_addCollectorToBusinessOrg", auth(c -> {
            Org org = org(state, c);
            Collector x = device(c.str("SetupCode"));
            if (org == null || x == null) {
                return fail(404, org == null ? "机构不存在" : "设备不存在");
            }
            if (state.orgCollectors.values().stream().anyMatch(b -> b.orgId() == org.id && b.collectorId() == x.id)) {
                return fail(2, "机构已有该电箱");
            }
            int id = ServerState.nextId(state.orgCollectors);
            state.orgCollectors.put(id, new OrgCollector(id, org.id, x.id));
            return ok();
        }));
        table.put("BusinessUserAction_deleteCollectorFromBusinessOrg", auth(c -> {
            Integer id = c.num("BocID");
            OrgCollector b = id == null ? null : state.orgCollectors.get(id);
            if (b == null || !state.orgsOf(c.user().id).contains(b.orgId())) {
                return fail(404, "电箱不存在");
            }
            state.orgCollectors.remove(id);
            return ok();
        }));
    }

    /** The reply for a list: its items, or code 12 when there are none. */
    static JsonObject list(Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array.isEmpty() ? fail(12, "暂无数据") : ok(array);
    }

    /** A collector as CollectorBean reads it. */
    static JsonObject bean(Collector x) {
        return json("collectorID", String.valueOf(x.id), "code", x.code, "deviceName", x.name, "ioType", x.ioType,
                "active", x.online ? 1 : 0, "logic", x.logic, "beShared", false, "verMajor", x.verMajor,
                "verMinor", x.verMinor, "verMajorNew", x.verMajorNew, "verMinorNew", x.verMinorNew, "fileID", x.fileId,
                "sq", x.sq);
    }

    /** An organisation as BusinessOrg reads it, with its enterprise as business. */
    static JsonObject orgBean(ServerState state, Org org) {
        Org root = org;
        while (root.pid != 0 && state.orgs.containsKey(root.pid)) {
            root = state.orgs.get(root.pid);
        }
        return json("id", org.id, "pid", org.pid, "name", org.name, "nodeID", String.valueOf(org.id),
                "business", json("id", root.id, "name", root.name, "code", root.code));
    }

    /** The organisation "BoID" when the user sees it, else null. */
    static Org org(ServerState state, Call c) {
        Integer id = c.num("BoID");
        return id != null && state.orgsOf(c.user().id).contains(id) ? state.orgs.get(id) : null;
    }

    /** Wraps an action on the collector "CollectorID" the user sees (else 404). */
    private Action collector(BiFunction<Call, Collector, JsonObject> action) {
        return auth(c -> {
            Integer id = c.num("CollectorID");
            Collector x = id == null ? null : state.collectors.get(id);
            return state.canSee(c.user(), x) ? action.apply(c, x) : fail(404, "电箱不存在");
        });
    }

    /** The real (not virtual) collector with that code. */
    private Collector device(String code) {
        Collector x = code == null ? null : state.collectorByCode(code.trim());
        return x == null || x.logic ? null : x;
    }

    /** The user's virtual box with that id. */
    private Collector logic(Call c, String id) {
        Collector x = id == null || !id.matches("\\d+") ? null : state.collectors.get(Integer.parseInt(id));
        return x != null && x.logic && c.user().id.equals(x.ownerId) ? x : null;
    }

    private boolean ownSwitches(Call c, List<Integer> ids) {
        return ids.stream().allMatch(id -> state.switches.containsKey(id)
                && state.canSee(c.user(), state.collectors.get(state.switches.get(id).collectorId)));
    }

    /** The JSON object sent as "Jdata"; null when missing or malformed. */
    static JsonObject jdata(Call c) {
        try {
            return JsonParser.parseString(Objects.requireNonNullElse(c.str("Jdata"), "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
