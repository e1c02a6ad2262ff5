package com.bravalio.meeting.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * Login, registration and account endpoints, module cards, messages, history files and invoices
 * (slice5.md A.1), plus the small helpers that every handler shares.
 *
 * Users (table "users"): type 1 = a company's shared account (`zhang`, `password`, `c_id`), which
 * never logs in itself: Login/register answers it with type 1 and id = its company id (`c_id`, table
 * "companies"), and the app then registers a staff member of that company (Login/qyregister with that
 * id). Staff users are type 2 with `zhang` = `mobile`, `c_id` and the company's name and logo, and
 * log in through Login/register. Personal users are type 3 and log in through Login/userLogin with
 * their `phone`. SMS codes are kept per phone in Store.smsCodes, printed to the log, and used once.
 */
class AccountApi {

    static final int PER_PAGE = 10;

    static void register(BackendServer server) {
        server.open("Login/register", AccountApi::loginCompany);
        server.open("Login/userLogin", AccountApi::loginPersonal);
        server.open("Login/qyregister", AccountApi::registerStaff);
        server.open("Login/grregister", AccountApi::registerPersonal);
        server.open("Login/postion", r -> {
            JsonArray names = new JsonArray();
            r.store().where("positions", p -> num(p, "c_id") == r.intField("id", 0)).forEach(p -> names.add(str(p, "name")));
            return names.size() == 0 ? Reply.empty() : Reply.ok(obj("postion", names));
        });
        server.open("Login/region", r -> {
            JsonArray regions = new JsonArray();
            r.store().table("regions").forEach(p -> regions.add(obj("r_id", num(p, "r_id"), "name", str(p, "name"))));
            return Reply.ok(obj("regionData", regions));
        });
        server.open("Phonecode/send_code", r -> {
            if (!r.field("phone").matches("1\\d{10}")) {
                return Reply.fail("手机号不正确");
            }
            String code = String.format("%06d", new Random().nextInt(1000000));
            r.store().smsCodes.put(r.field("phone"), code);
            BackendServer.log("SMS code for " + r.field("phone") + ": " + code);
            return Reply.ok(new JsonObject(), "验证码已发送");
        });
        server.open("Login/fpwd", r -> {
            if (!codeOk(r, r.field("phone"))) {
                return Reply.fail("验证码错误");
            }
            List<JsonObject> users = r.store().where("users", u -> num(u, "type") != 1 && str(u, "mobile").equals(r.field("phone")));
            if (users.isEmpty() || r.field("password").isEmpty()) {
                return Reply.fail(users.isEmpty() ? "该手机号未注册" : "请输入新密码");
            }
            users.forEach(u -> u.addProperty("password", r.field("password")));
            return Reply.ok(new JsonObject(), "密码已重置");
        });
        server.open("Login/upload", r -> r.file("image") == null ? Reply.fail("请选择文件")
                : Reply.ok(wrap(r.store().saveUpload(r.file("image"))), "上传成功"));
        // Face check: no face recognition here. It passes when both names are stored uploads with
        // content (the work card from EmpCardActivity and the face photo from ArcFaceActivity) and
        // they are two different uploads; anything else fails.
        server.open("Login/xfyun", r -> {
            byte[] card = r.store().files.get(r.field("first"));
            byte[] face = r.store().files.get(r.field("second"));
            boolean pass = card != null && face != null && card.length > 0 && face.length > 0 && !r.field("first").equals(r.field("second"));
            return pass ? Reply.ok(new JsonObject(), "比对成功") : Reply.fail("人脸比对失败，请重新上传");
        });
        server.api("User/Updatepassword", r -> {
            JsonObject user = r.user();
            if (!str(user, "password").equals(r.field("password"))) {
                return Reply.fail("原密码错误");
            }
            if (r.field("newpassword").isEmpty()) {
                return Reply.fail("请输入新密码");
            }
            user.addProperty("password", r.field("newpassword"));
            return Reply.ok(new JsonObject(), "成功");
        });
        server.api("User/Updatemobile", r -> {
            JsonObject user = r.user();
            String mobile = r.field("mobile");
            if (!codeOk(r, mobile)) {
                return Reply.fail("验证码错误");
            }
            if (loginTaken(r.store(), mobile)) {
                return Reply.fail("该手机号已注册");
            }
            user.addProperty("mobile", mobile);
            user.addProperty(num(user, "type") == 3 ? "phone" : "zhang", mobile);
            return Reply.ok(new JsonObject(), "成功");
        });
        server.api("user/cancellation2", r -> {
            JsonObject user = r.user();
            if (!str(user, "mobile").equals(r.field("mobile"))) {
                return Reply.fail("手机号不正确");
            }
            r.store().table("users").remove(user);
            return Reply.ok(new JsonObject(), "注销成功");
        });
        server.api("User/gengxin", r -> Reply.ok(wrap(first(r, "version"))));
        server.api("User/about", r -> Reply.ok(wrap(first(r, "about"))));
        server.api("User/address", r -> Reply.ok(wrap(first(r, "mail"))));
        server.api("User/fankui", r -> {
            if (r.field("text").isEmpty()) {
                return Reply.fail("请填写反馈内容");
            }
            r.store().insert("feedback", obj("user_id", r.userId(), "mobile", r.field("mobile"), "text", r.field("text"),
                    "img", r.field("img"), "type", r.field("type"), "create_time", now()));
            return Reply.ok(new JsonObject(), "提交成功");
        });
        server.api("Index/mokuai", r -> Reply.ok(wrap(array(r.store().table("modules")))));
        server.api("Message/index", r -> {
            List<JsonObject> mine = r.store().where("messages", m -> num(m, "user_id") == r.userId());
            mine.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).reversed());
            List<JsonObject> page = Store.page(mine, page(r), PER_PAGE);
            if (page.isEmpty()) {
                return Reply.empty();
            }
            page.forEach(m -> m.addProperty("read", 1));
            return Reply.ok(wrap(array(page)));
        });
        server.api("Message/Messagecount", r -> {
            int me = r.userId();
            int count = r.store().where("messages", m -> num(m, "user_id") == me && num(m, "read") == 0).size();
            int drafts = 0;
            for (String table : Arrays.asList("filings", "meetings")) {
                drafts += r.store().where(table, f -> num(f, "user_id") == me && num(f, "state") == 7).size();
            }
            return Reply.ok(wrap(obj("count", count, "db", drafts)));
        });
        server.api("User/wenjians", r -> {
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : r.store().where("filings", f -> num(f, "user_id") == r.userId())) {
                String wenjian = str(f, "wenjian").isEmpty() ? str(baoxiao(f), "wenjian") : str(f, "wenjian");
                JsonObject project = r.store().byId("projects", num(f, "project_id"));
                if (!wenjian.isEmpty()) {
                    files.add(obj("wenjian", wenjian,
                            "project_title", str(f, "project_title").isEmpty() ? str(project, "title") : str(f, "project_title"),
                            "p_number", str(f, "p_number").isEmpty() ? str(project, "p_number") : str(f, "p_number")));
                }
            }
            Collections.reverse(files);
            return page(files, r, true);
        });
        server.api("User/getfp", r -> page(r.store().where("bills", b -> num(b, "c_id") == num(r.user(), "c_id")), r, true));
        server.api("User/getfpxq", r -> {
            JsonObject bill = r.store().byId("bills", r.intField("id", 0));
            return bill == null || num(bill, "c_id") != num(r.user(), "c_id") ? Reply.fail("发票不存在") : Reply.ok(wrap(bill));
        });
    }

    private static Reply loginCompany(Request r) {
        JsonObject user = r.store().first("users", u -> num(u, "type") != 3 && str(u, "zhang").equals(r.field("zhang")));
        if (user == null || !str(user, "password").equals(r.field("password"))) {
            return Reply.fail("账号或密码错误");
        }
        if (num(user, "type") == 1) {
            return Reply.ok(obj("id", num(user, "c_id"), "type", 1, "name", str(user, "name"), "company", str(user, "company")), "请先注册");
        }
        JsonObject reply = user.deepCopy();
        reply.remove("password");
        reply.addProperty("lotoken", r.store().login(user));
        reply.addProperty("userid", String.valueOf(num(user, "id")));
        return Reply.ok(reply, "登录成功");
    }

    private static Reply loginPersonal(Request r) {
        JsonObject user = r.store().first("users", u -> num(u, "type") == 3 && str(u, "phone").equals(r.field("username")));
        if (user == null || !str(user, "password").equals(r.field("password"))) {
            return Reply.fail("账号或密码错误");
        }
        JsonObject reply = user.deepCopy();
        reply.remove("password");
        reply.addProperty("lotoken", r.store().login(user));
        return Reply.ok(reply, "登录成功");
    }

    private static Reply registerStaff(Request r) {
        JsonObject company = r.store().byId("companies", r.intField("c_id", 0));
        String mobile = r.field("mobile");
        String missing = company == null ? "公司不存在" : check(r, "name", "姓名", "city", "城市", "duties", "职务", "password", "密码");
        if (missing != null || !codeOk(r, mobile) || loginTaken(r.store(), mobile)) {
            return Reply.fail(missing != null ? missing : loginTaken(r.store(), mobile) ? "该手机号已注册" : "验证码错误");
        }
        r.store().insert("users", obj("type", 2, "zhang", mobile, "mobile", mobile, "password", r.field("password"),
                "name", r.field("name"), "city", r.field("city"), "position", r.field("duties"), "c_id", num(company, "id"),
                "company", str(company, "name"), "logo", str(company, "logo"), "address", str(company, "address"),
                "create_time", now()));
        return Reply.ok(new JsonObject(), "注册成功");
    }

    private static Reply registerPersonal(Request r) {
        String phone = r.field("phone");
        String missing = check(r, "username", "姓名", "company", "单位", "city", "城市", "password", "密码");
        if (missing != null || !codeOk(r, phone) || loginTaken(r.store(), phone)) {
            return Reply.fail(missing != null ? missing : loginTaken(r.store(), phone) ? "该手机号已注册" : "验证码错误");
        }
        r.store().insert("users", obj("type", 3, "phone", phone, "mobile", phone, "password", r.field("password"),
                "name", r.field("username"), "keshi", r.field("keshi"), "position", r.field("position"),
                "company", r.field("company"), "city", r.field("city"), "jobcard", r.field("jobcard"),
                "img", r.field("img"), "nickname", r.field("nickname"), "openid", r.field("openid"), "create_time", now()));
        return Reply.ok(new JsonObject(), "注册成功");
    }

    /** The first required field (pairs of name, label) that was sent empty, as a message, or null. */
    private static String check(Request r, String... namesAndLabels) {
        for (int i = 0; i < namesAndLabels.length; i += 2) {
            if (r.field(namesAndLabels[i]).isEmpty()) {
                return "请填写" + namesAndLabels[i + 1];
            }
        }
        return null;
    }

    /** Whether the code sent is the one last sent to the phone; a matching code is used up. */
    private static boolean codeOk(Request r, String phone) {
        boolean ok = !phone.isEmpty() && r.field("code").equals(r.store().smsCodes.get(phone));
        if (ok) {
            r.store().smsCodes.remove(phone);
        }
        return ok;
    }

    private static boolean loginTaken(Store store, String mobile) {
        return store.first("users", u -> mobile.equals(str(u, "mobile")) || mobile.equals(str(u, "zhang")) || mobile.equals(str(u, "phone"))) != null;
    }

    /** A filing's reimbursement part, stored either as an object or as the JSON text the app sent. */
    private static JsonObject baoxiao(JsonObject filing) {
        JsonElement b = filing.get("baoxiao");
        if (b != null && b.isJsonObject()) {
            return b.getAsJsonObject();
        }
        try {
            return b != null && b.isJsonPrimitive() ? new Gson().fromJson(b.getAsString(), JsonObject.class) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject first(Request r, String table) {
        List<JsonObject> rows = r.store().table(table);
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    // ---- helpers shared by every handler ----

    /** A row's value as an int (numbers or numeric text), 0 when absent. */
    static int num(JsonObject row, String key) {
        try {
            return row == null || !row.has(key) || row.get(key).isJsonNull() ? 0 : row.get(key).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A row's value as text, "" when absent. */
    static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || !row.get(key).isJsonPrimitive() ? "" : row.get(key).getAsString();
    }

    /** An object from key/value pairs (text, numbers, booleans or JSON). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, value == null ? "" : value.toString());
            }
        }
        return o;
    }

    /** {"data": value}, the nesting most models have inside BaseModel's data. */
    static JsonObject wrap(Object value) {
        JsonObject result = new JsonObject();
        result.add("data", new Gson().toJsonTree(value));
        return result;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * {data: paginator} for the requested `page` of rows. An empty page answers code 1 "暂无数据"
     * when emptyFails (lists whose screens end load-more on failure), else code 0 with [].
     */
    static Reply page(List<JsonObject> rows, Request r, boolean emptyFails) {
        int page = page(r);
        if (emptyFails && Store.page(rows, page, PER_PAGE).isEmpty()) {
            return Reply.empty();
        }
        return Reply.ok(wrap(Store.paginator(rows, page, PER_PAGE)));
    }

    /** The requested `page` (from 1). */
    static int page(Request r) {
        return Math.max(1, r.intField("page", 1));
    }
}
