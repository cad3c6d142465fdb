/*
 * On a recording error, discards the recording and shows the error message.
 */
package unnamed;

import android.widget.Toast;

import cn.dorrenor.sdcx.driver.ui.activity.TestActivity;

/**
 * A failed recording is discarded and reported.
 */
public class RecordCallback implements AudioRecorder.Callback {

    public final TestActivity activity;

    public RecordCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // The recording is discarded before the toast is shown.
        TestActivity.discardRecording(activity);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
