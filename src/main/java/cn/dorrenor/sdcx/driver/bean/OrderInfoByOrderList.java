/*
 * Data holder for the detail of one order, read through plain getters; the nested GpsListBean
 * holds each track point as a latitude and longitude pair of doubles.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

/**
 * One order of the trip list in detail. orderStatus: 0 not started, 1 cancelled, 2 finished,
 * 3 in arrears. gpsList is the driven track, filled by the history-track request.
 */
public class OrderInfoByOrderList {

    public String titleText;
    public String servicePhone;
    public String totalCost;
    public String driverPhone;
    public String dateTime;
    public String actualStartName;
    public String actualEndName;
    public String orderNo;
    public int orderStatus;
    /**
     * actualFlat, actualFlng, actualTlat and actualTlng are kept as strings, so a caller needing
     * numbers must parse them, and a null or malformed value fails at that parse.
     */
    public String actualFlat;
    public String actualFlng;
    public String actualTlat;
    public String actualTlng;
    /**
     * No default is assigned, so getGpsList returns null until a list has been set.
     */
    public List<GpsListBean> gpsList;

    public String getTitleText() {
        return titleText;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getActualStartName() {
        return actualStartName;
    }

    public String getActualEndName() {
        return actualEndName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getActualFlat() {
        return actualFlat;
    }

    public String getActualFlng() {
        return actualFlng;
    }

    public String getActualTlat() {
        return actualTlat;
    }

    public String getActualTlng() {
        return actualTlng;
    }

    public List<GpsListBean> getGpsList() {
        return gpsList;
    }

    /**
     * Its fields are public doubles with no getters and are read directly.
     */
    public static class GpsListBean {
        public double lat;
        public double lng;
    }
}
