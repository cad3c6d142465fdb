/*
 * Wraps a single driver phone string with a getter and setter that only read or assign it.
 */
package cn.dorrenor.sdcx.driver.bean;

public class CurrentPhone {

    public String driverPhone;

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
