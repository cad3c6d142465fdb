/*
 * Builds the recordings folder path under external storage and deletes files by their path.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Files of the audio test screen.
 */
public final class StorageUtils {

    /**
     * The folder of the recordings, ending with a separator.
     */
    public static String getRecordDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/sdcx/record/";
    }

    public static void deleteFile(String path) {
        if (path != null) {
            // The delete result is ignored, so a missing file raises nothing.
            new File(path).delete();
        }
    }
}
