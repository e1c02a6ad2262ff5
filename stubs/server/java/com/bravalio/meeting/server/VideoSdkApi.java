/*
 * Answers the video SDK's meeting requests from live bookings found by meeting number. Binding and
 * push-stream queries need a valid MD5 signature (see signed); remaining-time queries need none. A
 * bad signature gets status 102 when the booking exists and 101 when it does not.
 */
package com.bravalio.meeting.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import static com.bravalio.meeting.server.AccountApi.num;
import static com.bravalio.meeting.server.AccountApi.obj;
import static com.bravalio.meeting.server.AccountApi.str;

/**
 * Stand-in for the video SDK's own server (APIService.kt paths used by CustomMeetingActivity),
 * answered from the live bookings in the shape of the SDK's beans: status 100 = ok.
 */
class VideoSdkApi {

    static void register(BackendServer server) {
        server.route("/appapi/webinarApi/checkMudubinding", r -> {
            JsonObject booking = signed(r);
            return booking == null ? refused(r)
                    : obj("status", 100, "isBinding", !str(booking, "stream_url").isEmpty(), "message", "查询成功");
        });
        server.route("/appapi/getConfRemaindTime", VideoSdkApi::remaining);
        server.route("/appapi/getConfRemaindTimeBf", VideoSdkApi::remaining);
        server.route("/appapi/webinarApi/getWebinarTuiliu", r -> {
            JsonObject booking = signed(r);
            return booking == null ? refused(r) : obj("status", 100, "message", "获取成功", "webinatData", obj(
                    "isPushVideoSteam", str(booking, "stream_url").isEmpty() ? 0 : 1, "streamUrl", str(booking, "stream_url"),
                    "streamKey", str(booking, "streamKey"), "liveUrl", str(booking, "liveUrl")));
        });
    }

    /** Seconds left until the booking of meetingNumber ends (0 once past). */
    private static Object remaining(Request r) {
        JsonObject booking = LiveApi.byMeetingNo(r.store(), r.field("meetingNumber"));
        if (booking == null || num(booking, "ended") == 1) {
            return obj("status", 101, "message", "会议不存在或已结束");
        }
        try {
            // The end time is parsed in the JVM's default time zone.
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(booking, "endTime")).getTime();
            return obj("status", 100, "remaind_time", Math.max(0, (end - System.currentTimeMillis()) / 1000), "message", "查询成功");
        } catch (ParseException e) {
            return obj("status", 101, "message", "会议时间有误");
        }
    }

    /**
     * The booking of webinarNo when the request's token is the MD5 (hex, either case) of
     * "bizvideo_mudu_ch|" + timeStamp + "|" + webinarNo, else null.
     */
    private static JsonObject signed(Request r) {
        String text = "bizvideo_mudu_ch|" + r.field("timeStamp") + "|" + r.field("webinarNo");
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String md5 = String.format("%032x", new BigInteger(1, digest));
            return md5.equalsIgnoreCase(r.field("token")) ? LiveApi.byMeetingNo(r.store(), r.field("webinarNo")) : null;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject refused(Request r) {
        boolean known = LiveApi.byMeetingNo(r.store(), r.field("webinarNo")) != null;
        return obj("status", known ? 102 : 101, "isBinding", false, "message", known ? "签名错误" : "会议不存在");
    }
}
