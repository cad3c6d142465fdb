package unnamed;

import android.view.View;

/**
 * Receives the clicks that LifecycleHelper lets through.
 */
public interface NetworkChangeCallback {
    void onCheckDoubleClick(View v);
}
