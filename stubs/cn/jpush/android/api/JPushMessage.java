// Stand-in for JPush (Android SDK not served on Maven Central; needs JPush's push servers): the
// result of an alias, tag or mobile-number operation, as the JPushMessageReceiver gets it.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Tags, the checked tag and the mobile number are never set here, so every result has them null or
 * false, unlike JPush, where those operations fill them.
 */
public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private String mobileNumber;

    public JPushMessage(int sequence, int errorCode, String alias) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias + "'}";
    }
}
