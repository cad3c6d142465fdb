/*
 * Latitude comes first, matching the SDK call's argument order; a true result means the point
 * should be converted before use.
 */
package unnamed;

/**
 * Whether a point lies where AMap's coordinates are offset (GCJ-02), i.e. where a WGS-84 point
 * needs converting. Hands on to the map SDK's own check.
 */
public class CoordRegion {
    public static boolean needsConversion(double latitude, double longitude) {
        return com.amap.api.maps.CoordinateConverter.isAMapDataAvailable(latitude, longitude);
    }
}
