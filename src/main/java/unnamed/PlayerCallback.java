/*
 * Shows a short toast when playback finishes or fails. The played file's path is not used.
 */
package unnamed;

import android.widget.Toast;

import cn.dorrenor.sdcx.driver.ui.activity.TestActivity;

/**
 * Tells the tester that a recording has been played, or could not be.
 */
public class PlayerCallback implements AudioPlayer.Callback {

    public final TestActivity activity;

    public PlayerCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String path) {
        Toast.makeText(activity, "播放完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String path) {
        Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
    }
}
