// Part of the stand-in server for the app's PowerManager backend: the in-memory state and its seed data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** Everything the stand-in knows; callers hold the lock of this object while they use it. */
final class ServerState {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An account. Passwords are kept as the app sends them: lowercase hex MD5. */
    static final class User {
        final String id;
        final long created = System.currentTimeMillis();
        final Set<Integer> notices = new TreeSet<>(List.of(1, 2, 3, 4, 5));
        String userName, phone, password, nickName, headImg, weChatUnionId, qqUnionId;
        Long cancellationRequested;

        User(String id) {
            this.id = id;
        }
    }

    /** A business organisation: an enterprise (pid 0) or a department under its parent pid. */
    static final class Org {
        final int id;
        final String code;
        int pid;
        String name;

        Org(int id, int pid, String name, String code) {
            this.id = id;
            this.pid = pid;
            this.name = name;
            this.code = code;
        }

        int id() {
            return id;
        }

        String name() {
            return name;
        }

        String code() {
            return code;
        }
    }

    /** A user's membership in an organisation. */
    static final class Member {
        final int id;
        final int orgId;
        final String userId;
        List<Integer> roles;
        String remotePassword;
        String functionPassword;

        Member(int id, int orgId, String userId, List<Integer> roles) {
            this.id = id;
            this.orgId = orgId;
            this.userId = userId;
            this.roles = roles;
        }
    }

    /** An uploaded file. */
    record StoredFile(byte[] bytes, String contentType) {
    }

    /** An electrical box known by its 11-character code, or a user's virtual box grouping switches of others. */
    static final class Collector {
        final int id;
        final String code;
        final boolean logic;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Integer> group = new ArrayList<>();
        String name, ioType, ownerId;
        boolean online = true;
        int verMajor, verMinor, verMajorNew, verMinorNew, fileId, sq;
        double voltage;

        Collector(int id, String code, boolean logic) {
            this.id = id;
            this.code = code;
            this.logic = logic;
        }
    }

    /** A switch (line, breaker) of a collector; its readings follow from its state and the load behind it. */
    static final class Switch {
        final int id;
        final int collectorId;
        final String code;
        final Map<String, String> params = new HashMap<>();
        String name;
        int pid, iconType, maxa, mask, state, order, modelMajor = 1, verMajor = 2, verMinor = 5;
        /** Current (A) and leakage (mA) of what hangs on this line itself, while it is powered. */
        double load, leak;
        long updated = System.currentTimeMillis();

        Switch(int id, int collectorId, String code) {
            this.id = id;
            this.collectorId = collectorId;
            this.code = code;
        }
    }

    /** A collector's entry in an organisation. */
    record OrgCollector(int id, int orgId, int collectorId) {
    }

    /** A scene of a user (orgId null) or of an organisation: the state it sets per switch id. */
    static final class Scene {
        final int id;
        final Integer orgId;
        final String userId;
        final Map<Integer, Integer> actions = new LinkedHashMap<>();
        String name;
        int iconType;

        Scene(int id, Integer orgId, String userId) {
            this.id = id;
            this.orgId = orgId;
            this.userId = userId;
        }
    }

    /**
     * A timer running a scene at time ("HH:mm") on the days of the weekday mask (bits 0..6 Monday..Sunday; none of
     * them: once); state 1 enabled. It has run up to since.
     */
    static final class SceneTimer {
        final int id;
        final int sceneId;
        int weekday, state;
        String time;
        long since = System.currentTimeMillis();

        SceneTimer(int id, int sceneId) {
            this.id = id;
            this.sceneId = sceneId;
        }
    }

    /**
     * A timer of a switch: at time ("HH:mm") on the days of repeat (bits 0..6 Monday..Sunday; none of them: once) it
     * sets the switch to switchState (1 closed); enable 1 on; upload 1 also written to the box. It has run up to since.
     */
    static final class SwitchTimer {
        final int id;
        final int switchId;
        int enable, upload, switchState, repeat;
        String time;
        long since = System.currentTimeMillis();

        SwitchTimer(int id, int switchId) {
            this.id = id;
            this.switchId = switchId;
        }
    }

    /** A box its owner shares with another user: on (enable 1) or paused, with that user's password per main line. */
    static final class Share {
        final int id;
        final int collectorId;
        final String userId;
        final Map<Integer, String> passwords = new HashMap<>();
        int enable = 1;

        Share(int id, int collectorId, String userId) {
            this.id = id;
            this.collectorId = collectorId;
            this.userId = userId;
        }
    }

    /** One run of a scene. */
    record SceneLog(String userId, Integer orgId, String sceneName, String source, long time) {
    }

    /** A customer service topic a user opened, with its chat, oldest message first. */
    static final class Topic {
        final int id;
        final String userId;
        final String title, content;
        final long created = System.currentTimeMillis();
        long updated = created;
        final List<ChatMessage> messages = new ArrayList<>();

        Topic(int id, String userId, String title, String content) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.content = content;
        }
    }

    /** One chat message: from the user (userId) or the service (userId null); type 0 text, 1 voice file. */
    record ChatMessage(String userId, String username, String headImg, String content, int type, int duration,
                       long time) {
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Org> orgs = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** The whole data file, for the areas that read their own parts of it. */
    JsonObject seed;
    final Map<Integer, Collector> collectors = new LinkedHashMap<>();
    final Map<Integer, Switch> switches = new LinkedHashMap<>();
    final Map<Integer, OrgCollector> orgCollectors = new LinkedHashMap<>();
    final Map<Integer, Scene> scenes = new LinkedHashMap<>();
    final Map<Integer, SceneTimer> sceneTimers = new LinkedHashMap<>();
    final List<SceneLog> sceneLogs = new ArrayList<>();
    /** Time-of-use prices by user id, one per hour of the day; users without any have those of the data file. */
    final Map<String, double[]> timePrices = new HashMap<>();
    final Map<Integer, SwitchTimer> switchTimers = new LinkedHashMap<>();
    /** The states of each switch over time, by switch id: from which moment (ms) it had which state. */
    final Map<Integer, TreeMap<Long, Integer>> stateLog = new HashMap<>();
    final Map<Integer, Share> shares = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    /** Switch commands by controller id. */
    final Map<String, Integer> controllers = new HashMap<>();
    private int nextUserId = 1;
    private int nextMemberId = 1;

    User addUser(String userName, String phone, String passwordHash) {
        User u = new User(String.valueOf(nextUserId++));
        u.userName = userName;
        u.phone = phone;
        u.password = passwordHash;
        users.put(u.id, u);
        return u;
    }

    Member addMember(int orgId, String userId, List<Integer> roles) {
        Member m = new Member(nextMemberId++, orgId, userId, roles);
        members.put(m.id, m);
        return m;
    }

    /** The next free key of a map keyed by id. */
    static int nextId(Map<Integer, ?> map) {
        return map.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
    }

    Collector collectorByCode(String code) {
        return collectors.values().stream().filter(x -> x.code.equals(code)).findFirst().orElse(null);
    }

    /** The organisations a user is a member of and every department below them. */
    Set<Integer> orgsOf(String userId) {
        Set<Integer> ids = new TreeSet<>();
        members.values().stream().filter(m -> m.userId.equals(userId)).forEach(m -> ids.add(m.orgId));
        int size;
        do {
            size = ids.size();
            orgs.values().stream().filter(o -> ids.contains(o.pid)).forEach(o -> ids.add(o.id));
        } while (ids.size() > size);
        ids.retainAll(orgs.keySet());
        return ids;
    }

    /** The organisations visible to the user that hold the collector. */
    List<Integer> orgsHolding(String userId, Collector x) {
        Set<Integer> mine = orgsOf(userId);
        return orgCollectors.values().stream().filter(b -> b.collectorId() == x.id && mine.contains(b.orgId()))
                .map(OrgCollector::orgId).toList();
    }

    boolean canSee(User u, Collector x) {
        return x != null && (u.id.equals(x.ownerId) || !orgsHolding(u.id, x).isEmpty() || sharedWith(u, x) != null);
    }

    /** The share of the box with the user while it is on and the box has an owner; else null. */
    Share sharedWith(User u, Collector x) {
        return x.ownerId == null ? null : shares.values().stream()
                .filter(sh -> sh.collectorId == x.id && sh.userId.equals(u.id) && sh.enable == 1).findFirst().orElse(null);
    }

    /** The switches of a collector (the grouped ones of a virtual box) in their set order. */
    List<Switch> switchesOf(Collector x) {
        return switches.values().stream().filter(s -> x.logic ? x.group.contains(s.id) : s.collectorId == x.id)
                .sorted(Comparator.comparingInt((Switch s) -> s.order).thenComparingInt(s -> s.id)).toList();
    }

    /** The remote-operation password of the user's membership in the organisation or one above it; null if none. */
    String remotePassword(String userId, int orgId) {
        for (Org o = orgs.get(orgId); o != null; o = orgs.get(o.pid)) {
            for (Member m : members.values()) {
                if (m.orgId == o.id && m.userId.equals(userId) && m.remotePassword != null) {
                    return m.remotePassword;
                }
            }
        }
        return null;
    }

    User byName(String userName) {
        return userName == null ? null
                : users.values().stream().filter(u -> userName.equals(u.userName)).findFirst().orElse(null);
    }

    User byPhone(String phone) {
        return phone == null || phone.isEmpty() ? null
                : users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    User byToken(String token) {
        String id = token == null ? null : tokens.get(token.trim());
        return id == null ? null : users.get(id);
    }

    List<Member> membersOf(int orgId) {
        return members.values().stream().filter(m -> m.orgId == orgId).toList();
    }

    /** Whether {@code code} is the last verification code sent to {@code phone}. */
    boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    /** Keeps an uploaded file and returns the name it is served under ({@code files/<name>}). */
    String storeFile(PowerManagerServer.Part part) {
        String original = part.fileName() == null ? "" : part.fileName();
        String ext = original.replaceAll("^.*?(\\.[A-Za-z0-9]{1,8})?$", "$1");
        String name = randomHex(8) + ext;
        files.put(name, new StoredFile(part.bytes(), Objects.requireNonNullElse(part.contentType(), "image/jpeg")));
        return name;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A random six-digit verification code. */
    static String smsCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String md5(String plain) {
        return plain == null ? null : digest("MD5", plain);
    }

    static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a JSON array of ints (or of objects with a boId) given as an array or as its text; null when it is not one. */
    static List<Integer> intList(JsonElement e) {
        try {
            if (e != null && e.isJsonPrimitive()) {
                String text = e.getAsString().trim();
                e = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text);
            }
            if (e == null || !e.isJsonArray()) {
                return null;
            }
            List<Integer> out = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                // organisations come as objects with their boId
                out.add((item.isJsonObject() ? item.getAsJsonObject().get("boId") : item).getAsInt());
            }
            return out;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Loads the seed data: resource /server/data.json, else the file stubs/server/data.json. */
    static ServerState load() throws IOException {
        InputStream in = PowerManagerServer.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs", "server", "data.json"));
        }
        JsonObject root;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ServerState s = new ServerState();
        s.seed = root;
        for (JsonElement e : array(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(text(o, "userName"), text(o, "phone"), md5(text(o, "password")));
            u.nickName = text(o, "nickName");
            u.headImg = text(o, "headImg");
        }
        for (JsonElement e : array(root, "orgs")) {
            JsonObject o = e.getAsJsonObject();
            Org org = new Org(o.get("id").getAsInt(), o.has("pid") ? o.get("pid").getAsInt() : 0, text(o, "name"), text(o, "code"));
            s.orgs.put(org.id(), org);
            for (JsonElement me : array(o, "members")) {
                JsonObject mo = me.getAsJsonObject();
                User u = s.byName(text(mo, "userName"));
                if (u == null) {
                    throw new IOException("data.json: unknown member " + mo);
                }
                List<Integer> roles = intList(mo.get("roles"));
                s.addMember(org.id(), u.id, roles == null ? new ArrayList<>() : roles);
            }
        }
        for (JsonElement e : array(root, "collectors")) {
            JsonObject o = e.getAsJsonObject();
            Collector x = new Collector(o.get("id").getAsInt(), text(o, "code"), false);
            x.name = text(o, "name");
            x.ioType = text(o, "ioType");
            User owner = s.byName(text(o, "owner"));
            x.ownerId = owner == null ? null : owner.id;
            List<Integer> ver = intList(o.get("version"));
            List<Integer> newest = intList(o.get("newVersion"));
            x.verMajor = ver.get(0);
            x.verMinor = ver.get(1);
            x.verMajorNew = newest.get(0);
            x.verMinorNew = newest.get(1);
            x.fileId = o.get("fileId").getAsInt();
            x.sq = o.get("sq").getAsInt();
            x.voltage = o.get("voltage").getAsDouble();
            x.online = !o.has("online") || o.get("online").getAsBoolean();
            s.collectors.put(x.id, x);
            for (int orgId : Objects.requireNonNullElse(intList(o.get("orgs")), List.<Integer>of())) {
                int id = nextId(s.orgCollectors);
                s.orgCollectors.put(id, new OrgCollector(id, orgId, x.id));
            }
            for (JsonElement se : array(o, "switches")) {
                JsonObject so = se.getAsJsonObject();
                Switch w = new Switch(so.get("id").getAsInt(), x.id, text(so, "code"));
                w.name = text(so, "name");
                w.pid = so.has("pid") ? so.get("pid").getAsInt() : 0;
                w.iconType = so.get("icon").getAsInt();
                w.maxa = so.get("maxa").getAsInt();
                w.mask = so.has("mask") ? so.get("mask").getAsInt() : 0;
                w.state = so.get("state").getAsInt();
                w.order = w.id;
                w.load = so.get("load").getAsDouble();
                w.leak = so.get("leak").getAsDouble();
                s.switches.put(w.id, w);
            }
        }
        for (JsonElement e : array(root, "scenes")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.byName(text(o, "user"));
            Scene sc = new Scene(o.get("id").getAsInt(), o.has("org") ? o.get("org").getAsInt() : null, u == null ? null : u.id);
            sc.name = text(o, "name");
            sc.iconType = o.get("icon").getAsInt();
            for (JsonElement a : array(o, "actions")) {
                sc.actions.put(a.getAsJsonObject().get("switchID").getAsInt(), a.getAsJsonObject().get("cmdData").getAsInt());
            }
            s.scenes.put(sc.id, sc);
            for (JsonElement t : array(o, "timers")) {
                JsonObject to = t.getAsJsonObject();
                SceneTimer timer = new SceneTimer(nextId(s.sceneTimers), sc.id);
                timer.weekday = to.get("weekday").getAsInt();
                timer.time = text(to, "time");
                timer.state = to.get("state").getAsInt();
                s.sceneTimers.put(timer.id, timer);
            }
        }
        return s;
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
