/*
 * Holds an order offer (addresses, string coordinates, times, vehicle type, user details, an
 * appointment type code and a carpool flag) and implements Android's Parcelable so it can be
 * passed between components. writeToParcel flattens the fields into a Parcel, and the Parcel
 * constructor reads them back. CREATOR is the hook the framework calls to rebuild single objects
 * and arrays. Because Parcel reads are positional, the write order and the read order must stay
 * identical, field for field.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 * 抢单信息
 */

public class DistributeOrder implements Parcelable {

    public String startAddress;
    public String time;
    public String vehType;
    public String userId;
    /**
     * Coordinates are Strings, so callers must parse them before any numeric use.
     */
    public String endLng;
    public String endAddress;
    public String endLat;
    public String startLng;
    public String orderNo;
    public String userName;
    public String distanceKilometer;
    /**
     * Stored as a String, so these codes must be compared as text, for example "2", not as ints.
     */
    public String appointmentType;//0-实时单，1-派单，2-预约单
    public String startLat;
    public String distanceTime;
    public String tailNumber;
    public String avatarFileId;
    /**
     * The only int field. It defaults to 0 and travels through writeInt and readInt rather than
     * the string calls.
     */
    public int isCarpool;

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getDistanceKilometer() {
        return distanceKilometer;
    }

    public String getDistanceTime() {
        return distanceTime;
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

    public int getIsCarpool() {
        return isCarpool;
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

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }


    public String getVehType() {
        return vehType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAvatarFileId(String avatarFileId) {
        this.avatarFileId = avatarFileId;
    }

    public void setDistanceKilometer(String distanceKilometer) {
        this.distanceKilometer = distanceKilometer;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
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

    public void setIsCarpool(int isCarpool) {
        this.isCarpool = isCarpool;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors that
        // would need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout of the parcel: appointmentType first, startLng last. If a
        // field moved here but not in the Parcel constructor, every later read would take another
        // field's data. For example, moving isCarpool ahead of endLng in only one place would make
        // readInt consume the bytes of a string.
        dest.writeString(this.appointmentType);
        dest.writeString(this.startLat);
        dest.writeString(this.orderNo);
        dest.writeString(this.avatarFileId);
        dest.writeString(this.startAddress);
        dest.writeString(this.vehType);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.endLat);
        dest.writeString(this.distanceKilometer);
        dest.writeString(this.tailNumber);
        dest.writeString(this.distanceTime);
        dest.writeString(this.time);
        dest.writeString(this.endLng);
        dest.writeInt(this.isCarpool);
        dest.writeString(this.endAddress);
        dest.writeString(this.startLng);
    }

    /**
     * Leaves every String field null and isCarpool 0.
     */
    public DistributeOrder() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A null String written there
     * comes back as null.
     */
    public DistributeOrder(Parcel in) {
        this.appointmentType = in.readString();
        this.startLat = in.readString();
        this.orderNo = in.readString();
        this.avatarFileId = in.readString();
        this.startAddress = in.readString();
        this.vehType = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.endLat = in.readString();
        this.distanceKilometer = in.readString();
        this.tailNumber = in.readString();
        this.distanceTime = in.readString();
        this.time = in.readString();
        this.endLng = in.readString();
        this.isCarpool = in.readInt();
        this.endAddress = in.readString();
        this.startLng = in.readString();
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. The framework finds it
     * by that name, so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<DistributeOrder> CREATOR = new Parcelable.Creator<DistributeOrder>() {
        @Override
        public DistributeOrder createFromParcel(Parcel source) {
            return new DistributeOrder(source);
        }

        @Override
        public DistributeOrder[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new DistributeOrder[size];
        }
    };
}
