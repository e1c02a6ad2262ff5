package com.bravalio.meeting.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static com.bravalio.meeting.server.AccountApi.array;
import static com.bravalio.meeting.server.AccountApi.now;
import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.obj;
import static com.bravalio.meeting.server.AccountApi.page;
import static com.bravalio.meeting.server.AccountApi.str;
import static com.bravalio.meeting.server.AccountApi.wrap;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * Video meetings (slice5.md A.6): the user's channel accounts (table "channels": user_id, loginname,
 * hostId), bookings on them (table "bookings", in LiveListModel's shape, uid = the booking user,
 * ended = 1 once the host ended it; a new booking's erweima names a QR code of its own among the
 * stored files) and joins (table "joins").
 */
class LiveApi {

    static void register(BackendServer server) {
        server.api("Meeting/loginname", r -> {
            List<JsonObject> channels = r.store().where("channels", c -> num(c, "user_id") == r.userId());
            return channels.isEmpty() ? Reply.fail("暂无可用的预约账号") : Reply.ok(wrap(array(channels)));
        });
        server.api("Meeting/create_channel", r -> {
            JsonObject channel = r.store().first("channels", c -> num(c, "user_id") == r.userId() && str(c, "loginname").equals(r.field("login_name")));
            if (channel == null) {
                return Reply.fail("预约账号不存在");
            }
            JsonObject booking = new JsonObject();
            String error = fill(booking, r);
            if (error != null) {
                return Reply.fail(error);
            }
            String meetingNo;
            do {
                meetingNo = String.valueOf(100000000 + new Random().nextInt(900000000));
            } while (byMeetingNo(r.store(), meetingNo) != null);
            String key = UUID.randomUUID().toString().replace("-", "");
            booking.addProperty("uid", r.userId());
            booking.addProperty("userId", String.valueOf(r.userId()));
            booking.addProperty("type", r.field("type"));
            booking.addProperty("login_name", str(channel, "loginname"));
            booking.addProperty("meetingNo", meetingNo);
            booking.addProperty("huiyiid", key.substring(0, 12));
            booking.addProperty("hostId", str(channel, "hostId"));
            booking.addProperty("token", key);
            booking.addProperty("erweima", "uploads/" + qrCode(r.store(), booking));
            booking.addProperty("file", "");
            booking.addProperty("stream_url", "rtmp://app.sample.example/live/" + meetingNo);
            booking.addProperty("streamKey", key.substring(12, 24));
            booking.addProperty("liveUrl", "http://app.sample.example/live/" + meetingNo);
            booking.addProperty("ended", 0);
            r.store().insert("bookings", booking);
            return Reply.ok(new JsonObject(), "预约成功");
        });
        server.api("Meeting/webinarLogin", r -> {
            JsonObject booking = mine(r, r.field("conf_id"));
            String error = booking == null ? "会议不存在" : fill(booking, r);
            return error != null ? Reply.fail(error) : Reply.ok(new JsonObject(), "修改成功");
        });
        server.api("Meeting/huiyilie", r -> {
            List<JsonObject> list = r.store().where("bookings", b -> num(b, "uid") == r.userId()
                    && str(b, "type").equals(r.field("type")) && num(b, "ended") == 0);
            list.sort(Comparator.comparing(b -> str(b, "startTime")));
            return page(list, r, true);
        });
        server.api("Meeting/webinarDel", r -> {
            JsonObject booking = mine(r, r.field("webinar_id"));
            if (booking == null) {
                return Reply.fail("会议不存在");
            }
            r.store().table("bookings").remove(booking);
            return Reply.ok(new JsonObject(), "取消成功");
        });
        server.api("Meeting/end_huiyi", r -> {
            JsonObject booking = mine(r, r.field("huiyiid"));
            if (booking == null) {
                return Reply.fail("会议不存在");
            }
            booking.addProperty("ended", 1);
            return Reply.ok(new JsonObject(), "会议已结束");
        });
        server.api("Meeting/upbanner", r -> {
            JsonObject booking = r.store().byId("bookings", r.intField("id", 0));
            if (booking == null || num(booking, "uid") != r.userId() || !r.store().files.containsKey(r.field("file"))) {
                return Reply.fail(booking == null ? "会议不存在" : "请先上传图片");
            }
            booking.addProperty("file", r.field("file"));
            return Reply.ok(new JsonObject(), "上传成功");
        });
        server.api("Meeting/start_huiyi", r -> {
            JsonObject booking = byMeetingNo(r.store(), r.field("meetingNo"));
            if (booking == null || num(booking, "ended") == 1) {
                return Reply.fail("会议不存在或已结束");
            }
            r.store().insert("joins", obj("user_id", r.userId(), "meetingNo", r.field("meetingNo"), "type", r.field("type"), "create_time", now()));
            return Reply.ok(new JsonObject(), "加入成功");
        });
    }

    /** Sets title, password, start, duration and end from a booking form; returns an error message or null. */
    private static String fill(JsonObject booking, Request r) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        Date start;
        try {
            start = format.parse(r.field("datetime"));
        } catch (ParseException e) {
            return "会议时间格式不正确";
        }
        int duration = r.intField("duration", 0);
        if (r.field("name").isEmpty() || r.field("hostkey").isEmpty()) {
            return r.field("name").isEmpty() ? "请填写会议主题" : "请填写会议密码";
        }
        if (duration < 1 || duration > 720) {
            return "持续时间须在1到720分钟之间";
        }
        booking.addProperty("confName", r.field("name"));
        booking.addProperty("hostKey", r.field("hostkey"));
        booking.addProperty("startTime", format.format(start));
        booking.addProperty("duration", String.valueOf(duration));
        booking.addProperty("endTime", format.format(new Date(start.getTime() + duration * 60000L)));
        return null;
    }

    /** The calling user's booking with this huiyiid, or null. */
    private static JsonObject mine(Request r, String huiyiid) {
        return r.store().first("bookings", b -> num(b, "uid") == r.userId() && str(b, "huiyiid").equals(huiyiid));
    }

    /** Stores a QR code (PNG) of the booking's meeting number and password under a name of its own, and returns that name. */
    private static String qrCode(Store store, JsonObject booking) {
        String text = "会议号:" + str(booking, "meetingNo") + "\n入会密码:" + str(booking, "hostKey");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(matrix, "PNG", png);
            String name = "qr_" + str(booking, "meetingNo") + ".png";
            store.files.put(name, png.toByteArray());
            return name;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject byMeetingNo(Store store, String meetingNo) {
        return store.first("bookings", b -> str(b, "meetingNo").equals(meetingNo));
    }
}
