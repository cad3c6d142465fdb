/*
 * Carries one event as an int code, a method name, a message and a Gson JsonObject payload.
 * toString formats all four for logging.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

import com.google.gson.JsonObject;

/**
 * 事件总线统一体
 */

public class NettyEvent {

    public int code;
    public String method;
    public String msg;
    public JsonObject con;

    public int getCode() {
        return code;
    }

    /**
     * Declared to return Object although the field is a JsonObject, so callers must cast before
     * using JSON methods.
     */
    public Object getCon() {
        return con;
    }

    public String getMethod() {
        return method;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCon(JsonObject con) {
        this.con = con;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The payload is printed through its own toString inside quotes, and a null field prints
        // as null.
        return "NettyEvent{" +
                "code=" + code +
                ", method='" + method + '\'' +
                ", msg='" + msg + '\'' +
                ", con='" + con + '\'' +
                '}';
    }
}
