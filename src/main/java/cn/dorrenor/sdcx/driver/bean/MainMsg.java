/*
 * One message record with a long id, a jumpMark string, a time string, a title and a body;
 * accessors only read or write the fields.
 */
package cn.dorrenor.sdcx.driver.bean;

public class MainMsg {

    /**
     * A long, so ids past 2147483647 fit; it defaults to 0 when unset.
     */
    public long messageId;
    public String jumpMark;
    /**
     * Time is kept as text with no parsing or format check, so sorting by it is string ordering.
     */
    public String time;
    public String messageTitle;
    public String messageContent;

    public String getJumpMark() {
        return jumpMark;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getTime() {
        return time;
    }

    public void setJumpMark(String jumpMark) {
        this.jumpMark = jumpMark;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
