// Stand-in for iFlytek MSC (Android SDK not served on Maven Central): names a local voice
// resource for the "tts_res_path" parameter.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {
    public enum RESOURCE_TYPE {assets, res, path}

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        if (type == RESOURCE_TYPE.assets) return "file:///android_asset/" + path;
        if (type == RESOURCE_TYPE.res) return "android.resource://" + context.getPackageName() + "/" + path;
        return path;
    }
}
