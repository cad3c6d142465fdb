// Stand-in for Sophix (Aliyun hot-fix, not served on Maven Central): the codes handed to
// PatchLoadStatusListener.onLoad.
package com.taobao.sophix;

public final class PatchStatus {
    public static final int CODE_LOAD_SUCCESS = 1;
    public static final int CODE_REQ_NOUPDATE = 6;
    public static final int CODE_LOAD_RELAUNCH = 12;
    public static final int MODE_LOAD = 0;

    private PatchStatus() {
    }
}
