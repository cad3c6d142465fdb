/*
 * Computes the GCJ-02 position of a WGS-84 point in plain Java. Two sums of polynomial and sine
 * terms in x and y, the offsets from (105, 35), give raw shifts. These are turned into degrees
 * using the ellipsoid's radii of curvature at the input latitude, then added to the input.
 */
package unnamed;

/**
 * The WGS-84 to GCJ-02 offset, computed (the fallback of CoordinateConverter when the native
 * converter is not loaded). Input and output are {longitude, latitude} in degrees.
 */
public class GcjOffset {
    public static double[] convert(double longitude, double latitude) {
        double x = longitude - 105.0;
        double y = latitude - 35.0;
        // Example: at longitude 105, latitude 35, x and y are 0 and every sine and the square root
        // vanish, so dLat starts at -100 and dLon at 300 before scaling.
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = latitude / 180.0 * Math.PI;
        // magic is 1 − e²·sin²φ. Latitude is divided by the meridian radius a(1−e²)/magic^1.5, and
        // longitude by the prime-vertical radius a/√magic times cos φ, turning the raw shifts into
        // degrees.
        double magic = 1 - CoordinateConverter.ECCENTRICITY_SQ * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((CoordinateConverter.SEMI_MAJOR_AXIS * (1 - CoordinateConverter.ECCENTRICITY_SQ)) / (magic * sqrtMagic) * Math.PI);
        // At latitude ±90 cos(radLat) is about 0, so the divisor nears zero there.
        dLon = (dLon * 180.0) / (CoordinateConverter.SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        // A new array is returned in the same {longitude, latitude} order as the arguments.
        return new double[]{longitude + dLon, latitude + dLat};
    }
}
