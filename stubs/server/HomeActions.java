// Part of the stand-in server for the app's PowerManager backend: the home screen (organisation tree, videos,
// WeChat subscription).
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Org;

/** The organisations a user belongs to with the departments below them, and what the home screen polls. */
final class HomeActions {
    private final ServerState state;

    HomeActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("BusinessUserAction_getBusinessOrgs", auth(this::orgs));
        table.put("BusinessUserAction_addBusinessOrg", auth(c -> {
            Integer pid = c.num("Pid");
            if (pid == null || !state.orgs.containsKey(pid) || c.str("Name") == null) {
                return fail(2, "参数不完整");
            }
            int id = state.orgs.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            state.orgs.put(id, new Org(id, pid, c.str("Name"), state.orgs.get(pid).code()));
            return ok(new JsonArray());
        }));
        table.put("BusinessUserAction_updateBusinessOrg", auth(c -> {
            Org org = org(c);
            if (org == null || c.str("Name") == null) {
                return fail(404, "机构不存在");
            }
            org.name = c.str("Name");
            return ok(new JsonArray());
        }));
        table.put("BusinessUserAction_deleteBusinessOrg", auth(c -> {
            Org org = org(c);
            if (org == null) {
                return fail(404, "机构不存在");
            }
            if (state.orgs.values().stream().anyMatch(o -> o.pid == org.id)) {
                return fail(2, "请先删除下级机构");
            }
            state.orgs.remove(org.id);
            state.members.values().removeIf(m -> m.orgId == org.id);
            return ok(new JsonArray());
        }));
        table.put("AppClientAction_getVideoInfo", auth(c -> {
            JsonArray videos = ServerState.array(state.seed, "videos");
            if (videos.size() == 0) {
                return fail(12, "暂无数据");
            }
            JsonObject latest = videos.get(videos.size() - 1).getAsJsonObject().deepCopy();
            latest.addProperty("count", videos.size());
            return ok(latest);
        }));
        table.put("AppClientAction_getWxSubscribed", auth(c -> ok(json("isSubscribed", c.user().weChatUnionId == null ? 0 : 1))));
    }

    private Org org(Call c) {
        Integer id = c.num("BoID");
        return id == null ? null : state.orgs.get(id);
    }

    /** The user's organisations and every department below them, parents first. */
    private JsonObject orgs(Call c) {
        Set<Integer> visible = new HashSet<>();
        state.members.values().stream().filter(m -> m.userId.equals(c.user().id)).forEach(m -> visible.add(m.orgId));
        boolean grew = true;
        while (grew) {
            grew = state.orgs.values().stream().filter(o -> visible.contains(o.pid)).map(o -> visible.add(o.id))
                    .reduce(false, Boolean::logicalOr);
        }
        JsonArray list = new JsonArray();
        for (Org org : state.orgs.values()) {
            if (visible.contains(org.id)) {
                Org root = org;
                while (root.pid != 0 && state.orgs.containsKey(root.pid)) {
                    root = state.orgs.get(root.pid);
                }
                long children = state.orgs.values().stream().filter(o -> o.pid == org.id).count();
                list.add(json("id", org.id, "pid", org.pid, "name", org.name, "nodeID", String.valueOf(org.id),
                        "cc", state.membersOf(org.id).size(), "cc1", children, "sequence", org.id,
                        "business", json("id", root.id, "name", root.name, "code", root.code)));
            }
        }
        return list.size() == 0 ? fail(12, "暂无数据") : ok(list);
    }
}
