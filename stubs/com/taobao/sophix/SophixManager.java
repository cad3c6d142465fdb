// Stand-in for Sophix (Aliyun hot-fix, not served on Maven Central; patches come from Aliyun's
// servers): keeps the settings and answers every patch query with "no patch".
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private List<String> tags;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * All three keys are ignored here, whereas Sophix uses them to identify the app to its patch
     * service.
     */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        if (context == null) throw new IllegalStateException("setContext first");
    }

    /** No patch server exists here: the listener hears that there is no newer patch. */
    public void queryAndLoadNewPatch() {
        if (listener != null) {
            listener.onLoad(PatchStatus.MODE_LOAD, PatchStatus.CODE_REQ_NOUPDATE, "no patch for " + appVersion + " " + tags, 0);
        }
    }
}
