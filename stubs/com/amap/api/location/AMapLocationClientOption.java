// Stand-in for AMap's location SDK (the served jar never reports a fix here; see README): the
// settings of an AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {SignIn, Transport, Sport}

    private long interval = 2000;
    /**
     * Only stored: nothing in this stub reads sensorEnable or locationPurpose, unlike AMap, where
     * they change how it locates.
     */
    private boolean sensorEnable;
    private AMapLocationPurpose locationPurpose;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
        return this;
    }
}
