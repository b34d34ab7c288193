// Part of the stand-in server for the app's PowerManager backend: energy of the lines and the user's time-of-use prices.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;
import server.ServerState.Switch;

/**
 * Energy readings worked out from the loads behind each line: a line draws its own load plus that of the lines below
 * it, scaled by the hour of the day, the season and the weekday, at its box's voltage; only hours that have passed
 * count. Costs use the asking user's price of each hour.
 */
final class EnergyActions {
    /** Share of the full load drawn in each hour of the day. */
    private static final double[] HOURLY = {0.15, 0.12, 0.1, 0.1, 0.1, 0.15, 0.35, 0.6, 0.55, 0.4, 0.35, 0.4, 0.5,
            0.4, 0.35, 0.35, 0.4, 0.6, 0.85, 0.95, 0.9, 0.8, 0.55, 0.3};
    /** Share by month, January first: heating and cooling months use more. */
    private static final double[] SEASON = {1.3, 1.25, 1.05, 0.9, 0.85, 1.0, 1.25, 1.3, 1.0, 0.9, 1.05, 1.25};
    private static final double WEEKEND = 1.15;
    private static final double POWER_FACTOR = 0.95;
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH");
    private final ServerState state;

    EnergyActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getQuantityList", auth(this::quantities));
        table.put("AppClientAction_getStatementByDay", statement(c -> {
            LocalDate day = LocalDate.parse(Objects.requireNonNullElse(c.str("Time"), ""));
            return new LocalDateTime[]{day.atStartOfDay(), day.plusDays(1).atStartOfDay()};
        }));
        table.put("AppClientAction_getStatementByMonth", statement(c -> {
            YearMonth month = YearMonth.parse(Objects.requireNonNullElse(c.str("Time"), ""));
            return new LocalDateTime[]{month.atDay(1).atStartOfDay(), month.plusMonths(1).atDay(1).atStartOfDay()};
        }));
        table.put("AppClientAction_getStatementByHour", statement(c -> new LocalDateTime[]{
                LocalDateTime.parse(Objects.requireNonNullElse(c.str("StartTime"), ""), HOUR),
                LocalDateTime.parse(Objects.requireNonNullElse(c.str("EndTime"), ""), HOUR)}));
        table.put("AppClientAction_getTimePrice", auth(c -> {
            double[] prices = prices(c.user().id);
            JsonArray list = new JsonArray();
            for (int h = 0; h < 24; h++) {
                list.add(json("timePoint", String.valueOf(h), "price", prices[h]));
            }
            return ok(list);
        }));
        table.put("AppClientAction_setTimePrice", auth(c -> {
            double[] prices = parsePrices(c.str("Prices"));
            if (prices == null) {
                return fail(2, "电价格式错误");
            }
            state.timePrices.put(c.user().id, prices);
            return ok();
        }));
    }

    /** The month figures of every line of every box the user sees. */
    private JsonObject quantities(Call c) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime monthStart = now.toLocalDate().withDayOfMonth(1).atStartOfDay();
        LocalDateTime lastMonth = monthStart.minusMonths(1);
        LocalDateTime lastYear = monthStart.minusYears(1);
        long elapsed = ChronoUnit.HOURS.between(monthStart, now);
        double[] prices = prices(c.user().id);
        SwitchActions switches = new SwitchActions(state);
        List<JsonObject> list = new ArrayList<>();
        for (Collector x : state.collectors.values()) {
            if (!state.canSee(c.user(), x)) {
                continue;
            }
            JsonArray beans = new JsonArray();
            for (Switch s : state.switchesOf(x)) {
                double month = use(s, monthStart, now, now, prices)[0];
                double last = use(s, lastMonth, monthStart, now, prices)[0];
                double lastYearMonth = use(s, lastYear, lastYear.plusMonths(1), now, prices)[0];
                // savings compare this month so far with the same stretch of the month compared with
                double lastSoFar = use(s, lastMonth, min(lastMonth.plusHours(elapsed), monthStart), now, prices)[0];
                double lastYearSoFar = use(s, lastYear, min(lastYear.plusHours(elapsed), lastYear.plusMonths(1)), now, prices)[0];
                JsonObject bean = switches.bean(s);
                bean.addProperty("month", round(month));
                bean.addProperty("lastMonth", round(last));
                bean.addProperty("lastYearMonth", round(lastYearMonth));
                bean.addProperty("hbjn", saving(lastSoFar, month));
                bean.addProperty("tbjn", saving(lastYearSoFar, month));
                beans.add(bean);
            }
            JsonObject q = new JsonObject();
            q.add("collector", CollectorActions.bean(x));
            q.add("switchs", beans);
            list.add(q);
        }
        return CollectorActions.list(list.stream());
    }

    /** Wraps a statement of the box "CollectorCode" over the period the request names (else 2 or 404). */
    private Action statement(Function<Call, LocalDateTime[]> period) {
        return auth(c -> {
            Collector x = state.collectorByCode(Objects.requireNonNullElse(c.str("CollectorCode"), ""));
            if (!state.canSee(c.user(), x)) {
                return fail(404, "电箱不存在");
            }
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime[] range;
            try {
                range = period.apply(c);
            } catch (DateTimeParseException e) {
                return UserActions.missing();
            }
            if (!range[0].isBefore(range[1])) {
                return fail(2, "开始时间须早于结束时间");
            }
            double[] prices = prices(c.user().id);
            return CollectorActions.list(state.switchesOf(x).stream().map(s -> {
                double[] use = use(s, range[0], range[1], now, prices);
                return json("switchID", s.id, "pid", s.pid, "name", s.name, "iconType", s.iconType,
                        "showValue", round(use[0]), "showPrice", round(use[1]));
            }));
        });
    }

    /** kWh and cost of a line over the whole hours from {@code from} to {@code to} that have ended by {@code now}. */
    private double[] use(Switch s, LocalDateTime from, LocalDateTime to, LocalDateTime now, double[] prices) {
        double kw = load(s) * state.collectors.get(s.collectorId).voltage * POWER_FACTOR / 1000;
        LocalDateTime end = min(to, now.truncatedTo(ChronoUnit.HOURS));
        double kwh = 0;
        double cost = 0;
        for (LocalDateTime t = from.truncatedTo(ChronoUnit.HOURS); t.isBefore(end); t = t.plusHours(1)) {
            double weekend = t.getDayOfWeek().getValue() >= 6 ? WEEKEND : 1;
            double hour = kw * HOURLY[t.getHour()] * SEASON[t.getMonthValue() - 1] * weekend;
            kwh += hour;
            cost += hour * prices[t.getHour()];
        }
        return new double[]{kwh, cost};
    }

    /** The current a line carries when everything below it is on: its own load and that of the lines below. */
    private double load(Switch s) {
        return s.load + state.switches.values().stream().filter(t -> t.pid == s.id).mapToDouble(this::load).sum();
    }

    /** The user's prices by hour: the ones saved, else those of the data file. */
    private double[] prices(String userId) {
        double[] saved = state.timePrices.get(userId);
        if (saved != null) {
            return saved;
        }
        double[] prices = new double[24];
        JsonArray seed = ServerState.array(state.seed, "timePrices");
        for (int h = 0; h < 24; h++) {
            prices[h] = h < seed.size() ? seed.get(h).getAsDouble() : 0;
        }
        return prices;
    }

    /** Reads "hour,price;" for each hour 0 to 23 exactly once with a price of zero or more; null otherwise. */
    static double[] parsePrices(String text) {
        if (text == null) {
            return null;
        }
        double[] prices = new double[24];
        boolean[] seen = new boolean[24];
        int count = 0;
        for (String entry : text.split(";")) {
            if (entry.isBlank()) {
                continue;
            }
            String[] parts = entry.split(",");
            try {
                int hour = Integer.parseInt(parts[0].trim());
                double price = Double.parseDouble(parts[1].trim());
                if (parts.length != 2 || hour < 0 || hour > 23 || seen[hour] || !(price >= 0) || Double.isInfinite(price)) {
                    return null;
                }
                seen[hour] = true;
                prices[hour] = price;
                count++;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return count == 24 ? prices : null;
    }

    /** Saving against a reference as shown, e.g. "12.5%" (negative when more was used); "" without a reference. */
    private static String saving(double reference, double now) {
        return reference <= 0 ? "" : String.format(Locale.ROOT, "%.1f%%", (reference - now) / reference * 100);
    }

    private static LocalDateTime min(LocalDateTime a, LocalDateTime b) {
        return a.isBefore(b) ? a : b;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
