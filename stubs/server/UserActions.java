// Part of the stand-in server for the app's PowerManager backend: account actions (AppClientAction_*).
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.PowerManagerServer.Part;
import server.ServerState.User;

/** Sign-up, sign-in, profile, bindings, push settings and account cancellation. */
final class UserActions {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private final ServerState state;

    UserActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getCode", this::getCode);
        table.put("AppClientAction_validatePhone", c -> state.byPhone(c.str("Phone")) != null
                ? fail(7, "该手机号已注册") : fail(8, "该手机号未注册"));
        table.put("AppClientAction_validateUsername", c -> state.byName(c.str("UserName")) != null
                ? fail(19, "用户名已存在") : fail(13, "用户名可用"));
        table.put("AppClientAction_registByPhone", this::register);
        table.put("AppClientAction_resetPwd", this::resetPwd);
        table.put("AppClientAction_login", this::login);
        table.put("AppClientAction_getToken", c -> signIn(c, state.byName(c.str("UserName"))));
        table.put("AppClientAction_wechatLogin", c -> socialLogin(c, true));
        table.put("AppClientAction_qqLogin", c -> socialLogin(c, false));
        table.put("AppClientAction_getUserMsg", auth(c -> ok(userMsg(c.user()))));
        table.put("AppClientAction_updateUserMsg", auth(this::updateUserMsg));
        table.put("AppClientAction_uploadHeadImg", auth(c -> upload(c, "photo", true)));
        table.put("AppClientAction_uploadVoice", auth(c -> upload(c, "voice", false)));
        table.put("AppClientAction_updatePwd", auth(this::updatePwd));
        table.put("AppClientAction_bindingWechat", auth(c -> binding(c, true)));
        table.put("AppClientAction_bindingQQ", auth(c -> binding(c, false)));
        table.put("AppClientAction_unbindingWechat", update(u -> u.weChatUnionId = null));
        table.put("AppClientAction_unbindingQQ", update(u -> u.qqUnionId = null));
        table.put("AppClientAction_getUserPushSetting", auth(this::pushSettings));
        table.put("AppClientAction_updatePushSetting", auth(this::updatePushSettings));
        table.put("AppClientAction_getAccountCacellation", auth(c -> ok(cancellation(c.user()))));
        table.put("AppClientAction_ApplicationAccountCancellation", auth(this::applyCancellation));
        table.put("AppClientAction_cancelAccountCacellation", update(u -> u.cancellationRequested = null));
    }

    /** An action that changes the logged-in user and answers code 0. */
    private static Action update(Consumer<User> change) {
        return auth(c -> {
            change.accept(c.user());
            return ok();
        });
    }

    static JsonObject missing() {
        return fail(2, "参数不完整");
    }

    private JsonObject getCode(Call c) {
        String phone = c.str("Phone");
        if (phone == null || phone.isEmpty()) {
            return missing();
        }
        state.smsCodes.put(phone, ServerState.smsCode());
        return ok();
    }

    private JsonObject register(Call c) {
        String name = c.str("UserName");
        String phone = c.str("Phone");
        if (!state.codeMatches(phone, c.str("Code"))) {
            return fail(5, "验证码错误");
        }
        if (name == null || name.isEmpty() || c.str("Password") == null) {
            return missing();
        }
        if (state.byName(name) != null) {
            return fail(19, "用户名已存在");
        }
        if (state.byPhone(phone) != null) {
            return fail(7, "该手机号已注册");
        }
        state.smsCodes.remove(phone);
        state.addUser(name, phone, c.str("Password"));
        return ok();
    }

    private JsonObject resetPwd(Call c) {
        String phone = c.str("Phone");
        if (!state.codeMatches(phone, c.str("Code"))) {
            return fail(5, "验证码错误");
        }
        User u = state.byPhone(phone);
        if (u == null) {
            return fail(8, "该手机号未注册");
        }
        if (c.str("Password") == null) {
            return missing();
        }
        state.smsCodes.remove(phone);
        u.password = c.str("Password");
        return ok();
    }

    private JsonObject login(Call c) {
        String name = c.str("UserName");
        User u = state.byName(name);
        if (u == null) {
            u = state.byPhone(c.str("Phone") != null ? c.str("Phone") : name);
        }
        return signIn(c, u);
    }

    /** Checks the password and answers AccountInfo with fresh tokens; the session's user becomes u. */
    private JsonObject signIn(Call c, User u) {
        String password = c.str("Password");
        if (u == null || u.password == null || !u.password.equals(password)) {
            return fail(3, "用户名或密码错误");
        }
        return accountInfo(c, u);
    }

    private JsonObject accountInfo(Call c, User u) {
        c.session().userId = u.id;
        String access = ServerState.randomHex(16);
        state.tokens.put(access, u.id);
        return ok(json("userName", u.userName, "access_token", access, "refresh_token", ServerState.randomHex(16),
                "expired", false, "scope", "all", "token_type", "bearer", "expires_in", 7200,
                "headImg", u.headImg, "id", u.id, "nickName", u.nickName, "phone", u.phone,
                "timeMills", String.valueOf(u.created), "weChatUnionId", u.weChatUnionId, "qqUnionId", u.qqUnionId));
    }

    /** The WeChat union id the stand-in derives from "Code" (28 hex chars of its SHA-256), or null. */
    private static String wechatId(Call c) {
        String code = c.str("Code");
        // The real WeChat sign-in works differently: the backend sends this code to WeChat's OAuth
        // service and gets the user's union id back. Here nothing goes to WeChat, so any non-empty
        // code is accepted, and the same code always gives the same id.
        return code == null || code.isEmpty() ? null : ServerState.sha256(code).substring(0, 28);
    }

    /** The QQ union id: the "OpenID" itself, or null. */
    private static String qqId(Call c) {
        String openId = c.str("OpenID");
        return openId == null || openId.isEmpty() ? null : openId;
    }

    /** WeChat or QQ sign-in: finds the user with that union id or creates one on first sign-in. */
    private JsonObject socialLogin(Call c, boolean wechat) {
        String id = wechat ? wechatId(c) : qqId(c);
        if (id == null) {
            return fail(3, "授权失败");
        }
        User u = state.users.values().stream().filter(x -> id.equals(wechat ? x.weChatUnionId : x.qqUnionId))
                .findFirst().orElse(null);
        if (u == null) {
            u = state.addUser(wechat ? "wx" + id : "qq" + ServerState.sha256(id).substring(0, 36), null, null);
            bind(u, id, wechat);
        }
        return accountInfo(c, u);
    }

    private static void bind(User u, String id, boolean wechat) {
        if (wechat) {
            u.weChatUnionId = id;
        } else {
            u.qqUnionId = id;
        }
    }

    private JsonObject binding(Call c, boolean wechat) {
        String id = wechat ? wechatId(c) : qqId(c);
        if (id == null) {
            return fail(3, "授权失败");
        }
        bind(c.user(), id, wechat);
        return ok();
    }

    private static JsonObject userMsg(User u) {
        return json("id", u.id, "username", u.userName, "phone", u.phone, "nickName", u.nickName,
                "headImg", u.headImg, "wechatUnionID", u.weChatUnionId, "qqUnionID", u.qqUnionId);
    }

    private JsonObject updateUserMsg(Call c) {
        User u = c.user();
        String phone = c.str("Phone");
        User owner = state.byPhone(phone);
        if (owner != null && owner != u) {
            return fail(7, "该手机号已注册");
        }
        if (phone != null) {
            u.phone = phone.isEmpty() ? null : phone;
        }
        if (c.str("NickName") != null) {
            u.nickName = c.str("NickName");
        }
        if (c.str("HeadImg") != null) {
            u.headImg = c.str("HeadImg");
        }
        return ok();
    }

    private JsonObject upload(Call c, String partName, boolean headImg) {
        Part part = c.part(partName);
        if (part == null) {
            return fail(2, "缺少文件 " + partName);
        }
        String name = state.storeFile(part);
        if (headImg) {
            c.user().headImg = "files/" + name;
        }
        return ok(json("fileName", name, "headImg", "files/" + name));
    }

    private JsonObject updatePwd(Call c) {
        User u = c.user();
        if (u.password == null || !u.password.equals(c.str("OldPassword"))) {
            return fail(3, "原密码错误");
        }
        if (c.str("Password") == null) {
            return missing();
        }
        u.password = c.str("Password");
        return ok();
    }

    private JsonObject pushSettings(Call c) {
        JsonArray list = new JsonArray();
        c.user().notices.forEach(id -> list.add(json("noticeId", id)));
        return ok(list);
    }

    private JsonObject updatePushSettings(Call c) {
        List<Integer> ids = c.ints("Jdata", null);
        if (ids == null) {
            return missing();
        }
        c.user().notices.clear();
        c.user().notices.addAll(ids);
        return ok();
    }

    private static JsonObject cancellation(User u) {
        return json("id", Integer.parseInt(u.id), "phone", u.phone, "time",
                u.cancellationRequested == null ? null : TIME.format(Instant.ofEpochMilli(u.cancellationRequested)));
    }

    private JsonObject applyCancellation(Call c) {
        User u = c.user();
        if (u.password == null || !u.password.equals(c.str("Password"))) {
            return fail(3, "密码错误");
        }
        String phone = c.str("Phone");
        if (phone == null || !phone.equals(u.phone)) {
            return fail(9, "手机号与账号不符");
        }
        if (!state.codeMatches(phone, c.str("Code"))) {
            return fail(5, "验证码错误");
        }
        state.smsCodes.remove(phone);
        u.cancellationRequested = System.currentTimeMillis();
        return ok();
    }
}
