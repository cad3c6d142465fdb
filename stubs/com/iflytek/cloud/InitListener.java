// Stand-in for iFlytek MSC (Android SDK not served on Maven Central): told when the synthesizer's
// engine is ready (code ErrorCode.SUCCESS) or failed.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
