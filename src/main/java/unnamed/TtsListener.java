/*
 * Receives speech synthesis callbacks from the iFlytek SDK, keeps the service it was built with,
 * and writes debug log lines. Start, pause and resume each log a fixed message. Completion logs a
 * finished message when the error is null, and the error's plain description otherwise. Buffer
 * progress, speak progress and other events are received but do nothing.
 */
package unnamed;

import android.os.Bundle;

import cn.dorrenor.sdcx.driver.ui.service.IFlyService;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * tts监听
 */
public class TtsListener implements SynthesizerListener {

    public final IFlyService service;

    /**
     * 构造方法
     *
     * @param service
     */
    public TtsListener(IFlyService service) {
        this.service = service;
    }

    @Override
    public void onSpeakBegin() {
        Logger.debug("开始播放");
    }

    @Override
    public void onSpeakPaused() {
        Logger.debug("暂停播放");
    }

    @Override
    public void onSpeakResumed() {
        Logger.debug("继续播放");
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }

    @Override
    public void onCompleted(SpeechError speechError) {
        if (speechError == null) {
            Logger.debug("播放完成");
        } else {
            Logger.debug(speechError.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
