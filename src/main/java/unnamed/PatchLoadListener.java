/*
 * Receives the patch library's load result and writes one info log line under the application's
 * tag. Success and relaunch-needed each get a fixed line. Any other code is logged with its number
 * and info text. mode and handlePatchVersion are not used.
 */
package unnamed;

import android.util.Log;

import cn.dorrenor.sdcx.driver.ui.base.SophixStubApplication;

import com.taobao.sophix.PatchStatus;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Logs the result of the hot-fix patch query.
 */
public class PatchLoadListener implements PatchLoadStatusListener {

    public final SophixStubApplication application;

    public PatchLoadListener(SophixStubApplication application) {
        this.application = application;
    }

    @Override
    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
        if (code == PatchStatus.CODE_LOAD_SUCCESS) {
            Log.i(application.tag, "patch loaded");
        } else if (code == PatchStatus.CODE_LOAD_RELAUNCH) {
            Log.i(application.tag, "patch ready, takes effect after a restart");
        } else {
            Log.i(application.tag, "patch: code " + code + " " + info);
        }
    }
}
