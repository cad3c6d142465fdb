/*
 * Holds the single hotline string, returned unchanged by getServicePhone.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * The customer service hotline shown on the help centre page.
 */
public class ServicePhone {

    public String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }
}
