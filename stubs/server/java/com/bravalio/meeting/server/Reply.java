package com.bravalio.meeting.server;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * The app's response wrapper {code, msg, data}: 0 success, 1 failure with a message, -1 unknown token.
 */
public class Reply {
    public final int code;
    public final String msg;
    public final Object data;

    public Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(0, "请求成功", data);
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(0, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(1, msg, null);
    }

    /** An empty page of a list that expects code 1 for "no data". */
    public static Reply empty() {
        return fail("暂无数据");
    }

    public static Reply unknownToken() {
        return new Reply(-1, "登录已失效", null);
    }
}
