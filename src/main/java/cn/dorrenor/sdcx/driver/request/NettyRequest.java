/*
 * A single shared request envelope, reached through instance or getInstance; its fields keep the
 * last values set, so any field not reassigned carries over from the previous send.
 */
package cn.dorrenor.sdcx.driver.request;

import org.json.JSONObject;

/**
 * 长链接上传体 {"code":0,"method":"GD_LOCATION","msg":"","con":{...}}，全局一份，每次上传前重新赋值
 */
public class NettyRequest {

    public static final NettyRequest instance = new NettyRequest();

    public int code;
    public String method;
    public String msg;
    public JSONObject con;

    public static NettyRequest getInstance() {
        return instance;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCon(JSONObject con) {
        this.con = con;
    }
}
