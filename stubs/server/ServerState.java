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
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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

    /** A business organisation (enterprise). */
    record Org(int id, String name, String code) {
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

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Org> orgs = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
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

    /** Reads a JSON array of ints given as an array or as its text; null when it is not one. */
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
                out.add(item.getAsInt());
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
        for (JsonElement e : array(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(text(o, "userName"), text(o, "phone"), md5(text(o, "password")));
            u.nickName = text(o, "nickName");
            u.headImg = text(o, "headImg");
        }
        for (JsonElement e : array(root, "orgs")) {
            JsonObject o = e.getAsJsonObject();
            Org org = new Org(o.get("id").getAsInt(), text(o, "name"), text(o, "code"));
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
        return s;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
