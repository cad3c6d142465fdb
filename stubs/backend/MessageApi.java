/*
 * Part of the backend stand-in (see BackendStub): the home message feed, the system messages by
 * category with their second level, and the event messages; reading changes what is unread.
 */
package backend;

import static backend.AccountApi.obj;
import static backend.AccountApi.str;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi.Api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageApi {
    private final BackendStub stub;
    private final List<JsonObject> home = new ArrayList<>();
    /** System messages, each of a category: 0 notice, 1 hot activity, 2 company discounts, 3 violation. */
    private final List<JsonObject> system = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    final Set<Long> read = new HashSet<>();

    MessageApi(BackendStub stub) {
        this.stub = stub;
    }

    void reset() {
        read.clear();
        load("homeMessages", home);
        load("systemMessages", system);
        load("eventMessages", events);
    }

    private void load(String key, List<JsonObject> into) {
        into.clear();
        for (JsonObject m : BackendStub.list(stub.seed, key)) {
            m.addProperty("time", BackendStub.seedTime(m));
            if (m.has("read") && m.get("read").getAsBoolean()) {
                read.add(m.get("messageId").getAsLong());
            }
            into.add(m);
        }
        into.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
    }

    private boolean unread(JsonObject m) {
        return !read.contains(m.get("messageId").getAsLong());
    }

    JsonArray feed() {
        JsonArray out = new JsonArray();
        for (JsonObject m : home) {
            if (unread(m)) {
                out.add(obj("messageId", m.get("messageId").getAsLong(), "jumpMark", str(m, "jumpMark"), "time", str(m, "time"),
                        "messageTitle", str(m, "title"), "messageContent", str(m, "content")));
            }
        }
        return out;
    }

    void register() {
        stub.route(Api.GET_MAIN_MSG_LIST_URL, true, call -> {
            List<JsonObject> all = new ArrayList<>();
            feed().forEach(e -> all.add(e.getAsJsonObject()));
            return BackendStub.copy(BackendStub.page(all, call.num("page", 1), call.num("pageSize", 10), 1));
        });
        // readMessage: any message by id; the home feed shows only unread ones
        stub.route(Api.DEL_MAIN_MSG_URL, true, call -> {
            long id;
            try {
                id = Long.parseLong(call.get("messageId"));
            } catch (NumberFormatException e) {
                throw new BackendStub.Fail(1, "消息不存在");
            }
            for (List<JsonObject> list : List.of(home, system, events)) {
                for (JsonObject m : list) {
                    if (m.get("messageId").getAsLong() == id) {
                        read.add(id);
                        call.msg = "已读";
                        return JsonNull.INSTANCE;
                    }
                }
            }
            throw new BackendStub.Fail(1, "消息不存在");
        });
        stub.route(Api.GET_MESSAGE_LSIT, true, this::firstLevel);
        stub.route(Api.GET_SECONDARY_MSG_LIST, true, this::secondLevel);
    }

    /** params: messageType (0 system tab: one row per category; 1 event tab), page (from 1), pageSize.
     *  messageStatus: how many of the tab's messages are unread. */
    private JsonElement firstLevel(BackendStub.Call call) {
        JsonArray rows = new JsonArray();
        int unread = 0;
        if (call.num("messageType", 0) == 1) {
            for (JsonObject m : events) {
                unread += unread(m) ? 1 : 0;
            }
            for (JsonObject m : BackendStub.page(events, call.num("page", 1), call.num("pageSize", 10), 1)) {
                rows.add(obj("icon", stub.url(str(m, "icon")), "date", str(m, "time"), "title", str(m, "title"),
                        "messageType", 1, "jumpUrl", stub.url(str(m, "jumpUrl")), "type", unread(m) ? 1 : 0));
                read.add(m.get("messageId").getAsLong());
            }
        } else {
            String[] names = {"通知", "热门活动", "公司优惠", "违章消息"};
            for (int category = 0; category < names.length; category++) {
                JsonObject latest = null;
                int count = 0;
                for (JsonObject m : system) {
                    if (m.get("category").getAsInt() == category) {
                        latest = latest == null ? m : latest;
                        count += unread(m) ? 1 : 0;
                    }
                }
                if (latest != null) {
                    unread += count;
                    rows.add(obj("icon", stub.url("/img/msg-" + category + ".png"), "date", str(latest, "time"),
                            "title", names[category] + "：" + str(latest, "title"), "messageType", category,
                            "jumpUrl", "", "type", count));
                }
            }
        }
        return obj("messageStatus", unread, "systemMessageList", rows);
    }

    /** params: messageType (the category), page (from 1), pageSize; the messages shown become read. */
    private JsonElement secondLevel(BackendStub.Call call) {
        List<JsonObject> of = new ArrayList<>();
        for (JsonObject m : system) {
            if (m.get("category").getAsInt() == call.num("messageType", 0)) {
                of.add(m);
            }
        }
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject m : BackendStub.page(of, call.num("page", 1), call.num("pageSize", 10), 1)) {
            days.computeIfAbsent(str(m, "time").substring(0, 10), k -> new JsonArray())
                    .add(obj("messageId", m.get("messageId").getAsLong(), "messageTitle", str(m, "title"),
                            "messageContent", str(m, "content"), "time", str(m, "time"), "isRead", unread(m) ? 0 : 1));
            read.add(m.get("messageId").getAsLong());
        }
        JsonArray out = new JsonArray();
        days.forEach((day, list) -> out.add(obj("time", day, "oaSysMessagePutMaps", list)));
        return out;
    }
}
