/*
 * Entry application that initialises the Sophix hot-fix manager in attachBaseContext, before other
 * app code runs, and names BaseApplication as the real application through the @SophixEntry stub.
 * The manager receives the installed version name, or "1.0.0" when the lookup throws, and a single
 * tag: "test" while isTestMode is true, otherwise "production".
 */
package cn.dorrenor.sdcx.driver.ui.base;

import android.content.Context;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatchLoadListener;

public class SophixStubApplication extends SophixApplication {

    public final String tag = "SophixStubApplication";
    public boolean isTestMode = true;

    public final void initSophix() {
        String appVersion = "1.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        List<String> tags = new ArrayList<>();
        tags.add(isTestMode ? "test" : "production");
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setTags(tags)
                .setPatchLoadStatusStub(new PatchLoadListener(this))
                .initialize();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
    }

    @Keep
    @SophixEntry(BaseApplication.class)
    static class RealApplicationStub {
        public RealApplicationStub() {
        }
    }
}
