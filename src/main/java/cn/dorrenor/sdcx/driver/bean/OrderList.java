/*
 * Data holder for one row of the trip list; every field, status included, is a String returned as
 * is, so no parsing happens here and a field missing from the data reads as null.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * One row of the driver's trip list. orderStatus is the status text shown as is.
 */
public class OrderList {

    public String orderNo;
    public String date;
    public String time;
    public String orderStatus;
    public String actualStartName;
    public String actualEndName;
    /**
     * A second status string, kept apart from orderStatus.
     */
    public String dataStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getActualStartName() {
        return actualStartName;
    }

    public String getActualEndName() {
        return actualEndName;
    }

    public String getDataStatus() {
        return dataStatus;
    }
}
