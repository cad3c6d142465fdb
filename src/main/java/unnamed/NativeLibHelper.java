/*
 * Builds a native library's file path from the app's nativeLibraryDir, and logs load failures as
 * warnings.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Where the app's native libraries are installed, and the log of a library that failed to load.
 */
public class NativeLibHelper {
    public static String getLibraryPath(Context context, String libraryName) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        // A null directory gives null; the name is appended as given, with no prefix or extension
        // added.
        return dir == null ? null : new File(dir, libraryName).getPath();
    }

    public static void reportError(Context context, Throwable error) {
        Log.w("NativeLibHelper", "native library not loaded in " + context.getPackageName(), error);
    }
}
