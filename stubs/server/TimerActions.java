// Part of the stand-in server for the app's PowerManager backend: the timers of switches, running them, and the log of
// switch states that the curves read.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.BiFunction;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Scene;
import server.ServerState.SceneTimer;
import server.ServerState.Switch;
import server.ServerState.SwitchTimer;

/** A switch's timers: listing, adding, changing and deleting them; running the due ones and the due scene timers. */
final class TimerActions {
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";
    private final ServerState state;

    /** Takes the timers of the data file: the "timers" of each switch of each collector. */
    TimerActions(ServerState state) {
        this.state = state;
        for (JsonElement x : ServerState.array(state.seed, "collectors")) {
            for (JsonElement s : ServerState.array(x.getAsJsonObject(), "switches")) {
                for (JsonElement t : ServerState.array(s.getAsJsonObject(), "timers")) {
                    JsonObject o = t.getAsJsonObject();
                    SwitchTimer timer = new SwitchTimer(ServerState.nextId(state.switchTimers),
                            s.getAsJsonObject().get("id").getAsInt());
                    timer.time = ServerState.text(o, "time");
                    timer.switchState = o.get("switchState").getAsInt();
                    timer.repeat = o.get("repeat").getAsInt();
                    timer.enable = o.get("enable").getAsInt();
                    timer.upload = o.has("upload") ? o.get("upload").getAsInt() : 0;
                    state.switchTimers.put(timer.id, timer);
                }
            }
        }
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getTimeTaskBySwitch", byId((c, s) -> CollectorActions.list(timersOf(s).stream()
                .map(t -> json("taskId", String.valueOf(t.id), "enable", t.enable, "upload", t.upload,
                        "switchState", t.switchState, "time", t.time, "repeatState", t.repeat)))));
        table.put("AppClientAction_addOrUpdateTimeTask", byId(this::save));
        table.put("AppClientAction_deleteTimeTask", auth(c -> {
            String id = Objects.requireNonNullElse(c.str("TaskID"), "");
            SwitchTimer t = id.matches("\\d{1,9}") ? state.switchTimers.get(Integer.parseInt(id)) : null;
            if (t == null || !visible(c, state.switches.get(t.switchId))) {
                return fail(404, "定时不存在");
            }
            state.switchTimers.remove(t.id);
            return ok();
        }));
    }

    /**
     * Runs the switch and scene timers due since they last ran, in the order of their moments (a box that is offline
     * misses them), and logs every change of a switch's state: at the timer's moment, or at the switch's last update
     * for a change made by a command or a scene.
     */
    static void tick(ServerState state, long now) {
        List<Object[]> due = new ArrayList<>();
        for (SwitchTimer t : state.switchTimers.values()) {
            if (t.enable == 1 && state.switches.containsKey(t.switchId)) {
                for (long at : firings(t.time, t.repeat, t.since, now)) {
                    due.add(new Object[]{at, t});
                    // a timer without days runs once
                    t.enable = (t.repeat & 0x7f) == 0 ? 0 : 1;
                }
                t.since = now;
            }
        }
        for (SceneTimer t : state.sceneTimers.values()) {
            if (t.state == 1 && state.scenes.containsKey(t.sceneId)) {
                for (long at : firings(t.time, t.weekday, t.since, now)) {
                    due.add(new Object[]{at, t});
                    t.state = (t.weekday & 0x7f) == 0 ? 0 : 1;
                }
                t.since = now;
            }
        }
        due.sort(Comparator.comparingLong(e -> (Long) e[0]));
        for (Object[] e : due) {
            if (e[1] instanceof SceneTimer t) {
                Scene scene = state.scenes.get(t.sceneId);
                SceneActions.run(state, scene, scene.userId, "定时执行", (Long) e[0]);
                continue;
            }
            SwitchTimer t = (SwitchTimer) e[1];
            Switch s = state.switches.get(t.switchId);
            if (state.collectors.get(s.collectorId).online) {
                log(state, s).put(Math.max((Long) e[0], log(state, s).lastKey()), t.switchState);
                s.state = t.switchState;
                s.updated = (Long) e[0];
            }
        }
        for (Switch s : state.switches.values()) {
            TreeMap<Long, Integer> log = log(state, s);
            if (log.lastEntry().getValue() != s.state) {
                log.put(s.updated > log.lastKey() ? s.updated : now, s.state);
            }
        }
    }

    /** The state log of the switch; a switch seen the first time has had its state ever since. */
    static TreeMap<Long, Integer> log(ServerState state, Switch s) {
        return state.stateLog.computeIfAbsent(s.id, id -> new TreeMap<>(Map.of(0L, s.state)));
    }

    /**
     * The moments after since and up to now that a timer at that time ("HH:mm") on the days of repeat fires at; a timer
     * without days fires once (the caller then turns it off).
     */
    private static List<Long> firings(String at, int repeat, long since, long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalTime time = LocalTime.parse(at);
        boolean once = (repeat & 0x7f) == 0;
        List<Long> out = new ArrayList<>();
        LocalDate last = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        for (LocalDate d = Instant.ofEpochMilli(since).atZone(zone).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
            long moment = d.atTime(time).atZone(zone).toInstant().toEpochMilli();
            if (moment > since && moment <= now && (once || (repeat & 1 << (d.getDayOfWeek().getValue() - 1)) != 0)) {
                out.add(moment);
                if (once) {
                    break;
                }
            }
        }
        return out;
    }

    private List<SwitchTimer> timersOf(Switch s) {
        return state.switchTimers.values().stream().filter(t -> t.switchId == s.id)
                .sorted(Comparator.comparing((SwitchTimer t) -> t.time).thenComparingInt(t -> t.id)).toList();
    }

    /** Adds the timer in Jdata to the switch (no taskId) or changes the switch's timer with that id. */
    private JsonObject save(Call c, Switch s) {
        JsonObject o = CollectorActions.jdata(c);
        Integer enable = o == null ? null : number(o, "enable");
        Integer upload = o == null ? null : number(o, "upload");
        Integer switchState = o == null ? null : number(o, "switchState");
        Integer repeat = o == null ? null : number(o, "repeatState");
        String time = o == null ? null : ServerState.text(o, "time");
        if (enable == null || enable < 0 || enable > 1 || upload == null || upload < 0 || upload > 1
                || switchState == null || switchState < 0 || switchState > 1 || repeat == null || repeat < 0
                || repeat > 0xff || time == null || !time.matches(TIME)) {
            return UserActions.missing();
        }
        Collector x = state.collectors.get(s.collectorId);
        if (upload == 1 && !x.online) {
            return fail(2, "电箱不在线，无法保存到电箱");
        }
        String id = ServerState.text(o, "taskId");
        SwitchTimer t;
        if (id == null || id.isEmpty()) {
            t = new SwitchTimer(ServerState.nextId(state.switchTimers), s.id);
        } else {
            t = id.matches("\\d{1,9}") ? state.switchTimers.get(Integer.parseInt(id)) : null;
            if (t == null || t.switchId != s.id) {
                return fail(404, "定时不存在");
            }
        }
        t.enable = enable;
        t.upload = upload;
        t.switchState = switchState;
        t.repeat = repeat;
        t.time = time;
        t.since = System.currentTimeMillis();
        state.switchTimers.put(t.id, t);
        return ok();
    }

    private static Integer number(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private boolean visible(Call c, Switch s) {
        return s != null && state.canSee(c.user(), state.collectors.get(s.collectorId));
    }

    /** Wraps an action on the switch "SwitchID" the user sees (else 404). */
    private Action byId(BiFunction<Call, Switch, JsonObject> action) {
        return auth(c -> {
            Integer id = c.num("SwitchID");
            Switch s = id == null ? null : state.switches.get(id);
            return visible(c, s) ? action.apply(c, s) : fail(404, "线路不存在");
        });
    }
}
