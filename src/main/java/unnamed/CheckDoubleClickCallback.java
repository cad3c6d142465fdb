/*
 * Screens implement this; the argument is the view that was clicked.
 */
package unnamed;

import android.view.View;

/**
 * Receives the clicks that NoDoubleClickListener lets through.
 */
public interface CheckDoubleClickCallback {
    void onCheckDoubleClick(View v);
}
