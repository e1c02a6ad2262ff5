package com.bravalio.meeting.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.bravalio.meeting.server.AccountApi.PER_PAGE;
import static com.bravalio.meeting.server.AccountApi.now;
import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.page;
import static com.bravalio.meeting.server.AccountApi.str;
import static com.bravalio.meeting.server.AccountApi.wrap;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * Filings (server word Recode, slice5 A.3): the user's projects and their reference data, drafts (7),
 * submissions (1), resubmissions of rejected filings (4 → 1), change (2 → 3) and cancel (2 → 5) requests.
 * Review (1 → 2/4, 3 → 2, 5 → 6) is back-office work: the seed holds filings in every state.
 * Also the list helpers that MeetingApi and SpeakerApi share.
 */
class FilingApi {

    private static final String[] TEXTS = {"start_date", "start_time", "end_time", "situs", "address", "entries_number", "leixing", "beizhu"};
    private static final String[] LIST_ITEM = {"id", "project_title", "p_number", "create_time", "start_date", "start_time", "end_time", "address", "s_state", "state"};
    private static final String[] MONEY = {"jiangzhe_name", "money", "bankcard", "kaihu", "cdcard", "mobile"};

    static void register(BackendServer server) {
        server.api("Index/getproject", req -> Reply.ok(wrap(Store.paginator(
                req.store().where("projects", p -> project(req, p) != null), page(req), PER_PAGE))));
        server.api("Index/region", req -> Reply.ok(wrap(req.store().table("put_regions"))));
        server.api("Recode/getmettinglei", req -> Reply.ok(wrap(req.store()
                .where("meeting_types", t -> t.get("project_id").getAsInt() == req.intField("id", 0))
                .stream().map(t -> t.get("name").getAsString()).collect(Collectors.toList()))));
        server.api("Recode/sponsors", req -> Reply.ok(wrap(req.store().table("sponsors"))));

        server.api("Recode/create_db", req -> write(req, req.intField("recode_id", 0), 7, 7, "已保存到待办"));
        server.api("Recode/create", req -> write(req, "1".equals(req.field("panduan")) ? req.intField("recode_id", 0) : 0,
                7, 1, "提交成功，请等待审核"));
        server.api("Recode/create_again", req -> write(req, req.intField("recode_id", 0), 4, 1, "重新提交成功，请等待审核"));
        server.api("Recode/editRecode", req -> write(req, req.intField("recode_id", 0), 2, 3, "变更申请已提交，请等待审核"));
        server.api("Recode/cancelRecord", req -> {
            JsonObject filing = mine(req, "filings", req.intField("recode_id", 0));
            if (filing == null || filing.get("state").getAsInt() != 2) {
                return Reply.fail("该备案当前不可取消");
            }
            filing.addProperty("state", 5);
            filing.addProperty("s_state", 1);
            return Reply.ok(new JsonObject(), "取消申请已提交，请等待审核");
        });

        for (String path : new String[]{"getRecodelist_dbxq", "getRecodelist_dshxq", "getRecodebohui_xq",
                "getRecodelist_ytgxq", "getUpdateDetail", "getUpdateDetail_qx"}) {
            server.api("Recode/" + path, FilingApi::detail);
        }
        server.api("Recode/getMoney_jz", FilingApi::money);

        BiFunction<Store, JsonObject, JsonObject> item = (store, filing) -> pick(filing, LIST_ITEM);
        server.api("Recode/getRecodelist_db", projects("filings", state(7)));
        server.api("Recode/getRecodelist_daiban", records("filings", state(7), item));
        server.api("Recode/getRecodelist_wtg", projects("filings", state(1, 4)));
        server.api("Recode/getRecodelist_dsh", records("filings", state(1), item));
        server.api("Recode/getRecodelist_bh", records("filings", state(4), item));
        server.api("Recode/getRecodelist_ytg", projects("filings", state(2)));
        server.api("Recode/getRecodelist_ytguo", records("filings", state(2), item));
        server.api("Recode/getRecodelist_borq", projects("filings", state(3, 5, 6)));
        server.api("Recode/getRecodelist_biangeng", records("filings", state(3), item));
        server.api("Recode/getRecodelist_quxiao", records("filings", state(5, 6), item));
        server.api("Index/ba_biaoji", req -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("weitongguo", own(req, "filings", state(1, 4).and(FilingApi::unread)).size());
            counts.addProperty("yitongguo", own(req, "filings", state(2).and(FilingApi::unread)).size());
            counts.addProperty("borq", own(req, "filings", state(3, 5, 6).and(FilingApi::unread)).size());
            return Reply.ok(wrap(counts));
        });
    }

    /**
     * Saves the filing form (A.4) into filing id (0 = a new one) that must be in state from, and moves it
     * to state to. A change request (3) keeps the passed values and stores the new ones as "biangeng".
     */
    private static Reply write(Request req, int id, int from, int to, String msg) {
        JsonObject filing = id == 0 ? null : mine(req, "filings", id);
        if (id != 0 && (filing == null || filing.get("state").getAsInt() != from)) {
            return Reply.fail("备案不存在或状态已变化");
        }
        JsonObject project = project(req, req.store().byId("projects", req.intField("project_id", 0)));
        if (project == null) {
            return Reply.fail("项目不存在");
        }
        JsonObject values = new JsonObject();
        values.addProperty("project_id", project.get("id").getAsInt());
        values.addProperty("project_title", str(project, "title"));
        values.addProperty("p_number", str(project, "p_number"));
        values.addProperty("city", req.field("city_str"));
        values.addProperty("supported_city", req.field("supported_city_str"));
        for (String key : TEXTS) {
            values.addProperty(key, req.field(key));
        }
        values.addProperty("is_xshjh", req.intField("is_xshjh", 0));
        values.addProperty("is_djzz", req.intField("is_djzz", 0));
        values.addProperty("zz_id", req.intField("zz_id", 1));
        values.add("jiangzhe", parse(req.field("jiangzhe"), JsonArray.class, new JsonArray()));
        JsonObject baoxiao = parse(req.field("baoxiao"), JsonObject.class, new JsonObject());
        values.add("baoxiao", baoxiao);
        values.addProperty("wenjian", str(baoxiao, "wenjian"));
        JsonObject row = filing != null ? filing : new JsonObject();
        if (filing == null) {
            row.addProperty("user_id", req.userId());
            req.store().insert("filings", row);
        }
        baoxiao.addProperty("recode_id", row.get("id").getAsInt());
        baoxiao.addProperty("uid", req.userId());
        if (to == 3) {
            row.add("biangeng", values);
        } else {
            values.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            row.remove("bohuiyuanyin");
        }
        if (to == 1 || !row.has("create_time")) {
            row.addProperty("create_time", now().substring(0, 16));
        }
        row.addProperty("state", to);
        row.addProperty("s_state", 1);
        return Reply.ok(new JsonObject(), msg);
    }

    /** A filing's detail (BeiAnInfoModel / MeetBeiAnDBInfoModel); fetching it marks it read. */
    private static Reply detail(Request req) {
        JsonObject filing = mine(req, "filings", req.intField("recode_id", 0));
        if (filing == null) {
            return Reply.fail("备案不存在");
        }
        filing.addProperty("s_state", 1);
        JsonObject view = view(filing);
        view.addProperty("recode_id", String.valueOf(filing.get("id").getAsInt()));
        JsonObject sponsor = req.store().first("sponsors", s -> s.get("sponsor_id").getAsInt() == view.get("zz_id").getAsInt());
        view.addProperty("zz", sponsor == null ? "" : str(sponsor, "name"));
        JsonObject baoxiao = view.getAsJsonObject("baoxiao");
        if (baoxiao != null && str(baoxiao, "name").isEmpty() && str(baoxiao, "wenjian").isEmpty()) {
            view.remove("baoxiao");
        }
        return Reply.ok(wrap(view));
    }

    /** A speaker's fee and bank data as stored in a filing (the requested values while a change is pending). */
    private static Reply money(Request req) {
        int speakerId = req.intField("jiang_id", 0);
        JsonObject filing = mine(req, "filings", req.intField("recode_id", 0));
        JsonObject entry = null;
        if (filing != null) {
            for (JsonElement e : view(filing).getAsJsonArray("jiangzhe")) {
                if (num(e.getAsJsonObject(), "id") == speakerId) {
                    entry = e.getAsJsonObject();
                }
            }
        }
        JsonObject speaker = mine(req, "speakers", speakerId);
        if (entry == null && speaker == null) {
            return Reply.fail("未找到该讲者的劳务信息");
        }
        JsonObject money = new JsonObject();
        for (String key : MONEY) {
            money.addProperty(key, entry == null ? "" : str(entry, key));
        }
        if (entry == null) {
            money.addProperty("jiangzhe_name", str(speaker, "j_name"));
        }
        return Reply.ok(wrap(money));
    }

    /** A copy of a filing with the values of a pending change laid over it. */
    static JsonObject view(JsonObject filing) {
        JsonObject view = filing.deepCopy();
        if (filing.has("biangeng")) {
            filing.getAsJsonObject("biangeng").entrySet().forEach(e -> view.add(e.getKey(), e.getValue()));
            view.remove("biangeng");
        }
        return view;
    }

    /** Endpoint: the projects (MeetProjectModel) of the user's rows that pass test, newest first. */
    static BackendServer.Endpoint projects(String table, Predicate<JsonObject> test) {
        return req -> {
            Map<Integer, JsonObject> projects = new LinkedHashMap<>();
            for (JsonObject row : own(req, table, test)) {
                int id = row.get("project_id").getAsInt();
                JsonObject project = req.store().byId("projects", id);
                if (!projects.containsKey(id) && project != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("project_id", id);
                    item.addProperty("project_title", str(project, "title"));
                    item.addProperty("p_number", str(project, "p_number"));
                    item.addProperty("create_time", str(row, "create_time"));
                    projects.put(id, item);
                }
            }
            return page(new ArrayList<>(projects.values()), req, true);
        };
    }

    /** Endpoint: the user's rows of one project (field project_id) that pass test, each turned into a list item. */
    static BackendServer.Endpoint records(String table, Predicate<JsonObject> test, BiFunction<Store, JsonObject, JsonObject> item) {
        return req -> page(own(req, table, test.and(r -> r.get("project_id").getAsInt() == req.intField("project_id", 0)))
                .stream().map(r -> item.apply(req.store(), r)).collect(Collectors.toList()), req, true);
    }

    /** The user's rows of a table that pass test, newest (highest id) first. */
    static List<JsonObject> own(Request req, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = req.store().where(table, r -> r.get("user_id").getAsInt() == req.userId() && test.test(r));
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed());
        return rows;
    }

    /** The user's row of a table with this id, or null. */
    static JsonObject mine(Request req, String table, int id) {
        JsonObject row = req.store().byId(table, id);
        return row != null && row.get("user_id").getAsInt() == req.userId() ? row : null;
    }

    /** The project if the user may file meetings for it, else null. */
    static JsonObject project(Request req, JsonObject project) {
        return project != null && project.getAsJsonArray("user_ids").contains(new JsonPrimitive(req.userId())) ? project : null;
    }

    static Predicate<JsonObject> state(int... states) {
        return row -> {
            for (int state : states) {
                if (row.get("state").getAsInt() == state) {
                    return true;
                }
            }
            return false;
        };
    }

    static boolean unread(JsonObject row) {
        return row.get("s_state").getAsInt() == 0;
    }

    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject item = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                item.add(key, row.get(key));
            }
        }
        return item;
    }

    private static <T extends JsonElement> T parse(String json, Class<T> type, T fallback) {
        try {
            T value = new Gson().fromJson(json, type);
            return value == null ? fallback : value;
        } catch (JsonParseException | IllegalStateException e) {
            return fallback;
        }
    }
}
