// Stand-in for AMap's location SDK (the served jar never reports a fix here; see README): told
// each fix, or an error in AMapLocation.getErrorCode.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
