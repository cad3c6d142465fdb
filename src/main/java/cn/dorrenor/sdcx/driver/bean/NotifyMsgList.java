/*
 * Carries an image URL, two int flags, a server URL, a version string and a list of remark lines,
 * and implements Parcelable so Android can pass it in a Bundle or Intent. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: imageUrl, isForceUpdate, isUpdate,
 * serverUrl, remarkList, version. NotifyText is itself Parcelable, and the list is written with
 * writeList and read back with readList and NotifyText's class loader.
 */
package cn.dorrenor.sdcx.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgList implements Parcelable {
    public String imageUrl;
    public int isForceUpdate;
    public int isUpdate;
    public List<NotifyText> remarkList;
    public String serverUrl;
    public String version;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads
     * misaligns every later field.
     */
    public NotifyMsgList(Parcel in) {
        imageUrl = in.readString();
        isForceUpdate = in.readInt();
        isUpdate = in.readInt();
        serverUrl = in.readString();
        // The list is created first because readList appends into the list it is given.
        remarkList = new ArrayList<>();
        // NotifyText's class loader lets the Parcel locate each element's CREATOR and rebuild it.
        in.readList(remarkList,NotifyText.class.getClassLoader());
        version = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to recreate
     * objects.
     */
    public static final Creator<NotifyMsgList> CREATOR = new Creator<NotifyMsgList>() {
        @Override
        public NotifyMsgList createFromParcel(Parcel in) {
            return new NotifyMsgList(in);
        }

        @Override
        public NotifyMsgList[] newArray(int size) {
            return new NotifyMsgList[size];
        }
    };

    /**
     * For code that fills fields through setters; remarkList stays null here, while after
     * unparceling it is at least an empty list.
     */
    public NotifyMsgList() {

    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public List<NotifyText> getRemarkList() {
        return remarkList;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setRemarkList(List<NotifyText> remarkList) {
        this.remarkList = remarkList;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeInt(isForceUpdate);
        dest.writeInt(isUpdate);
        dest.writeString(serverUrl);
        // A null list is written as a marker and read back as an empty list, because the
        // constructor always pre-creates one.
        dest.writeList(remarkList);
        dest.writeString(version);
    }

    /**
     * Single-string element type; its own CREATOR and writeToParcel let writeList and readList
     * carry it inside the outer parcel.
     */
    public static class NotifyText implements Parcelable{
        public String remark;

        public NotifyText() {
        }

        public NotifyText(String remark) {
            this.remark = remark;
        }

        /**
         * Reads the one string that writeToParcel writes.
         */
        public NotifyText(Parcel in) {
            remark = in.readString();
        }

        public static final Creator<NotifyText> CREATOR = new Creator<NotifyText>() {
            @Override
            public NotifyText createFromParcel(Parcel in) {
                return new NotifyText(in);
            }

            @Override
            public NotifyText[] newArray(int size) {
                return new NotifyText[size];
            }
        };

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(remark);
        }
    }
}
