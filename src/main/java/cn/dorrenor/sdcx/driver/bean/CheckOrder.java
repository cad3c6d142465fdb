/*
 * Same shape as CheckAccount but a separate type: an int scope and a list of one-string error
 * entries.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class CheckOrder {
    /**
     * Defaults to 0; any int is accepted.
     */
    public int scope;
    public List<ErrInfoBean> errInfo;

    public List<ErrInfoBean> getErrInfo() {
        return errInfo;
    }

    public int getScope() {
        return scope;
    }

    public void setErrInfo(List<ErrInfoBean> errInfo) {
        this.errInfo = errInfo;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * Separate from CheckAccount.ErrInfoBean, so lists of one cannot be assigned to the other.
     */
    public static class ErrInfoBean {
        public String errInfo;

        public String getErrInfo() {
            return errInfo;
        }

        public void setErrInfo(String errInfo) {
            this.errInfo = errInfo;
        }
    }
}
