// Part of the stand-in server for the app's PowerManager backend: enterprise member actions (BusinessUserAction_*).
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Member;
import server.ServerState.Org;
import server.ServerState.User;

/** Members of business organisations: listing, adding, removing, roles, phones and passwords. */
final class MemberActions {
    private final ServerState state;

    MemberActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("BusinessUserAction_getBusinessOrgUsers", auth(this::list));
        table.put("BusinessUserAction_addBusinessOrgUser", auth(this::add));
        table.put("BusinessUserAction_deleteBusinessOrgUser", member((c, m) -> {
            state.members.remove(m.id);
            return ok(beans(m.orgId));
        }));
        table.put("BusinessUserAction_resetPassword", member((c, m) -> {
            if (c.str("Password") == null) {
                return UserActions.missing();
            }
            user(m).password = c.str("Password");
            return ok(new JsonArray());
        }));
        table.put("BusinessUserAction_setBusinessOrgUserPhone", member(this::setPhone));
        table.put("BusinessUserAction_setBusinessOrgUserAuthority", member((c, m) -> {
            List<Integer> roles = c.ints("Authority", null);
            if (roles == null) {
                return UserActions.missing();
            }
            m.roles = roles;
            return ok(new JsonArray());
        }));
        table.put("BusinessUserAction_getPassword", member((c, m) -> ok(pwdBean(m))));
        table.put("BusinessUserAction_setPassword", member((c, m) -> {
            m.remotePassword = emptyToNull(c.str("Password"));
            return ok(pwdBean(m));
        }));
        table.put("BusinessUserAction_getUserFunctionPwd", member((c, m) -> ok(pwdBean(m))));
        table.put("BusinessUserAction_setFunctionPwd", member((c, m) -> {
            m.functionPassword = emptyToNull(c.str("Password"));
            return ok(pwdBean(m));
        }));
    }

    /** Wraps a membership action: needs a user and an existing membership "UserID" (else 404). */
    private Action member(BiFunction<Call, Member, JsonObject> action) {
        return auth(c -> {
            Integer id = c.num("UserID");
            Member m = id == null ? null : state.members.get(id);
            return m == null ? fail(404, "成员不存在") : action.apply(c, m);
        });
    }

    private JsonObject list(Call c) {
        Integer orgId = c.num("BoID");
        JsonArray beans = orgId == null ? new JsonArray() : beans(orgId);
        return beans.isEmpty() ? fail(12, "暂无数据") : ok(beans);
    }

    private JsonObject add(Call c) {
        Integer orgId = c.num("BoID");
        String name = c.str("UserName");
        String phone = emptyToNull(c.str("Phone"));
        List<Integer> more = c.ints("Jdata", List.of());
        if (orgId == null || name == null || name.isEmpty() || c.str("Password") == null || more == null) {
            return UserActions.missing();
        }
        Set<Integer> orgIds = new LinkedHashSet<>(List.of(orgId));
        orgIds.addAll(more);
        for (int id : orgIds) {
            if (!state.orgs.containsKey(id)) {
                return fail(404, "企业不存在");
            }
        }
        if (state.byName(name) != null) {
            return fail(19, "用户名已存在");
        }
        if (state.byPhone(phone) != null) {
            return fail(7, "该手机号已注册");
        }
        User u = state.addUser(name, phone, c.str("Password"));
        for (int id : orgIds) {
            state.addMember(id, u.id, new ArrayList<>());
        }
        return ok(beans(orgId));
    }

    private JsonObject setPhone(Call c, Member m) {
        String phone = emptyToNull(c.str("Phone"));
        User owner = state.byPhone(phone);
        if (owner != null && owner != user(m)) {
            return fail(7, "该手机号已注册");
        }
        user(m).phone = phone;
        return ok(new JsonArray());
    }

    private User user(Member m) {
        return state.users.get(m.userId);
    }

    private JsonArray beans(int orgId) {
        JsonArray list = new JsonArray();
        for (Member m : state.membersOf(orgId)) {
            list.add(memberBean(m));
        }
        return list;
    }

    private JsonObject memberBean(Member m) {
        User u = user(m);
        Org org = state.orgs.get(m.orgId);
        JsonObject business = json("id", org.id(), "code", org.code(), "name", org.name());
        return json("id", m.id, "roles", m.roles,
                "user", json("id", u.id, "username", u.userName, "phone", u.phone, "headImg", u.headImg,
                        "timeMills", u.created),
                "businessOrg", json("id", org.id(), "name", org.name(), "pid", 0,
                        "nodeID", String.valueOf(org.id()), "business", business));
    }

    private JsonObject pwdBean(Member m) {
        User u = user(m);
        return json("id", m.id, "remote_password", Objects.requireNonNullElse(m.remotePassword, ""),
                "hasPassword", m.functionPassword == null ? 0 : 1,
                "password", Objects.requireNonNullElse(m.functionPassword, ""),
                "user", json("id", u.id, "username", u.userName, "headImg", u.headImg, "timeMills", u.created));
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
