/*
 * Summary of one order: start and end addresses, order number, status text, passenger phone,
 * avatar file id, total fee, comment and carpool flags, a star string and a list of fee line
 * items. DataBean has the same three fields as FeeDetail.ResultsListBean but is a separate class,
 * so values of one cannot be assigned to the other. Accessors only read or assign fields.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class OrderInfo {

    public String avatarFileId;
    /**
     * An int flag that defaults to 0 when unset; no range is checked.
     */
    public int isComment;
    /**
     * Kept as a string, so a rating like "4.5" must be parsed before comparison.
     */
    public String star;
    public String endAddress;
    /**
     * An int flag with no restriction on its values here.
     */
    public int isCarpool;
    public String orderNo;
    public String orderStatusStr;
    public String passengerPhone;
    public String startAddress;
    /**
     * A string here while FeeDetail keeps its total as a double, so moving between them needs
     * parsing or formatting.
     */
    public String totalFee;
    /**
     * The getter returns this same list, or null if it was never set.
     */
    public List<DataBean> resultsList;

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public int getIsCarpool() {
        return isCarpool;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public List<DataBean> getResultsList() {
        return resultsList;
    }

    public String getStar() {
        return star;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setAvatarFileId(String avatarFileId) {
        this.avatarFileId = avatarFileId;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setIsCarpool(int isCarpool) {
        this.isCarpool = isCarpool;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setResultsList(List<DataBean> resultsList) {
        this.resultsList = resultsList;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Static nested item with an isBlack int flag, a money string and a name string; none are
     * checked.
     */
    public static class DataBean {

        public int isBlack;
        public String money;
        public String name;

        public int getIsBlack() {
            return isBlack;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
