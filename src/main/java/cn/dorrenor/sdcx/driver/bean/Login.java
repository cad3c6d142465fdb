/*
 * Holds four strings, push alias, account status, phone and token, with accessors that only read
 * or assign them.
 */
package cn.dorrenor.sdcx.driver.bean;

public class Login {

    public String pushAlias;
    /**
     * A string, not an enum, so any status value passes through unchecked.
     */
    public String accountStatus;
    public String phone;
    /**
     * A public field, readable and writable by any code holding the object.
     */
    public String token;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public String getToken() {
        return token;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
