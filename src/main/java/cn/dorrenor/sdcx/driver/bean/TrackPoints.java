/*
 * A write-only track point: setters fill location, time and speed, and with no getters the public
 * fields are what gets read.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * One point of the AMap track upload: location is "lng,lat", locatetime epoch milliseconds.
 */
public class TrackPoints {

    public String location;
    public long locatetime;
    public float speed;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocatetime(long locatetime) {
        this.locatetime = locatetime;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
