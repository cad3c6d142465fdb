/*
 * Holds one int flag from the phone change check, read through getIsSuccess.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * Result of checking the new phone's SMS code: isSuccess 1 means the phone was changed.
 */
public class UpdatePhone {

    public int isSuccess;

    public int getIsSuccess() {
        return isSuccess;
    }
}
