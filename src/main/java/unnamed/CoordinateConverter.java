/*
 * Converts points between GPS (WGS-84) and GCJ-02 coordinates, with approximate inverses, for
 * points that CoordRegion.needsConversion flags; other points come back unchanged. wgs84ToGcj02
 * loads a native library at most once, tracked by the shared static nativeLoaded flag, then hands
 * off to convertToGcj, which tries the native CoordUtil routine and falls back to
 * GcjOffset.convert. gcj02ToWgs84 estimates the inverse with integer offset formulas in 1e-5
 * degree units. approxGcjToWgs84 inverts with offsetPoint's two-pass correction, plus an extra
 * polynomial shift for points inside the TAIWAN_BOUNDS polygon. DPoint values come from an
 * obtain/recycle pool.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.CoordUtil;
import com.autonavi.amap.mapcore.DPoint;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 坐标转换类，提供高德地图常用坐标系之间的转换功能。
 * 包含GPS坐标、高德坐标 、百度坐标之间的转换
 */
public final class CoordinateConverter {
    public static double PI = Math.PI;
    public static final double[] ANCHOR_A = {25.575374, 120.391111};
    public static final double[] ANCHOR_B = {21.405235, 121.649046};
    public static final List<LatLng> TAIWAN_BOUNDS = new ArrayList<>(Arrays.asList(
            new LatLng(23.379947, 119.757001),
            new LatLng(24.983296, 120.474496),
            new LatLng(25.518722, 121.359866),
            new LatLng(25.413290, 122.443582),
            new LatLng(24.862708, 122.288354),
            new LatLng(24.461292, 122.188319),
            new LatLng(21.584761, 120.968923),
            new LatLng(21.830837, 120.654445)
    ));
    /**
     * Set true only after System.load succeeds; if the file is missing or loading throws it stays
     * false, so each later call retries, and convertToGcj receives it as useNative.
     */
    public static boolean nativeLoaded = false;
    /**
     * These ellipsoid constants are used only in the polygon branch of approxGcjToWgs84, to scale
     * the polynomial offsets into degrees.
     */
    public static double SEMI_MAJOR_AXIS = 6378245.0;
    public static double ECCENTRICITY_SQ = 0.00669342162296594323;

    public CoordinateConverter() {
    }

    /**
     * 将wgs84坐标系坐标转换为高德gcj02坐标。
     * <p>
     * <strong>注意:gpsLatLng为wgs84坐标系坐标转换为高德gcj02坐标，
     * 非wgs84坐标系坐标不可转换使用。</strong>
     * </p>
     *
     * @param context   Context 对象
     * @param gpsLatLng 待转换的wgs84坐标系 的lng、lat对象
     * @return 返回转换完成的lng，lat。context为空时返回null，坐标不需要转换时返回原先坐标值。
     */
    public static LatLng wgs84ToGcj02(Context context, LatLng gpsLatLng) {
        // A null context returns null before gpsLatLng is read.
        if (context == null) {
            return null;
        } else {
            boolean wgsFlag = CoordRegion
                    .needsConversion(gpsLatLng.latitude, gpsLatLng.longitude);
            // The same LatLng instance is returned, not a copy.
            if (!wgsFlag) {
                return gpsLatLng;
            } else {
                String soPath = NativeLibHelper.getLibraryPath(context, "libwgs2gcj.so");
                if (!TextUtils.isEmpty(soPath)) {
                    File file = new File(soPath);
                    // Loading is tried only when the file exists and nothing is loaded yet; a
                    // failure is reported and conversion continues on the Java path.
                    if (file.exists() && !nativeLoaded) {
                        try {
                            System.load(soPath);
                            nativeLoaded = true;
                        } catch (Throwable e) {
                            NativeLibHelper.reportError(context,
                                    e);
                        }
                    }
                }

                // DPoint holds x as longitude and y as latitude, the reverse of LatLng.
                // convertToGcj may recycle the point passed in and return a new one, so only the
                // returned point is read and recycled.
                DPoint convertResult = convertToGcj(DPoint.obtain(
                        gpsLatLng.longitude, gpsLatLng.latitude), nativeLoaded);
                LatLng tempLatLng = new LatLng(
                        convertResult.y, convertResult.x, false);
                convertResult.recycle();
                return tempLatLng;
            }
        }
    }

    /**
     * 按偏移算法反算坐标，结果再经 {@link #wgs84ToGcj02(Context, LatLng)} 处理。
     *
     * @param context    Context 对象
     * @param amapLatLng 待转换的lng、lat对象
     * @return 返回转换完成的lng，lat。坐标不需要转换或转换出错时返回原先坐标值。
     */
    public static LatLng gcj02ToWgs84(Context context, LatLng amapLatLng) {
        try {

            boolean gcjFlag = CoordRegion.needsConversion(
                    amapLatLng.latitude, amapLatLng.longitude);
            if (!gcjFlag) {
                return amapLatLng;
            }
            double mLat;
            double dLat;
            double mLon;
            double dLon;
            double latitude = amapLatLng.latitude;
            double longitude = amapLatLng.longitude;

            // Degrees become truncated integers in 1e-5 degree units, e.g. 116.397128 gives
            // 11639712; the modulo keeps the value within ±360 degrees in these units.
            mLon = (long) (longitude * 1E5) % 36000000;
            mLat = (long) (latitude * 1E5) % 36000000;
            dLon = offsetLng(mLon, mLat);
            dLat = offsetLat(mLon, mLat);

            // The first guess subtracts the offset measured at the GCJ point, and the longitude
            // offset is measured again at that guess.
            double lon2 = (int) (mLon - dLon);
            double lat2 = (int) (mLat - dLat);
            dLon = offsetLng(lon2, lat2);

            // After truncation, one unit (1e-5 degree) is added away from zero on the side of the
            // input's sign.
            double lonN = (int) (mLon - dLon + (mLon > 0 ?
                    1 : -1));
            // The latitude offset uses the refined longitude but the first latitude guess.
            dLat = offsetLat(lonN, lat2);

            double latN = (int) (mLat - dLat + (mLat > 0 ?
                    1 : -1));

            DPoint convertResult = DPoint
                    .obtain(lonN / 1e5, latN / 1e5);
            // As documented, the estimate goes through wgs84ToGcj02, so a null context makes this
            // return null.
            LatLng result = wgs84ToGcj02(context, new LatLng(
                    convertResult.y, convertResult.x, false));
            convertResult.recycle();
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return amapLatLng;
        }
    }

    /**
     * Rounds half-up to 8 decimal places, applied to the exact binary value of the
     * double rather than its printed decimal.
     */
    public static double roundTo8Digits(double value) {
        return (new BigDecimal(value)).setScale(8,
                RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Inside the region the input point is recycled and a new pooled point is returned, so callers
     * must use the return value. Outside it, or on any throwable, the argument comes back.
     */
    public static DPoint convertToGcj(DPoint gpsPoint, boolean useNative) {
        try {
            boolean wgsFlag = CoordRegion
                    .needsConversion(gpsPoint.y, gpsPoint.x);
            if (wgsFlag) {
                double[] gcjPoint;
                if (useNative) {
                    gcjPoint = new double[2];
                    double[] gps = new double[]{gpsPoint.x,
                            gpsPoint.y};
                    try {
                        // A nonzero status code or an exception switches to the Java GcjOffset
                        // result.
                        int code = CoordUtil.convertToGcj(gps,
                                gcjPoint);
                        if (code != 0) {
                            gcjPoint = GcjOffset.convert(gpsPoint.x,
                                    gpsPoint.y);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        gcjPoint = GcjOffset.convert(gpsPoint.x,
                                gpsPoint.y);
                    }
                } else {
                    gcjPoint = GcjOffset.convert(gpsPoint.x,
                            gpsPoint.y);
                }
                gpsPoint.recycle();
                gpsPoint = DPoint.obtain(gcjPoint[0],
                        gcjPoint[1]);
            }
        } catch (Throwable e) {
        }
        return gpsPoint;
    }

    /**
     * A null input returns null. A point that is outside the region and outside the polygon is
     * returned unchanged.
     */
    public static LatLng approxGcjToWgs84(LatLng gcjLatLng) {
        try {
            if (gcjLatLng != null) {
                boolean wgsFlag = CoordRegion
                        .needsConversion(gcjLatLng.latitude, gcjLatLng.longitude);
                if (wgsFlag) {
                    DPoint convertPoint = offsetPoint(
                            gcjLatLng.longitude, gcjLatLng.latitude
                    );
                    LatLng latLng = new LatLng(convertPoint.y, convertPoint.x, false);
                    convertPoint.recycle();
                    return latLng;
                } else {
                    // The polygon test runs only for points that the region check does not flag.
                    boolean twFlag = PolygonUtils.contains(new LatLng(gcjLatLng.latitude, gcjLatLng.longitude),
                            TAIWAN_BOUNDS);
                    if (twFlag) {
                        DPoint temp = offsetPoint(
                                gcjLatLng.longitude, gcjLatLng.latitude);
                        double lat = temp.y;
                        double lon = temp.x;
                        // The offset terms are centred on longitude 105 and latitude 35.
                        double x = lon - 105;
                        double y = lat - 35;

                        double lat2 = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
                        lat2 += (20 * Math.sin(6 * x * PI) + 20 * Math.sin(2 * x * PI)) * 2 / 3;
                        lat2 += (20 * Math.sin(y * PI) + 40 * Math.sin(y / 3 * PI)) * 2 / 3;
                        lat2 += (160 * Math.sin(y / 12 * PI) + 320 * Math.sin(y * PI / 30)) * 2 / 3;

                        double lon2 = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
                        lon2 += (20 * Math.sin(6 * x * PI) + 20 * Math.sin(2 * x * PI)) * 2 / 3;
                        lon2 += (20 * Math.sin(x * PI) + 40 * Math.sin(x / 3 * PI)) * 2 / 3;
                        lon2 += (150 * Math.sin(x / 12 * PI) + 300 * Math.sin(x / 30 * PI)) * 2 / 3;
                        // The curvature factor at this latitude scales the offsets in the next
                        // steps.
                        double radLat = lat / 180 * PI;
                        double magic = Math.sin(radLat);
                        magic = 1 - ECCENTRICITY_SQ * magic * magic;
                        double sqrtMagic = Math.sqrt(magic);

                        lat2 = (lat2 * 180) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);

                        lon2 = (lon2 * 180) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

                        LatLng shifted = new LatLng(lat + lat2, lon + lon2);

                        // Mirroring around the point gives temp minus delta, so the forward shift
                        // is subtracted; for example, lat 24.0 with delta 0.003 yields 23.997.
                        double lonF = 2 * lon - shifted.longitude;
                        double latF = 2 * lat - shifted.latitude;

                        return new LatLng(latF, lonF);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return gcjLatLng;
    }

    /**
     * Two fixed-point passes: each pass applies the forward shift to the current guess, corrects
     * the guess by the distance between that shifted point and the target, and rounds to 8
     * decimals. Only the second pass's result is returned.
     */
    public static DPoint offsetPoint(double lng, double lat) {
        // These starting offsets are the first guess; the first pass overwrites them.
        double offsetX = 0.006401062D;
        double offsetY = 0.0060424805D;
        DPoint result = null;
        for (int j = 0; j < 2; j++) {
            result = DPoint.obtain();
            double x = lng - offsetX;
            double y = lat - offsetY;
            DPoint shifted = DPoint.obtain();
            double cos = Math.cos(cosOffset(x) + Math.atan2(y, x));
            double sinOffsetY = sinOffset(y);
            double distSq = x * x + y * y;
            // The forward shift rotates the point by cosOffset, lengthens its radius by sinOffset,
            // then adds the constant 0.0065/0.006 displacement.
            double shiftedX = cos * (sinOffsetY + Math.sqrt(distSq)) + 0.0065D;
            double shiftedY = Math.sin(cosOffset(x) + Math.atan2(y, x)) * (sinOffset(y) + Math.sqrt(distSq)) + 0.006D;
            shifted.x = roundTo8Digits(shiftedX);
            shifted.y = roundTo8Digits(shiftedY);
            // New guess = old guess + (target − forward(old guess)).
            result.x = roundTo8Digits(x + lng - shifted.x);
            result.y = roundTo8Digits(lat + y - shifted.y);
            // 用本轮结果修正下一轮的偏移量
            offsetX = lng - result.x;
            offsetY = lat - result.y;
        }
        return result;
    }

    public static double sinOffset(double value) {
        // The input is multiplied by 3000 in degrees before the sine, with amplitude 2e-5.
        return Math.sin(value * 3000.0D * (PI / 180.0D)) * 0.00002D;
    }

    public static double cosOffset(double value) {
        // Same scaling as sinOffset, with amplitude 3e-6.
        return Math.cos(value * 3000.0D * (PI / 180.0D)) * 0.000003D;
    }

    public static double offsetLat(double lng, double lat) {
        // Inputs and output are in 1e-5 degree units; dividing by 100000 passes the degree value
        // to the trig functions as radians.
        return lng / 18000.0D * Math.sin(lat / 100000.0D) + lat / 9000.0D * Math.cos(lng / 100000.0D);
    }

    public static double offsetLng(double lng, double lat) {
        return lng / 18000.0D * Math.cos(lat / 100000.0D) + lat / 9000.0D * Math.sin(lng / 100000.0D);
    }
}
