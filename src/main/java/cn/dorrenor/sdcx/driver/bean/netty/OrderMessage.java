/*
 * Holds the data of one order, including addresses, coordinates, user and vehicle details, fees,
 * distances, ids and countdown values, and shares one copy through getInstance. It implements
 * Serializable, so every non-static field goes into its serialized form, while the static instance
 * does not. No serialVersionUID is declared, so Java derives one from the class shape, and adding
 * or removing fields changes it. Fields are public and the accessors copy nothing, so any code
 * holding the shared object can change it for everyone else.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

import java.io.Serializable;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 */

public class OrderMessage implements Serializable {

    /**
     * Static, so it is not serialized. Deserializing a stream yields a new object, which
     * getInstance does not return.
     */
    public static OrderMessage instance;
    public String orderNo;
    /**
     * Ints and longs default to 0 when never set, so an unset status or id reads as 0.
     */
    public int orderStatus;
    public String tailNumber;
    public int isEvaluation;//0没有评论过，1评论过了
    public String msg;
    public String phone;
    public String startAddress;
    public String startLat;//开始地址的纬度
    public String startLng;//开始地址的经度
    public String endAddress;//结束地址
    public String endLat;//结束的纬度
    public String endLng;//结束的经度
    public String userId;
    public String userLat;//用户的纬度
    public String userLng;//用户的经度
    /**
     * lat and lng are separate from both the start pair and the userLat/userLng pair. Setting one
     * pair never updates another.
     */
    public String lat;
    public String lng;
    public String callVehType;
    public String avatarFileId;//用户头像
    /**
     * orderType and orderTypeInt are independent fields. Setting either leaves the other as it
     * was, so callers must keep them in step themselves.
     */
    public String orderType;
    public int orderTypeInt;//0-实时单，1-派单，2-预约单
    public int isCarpool;
    public String time;
    /**
     * totalFee is a String, so any sum or comparison needs parsing by the caller.
     */
    public String totalFee;
    public String driverToken;
    /**
     * tid, serviceId and gpsId are longs, so they default to 0L and can hold values beyond the int
     * range.
     */
    public long tid;
    public long serviceId;//服务id
    public long gpsId;//设备id
    /**
     * Stored as a String, so the listed codes are compared as text, for example "3".
     */
    public String vehType;//1 厢式车，2 面包车，3 小货车，4 平板车，5 多功能车，6 工程车
    /**
     * distance, distanceTime and duration are free-form Strings. No unit or format is enforced
     * here.
     */
    public String distance;
    public String distanceTime;
    public String duration;
    public String arrivePrompt;//到达提示
    public int cancelCount;//司机抢单时，用户取消的订单数
    /**
     * Only stored here. Nothing in this class counts it down.
     */
    public int reciprocalTime;//倒计时
    public int personNumber;//用车人数

    public String getArrivePrompt() {
        return arrivePrompt;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getCallVehType() {
        return callVehType;
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public String getDriverToken() {
        return driverToken;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public long getGpsId() {
        return gpsId;
    }

    public int getIsCarpool() {
        return isCarpool;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOrderTypeInt() {
        return orderTypeInt;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public String getPhone() {
        return phone;
    }

    public int getReciprocalTime() {
        return reciprocalTime;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public long getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLng() {
        return userLng;
    }

    public String getVehType() {
        return vehType;
    }

    public void setArrivePrompt(String arrivePrompt) {
        this.arrivePrompt = arrivePrompt;
    }

    public void setAvatarFileId(String avatarFileId) {
        this.avatarFileId = avatarFileId;
    }

    public void setCallVehType(String callVehType) {
        this.callVehType = callVehType;
    }

    public void setCancelCount(int cancelCount) {
        this.cancelCount = cancelCount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setDriverToken(String driverToken) {
        this.driverToken = driverToken;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }

    public void setGpsId(long gpsId) {
        this.gpsId = gpsId;
    }

    public void setIsCarpool(int isCarpool) {
        this.isCarpool = isCarpool;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Writes only the int form; orderType is left untouched.
     */
    public void setOrderTypeInt(int orderTypeInt) {
        this.orderTypeInt = orderTypeInt;
    }

    public void setPersonNumber(int personNumber) {
        this.personNumber = personNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReciprocalTime(int reciprocalTime) {
        this.reciprocalTime = reciprocalTime;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public void setTailNumber(String tailNumber) {
        this.tailNumber = tailNumber;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
    }

    /**
     * Creates the shared object on the first call, using the same double-checked pattern as the
     * other holders. Every later call returns that object unless the instance field is reassigned.
     * An implicit public constructor also lets new OrderMessage() make unshared copies.
     */
    public static OrderMessage getInstance() {
        if(instance == null){
            synchronized (OrderMessage.class){
                if(instance == null){
                    instance = new OrderMessage();
                }
            }
        }
        return instance;
    }
}
