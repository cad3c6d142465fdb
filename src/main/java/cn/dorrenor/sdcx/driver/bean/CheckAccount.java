/*
 * Result of a check: an int scope plus a list of entries, each wrapping one error message string.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class CheckAccount {

    /**
     * 0 by default when never set; no range is enforced here.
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
     * A single-field wrapper, so each error text is read with getErrInfo on the list element.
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
