/*
 * Holds one record built from an amount string, an int status with its display text, and two lists
 * of label/value rows. The rows of one of those lists also carry their own int status. Every field
 * is public, and each getter and setter reads or writes it directly with no checks, so code that
 * uses the fields and code that uses the accessors see the same data.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean
 *
 */
public class WithdrwaInfo {

    public String amount;
    public String statusText;
    public int status;
    /**
     * The setters store the caller's list reference and the getters hand that same reference back,
     * so changes made on either side show up in this object. Both lists stay null until set.
     */
    public List<OaDriverStatusListBean> oaDriverStatusList;
    public List<OaDriverInfoFiledVOListBean> oaDriverInfoFiledVOList;

    public String getAmount() {
        return amount;
    }

    public List<OaDriverStatusListBean> getOaDriverStatusList() {
        return oaDriverStatusList;
    }

    public List<OaDriverInfoFiledVOListBean> getOaDriverInfoFiledVOList() {
        return oaDriverInfoFiledVOList;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOaDriverStatusList(List<OaDriverStatusListBean> oaDriverStatusList) {
        this.oaDriverStatusList = oaDriverStatusList;
    }

    public void setOaDriverInfoFiledVOList(List<OaDriverInfoFiledVOListBean> oaDriverInfoFiledVOList) {
        this.oaDriverInfoFiledVOList = oaDriverInfoFiledVOList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Static nested row type, so it can be created without a WithdrwaInfo instance. It pairs a
     * label with a value and, unlike OaDriverStatusListBean, has no status.
     */
    public static class OaDriverInfoFiledVOListBean {

        /**
         * descText : 名字
         */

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

    public static class OaDriverStatusListBean {

        /**
         * descText : 到账账户
         * status : 0
         * value : 名字
         */

        public String descText;
        /**
         * Defaults to 0 when never set, so an unset row reads the same as one set to 0.
         */
        public int status;
        public String value;

        public String getDescText() {
            return descText;
        }

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
