// Part of the stand-in server for the app's PowerManager backend: reports, the alarm, warning, device event and
// security logs of the boxes, and the user's message box.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Stream;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Scene;
import server.ServerState.Switch;

/**
 * What happened on the boxes, kept as it happens: a line operated remotely or by a scene gives a device event and a
 * security log entry, a protection threshold set below (or, for under-voltage, above) the line's reading gives a
 * warning. Alarms, warnings and device events from before the start are seeded ("reportlog" in data.json, "ago"
 * days before today at "at"). Reports sum a week or a month of this per line; the message box tells the user about
 * the records of the boxes they see and of newer firmware, as far as their push options let it.
 */
final class ReportActions {
    /** Parameter ids of the thresholds a reading can cross, with their names. */
    private static final Map<Integer, String> PARAMS = Map.of(5, "过压", 13, "欠压", 17, "漏电", 26, "过流", 30, "过温");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** A line alarm. */
    record Alarm(int id, int collectorId, int switchId, String switchName, String switchCode, String desc, long time) {
    }

    /** A reading of a line beyond a threshold (paramId): the reading and the threshold. */
    record Warning(int id, int collectorId, int switchId, String switchName, String switchCode, int paramId,
                   double value, double threshold, long time) {
    }

    /**
     * What a device reported: a box (switchId null; code 1 time sync, 2 network with data 0 lost / 1 back,
     * 3 line collection failed, 4 reboot) or a line (code -1 closed, -2 opened remotely).
     */
    record Event(int id, int collectorId, Integer switchId, String switchName, String switchCode, int code, int data,
                 long time) {
    }

    /** A security log entry: one line operated (switchId set), or a scene run with the state it set per line. */
    record LogEntry(int id, int collectorId, Integer switchId, String name, String code, String desc,
                    Map<Integer, Integer> actions, long time) {
    }

    private final ServerState state;
    private final long started = System.currentTimeMillis();
    private final List<Alarm> alarms = new ArrayList<>();
    private final List<Warning> warnings = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final List<LogEntry> logs = new ArrayList<>();
    /** Push options by user id: fault, warning, upgrade, device masks. */
    private final Map<String, long[]> options = new HashMap<>();
    /** The messages each user has been shown, by user id. */
    private final Map<String, Set<Integer>> read = new HashMap<>();

    ReportActions(ServerState state) {
        this.state = state;
        JsonObject seed = state.seed.has("reportlog") ? state.seed.getAsJsonObject("reportlog") : new JsonObject();
        for (JsonElement e : ServerState.array(seed, "alarms")) {
            JsonObject o = e.getAsJsonObject();
            Switch s = state.switches.get(o.get("switch").getAsInt());
            alarms.add(new Alarm(alarms.size() + 1, s.collectorId, s.id, s.name, s.code, ServerState.text(o, "desc"),
                    seedTime(o)));
        }
        for (JsonElement e : ServerState.array(seed, "warnings")) {
            JsonObject o = e.getAsJsonObject();
            Switch s = state.switches.get(o.get("switch").getAsInt());
            warnings.add(new Warning(warnings.size() + 1, s.collectorId, s.id, s.name, s.code,
                    o.get("paramId").getAsInt(), o.get("value").getAsDouble(), o.get("threshold").getAsDouble(),
                    seedTime(o)));
        }
        for (JsonElement e : ServerState.array(seed, "events")) {
            JsonObject o = e.getAsJsonObject();
            events.add(new Event(events.size() + 1, o.get("collector").getAsInt(), null, null, null,
                    o.get("code").getAsInt(), o.get("data").getAsInt(), seedTime(o)));
        }
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getLineAlarm", collector((c, x) -> page(c, alarms.stream()
                .filter(a -> onBox(x, a.collectorId(), a.switchId())).sorted(Comparator.comparingLong(Alarm::time).reversed())
                .map(a -> json("type", 0, "name", a.switchName(), "code", a.switchCode(), "desc", a.desc(),
                        "time", time(a.time()))))));
        table.put("AppClientAction_getLineWarning", collector((c, x) -> page(c, warnings.stream()
                .filter(w -> onBox(x, w.collectorId(), w.switchId())).sorted(Comparator.comparingLong(Warning::time).reversed())
                .map(w -> json("id", w.id(), "switchID", w.switchId(), "name", w.switchName(), "code", w.switchCode(),
                        "paramId", w.paramId(), "paramValue", w.value(), "warningValue", w.threshold(),
                        "time", time(w.time()), "line", 1)))));
        table.put("AppClientAction_getDeviceEvent", collector((c, x) -> {
            List<Event> list = events.stream().filter(e -> onBox(x, e.collectorId(), e.switchId()))
                    .sorted(Comparator.comparingLong(Event::time).reversed()).toList();
            return page(c, list.stream().map(e -> {
                Collector box = state.collectors.get(e.collectorId());
                return json("id", e.id(), "no", list.indexOf(e) + 1, "code", e.code(), "data", e.data(),
                        "time", time(e.time()), "deviceType", e.switchId() == null ? 1 : 2,
                        "deviceID", e.switchId() == null ? e.collectorId() : e.switchId(),
                        "collectorCode", box.code, "collectorName", box.name,
                        "switchCode", e.switchCode(), "switchName", e.switchName());
            }));
        }));
        table.put("AppClientAction_getSecurityLog", collector((c, x) -> page(c, logs.stream()
                .filter(l -> l.switchId() == null ? l.actions().keySet().stream().anyMatch(id -> onBox(x, -1, id))
                        : onBox(x, l.collectorId(), l.switchId()))
                .sorted(Comparator.comparingLong(LogEntry::time).reversed()).map(l -> logBean(x, l)))));
        table.put("AppClientAction_getReportList", collector(this::reports));
        table.put("AppClientAction_getReportDetail", collector(this::detail));
        table.put("AppClientAction_getMessageBox", auth(this::messages));
        table.put("AppClientAction_getMessageBoxOption", auth(c -> {
            long[] o = options(c);
            return ok(json("fault", o[0], "warning", o[1], "upgrade", o[2], "device", o[3]));
        }));
        table.put("AppClientAction_setMessageBoxOption", auth(c -> {
            JsonObject jd = CollectorActions.jdata(c);
            long[] masks = new long[4];
            String[] keys = {"fault", "warning", "upgrade", "device"};
            for (int i = 0; i < keys.length; i++) {
                if (jd == null || !jd.has(keys[i]) || !jd.get(keys[i]).isJsonPrimitive()) {
                    return UserActions.missing();
                }
                masks[i] = jd.get(keys[i]).getAsLong();
            }
            options.put(c.user().id, masks);
            return ok();
        }));
        // what other actions do to the lines is recorded once they have done it
        after(table, "AppClientAction_operateSwitch", this::operated);
        after(table, "AppClientAction_doScene", c -> sceneRun(c.num("SceneID")));
        after(table, "BusinessUserAction_doBusinessOrgScene", c -> sceneRun(c.num("BosID")));
        after(table, "AppClientAction_sendSetThreadValueCommand1", this::thresholdsSet);
    }

    /** Replaces an action by one that also records what it did when it succeeded. */
    private static void after(Map<String, Action> table, String name, Consumer<Call> record) {
        Action action = table.get(name);
        if (action != null) {
            table.put(name, c -> {
                JsonObject reply = action.handle(c);
                if (reply.get("code").getAsInt() == 0) {
                    record.accept(c);
                }
                return reply;
            });
        }
    }

    private void operated(Call c) {
        Switch s = state.switches.get(c.num("SwitchID"));
        int cmd = c.num("CmdData");
        long now = System.currentTimeMillis();
        events.add(new Event(events.size() + 1, s.collectorId, s.id, s.name, s.code, cmd == 1 ? -1 : -2, cmd, now));
        logs.add(new LogEntry(logs.size() + 1, s.collectorId, s.id, s.name, s.code, cmd == 1 ? "远程合闸" : "远程分闸",
                Map.of(), now));
    }

    /** The lines a scene run set (those on online boxes) each report it; the run is logged once. */
    private void sceneRun(Integer sceneId) {
        Scene scene = state.scenes.get(sceneId);
        long now = System.currentTimeMillis();
        Map<Integer, Integer> done = new LinkedHashMap<>();
        scene.actions.forEach((id, cmd) -> {
            Switch s = state.switches.get(id);
            if (s != null && state.collectors.get(s.collectorId).online) {
                done.put(id, cmd);
                events.add(new Event(events.size() + 1, s.collectorId, s.id, s.name, s.code, cmd == 1 ? -1 : -2, cmd, now));
            }
        });
        logs.add(new LogEntry(logs.size() + 1, 0, null, scene.name, "", "执行场景", done, now));
    }

    /** Each threshold the line's reading is already beyond gives a warning. */
    private void thresholdsSet(Call c) {
        JsonObject jd = CollectorActions.jdata(c);
        String code = ServerState.text(jd, "switchCode");
        Switch s = state.switches.values().stream().filter(w -> w.code.equals(code)).findFirst().orElseThrow();
        JsonObject reading = new SwitchActions(state).bean(s);
        for (JsonElement e : ServerState.array(jd, "params")) {
            int id = Integer.parseInt(ServerState.text(e.getAsJsonObject(), "id"));
            double threshold = Double.parseDouble(ServerState.text(e.getAsJsonObject(), "value").trim());
            double voltage = reading.get("voltage").getAsDouble();
            double value = switch (id) {
                case 5, 13 -> voltage;
                case 17 -> reading.get("leakCurrent").getAsDouble();
                case 26 -> reading.get("current").getAsDouble();
                case 30 -> reading.get("temperature").getAsDouble();
                default -> Double.NaN;
            };
            boolean crossed = id == 13 ? voltage > 0 && value < threshold : value > threshold;
            if (crossed) {
                warnings.add(new Warning(warnings.size() + 1, s.collectorId, s.id, s.name, s.code, id, value, threshold,
                        System.currentTimeMillis()));
            }
        }
    }

    /** Weekly (timeType 1, Monday to Sunday) and monthly (2) reports that ended in the last "Length" months. */
    private JsonObject reports(Call c, Collector x) {
        Integer months = c.num("Length");
        if (months == null || months < 1) {
            return UserActions.missing();
        }
        LocalDate today = LocalDate.now(ZONE);
        LocalDate from = today.minusMonths(months);
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate end = today.minusDays(today.getDayOfWeek().getValue()); !end.isBefore(from); end = end.minusWeeks(1)) {
            list.add(json("timeType", 1, "startDay", end.minusDays(6).toString(), "endDay", end.toString()));
        }
        for (LocalDate end = today.withDayOfMonth(1).minusDays(1); !end.isBefore(from);
             end = end.withDayOfMonth(1).minusDays(1)) {
            list.add(json("timeType", 2, "startDay", end.withDayOfMonth(1).toString(), "endDay", end.toString()));
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("endDay").getAsString())
                .thenComparing(o -> o.get("timeType").getAsInt()).reversed());
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return ok(array);
    }

    /** Per line: the energy used in the report's days, and its alarms and warnings counted by kind. */
    private JsonObject detail(Call c, Collector x) {
        Integer type = c.num("Type");
        LocalDate start;
        try {
            start = LocalDate.parse(Objects.requireNonNullElse(c.str("Time"), ""));
        } catch (DateTimeParseException e) {
            return UserActions.missing();
        }
        LocalDate end;
        if (type != null && type == 1 && start.getDayOfWeek() == DayOfWeek.MONDAY) {
            end = start.plusDays(6);
        } else if (type != null && type == 2 && start.getDayOfMonth() == 1) {
            end = start.plusMonths(1).minusDays(1);
        } else {
            return fail(2, "报表不存在");
        }
        long from = start.atStartOfDay(ZONE).toInstant().toEpochMilli();
        long to = end.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        long days = end.toEpochDay() - start.toEpochDay() + 1;
        SwitchActions lines = new SwitchActions(state);
        JsonArray power = new JsonArray();
        state.switchesOf(x).forEach(s -> power.add(json("switchName", s.name, "switchCode", s.code,
                "count", Math.round(lines.bean(s).get("power").getAsDouble() * 24 * days / 10.0) / 100.0)));
        Map<List<Object>, Integer> alarmCounts = new LinkedHashMap<>();
        alarms.stream().filter(a -> onBox(x, a.collectorId(), a.switchId()) && a.time() >= from && a.time() < to)
                .forEach(a -> alarmCounts.merge(List.of(a.switchName(), a.switchCode(), a.desc()), 1, Integer::sum));
        Map<List<Object>, Integer> warnCounts = new LinkedHashMap<>();
        warnings.stream().filter(w -> onBox(x, w.collectorId(), w.switchId()) && w.time() >= from && w.time() < to)
                .forEach(w -> warnCounts.merge(List.of(w.switchName(), w.switchCode(), w.paramId()), 1, Integer::sum));
        JsonArray alarm = new JsonArray();
        alarmCounts.forEach((k, n) -> alarm.add(json("switchName", k.get(0), "switchCode", k.get(1), "desc", k.get(2),
                "count", n)));
        JsonArray warn = new JsonArray();
        warnCounts.forEach((k, n) -> warn.add(json("switchName", k.get(0), "switchCode", k.get(1), "errType", k.get(2),
                "count", n)));
        return ok(json("power", power, "alarm", alarm, "warn", warn));
    }

    /**
     * The user's messages (Type "1", the only kind), newest first, as far as the push options let them through;
     * those sent before are marked read.
     */
    private JsonObject messages(Call c) {
        long[] o = options(c);
        List<JsonObject> list = new ArrayList<>();
        List<Collector> boxes = state.collectors.values().stream().filter(x -> !x.logic && state.canSee(c.user(), x))
                .toList();
        for (Collector x : boxes) {
            if ((o[0] & 1) != 0) {
                alarms.stream().filter(a -> a.collectorId() == x.id).forEach(a -> list.add(message(a.id(),
                        x.name + " " + a.switchName() + "：" + a.desc(), a.time())));
            }
            if ((o[1] & 1) != 0) {
                warnings.stream().filter(w -> w.collectorId() == x.id).forEach(w -> list.add(message(100_000 + w.id(),
                        String.format("%s %s：%s预警，当前值%s，预警值%s", x.name, w.switchName(),
                                PARAMS.getOrDefault(w.paramId(), "参数"), w.value(), w.threshold()), w.time())));
            }
            if ((o[2] & 1) != 0 && x.verMajorNew * 1000 + x.verMinorNew > x.verMajor * 1000 + x.verMinor) {
                list.add(message(300_000 + x.id, String.format("%s 有新固件 %d.%d 可升级", x.name, x.verMajorNew,
                        x.verMinorNew), started));
            }
            events.stream().filter(e -> e.collectorId() == x.id && e.switchId() == null).forEach(e -> {
                if (e.code() == 2 && e.data() == 0 && (o[3] & 1) != 0) {
                    list.add(message(200_000 + e.id(), x.name + " 掉线", e.time()));
                } else if (e.code() == 3 && (o[3] & 2) != 0) {
                    list.add(message(200_000 + e.id(), x.name + " 线路采集失败", e.time()));
                }
            });
        }
        JsonArray array = new JsonArray();
        if ("1".equals(c.str("Type"))) {
            Set<Integer> seen = read.computeIfAbsent(c.user().id, k -> new HashSet<>());
            list.sort(Comparator.comparing((JsonObject m) -> m.get("time").getAsString()).reversed());
            for (JsonObject m : list) {
                m.addProperty("read", seen.add(m.get("id").getAsInt()) ? 0 : 1);
                array.add(m);
            }
        }
        return ok(array);
    }

    private static JsonObject message(int id, String content, long time) {
        return json("id", id, "content", content, "time", time(time));
    }

    private long[] options(Call c) {
        return options.computeIfAbsent(c.user().id, k -> new long[]{1, 1, 1, 3});
    }

    /** A security log entry as RecordBean reads it; a scene run lists the lines of the box it set. */
    private JsonObject logBean(Collector x, LogEntry l) {
        if (l.switchId() != null) {
            return json("type", 0, "name", l.name(), "code", l.code(), "desc", l.desc(), "time", time(l.time()));
        }
        JsonArray lines = new JsonArray();
        l.actions().forEach((id, cmd) -> {
            Switch s = state.switches.get(id);
            if (s != null && onBox(x, -1, id)) {
                lines.add(json("type", 0, "name", s.name, "code", s.code, "desc", cmd == 1 ? "合闸" : "分闸"));
            }
        });
        return json("type", 1, "name", l.name(), "code", l.code(), "desc", l.desc(), "time", time(l.time()),
                "switchs", lines);
    }

    /** Whether a record of that box (or of that line, when lineId is set) belongs to box x (a virtual box: its lines). */
    private boolean onBox(Collector x, int collectorId, Integer lineId) {
        return lineId == null ? !x.logic && collectorId == x.id
                : x.logic ? x.group.contains(lineId) : state.switches.containsKey(lineId)
                ? state.switches.get(lineId).collectorId == x.id : collectorId == x.id;
    }

    /** One page ("Start" records skipped, "Length" records) of a list; past its end an empty list. */
    private static JsonObject page(Call c, Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.skip(Math.max(0, Objects.requireNonNullElse(c.num("Start"), 0)))
                .limit(Math.max(1, Objects.requireNonNullElse(c.num("Length"), 20))).forEach(array::add);
        return ok(array);
    }

    /** Wraps an action on the collector "CollectorID" the user sees (else 404). */
    private Action collector(BiFunction<Call, Collector, JsonObject> action) {
        return auth(c -> {
            Integer id = c.num("CollectorID");
            Collector x = id == null ? null : state.collectors.get(id);
            return state.canSee(c.user(), x) ? action.apply(c, x) : fail(404, "电箱不存在");
        });
    }

    private static long seedTime(JsonObject o) {
        return LocalDate.now(ZONE).minusDays(o.get("ago").getAsInt()).atTime(LocalTime.parse(ServerState.text(o, "at")))
                .atZone(ZONE).toInstant().toEpochMilli();
    }

    private static String time(long millis) {
        return SwitchActions.TIME.format(Instant.ofEpochMilli(millis));
    }
}
