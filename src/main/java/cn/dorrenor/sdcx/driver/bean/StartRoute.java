/*
 * Wraps the list of per-order route entries; each nested entry carries start and end coordinates
 * as strings, an int order status and a phone number.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

/**
 * Answer of "start route" (set out to pick up): the order's coordinates, status and the
 * passenger's phone, one entry per order.
 */
public class StartRoute {

    /**
     * No default is set, so this is null if the answer has no list.
     */
    public List<StartRouteMessageListBean> startRouteMessageList;

    public List<StartRouteMessageListBean> getStartRouteMessageList() {
        return startRouteMessageList;
    }

    public static class StartRouteMessageListBean {
        public String startLat;
        public String startLng;
        public String endLat;
        public String endLng;
        /**
         * Here the status is an int, unlike the String status of OrderList, so the two cannot be
         * compared directly.
         */
        public int orderStatus;
        public String phone;

        public String getStartLat() {
            return startLat;
        }

        public String getStartLng() {
            return startLng;
        }

        public String getEndLat() {
            return endLat;
        }

        public String getEndLng() {
            return endLng;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPhone() {
            return phone;
        }
    }
}
