// Stand-in for AMap's location SDK (the served jar never reports a fix here; see README): an
// Android Location with the address found by Android's Geocoder and AMap's error code (0 = fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    /**
     * Address and city come from Android's Geocoder and stay empty when it finds nothing, unlike
     * AMap, whose SDK fills them itself.
     */
    String address = "";
    String city = "";
    int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    int conScenario = -1;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /** GPS_ACCURACY_GOOD for a satellite fix within 30 m, BAD for a coarser one or a network fix while GPS is on, else UNKNOWN. */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    /** 1 outdoors (satellite fix), -1 when it cannot be told. */
    public int getConScenario() {
        return conScenario;
    }
}
