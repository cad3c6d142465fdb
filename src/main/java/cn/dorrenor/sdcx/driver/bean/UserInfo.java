/*
 * Plain holder for the driver's profile; every field is a String returned as is, and one absent
 * from the data stays null.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * The driver's personal details; an empty avatarFilePath means no avatar has been uploaded.
 */
public class UserInfo {

    public String driverRegisterCityName;
    public String driverName;
    public String identityNumber;
    public String vehNo;
    /**
     * Null when absent as well as empty, so a test for no avatar has to handle both.
     */
    public String avatarFilePath;

    public String getDriverRegisterCityName() {
        return driverRegisterCityName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getVehNo() {
        return vehNo;
    }

    public String getAvatarFilePath() {
        return avatarFilePath;
    }
}
