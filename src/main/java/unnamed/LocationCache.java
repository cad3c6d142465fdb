/*
 * Plain static fields with no locking; the text fields start as "" rather than null, and the
 * numbers start at zero.
 */
package unnamed;

/**
 * 最近一次定位结果（首页定位回调写入），以及上传经纬度用的 redisKey
 */
public class LocationCache {

    public static boolean located;
    public static double latitude;
    public static double longitude;
    public static float speed;
    public static String address = "";
    public static String city = "";
    public static String redisKey = "";
}
