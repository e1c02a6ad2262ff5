package com.bravalio.meeting.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.bravalio.meeting.server.AccountApi.PER_PAGE;
import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.obj;
import static com.bravalio.meeting.server.AccountApi.page;
import static com.bravalio.meeting.server.AccountApi.wrap;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * Speakers (slice5 A.2): each user keeps their own. A project may limit in how many of the user's
 * live filings (pending, passed, change or cancel pending) one speaker appears ("jz_limit").
 */
class SpeakerApi {

    static void register(BackendServer server) {
        server.api("Recode/add_jiangzhe", req -> {
            String name = req.field("j_name").trim();
            if (name.isEmpty()) {
                return Reply.fail("请输入姓名");
            }
            if (named(req, name) != null) {
                return Reply.fail("讲者" + name + "已存在");
            }
            JsonObject speaker = new JsonObject();
            speaker.addProperty("user_id", req.userId());
            speaker.addProperty("j_name", name);
            speaker.addProperty("job", req.field("job"));
            speaker.addProperty("position", req.field("position"));
            speaker.addProperty("sheng", req.field("sheng"));
            req.store().insert("speakers", speaker);
            return Reply.ok(wrap(speaker.get("id").getAsInt()), "添加成功");
        });
        server.api("Recode/get_jiangzhe", req -> Reply.ok(wrap(mine(req))));
        server.api("Recode/mohu_jiangzhe", req -> Reply.ok(wrap(mine(req).stream()
                .filter(s -> s.get("j_name").getAsString().contains(req.field("j_name").trim())).collect(Collectors.toList()))));
        server.api("Recode/jiangzheCheck", req -> {
            JsonObject speaker = named(req, req.field("jiangzhe"));
            if (speaker == null) {
                return Reply.fail("讲者不存在");
            }
            JsonObject project = FilingApi.project(req, req.store().byId("projects", req.intField("project_id", 0)));
            if (project == null) {
                return Reply.fail("项目不存在");
            }
            int id = speaker.get("id").getAsInt();
            int used = FilingApi.own(req, "filings", FilingApi.state(1, 2, 3, 5).and(f -> f.get("project_id").getAsInt()
                    == project.get("id").getAsInt() && uses(FilingApi.view(f), id))).size();
            if (project.has("jz_limit") && used >= project.get("jz_limit").getAsInt()) {
                return Reply.fail("讲者" + speaker.get("j_name").getAsString() + "在本项目的备案次数已达上限");
            }
            return Reply.ok(new JsonObject());
        });
        server.api("User/jiangzhe", req -> {
            List<JsonObject> speakers = mine(req);
            // Page 1 answers even when empty, so the list clears after its last speaker is deleted.
            return page(req) == 1 ? Reply.ok(wrap(Store.paginator(speakers, 1, PER_PAGE)))
                    : page(speakers, req, true);
        });
        server.api("User/jiangzhe_del", req -> {
            Set<Integer> ids = Arrays.stream(req.field("id").split(",")).map(id -> num(obj("id", id.trim()), "id")).collect(Collectors.toSet());
            boolean removed = req.store().table("speakers").removeIf(s -> s.get("user_id").getAsInt() == req.userId()
                    && ids.contains(s.get("id").getAsInt()));
            return removed ? Reply.ok(new JsonObject(), "删除成功") : Reply.fail("请选择要删除的讲者");
        });
    }

    private static boolean uses(JsonObject filing, int id) {
        for (JsonElement entry : filing.getAsJsonArray("jiangzhe")) {
            if (num(entry.getAsJsonObject(), "id") == id) {
                return true;
            }
        }
        return false;
    }

    /** The user's speakers in the order they were added. */
    private static List<JsonObject> mine(Request req) {
        return req.store().where("speakers", s -> s.get("user_id").getAsInt() == req.userId());
    }

    /** The user's speaker of that name (the app names speakers by name in #27), or null. */
    private static JsonObject named(Request req, String name) {
        return mine(req).stream().filter(s -> s.get("j_name").getAsString().equals(name.trim())).findFirst().orElse(null);
    }
}
