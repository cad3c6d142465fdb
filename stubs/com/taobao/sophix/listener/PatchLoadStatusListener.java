// Stand-in for Sophix (Aliyun hot-fix, not served on Maven Central): told the result of each
// patch query.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
