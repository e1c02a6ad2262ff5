package com.bravalio.meeting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.bravalio.meeting.server.AccountApi.now;
import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.str;
import static com.bravalio.meeting.server.AccountApi.wrap;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * Meeting execution (slice5 A.5) and the upload every screen shares (#34). Each passed filing has a
 * meeting (state 1 to execute); the app submits its execution record (→ 2), saves it as a draft (7),
 * or resubmits a rejected one (4 → 2). Review (2 → 3 passed with pay 0/1, or 4 with per-image state
 * "3" and notes) is back-office work: the seed holds meetings in every state.
 */
class MeetingApi {

    private static final String[] SLOTS = {"ri_cheng", "fa_piao", "fapiao_biangeng", "shui_dan", "qian_dao_biao", "he_zhao"};
    private static final String[] SLOT_NAMES = {"会议日程", "发票明细", "发票变更", "水单", "签到表", "会议照片"};
    private static final String[] SPEAKER_SLOTS = {"jiang_ke", "shen_fen_zheng", "ke_jian"};
    private static final String[] SPEAKER_NAMES = {"讲课照片", "身份证照片", "课件"};

    static void register(BackendServer server) {
        server.api("Meeting/upload", req -> {
            Request.Upload upload = req.file("image");
            return upload == null ? Reply.fail("请选择文件") : Reply.ok(wrap(req.store().saveUpload(upload)), "上传成功");
        });
        api(server, "Index/hy_biaoji", req -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("daizhixing", FilingApi.own(req, "meetings", FilingApi.state(1)).size());
            counts.addProperty("daishenhe", FilingApi.own(req, "meetings", FilingApi.state(2).and(FilingApi::unread)).size());
            counts.addProperty("weitongguo", FilingApi.own(req, "meetings", FilingApi.state(4).and(FilingApi::unread)).size());
            counts.addProperty("yitongguo", FilingApi.own(req, "meetings", FilingApi.state(3).and(FilingApi::unread)).size());
            return Reply.ok(wrap(counts));
        });
        api(server, "Meeting/getMeetinglist_dzx", FilingApi.projects("meetings", FilingApi.state(1)));
        api(server, "Meeting/getMeetinglist_dzhix", FilingApi.records("meetings", FilingApi.state(1), MeetingApi::item));
        api(server, "Meeting/getMeetinglist_db", FilingApi.projects("meetings", FilingApi.state(7)));
        api(server, "Meeting/getMeetinglist_daiban", FilingApi.records("meetings", FilingApi.state(7), MeetingApi::item));
        api(server, "Meeting/getMeetinglist_dsh", FilingApi.projects("meetings", FilingApi.state(2)));
        api(server, "Meeting/getMeetinglist_dshenh", FilingApi.records("meetings", FilingApi.state(2), MeetingApi::item));
        api(server, "Meeting/getMeetinglist_bbh", FilingApi.projects("meetings", FilingApi.state(4)));
        api(server, "Meeting/getMeetinglist_bboh", FilingApi.records("meetings", FilingApi.state(4), MeetingApi::item));
        api(server, "Meeting/getMeetinglist_ytg", FilingApi.projects("meetings", FilingApi.state(3)));
        api(server, "Meeting/getMeetinglist_ytgyf", FilingApi.records("meetings",
                FilingApi.state(3).and(m -> m.get("pay").getAsInt() == 1), MeetingApi::item));
        api(server, "Meeting/getMeetinglist_ytgwf", FilingApi.records("meetings",
                FilingApi.state(3).and(m -> m.get("pay").getAsInt() != 1), MeetingApi::item));
        api(server, "Meeting/getMeetingUnderwayDetail", MeetingApi::detail);
        api(server, "Meeting/startMeeting", req -> write(req, 2, "提交成功，请等待审核", 1, 7));
        api(server, "Meeting/startMeetings", req -> "1".equals(req.field("pan"))
                ? write(req, 7, "已保存到待办", 1, 7) : write(req, 2, "提交成功，请等待审核", 1, 7));
        api(server, "Meeting/updateMeeting", req -> write(req, 2, "重新提交成功，请等待审核", 4));
    }

    /** Registers an endpoint that first gives every passed filing its meeting. */
    private static void api(BackendServer server, String path, BackendServer.Endpoint endpoint) {
        server.api(path, req -> {
            Store store = req.store();
            for (JsonObject filing : store.where("filings", FilingApi.state(2))) {
                int id = filing.get("id").getAsInt();
                if (store.first("meetings", m -> m.get("recode_id").getAsInt() == id) == null) {
                    JsonObject meeting = new JsonObject();
                    meeting.addProperty("recode_id", id);
                    meeting.addProperty("user_id", filing.get("user_id").getAsInt());
                    meeting.addProperty("project_id", filing.get("project_id").getAsInt());
                    meeting.addProperty("state", 1);
                    meeting.addProperty("s_state", 0);
                    meeting.addProperty("pay", 0);
                    meeting.addProperty("create_time", now().substring(0, 16));
                    meeting.add("files", new JsonObject());
                    store.insert("meetings", meeting);
                }
            }
            return endpoint.handle(req);
        });
    }

    /** A meeting as the lists give it (MeetListModel): its filing's date, time, address and speakers. */
    private static JsonObject item(Store store, JsonObject meeting) {
        JsonObject filing = store.byId("filings", meeting.get("recode_id").getAsInt());
        JsonObject item = FilingApi.pick(filing, "start_date", "start_time", "end_time", "address");
        item.addProperty("meeting_id", meeting.get("id").getAsInt());
        for (String key : new String[]{"create_time", "s_state", "state", "pay"}) {
            item.add(key, meeting.get(key));
        }
        JsonArray speakers = new JsonArray();
        for (JsonObject speaker : speakers(filing)) {
            speakers.add(FilingApi.pick(speaker, "id", "jiangzhe_name"));
        }
        item.add("jiangzhe", speakers);
        return item;
    }

    /** The filing's speakers in order, each {id (number), jiangzhe_name, …}. */
    private static List<JsonObject> speakers(JsonObject filing) {
        List<JsonObject> speakers = new ArrayList<>();
        for (JsonElement e : filing.getAsJsonArray("jiangzhe")) {
            JsonObject speaker = e.getAsJsonObject().deepCopy();
            speaker.addProperty("id", num(speaker, "id"));
            speakers.add(speaker);
        }
        return speakers;
    }

    /** The execution record (MeetInfoModel): six meeting slots, then one group per speaker; fetching it marks it read. */
    private static Reply detail(Request req) {
        JsonObject meeting = FilingApi.mine(req, "meetings", req.intField("meeting_id", 0));
        if (meeting == null) {
            return Reply.fail("会议不存在");
        }
        meeting.addProperty("s_state", 1);
        JsonObject files = meeting.getAsJsonObject("files");
        JsonArray groups = new JsonArray();
        groups.add(group("会议资料", files, SLOTS, SLOT_NAMES, "", meeting));
        for (JsonObject speaker : speakers(req.store().byId("filings", meeting.get("recode_id").getAsInt()))) {
            groups.add(group(str(speaker, "jiangzhe_name"), files, SPEAKER_SLOTS, SPEAKER_NAMES,
                    String.valueOf(speaker.get("id").getAsInt()), meeting));
        }
        return Reply.ok(wrap(groups));
    }

    private static JsonObject group(String title, JsonObject files, String[] keys, String[] names, String suffix, JsonObject meeting) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < keys.length; i++) {
            JsonObject item = files.has(keys[i] + suffix) ? files.getAsJsonObject(keys[i] + suffix).deepCopy() : new JsonObject();
            item.addProperty("name", names[i]);
            item.addProperty("key", keys[i] + suffix);
            item.addProperty("is_require", required(keys[i]) ? 1 : 0);
            item.addProperty("is_photo", "ke_jian".equals(keys[i]) ? 0 : 1);
            item.addProperty("is_pdf", "ke_jian".equals(keys[i]) ? 1 : 0);
            item.add("pay", meeting.get("pay"));
            if (!item.has("shenheyijian")) {
                item.addProperty("shenheyijian", "");
            }
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.add("data", items);
        return group;
    }

    /** Whether a slot must hold a file before a meeting goes to review (the invoice change and courseware need not). */
    private static boolean required(String slot) {
        return !"fapiao_biangeng".equals(slot) && !"ke_jian".equals(slot);
    }

    /**
     * Stores the execution form (A.4) of a meeting in one of the states from and moves it to state to.
     * The URL lists are kept as sent (empty items dropped); an image sent back unchanged at its place keeps
     * its review state, every other one is "1" (new), and the review notes are cleared. Going to review (2)
     * is refused while a required slot is empty or a rejected image ("3") is sent back unchanged.
     */
    private static Reply write(Request req, int to, String msg, int... from) {
        JsonObject meeting = FilingApi.mine(req, "meetings", req.intField("meeting_id", 0));
        if (meeting == null || !FilingApi.state(from).test(meeting)) {
            return Reply.fail("会议不存在或状态已变化");
        }
        JsonObject old = meeting.getAsJsonObject("files");
        List<String> keys = new ArrayList<>(List.of(SLOTS));
        List<String> names = new ArrayList<>(List.of(SLOT_NAMES));
        for (JsonObject speaker : speakers(req.store().byId("filings", meeting.get("recode_id").getAsInt()))) {
            for (int i = 0; i < SPEAKER_SLOTS.length; i++) {
                keys.add(SPEAKER_SLOTS[i] + speaker.get("id").getAsInt());
                names.add(str(speaker, "jiangzhe_name") + SPEAKER_NAMES[i]);
            }
        }
        JsonObject files = new JsonObject();
        for (int k = 0; k < keys.size(); k++) {
            String key = keys.get(k);
            JsonArray urls = new JsonArray();
            JsonArray states = new JsonArray();
            for (String url : req.field(key).split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                    states.add(state(old, key, urls.size() - 1, url.trim()));
                }
            }
            if (to == 2 && urls.size() == 0 && required(key.replaceAll("\\d+$", ""))) {
                return Reply.fail("请上传" + names.get(k));
            }
            if (to == 2 && states.contains(new JsonPrimitive("3"))) {
                return Reply.fail("请更换被驳回的" + names.get(k));
            }
            if (urls.size() > 0) {
                JsonObject slot = new JsonObject();
                slot.add("img_src", urls);
                slot.add("state", states);
                files.add(key, slot);
            }
        }
        meeting.add("files", files);
        meeting.addProperty("state", to);
        meeting.addProperty("s_state", 1);
        return Reply.ok(new JsonObject(), msg);
    }

    /** The state the slot held for this very URL at this position, else "1" (new). */
    private static String state(JsonObject files, String key, int index, String url) {
        JsonObject slot = files.getAsJsonObject(key);
        return slot != null && index < slot.getAsJsonArray("img_src").size()
                && slot.getAsJsonArray("img_src").get(index).getAsString().equals(url)
                ? slot.getAsJsonArray("state").get(index).getAsString() : "1";
    }
}
