// Part of the stand-in server for the app's PowerManager backend: customer service topics and their chat, and the
// video library.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.ChatMessage;
import server.ServerState.Topic;

/**
 * A user's customer service topics and the chat on each. The service answers a text that names a
 * question of the data file's "faqs" with that question's stored answer; other texts wait for a person.
 */
final class CustomerActions {
    /** The name the service's messages carry. */
    static final String SERVICE = "客服";
    private static final int TEXT = 0;
    private static final int VOICE = 1;
    private final ServerState state;

    CustomerActions(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_addTopic", auth(c -> {
            String title = trimmed(c.str("Topic"));
            String content = trimmed(c.str("Content"));
            if (title == null || content == null) {
                return fail(2, "请填写问题标题和描述");
            }
            Topic t = new Topic(ServerState.nextId(state.topics), c.user().id, title, content);
            state.topics.put(t.id, t);
            answer(t, title + "\n" + content);
            return ok();
        }));
        table.put("AppClientAction_getTopicList", auth(c -> page(c, state.topics.values().stream()
                .filter(t -> t.userId.equals(c.user().id))
                .sorted(Comparator.comparingLong((Topic t) -> -t.updated).thenComparingInt(t -> -t.id))
                .map(t -> (JsonElement) json("id", t.id, "topic", t.title, "content", t.content,
                        "time", time(t.created), "updateTime", time(t.updated)))
                .toList())));
        table.put("AppClientAction_sendMessage", auth(c -> {
            Topic t = topic(c);
            if (t == null) {
                return fail(404, "问题不存在");
            }
            String content = trimmed(c.str("Content"));
            Integer type = c.num("Type");
            Integer duration = c.num("Duration");
            if (content == null || type == null || (type != TEXT && type != VOICE)) {
                return fail(2, "消息不完整");
            }
            if (type == VOICE && (!state.files.containsKey(content) || duration == null || duration <= 0)) {
                return fail(2, "语音文件不存在");
            }
            t.messages.add(new ChatMessage(c.user().id, c.user().userName, c.user().headImg, content, type,
                    type == VOICE ? duration : 0, System.currentTimeMillis()));
            t.updated = System.currentTimeMillis();
            if (type == TEXT) {
                answer(t, content);
            }
            return ok();
        }));
        table.put("AppClientAction_getChatHistory", auth(c -> {
            Topic t = topic(c);
            if (t == null) {
                return fail(404, "问题不存在");
            }
            return page(c, t.messages.stream().map(m -> (JsonElement) json("time", time(m.time()),
                    "userID", m.userId(), "username", m.username(), "headImg", m.headImg(), "content", m.content(),
                    "duration", m.duration(), "type", m.type())).toList());
        }));
        table.put("AppClientAction_getVideoList", auth(c -> {
            JsonArray videos = ServerState.array(state.seed, "videos");
            return videos.size() == 0 ? fail(12, "暂无数据") : ok(videos);
        }));
    }

    /** The user's own topic named by TopicID, or null. */
    private Topic topic(Call c) {
        Integer id = c.num("TopicID");
        Topic t = id == null ? null : state.topics.get(id);
        return t != null && t.userId.equals(c.user().id) ? t : null;
    }

    /** Items Start .. Start + Length - 1 (all when absent); code 12 when there are none. */
    private static JsonObject page(Call c, List<JsonElement> items) {
        int start = c.num("Start") == null ? 0 : Math.max(0, c.num("Start"));
        int length = c.num("Length") == null ? items.size() : Math.max(0, c.num("Length"));
        JsonArray list = new JsonArray();
        items.stream().skip(start).limit(length).forEach(list::add);
        return list.size() == 0 ? fail(12, "暂无数据") : ok(list);
    }

    /** Adds the stored answer of the first question whose keyword the text holds. */
    private void answer(Topic t, String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement e : ServerState.array(state.seed, "faqs")) {
            JsonObject faq = e.getAsJsonObject();
            for (JsonElement k : ServerState.array(faq, "keywords")) {
                if (lower.contains(k.getAsString().toLowerCase(Locale.ROOT))) {
                    t.messages.add(new ChatMessage(null, SERVICE, null, ServerState.text(faq, "answer"), TEXT, 0,
                            System.currentTimeMillis()));
                    return;
                }
            }
        }
    }

    private static String trimmed(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String time(long millis) {
        return SwitchActions.TIME.format(Instant.ofEpochMilli(millis));
    }
}
