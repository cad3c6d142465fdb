/*
 * Screen for trying out audio recording, playback, upload of recorded files and an animation.
 * Clicks are routed by view id in onCheckDoubleClick to startRecording, playRecording, uploadFiles
 * or startAnimation. recordPath and recorder are the shared state. startRecording fills them,
 * stopRecording and discardRecording wind them down, and playRecording reads recordPath, so
 * playback works only after a recording has left a file that still exists.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlayer;
import unnamed.AudioRecorder;
import unnamed.Logger;
import unnamed.PlayerCallback;
import unnamed.RecordCallback;
import unnamed.StorageUtils;
import unnamed.UploadTask;

public class TestActivity extends BaseActivity {

    @BindView(R.id.start)
    public Button mStart;
    @BindView(2131296603)
    public Button mPause;
    @BindView(2131296713)
    public Button mStop;
    @BindView(2131296609)
    public Button mPlay;
    @BindView(2131296619)
    public TextView mPush;
    @BindView(2131296311)
    public LottieAnimationView mAnimationView;
    @BindView(2131296733)
    public TextView mTextBtnCallCar;
    @BindView(2131296651)
    public Button mResume;

    /**
     * Set true only after the recorder starts, and set false by every stopRecording call.
     */
    public boolean recording = false;

    //录音文件
    public String recordPath;
    public AudioRecorder recorder;
    public AudioPlayer player;


    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return 2131492907;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after the base onCreate. initData dereferences the bound buttons,
        // so this binding must be done before it runs.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        mStart.setOnClickListener(this::onCheckDoubleClick);
        mPause.setOnClickListener(this::onCheckDoubleClick);
        mStop.setOnClickListener(this::onCheckDoubleClick);
        mPlay.setOnClickListener(this::onCheckDoubleClick);
        mPush.setOnClickListener(this::onCheckDoubleClick);
        mResume.setOnClickListener(this::onCheckDoubleClick);
        mTextBtnCallCar.setOnClickListener(this::onCheckDoubleClick);

    }


    @Override
    public void onCheckDoubleClick(View v) {
        // The base handler runs first, and views with no case below get only that base handling.
        super.onCheckDoubleClick(v);
        switch (v.getId()) {
            case R.id.start:
                startRecording();
                break;
            case 2131296713:
                uploadFiles();
                break;
            case 2131296609:
                playRecording();
                break;
            case 2131296733:
                startAnimation();
                break;
        }
    }

    /**
     * Static form of discardRecording that forwards to the given activity.
     */
    public static void discardRecording(TestActivity activity) {
        activity.discardRecording();
    }

    /**
     * 丢弃当前录音
     */
    public final void discardRecording() {
        StorageUtils.deleteFile(recordPath);
        // Clearing recordPath makes a later playRecording report a missing file instead of trying
        // the old path.
        recordPath = "";
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * 播放录音文件
     */
    @SuppressLint("HandlerLeak")
    public final void playRecording() {
        if (!TextUtils.isEmpty(recordPath) && new File(recordPath).exists()) {
            // The player is built once and reused for every later play.
            if (player == null) {
                player = new AudioPlayer(this, new PlayerCallback(TestActivity.this));
            }
            player.play(recordPath);
        } else {
            Toast.makeText(TestActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始录音
     */
    @SuppressLint("HandlerLeak")
    public final void startRecording() {
        // Any running recorder is stopped before its field is replaced by a new one.
        stopRecording();
        // recordPath holds only the directory at first, so the existence check and mkdirs apply to
        // the folder. If creating the folder fails, recordPath is left holding that directory
        // path.
        recordPath = StorageUtils.getRecordDir();
        File dir = new File(recordPath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Toast.makeText(TestActivity.this, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The file name is the current time in milliseconds plus .mp3, added straight onto the
        // directory string, so each start gets a new name.
        recordPath = StorageUtils.getRecordDir() + System.currentTimeMillis() + ".mp3";
        recorder = new AudioRecorder(new File(recordPath));
        recorder.setRecordCallback(new RecordCallback(TestActivity.this));
        try {
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the file at recordPath is deleted and recordPath is cleared. recording
            // stays false from the stopRecording call above.
            Toast.makeText(this, "录音出现异常", Toast.LENGTH_SHORT).show();
            discardRecording();
            return;
        }

        recording = true;

    }

    /**
     * 停止录音
     */
    public final void stopRecording() {
        if (recorder != null && recorder.isRecording()) {
            // setActive(false) is called before stop, and recording is cleared whether or not a
            // recorder was running.
            recorder.setActive(false);
            recorder.stop();
        }
        recording = false;
    }

    public final void startAnimation(){
        mAnimationView.setVisibility(View.VISIBLE);
        mAnimationView.playAnimation();
        Logger.debug("开始动画");

    }

    /**
     * 上传文件  目录下的所有文件
     */
    public final void uploadFiles() {
        List<File> files = new ArrayList<File>();
        File dir = new File(StorageUtils.getRecordDir());
        // Only top-level regular files are collected: subdirectories are skipped, not searched,
        // and the order is whatever listFiles returns. A missing or empty directory gives an empty
        // list, which is still handed to the task.
        File[]entries = dir.listFiles();
        // listFiles() returns null when the directory does not exist yet
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                if (!entries[i].isDirectory()){
                    files.add(entries[i]);
                }
            }
        }
        // The upload runs on its own new thread, not on the caller's thread.
        new Thread(new UploadTask(this,files)).start();
    }

    /**
     * Static form of copyFile that forwards to the given activity and passes on its IOException.
     */
    public static void copyFile(TestActivity activity, File sourceFile, String targetFilePath) throws IOException {
        activity.copyFile(sourceFile, targetFilePath);
    }

    /**
     * 将源文件内容追加到目标文件
     */
    public final void copyFile(File sourceFile, String targetFilePath) throws IOException {
        File targetFile = new File(targetFilePath);

        // The output stream opens in append mode, so existing target content is kept and the
        // source bytes follow it, and a missing target is created. Both streams close on exit,
        // also when a read or write throws.
        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileOutputStream fos = new FileOutputStream(targetFile, true)) {
            byte[] buffer = new byte[4096];
            int readBytes;
            // Only readBytes bytes are written on each pass. A 10000-byte source copies as 4096,
            // 4096, then 1808 bytes, and the -1 from read ends the loop.
            while ((readBytes = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, readBytes);
            }
        }
    }



}
