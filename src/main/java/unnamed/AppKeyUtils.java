/*
 * Looks up the package's ApplicationInfo with GET_META_DATA, the flag needed for metaData to be
 * filled; every miss returns the empty string rather than null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The AMap key that the app's manifest gives in meta-data "com.amap.api.v2.apikey" ("" if none).
 */
public class AppKeyUtils {
    public static String getKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the manifest declares none.
            if (info.metaData != null && info.metaData.getString("com.amap.api.v2.apikey") != null) {
                return info.metaData.getString("com.amap.api.v2.apikey");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: no key
        }
        return "";
    }
}
