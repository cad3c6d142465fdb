/*
 * Holds the answer to boarding a passenger: three long ids for track reporting, the order number
 * with its new int status, and strings for the phone, addresses, tail number and message.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

/**
 * Answer of "passenger on board": the AMap track ids of the trip (service, terminal, track) and
 * the order's new status.
 */
public class PassengerGetOn {

    /**
     * These longs default to 0 when missing from the data, so an absent id cannot be told apart
     * from a 0.
     */
    public long serviceId;
    public long tid;
    public long gpsId;
    public String orderNo;
    public int orderStatus;
    public String phone;
    public String startAddress;
    public String endAddress;
    public String tailNumber;
    public String msg;

    public long getServiceId() {
        return serviceId;
    }

    public long getTid() {
        return tid;
    }

    public long getGpsId() {
        return gpsId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public String getMsg() {
        return msg;
    }
}
