/*
 * Returns the path of the shared external storage root as a string.
 */
package unnamed;

import android.os.Environment;

/**
 * Where the app keeps its files.
 */
public final class AppPathUtils {

    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
