/*
 * Flat snapshot of a driver. It covers identity (id, name, phone, avatar file id, vehicle number)
 * and the current order number and status. It also holds two int codes, each paired with a name
 * string, and day statistics. Every accessor only reads or writes its public field, so nothing
 * keeps a code and its name in step. Counts, costs, times and scores are strings, so callers must
 * parse them before any arithmetic.
 */
package cn.dorrenor.sdcx.driver.bean;

public class DriverData {

    /**
     * Carried as received; nothing in this class reads or derives from it.
     */
    public String redisKey;
    public String orderNo;
    /**
     * An int code that defaults to 0 when never set, so a real 0 cannot be told apart from a
     * missing value here.
     */
    public int orderStatus;
    public String phone;
    public String driverId;
    public String driverName;
    /**
     * The readable text for this code sits separately in isWorkRecordName; setting one does not
     * update the other.
     */
    public int isWorkRecord;
    public String isWorkRecordName;
    public String vehNo;
    /**
     * The day figures are strings, so for example "12" orders must be parsed before adding one to
     * get 13.
     */
    public String dayOrderNumber;
    public String dayTotalCost;
    public String dayServiceTime;
    public String totalServiceScore;
    public String avatarFileId;
    /**
     * Paired with acceptOrderTypeName the same way isWorkRecord pairs with its name; set both
     * together to keep them consistent.
     */
    public int acceptOrderType;
    public String acceptOrderTypeName;

    public int getAcceptOrderType() {
        return acceptOrderType;
    }

    public String getAcceptOrderTypeName() {
        return acceptOrderTypeName;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getDayOrderNumber() {
        return dayOrderNumber;
    }

    public String getDayServiceTime() {
        return dayServiceTime;
    }

    public String getDayTotalCost() {
        return dayTotalCost;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getIsWorkRecord() {
        return isWorkRecord;
    }

    public String getIsWorkRecordName() {
        return isWorkRecordName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getRedisKey() {
        return redisKey;
    }

    public String getTotalServiceScore() {
        return totalServiceScore;
    }

    public String getVehNo() {
        return vehNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAcceptOrderType(int acceptOrderType) {
        this.acceptOrderType = acceptOrderType;
    }

    public void setAcceptOrderTypeName(String acceptOrderTypeName) {
        this.acceptOrderTypeName = acceptOrderTypeName;
    }

    public void setAvatarFileId(String avatarFileId) {
        this.avatarFileId = avatarFileId;
    }

    public void setDayOrderNumber(String dayOrderNumber) {
        this.dayOrderNumber = dayOrderNumber;
    }

    public void setDayServiceTime(String dayServiceTime) {
        this.dayServiceTime = dayServiceTime;
    }

    public void setDayTotalCost(String dayTotalCost) {
        this.dayTotalCost = dayTotalCost;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setIsWorkRecord(int isWorkRecord) {
        this.isWorkRecord = isWorkRecord;
    }

    public void setIsWorkRecordName(String isWorkRecordName) {
        this.isWorkRecordName = isWorkRecordName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRedisKey(String redisKey) {
        this.redisKey = redisKey;
    }

    public void setTotalServiceScore(String totalServiceScore) {
        this.totalServiceScore = totalServiceScore;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
