/*
 * Adds its own static fields; the inherited LocationCache fields are the same statics, not copies.
 */
package unnamed;

/**
 * 行程页读取的当前位置：LocationCache 再加上定位点的 POI 名称和定位类型，同在首页定位回调写入
 */
public class LocationHolder extends LocationCache {

    public static double defaultLatitude;
    public static double defaultLongitude;
    public static String myLocationTitle = "";
    public static int locationType;
}
