// Part of the stand-in server for the app's PowerManager backend: HTTP, sessions, key exchange, envelopes, dispatch.
package server;

import com.aldabex.domain.utils.AesCrypto;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/** In-memory stand-in for the app's PowerManager backend, listening on 127.0.0.1 at a free port. */
public final class PowerManagerServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String PREFIX = "/PowerManager/";
    private static final Pattern SESSION_ID = Pattern.compile("JSESSIONID=([^;,\\s]+)");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    /** One backend action: gets the request context and returns the reply envelope. */
    @FunctionalInterface
    interface Action {
        JsonObject handle(Call call) throws Exception;
    }

    /** A client session (JSESSIONID): its AES key once exchanged and the user who logged in on it. */
    static final class Session {
        final String id = ServerState.randomHex(16).toUpperCase();
        String aesKey;
        String userId;
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String fileName, String contentType, byte[] bytes) {
    }

    /** The request as an action sees it: session, logged-in user (or null), JSON body, multipart data. */
    record Call(Session session, ServerState.User user, JsonObject body, byte[] multipart, List<Part> parts) {
        /** The body field as text; null when absent or JSON null. */
        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The body field as an int; null when absent or not a number. */
        Integer num(String key) {
            String s = str(key);
            try {
                return s == null ? null : new BigDecimal(s.trim()).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                return null;
            }
        }

        /** The body field holding a JSON int array (or its text); {@code absent} if missing, null if malformed. */
        List<Integer> ints(String key, List<Integer> absent) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? absent : ServerState.intList(e);
        }

        /** The multipart part with that name, or null. */
        Part part(String name) {
            return parts.stream().filter(p -> name.equals(p.name())).findFirst().orElse(null);
        }
    }

    private final ServerState state;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final KeyPair keyPair;
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile boolean keyExchangeOpen = true;

    private PowerManagerServer(ServerState state) throws IOException {
        this.state = state;
        new UserActions(state).register(actions);
        new MemberActions(state).register(actions);
        new HomeActions(state).register(actions);
        new CollectorActions(state).register(actions);
        new SwitchActions(state).register(actions);
        new SceneActions(state).register(actions);
        new EnergyActions(state).register(actions);
        new TimerActions(state).register(actions);
        new CurveActions(state).register(actions);
        new ShareActions(state).register(actions);
        new UpgradeActions(state).register(actions);
        new CustomerActions(state).register(actions);
        new ReportActions(state).register(actions);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "power-manager-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads the data file and starts a server bound to 127.0.0.1 on a free port. */
    public static PowerManagerServer start() throws IOException {
        return new PowerManagerServer(ServerState.load());
    }

    /** The base URL with a trailing slash, e.g. {@code http://127.0.0.1:12345/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Opens or closes the key exchange; while closed commitAesKey answers code 1. Open by default. */
    public void setKeyExchangeOpen(boolean open) {
        keyExchangeOpen = open;
    }

    /** The last verification code sent to {@code phone}, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Makes an action that answers 401 unless a user is logged in. */
    static Action auth(Action action) {
        return c -> c.user() == null ? fail(401, "未登录") : action.handle(c);
    }

    static JsonObject ok() {
        return ok(null);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail(0, "成功");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject fail(int code, String message) {
        return json("code", code, "message", message);
    }

    /** Builds a JSON object from key, value pairs (values: text, numbers, booleans, lists, JSON or null). */
    static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                ServerState.StoredFile file;
                synchronized (state) {
                    file = state.files.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.contentType(), file.bytes());
                }
                return;
            }
            JsonObject reply;
            synchronized (state) {
                Session session = findSession(ex.getRequestHeaders());
                boolean known = session != null;
                if (!known) {
                    session = new Session();
                    sessions.put(session.id, session);
                    ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session.id + "; Path=/; HttpOnly");
                }
                try {
                    TimerActions.tick(state, System.currentTimeMillis());
                    reply = dispatch(ex, path, raw, session, known);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = fail(500, "服务器错误: " + e);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, byte[] raw, Session session, boolean known)
            throws Exception {
        if (!path.startsWith(PREFIX) || !path.endsWith(".do")) {
            return fail(404, "未知接口");
        }
        String name = path.substring(PREFIX.length(), path.length() - ".do".length());
        Headers headers = ex.getRequestHeaders();
        if (name.equals("AppClientAction_getPublicKeyContent")) {
            return ok(json("publicKey", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded())));
        }
        if (name.equals("AppClientAction_commitAesKey")) {
            return known ? commitAesKey(session, headers.getFirst("iToken")) : fail(401, "会话不存在");
        }
        Action action = actions.get(name);
        if (action == null) {
            return fail(404, "未知接口");
        }
        if (!known) {
            // a session this server does not know (ended, or a server restarted): access denied
            return fail(401, "会话不存在");
        }
        String type = headers.getFirst("Content-Type");
        JsonObject body = new JsonObject();
        List<Part> parts = List.of();
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parts = parseMultipart(raw, type);
        } else {
            body = decrypt(session, raw);
            if (body == null) {
                return fail(400, "请求无法解密");
            }
        }
        // the user who logged in on this session, else the one the token names (a new session)
        ServerState.User user = session.userId == null ? null : state.users.get(session.userId);
        if (user == null) {
            user = state.byToken(headers.getFirst("token"));
        }
        return action.handle(new Call(session, user, body, parts.isEmpty() ? null : raw, parts));
    }

    private Session findSession(Headers headers) {
        for (String cookie : headers.getOrDefault("Cookie", List.of())) {
            Matcher m = SESSION_ID.matcher(cookie);
            while (m.find()) {
                Session s = sessions.get(m.group(1));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private JsonObject commitAesKey(Session session, String token) {
        if (!keyExchangeOpen || token == null) {
            return fail(1, "密钥交换失败");
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            String key = new String(rsa.doFinal(Base64.getMimeDecoder().decode(token.trim())),
                    StandardCharsets.US_ASCII);
            if (!key.matches("[\\x20-\\x7e]{16}")) {
                return fail(1, "密钥交换失败");
            }
            session.aesKey = key;
            return ok();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return fail(1, "密钥交换失败");
        }
    }

    /** Decrypts an AES body to a JSON object ({} when empty); null when there is no key or it fails. */
    private static JsonObject decrypt(Session session, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).replaceAll("\\s", "");
        if (session.aesKey == null) {
            return null;
        }
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement json = JsonParser.parseString(AesCrypto.decrypt(text, session.aesKey));
            return json.isJsonNull() ? new JsonObject() : json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (GeneralSecurityException | IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }

    private static List<Part> parseMultipart(byte[] raw, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        String delimiter = "--" + b.group(1);
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
        int pos = all.indexOf(delimiter);
        while (pos >= 0 && !all.startsWith("--", pos + delimiter.length())) {
            int headStart = pos + delimiter.length();
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = headEnd < 0 ? -1 : all.indexOf("\r\n" + delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(all.substring(headStart, headEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            byte[] bytes = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(new Part(headerParam(head, "(?<![A-Za-z*])name=\"([^\"]*)\""),
                    headerParam(head, "filename=\"([^\"]*)\""),
                    headerParam(head, "(?im)^content-type:\\s*([^\\r\\n]+)"), bytes));
            pos = next + 2;
        }
        return parts;
    }

    private static String headerParam(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1).trim() : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
