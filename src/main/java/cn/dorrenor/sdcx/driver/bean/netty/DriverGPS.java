/*
 * Keeps one shared object holding a latitude and longitude plus a total fee, distance and time,
 * all as Strings. getInstance creates it lazily on the first call. Setters called from anywhere
 * change what every other caller reads.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 * 司机的GPS
 */

public class DriverGPS {
    public static DriverGPS mInstance;
    public String lat;
    public String lng;
    public String totalFee;//总价格
    public String distance;//总距离
    public String distanceTime;//总时间

    /**
     * The first null test skips locking once the object exists. The second test, inside the lock,
     * stops a thread that was waiting on the lock from creating a second object.
     */
    public static DriverGPS getInstance() {
        if(mInstance == null){
            synchronized (DriverGPS.class){
                if(mInstance == null){
                    mInstance = new DriverGPS();
                }
            }
        }
        return mInstance;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }


}
