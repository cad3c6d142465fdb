/*
 * Content whose shape is exposed as an android Path.
 */
package unnamed;

import android.graphics.Path;

/**
 * Content that contributes a path.
 */
public interface PathContent extends ContentItem {
    Path getPath();
}
