/*
 * Reads the music volume through MainActivity and sets the activity's weak-signal flag from it,
 * showing the info popup whenever the flag is set. Each run reads afresh, so the task can be
 * posted again for repeated checks.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

public class VolumeCheckRunnable implements Runnable {

    /**
     * Must not be null; every run reads and writes this activity's state.
     */
    public final MainActivity activity;

    public VolumeCheckRunnable(@NonNull MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A volume of 4 or below marks the signal weak and shows the popup. A volume above 4 only
        // clears the flag.
        if (MainActivity.readMusicVolume(this.activity) <= 4) {
            MainActivity.setSignalWeak(this.activity, true);
            MainActivity.showInfoPopup(this.activity);
        } else {
            MainActivity.setSignalWeak(this.activity, false);
        }
    }
}
