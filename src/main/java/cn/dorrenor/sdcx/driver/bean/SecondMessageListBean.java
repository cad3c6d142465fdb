/*
 * Groups messages by when they were sent: each instance pairs one time string with its list of
 * messages, and the nested bean holds a message's title and content.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

/**
 * One day of a message category: its time and the messages sent then.
 */
public class SecondMessageListBean {

    public String time;
    /**
     * No empty default is set, so this is null when the data has no list.
     */
    public List<OaSysMessagePutMapsBean> oaSysMessagePutMaps;

    public String getTime() {
        return time;
    }

    public List<OaSysMessagePutMapsBean> getOaSysMessagePutMaps() {
        return oaSysMessagePutMaps;
    }

    /**
     * One message; the content is HTML.
     */
    public static class OaSysMessagePutMapsBean {
        public String messageTitle;
        public String messageContent;

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }
    }
}
