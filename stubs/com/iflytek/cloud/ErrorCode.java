// Stand-in for iFlytek MSC (Android SDK not served on Maven Central): the result codes it reports.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID_PARAM = 20012;
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
    public static final int ERROR_PLAY_MEDIA = 24001;

    private ErrorCode() {
    }
}
