/*
 * The outer Message holds a status int and a list of SystemMessageListBean entries. Each entry
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter calls
 * getItemType on it to pick a layout. That value is the entry's messageType, whose two named
 * values are SYSTEM (0) and EVENT (1); it is not the separate type field. Entries are built
 * through one of two constructors, and the longer one also sets a jump URL.
 */
package cn.dorrenor.sdcx.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Message {

    /**
     * Only written by setItemType; the outer class has no getter and does not implement
     * MultiItemEntity, so nothing here reads it.
     */
    public int itemType;
    public int messageStatus;
    /**
     * Null until set; returned by reference.
     */
    public List<SystemMessageListBean> systemMessageList;

    public int getMessageStatus() {
        return messageStatus;
    }

    public List<SystemMessageListBean> getSystemMessageList() {
        return systemMessageList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setSystemMessageList(List<SystemMessageListBean> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }

    public static class SystemMessageListBean implements MultiItemEntity {

        public String icon;
        public String date;
        public String title;
        public int messageType;
        public String jumpUrl;
        public int type;

        /**
         * Named values for messageType as returned by getItemType; the constructors accept any
         * int, so other values pass through unchanged.
         */
        public final static int SYSTEM = 0;
        public final static int EVENT = 1;


        /**
         * Leaves jumpUrl null and type 0.
         */
        public SystemMessageListBean(String icon, String date, String title, int messageType) {
            this.icon = icon;
            this.date = date;
            this.title = title;
            this.messageType = messageType;
        }

        /**
         * Same as the four-argument form plus jumpUrl, which comes before messageType in the
         * argument order.
         */
        public SystemMessageListBean(String icon, String date, String title, String jumpUrl, int messageType) {
            this.icon = icon;
            this.date = date;
            this.title = title;
            this.messageType = messageType;
            this.jumpUrl = jumpUrl;
        }

        public String getDate() {
            return date;
        }

        public String getIcon() {
            return icon;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getTitle() {
            return title;
        }
        public int getType() {
            return type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns messageType, not type, so setType does not change which layout an adapter
         * chooses.
         */
        @Override
        public int getItemType() {
            return messageType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
