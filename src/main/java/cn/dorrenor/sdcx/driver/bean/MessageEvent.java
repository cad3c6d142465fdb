package cn.dorrenor.sdcx.driver.bean;

/**
 * Event carrying a tag plus either an object payload or two ints. Each constructor leaves the
 * fields it does not take at their defaults: data null, ints 0, isCallBack false.
 */
public class MessageEvent {

    public String tag;
    public Object data;
    public int intP1, intP2;
    public boolean isCallBack = false;

    public int getIntP1() {
        return intP1;
    }

    public int getIntP2() {
        return intP2;
    }

    public Object getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The accessors isCallBack and setCallBack make the bean property callBack, not isCallBack.
     */
    public boolean isCallBack() {
        return isCallBack;
    }

    public void setCallBack(boolean callBack) {
        isCallBack = callBack;
    }

    public void setIntP1(int intP1) {
        this.intP1 = intP1;
    }

    public void setIntP2(int intP2) {
        this.intP2 = intP2;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public MessageEvent(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public MessageEvent(String tag, Object data, boolean isCallBack) {
        this.tag = tag;
        this.data = data;
        this.isCallBack = isCallBack;
    }

    public MessageEvent(String tag, int intP1, int intP2) {
        this.tag = tag;
        this.intP1 = intP1;
        this.intP2 = intP2;
    }
}
