// Part of the stand-in server for the app's PowerManager backend: the curves of a switch's readings, worked out from
// the logged states of the switch and the lines around it.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ToDoubleFunction;
import java.util.stream.Stream;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Switch;

/**
 * Readings of a switch over a day (every half hour, and now for today) and their daily low, high and mean over a
 * month. A reading at a moment follows from which lines were closed then (the state log) and the loads behind them,
 * as the switch's live readings do.
 */
final class CurveActions {
    private static final long STEP = 30 * 60_000L;
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final List<String> SIGNALS = List.of("voltage", "current", "leakCurrent", "temperature", "power");
    private final ServerState state;

    CurveActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getSignalValues", signal((c, s, type) -> {
            LocalDate day;
            try {
                day = LocalDate.parse(Objects.requireNonNullElse(c.str("Time"), ""));
            } catch (DateTimeParseException e) {
                return UserActions.missing();
            }
            return CollectorActions.list(samples(day).stream().map(t -> json("time",
                    HOUR.format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault())),
                    "value", String.valueOf(round(reading(s, type, t), type)))));
        }));
        table.put("AppClientAction_getSignalPeakValleyValues", signal((c, s, type) -> {
            YearMonth month;
            try {
                month = YearMonth.parse(Objects.requireNonNullElse(c.str("Time"), ""));
            } catch (DateTimeParseException e) {
                return UserActions.missing();
            }
            if (!"month".equals(c.str("Period"))) {
                return UserActions.missing();
            }
            Stream.Builder<JsonObject> days = Stream.builder();
            for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
                double[] values = samples(day).stream().mapToDouble(t -> reading(s, type, t)).toArray();
                if (values.length > 0) {
                    days.add(json("time", DAY.format(day), "min", round(min(values), type), "max",
                            round(max(values), type), "value", round(Arrays.stream(values).average().orElse(0), type)));
                }
            }
            return CollectorActions.list(days.build());
        }));
    }

    /** The moments of a day's curve: every half hour up to now, and now when the day is today. */
    private static List<Long> samples(LocalDate day) {
        long now = System.currentTimeMillis();
        long start = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Long> out = new ArrayList<>();
        for (long t = start; t < end && t <= now; t += STEP) {
            out.add(t);
        }
        if (now > start && now < end && out.get(out.size() - 1) < now) {
            out.add(now);
        }
        return out;
    }

    /** The signal of the switch at moment t, as SwitchActions reports it live. */
    private double reading(Switch s, String type, long t) {
        Collector x = state.collectors.get(s.collectorId);
        Switch parent = state.switches.get(s.pid);
        double current = flow(s, t, w -> w.load);
        double voltage = (parent == null ? x.online : powered(parent, t)) ? x.voltage - 0.02 * current : 0;
        double heat = s.maxa > 0 ? current / s.maxa : 0;
        return switch (type) {
            case "voltage" -> voltage;
            case "current" -> current;
            case "leakCurrent" -> flow(s, t, w -> w.leak);
            case "temperature" -> x.online ? 24 + 30 * heat * heat : 0;
            default -> voltage * current * 0.95;
        };
    }

    /** The state the switch had at t: from its log, else its state now. */
    private int stateAt(Switch s, long t) {
        var entry = TimerActions.log(state, s).floorEntry(t);
        return entry == null ? s.state : entry.getValue();
    }

    private boolean powered(Switch s, long t) {
        Switch parent = state.switches.get(s.pid);
        return stateAt(s, t) == 1 && (parent == null ? state.collectors.get(s.collectorId).online : powered(parent, t));
    }

    private double flow(Switch s, long t, ToDoubleFunction<Switch> own) {
        return powered(s, t) ? own.applyAsDouble(s) + state.switches.values().stream().filter(w -> w.pid == s.id)
                .mapToDouble(w -> flow(w, t, own)).sum() : 0;
    }

    /** A curve action on the switch "SwitchID" the user sees (else 404) and the signal "Type" (else 2). */
    private Action signal(CurveAction action) {
        return auth(c -> {
            Integer id = c.num("SwitchID");
            Switch s = id == null ? null : state.switches.get(id);
            if (s == null || !state.canSee(c.user(), state.collectors.get(s.collectorId))) {
                return fail(404, "线路不存在");
            }
            return SIGNALS.contains(c.str("Type")) ? action.apply(c, s, c.str("Type")) : UserActions.missing();
        });
    }

    @FunctionalInterface
    private interface CurveAction {
        JsonObject apply(Call c, Switch s, String type);
    }

    private static double min(double[] values) {
        return Arrays.stream(values).min().orElse(0);
    }

    private static double max(double[] values) {
        return Arrays.stream(values).max().orElse(0);
    }

    /** Rounded as the live readings are: current to 0.01, the others to 0.1. */
    private static double round(double value, String type) {
        int scale = type.equals("current") ? 100 : 10;
        return (double) Math.round(value * scale) / scale;
    }
}
