/*
 * Callback for the iFlytek speech engine's start-up; any code other than ErrorCode.SUCCESS is
 * written to the log with its number, and success does nothing more.
 */
package unnamed;

import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/**
 * Told when the speech engine is ready; a failure is logged.
 */
public class SpeechInitListener implements InitListener {

    public final Context context;

    public SpeechInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            Logger.error("speech engine init failed, code " + code);
        }
    }
}
