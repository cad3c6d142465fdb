/*
 * Holds one bill's amount, type and order number as strings, plus a list of rows that each pair a
 * description text with a value. The row type is a static nested class with two string fields.
 * Getters and setters on both levels only read or assign fields.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class BillDetails {

    public String amount;
    public String billType;
    public String orderNo;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    public List<OaDriverBillInfoVOListBean> oaDriverBillInfoVOList;

    public String getAmount() {
        return amount;
    }

    public String getBillType() {
        return billType;
    }

    public List<OaDriverBillInfoVOListBean> getOaDriverBillInfoVOList() {
        return oaDriverBillInfoVOList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setOaDriverBillInfoVOList(List<OaDriverBillInfoVOListBean> oaDriverBillInfoVOList) {
        this.oaDriverBillInfoVOList = oaDriverBillInfoVOList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * One row of the detail list: a description string and its value string, neither checked.
     */
    public static class OaDriverBillInfoVOListBean {

        public String descText;
        public String value;

        public String getDescText() {
            return descText;
        }

        public String getValue() {
            return value;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
