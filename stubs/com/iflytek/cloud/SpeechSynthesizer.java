// Stand-in for iFlytek MSC (Android SDK not served on Maven Central; its engine needs iFlytek's
// servers or licensed voice files): speaks through Android's TextToSpeech and reports the
// SynthesizerListener callbacks on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private boolean ready;
    private int nextId;
    private String currentId;
    private SynthesizerListener currentListener;
    private String pendingText;

    private SpeechSynthesizer(Context context, InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext() != null ? context.getApplicationContext() : context, status ->
                mainHandler.post(() -> onEngineInit(status, initListener)));
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                report(utteranceId, false, listener -> listener.onSpeakBegin());
            }

            @Override
            public void onDone(String utteranceId) {
                report(utteranceId, true, listener -> {
                    // Progress is reported only once, as 100 with positions 0, at the end; buffer
                    // progress, pause and resume are never reported, unlike the library.
                    listener.onSpeakProgress(100, 0, 0);
                    listener.onCompleted(null);
                });
            }

            @Override
            public void onError(String utteranceId) {
                report(utteranceId, true, listener -> listener.onCompleted(new SpeechError(ErrorCode.ERROR_PLAY_MEDIA, "播放失败")));
            }
        });
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        // Made without any SpeechUtility set-up, where the library returns null until
        // SpeechUtility.createUtility has run.
        if (synthesizer == null) synthesizer = new SpeechSynthesizer(context, listener);
        return synthesizer;
    }

    private void onEngineInit(int status, InitListener initListener) {
        synchronized (this) {
            ready = status == TextToSpeech.SUCCESS;
            if (ready && pendingText != null) speak(pendingText, currentId);
            pendingText = null;
        }
        if (initListener != null) initListener.onInit(ready ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
    }

    /** Key "params" with a null value clears every parameter set before. */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Interrupts what is being spoken and speaks text; 0 when accepted, else an ErrorCode. */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        if (text == null || text.isEmpty()) return ErrorCode.ERROR_INVALID_PARAM;
        currentId = "iflytek-" + (++nextId);
        currentListener = listener;
        // Before the engine is bound speak fails: the text then waits for the engine's init.
        pendingText = speak(text, currentId) ? null : text;
        return ErrorCode.SUCCESS;
    }

    private boolean speak(String text, String id) {
        // Only speed, pitch, volume and stream_type are read, as 0 to 100 scales around Android's
        // 1.0 (speed 50 gives rate 1.0, 100 gives 2.0); voice_name, engine_type and other
        // parameters have no effect, unlike the library.
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number("volume", 100) / 100f);
        bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, (int) number("stream_type", 3));
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, id) == TextToSpeech.SUCCESS;
    }

    private float number(String key, float fallback) {
        try {
            return Float.parseFloat(params.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private interface Report {
        void to(SynthesizerListener listener);
    }

    private void report(String utteranceId, boolean last, Report report) {
        mainHandler.post(() -> {
            SynthesizerListener listener;
            synchronized (this) {
                if (!utteranceId.equals(currentId)) return;
                listener = currentListener;
                if (last) {
                    currentId = null;
                    currentListener = null;
                }
            }
            if (listener != null) report.to(listener);
        });
    }

    public synchronized boolean isSpeaking() {
        return currentId != null;
    }

    public synchronized void stopSpeaking() {
        currentId = null;
        currentListener = null;
        pendingText = null;
        tts.stop();
    }

    public boolean destroy() {
        stopSpeaking();
        tts.shutdown();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) synthesizer = null;
        }
        return true;
    }
}
