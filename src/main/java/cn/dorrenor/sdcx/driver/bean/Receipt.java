/*
 * Holds the two strings of the going-on-duty answer, each read through a getter.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * 出车返回：msg 用于语音播报，key 为上传经纬度使用的 redisKey
 */
public class Receipt {

    public String msg;
    public String key;

    public String getMsg() {
        return msg;
    }

    public String getKey() {
        return key;
    }
}
