/*
 * Runs a foreground service that speaks text through the iFlytek SpeechSynthesizer when a
 * "play_voice" EventBus message arrives. onCreate creates the synthesizer, loads the voice lists
 * from resources, opens the settings SharedPreferences and applies the synthesis parameters. Only
 * after that does it register with EventBus. onStartCommand posts the ongoing notification and
 * calls startForeground. onDestroy stops and destroys the synthesizer, leaves the foreground state
 * if a notification was set up, and unregisters. Nothing binds to the service, because onBind
 * returns null.
 */
package cn.dorrenor.sdcx.driver.ui.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;

import cn.dorrenor.sdcx.driver.R;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.NotificationHelper;
import unnamed.SpeechInitListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TtsListener;

public class IFlyService extends Service{

    // ================================ TTS 变量 ================================
    public SpeechSynthesizer mTts;
    /**
     * Both listeners are built when the service object is built and are given this service.
     */
    public InitListener mInitListener = new SpeechInitListener(this);
    public SynthesizerListener mSynthesizerListener = new TtsListener(this);

    /**
     * These voice names are static, so all instances share them. onCreate overwrites them with the
     * first resource entries.
     */
    public static String mLocalVoice = "xiaoyan";
    public static String mCloudVoice = "xiaoyan";
    /**
     * Any value other than "cloud" selects the local engine branch in applyTtsParams.
     */
    public String mEngineType = "cloud";
    public String[] mLocalVoiceValues;
    public String[] mCloudVoiceEntries;
    public String[] mCloudVoiceValues;
    public String[] mLocalVoiceEntries;
    public SharedPreferences mPreferences;

    public NotificationHelper mNotificationHelper;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Receive(MessageEvent messageEvent){
        String msgTag = messageEvent.getTag();
        switch (msgTag){
            case "play_voice":
                // The payload must be a String. startSpeaking returns 0 on success, and any other
                // code is retried once and logged.
                String voiceTxt = (String) messageEvent.getData();
                int code = mTts.startSpeaking(voiceTxt, mSynthesizerListener);
                if (code != 0){
                    // The logged code is the result of the second attempt.
                    code = mTts.startSpeaking(voiceTxt, mSynthesizerListener);
                    Logger.debug("语音合成失败,错误码: " + code
                            + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                }
                break;
        }
    }

    /**
     * 获取发音人资源路径
     */
    public final String getTtsResourcePath() {
        // Joins the common resource path and the voice resource path with ";". With mLocalVoice
        // "xiaoyan" the result is the generated path for tts/common.jet, then ";", then the one
        // for tts/xiaoyan.jet.
        StringBuffer tempBuffer = new StringBuffer();
        // 合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        tempBuffer.append(";");
        // 发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "tts/" + mLocalVoice + ".jet"));
        return tempBuffer.toString();
    }

    public final void applyTtsParams(){
        // This guards against a synthesizer that has not been created.
        if(mTts==null) {
            return;
        }

        mTts.setParameter("params", null);
        // The cloud engine needs only a voice name. The local engine also needs the asset resource
        // path built above.
        if (mEngineType.equals("cloud")) {
            // 设置在线合成
            mTts.setParameter("engine_type", "cloud");
            // 设置合成语音名称
            mTts.setParameter("voice_name", mCloudVoice);
        } else {
            // 设置本地合成
            mTts.setParameter("engine_type", "local");
            // 设置资源路径
            mTts.setParameter("tts_res_path", getTtsResourcePath());
            mTts.setParameter("voice_name", mLocalVoice);

        }
        // 设置合成语速
        mTts.setParameter("speed", mPreferences.getString("speed_preference", "50"));
        // 设置合成音调
        mTts.setParameter("pitch", mPreferences.getString("pitch_preference", "50"));
        // 设置合成音量
        mTts.setParameter("volume", mPreferences.getString("volume_preference", "100"));
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", mPreferences.getString("stream_preference", "3"));

        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频格式和保存路径
        mTts.setParameter("audio_format","wav");
        // Synthesized audio is also written as a wav file under external storage.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/tts.wav");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The synthesizer is created first, because applyTtsParams returns early while mTts is
        // null.
        mTts = SpeechSynthesizer.createSynthesizer(this, mInitListener);

        mCloudVoiceEntries = this.getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoiceValues = this.getResources().getStringArray(R.array.voicer_cloud_values);
        mLocalVoiceEntries = this.getResources().getStringArray(R.array.voicer_local_entries);
        mLocalVoiceValues = this.getResources().getStringArray(R.array.voicer_local_values);

        // Picks the first value of each array, so both resource arrays must be non-empty.
        mLocalVoice = mLocalVoiceValues[0];
        mCloudVoice = mCloudVoiceValues[0];

        // This must come before applyTtsParams, which reads these preferences.
        mPreferences = this.getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);

        applyTtsParams();
        // Registration comes last, so "play_voice" events can only arrive once the synthesizer is
        // configured.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speech is stopped before destroy releases the synthesizer.
        if(mTts!=null) {
            mTts.stopSpeaking();
            //退出时释放连接
            mTts.destroy();
        }

        // mNotificationHelper is only set in onStartCommand. stopForeground(true) therefore runs
        // only if the service was started, and it also removes the notification.
        if (mNotificationHelper != null) {
            Logger.debug("fly取消通知");
            stopForeground(true);
        }
        EventBus.getDefault().unregister(this);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command builds a new helper and posts the notification again under id 1,
        // replacing the earlier one.
        mNotificationHelper = new NotificationHelper(this);
        mNotificationHelper.setFlags(new int[]{Notification.FLAG_ONGOING_EVENT, Notification.FLAG_NO_CLEAR,
                Notification.FLAG_FOREGROUND_SERVICE});

        mNotificationHelper.createChannel(1, "晨光出行", "晨光出行司机运行中", R.mipmap.ic_launcher);
        startForeground(1, mNotificationHelper.buildNotification("晨光出行", "晨光出行司机运行中", R.mipmap.ic_launcher));
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }


}
