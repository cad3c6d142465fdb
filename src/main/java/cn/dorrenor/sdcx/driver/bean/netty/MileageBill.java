/*
 * Keeps one shared object with an order number, a private flag, a completion key, private and
 * current mileage and a total fee, all as Strings. getInstance creates it lazily.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 * 单独走公里
 */

public class MileageBill {

    public static MileageBill instance;
    public String orderNo;
    public String isPrivate;
    /**
     * Because it is a String, the key must be compared as text such as "1", not as an int.
     */
    public String key;//0 未完成计费 1 完成计费
    public String privateMileage;
    public String currentMileage;
    public String totalFee;

    public String getCurrentMileage() {
        return currentMileage;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getKey() {
        return key;
    }

    public String getPrivateMileage() {
        return privateMileage;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrivateMileage(String privateMileage) {
        this.privateMileage = privateMileage;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Uses the same double-checked creation as DriverGPS: the outer test avoids the lock after the
     * first call, and the inner test prevents a second object. The class still has its implicit
     * public constructor, so separate copies can also be made with new.
     */
    public static MileageBill getInstance() {
        if(instance == null){
            synchronized (MileageBill.class){
                if(instance == null){
                    instance = new MileageBill();
                }
            }
        }
        return instance;
    }

}
