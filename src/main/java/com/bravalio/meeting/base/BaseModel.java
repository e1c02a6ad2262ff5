/*
 * Generic envelope parsed from a body with code, msg and data keys; T fixes the payload type per
 * endpoint, and absent keys leave code at 0 and msg and data null.
 */
package com.bravalio.meeting.base;

/**
 * Response wrapper {"code":..,"msg":..,"data":..}, filled by Gson. BaseObserver reads it.
 */
public class BaseModel<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
