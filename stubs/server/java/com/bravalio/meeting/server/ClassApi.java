package com.bravalio.meeting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.bravalio.meeting.server.AccountApi.array;
import static com.bravalio.meeting.server.AccountApi.now;
import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.obj;
import static com.bravalio.meeting.server.AccountApi.page;
import static com.bravalio.meeting.server.AccountApi.str;
import static com.bravalio.meeting.server.AccountApi.wrap;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * The cloud class (slice5.md A.7). Content: "clazz_banners", "courses" (kind "video" or "audio",
 * flags hot / tuijian / online, lecturer j_id, play count bofang), "lecturers", "pdfs" (list 1 =
 * 热门学术, 2 = 特色学术). Per user: "favourites" (user_id, c_id, j_id) and "browse" (user_id, c_id,
 * date, time; a seed row may give days_ago instead of a date). Every list answers code 0, with [] for
 * an empty page.
 */
class ClassApi {

    static void register(BackendServer server) {
        server.api("Yclass/remen", r -> {
            JsonArray hot = new JsonArray();
            JsonArray tuijian = new JsonArray();
            courses(r.store(), c -> num(c, "hot") == 1).forEach(c -> hot.add(item(r.store(), c)));
            courses(r.store(), c -> num(c, "tuijian") == 1).forEach(c -> tuijian.add(item(r.store(), c)));
            return Reply.ok(wrap(obj("banner", array(r.store().table("clazz_banners")), "remen", hot, "tuijian", tuijian)));
        });
        server.api("Yclass/online", r -> items(r, courses(r.store(), c -> num(c, "online") == 1)));
        server.api("Yclass/shipin", r -> items(r, courses(r.store(), c -> str(c, "kind").equals("video"))));
        server.api("Yclass/yinpin", r -> items(r, courses(r.store(), c -> str(c, "kind").equals("audio"))));
        server.api("Yclass/shai_shipin", r -> items(r, courses(r.store(), c -> str(c, "kind").equals("video") && str(c, "name").contains(r.field("name")))));
        server.api("Yclass/pdf", r -> pdfs(r, 0));
        server.api("Yclass/jx_tuijian", r -> pdfs(r, 1));
        server.api("Yclass/xueshu", r -> pdfs(r, 2));
        server.api("Yclass/shai_jingxuan", r -> pdfs(r, 1));
        server.api("Yclass/shai", r -> pdfs(r, 2));
        server.api("Yclass/jiangshi", r -> lecturers(r));
        server.api("Yclass/shai_jiangshi", r -> lecturers(r));
        server.api("Yclass/jiangshi_xq", r -> {
            JsonObject lecturer = r.store().byId("lecturers", r.intField("id", 0));
            if (lecturer == null) {
                return Reply.fail("讲师不存在");
            }
            JsonArray kecheng = new JsonArray();
            List<JsonObject> own = courses(r.store(), c -> num(c, "j_id") == num(lecturer, "id"));
            own.forEach(c -> kecheng.add(item(r.store(), c)));
            int favourites = r.store().where("favourites", f -> num(f, "j_id") == num(lecturer, "id")).size();
            return Reply.ok(wrap(obj("text", str(lecturer, "text"), "j_name", str(lecturer, "j_name"), "job", str(lecturer, "job"),
                    "img", str(lecturer, "file"), "shoucang", favourites, "kechengshu", own.size(), "kecheng", kecheng)));
        });
        server.api("Yclass/shipin_xq", r -> {
            JsonObject course = r.store().byId("courses", r.intField("id", 0));
            if (course == null) {
                return Reply.fail("课程不存在");
            }
            int me = r.userId();
            course.addProperty("bofang", num(course, "bofang") + 1);
            String today = LocalDate.now().toString();
            r.store().table("browse").removeIf(b -> num(b, "user_id") == me && num(b, "c_id") == num(course, "id") && date(b).equals(today));
            r.store().insert("browse", obj("user_id", me, "c_id", num(course, "id"), "date", today, "time", now().substring(11)));
            JsonArray tuijian = new JsonArray();
            courses(r.store(), c -> num(c, "tuijian") == 1 && num(c, "id") != num(course, "id")).forEach(c -> {
                JsonObject t = item(r.store(), c);
                t.addProperty("tu", str(c, "pic"));
                tuijian.add(t);
            });
            JsonObject data = item(r.store(), course);
            JsonObject lecturer = r.store().byId("lecturers", num(course, "j_id"));
            data.addProperty("j_id", num(course, "j_id"));
            data.addProperty("text", str(course, "text"));
            data.addProperty("file", str(lecturer, "file"));
            data.addProperty("shoucang", favourite(r.store(), me, num(course, "id")) == null ? 0 : 1);
            data.add("tuijian", tuijian);
            return Reply.ok(wrap(data));
        });
        server.api("Yclass/shoucang", r -> {
            int course = r.intField("c_id", 0);
            JsonObject row = favourite(r.store(), r.userId(), course);
            if (row != null) {
                r.store().table("favourites").remove(row);
                return Reply.ok(new JsonObject(), "取消收藏");
            }
            if (r.store().byId("courses", course) == null) {
                return Reply.fail("课程不存在");
            }
            r.store().insert("favourites", obj("user_id", r.userId(), "c_id", course, "j_id", r.intField("j_id", 0),
                    "type", r.field("type"), "create_time", now()));
            return Reply.ok(new JsonObject(), "收藏成功");
        });
        server.api("Yclass/my_shoucang", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> rows = r.store().where("favourites", f -> num(f, "user_id") == r.userId());
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject course = r.store().byId("courses", num(rows.get(i), "c_id"));
                if (course != null) {
                    list.add(item(r.store(), course));
                }
            }
            return page(list, r, false);
        });
        server.api("Yclass/my_liulan", r -> {
            List<JsonObject> rows = r.store().where("browse", b -> num(b, "user_id") == r.userId());
            rows.sort(Comparator.comparing((JsonObject b) -> date(b) + str(b, "time")).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : rows) {
                JsonObject course = r.store().byId("courses", num(b, "c_id"));
                if (course != null) {
                    JsonObject item = item(r.store(), course);
                    long days = ChronoUnit.DAYS.between(LocalDate.parse(date(b)), LocalDate.now());
                    item.addProperty("ri", days <= 0 ? 0 : days == 1 ? 1 : 2);
                    list.add(item);
                }
            }
            return page(list, r, false);
        });
    }

    private static List<JsonObject> courses(Store store, Predicate<JsonObject> test) {
        return store.where("courses", test);
    }

    /** A course as the list items show it (video, audio, hot, recommended, favourite, history). */
    private static JsonObject item(Store store, JsonObject course) {
        JsonObject lecturer = store.byId("lecturers", num(course, "j_id"));
        return obj("id", num(course, "id"), "name", str(course, "name"), "pic", str(course, "pic"), "url", str(course, "url"),
                "jieshao", str(course, "jieshao"), "j_name", str(lecturer, "j_name"), "job", str(lecturer, "job"),
                "bofang", num(course, "bofang"), "creat_time", str(course, "creat_time"));
    }

    private static Reply items(Request r, List<JsonObject> courses) {
        List<JsonObject> list = new ArrayList<>();
        courses.forEach(c -> list.add(item(r.store(), c)));
        return page(list, r, false);
    }

    /** PDFs of one list (0 = all), filtered by the keyword `name` when it is sent. */
    private static Reply pdfs(Request r, int list) {
        return page(r.store().where("pdfs", p -> (list == 0 || num(p, "list") == list) && str(p, "name").contains(r.field("name"))), r, false);
    }

    private static Reply lecturers(Request r) {
        List<JsonObject> list = new ArrayList<>();
        r.store().where("lecturers", l -> str(l, "j_name").contains(r.field("name")))
                .forEach(l -> list.add(obj("id", num(l, "id"), "file", str(l, "file"), "j_name", str(l, "j_name"), "job", str(l, "job"))));
        return page(list, r, false);
    }

    private static JsonObject favourite(Store store, int user, int course) {
        return store.first("favourites", f -> num(f, "user_id") == user && num(f, "c_id") == course);
    }

    /** A browse row's day: its date, or today minus days_ago for seed rows. */
    private static String date(JsonObject browse) {
        return browse.has("date") ? str(browse, "date") : LocalDate.now().minusDays(num(browse, "days_ago")).toString();
    }
}
