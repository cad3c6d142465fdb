/*
 * Wraps one server message string, read through getMsg.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * 只带提示语的返回（收车、确认等），msg 用于语音播报
 */
public class MsgBean {

    public String msg;

    public String getMsg() {
        return msg;
    }
}
