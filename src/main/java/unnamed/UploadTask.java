/*
 * Runs off the main thread. It passes each recording to TestActivity.copyFile with one cache
 * target, sends that file by HTTP PUT to a backend records path named after the current time, and
 * toasts the outcome on the UI thread. An empty list skips the upload, and an I/O failure is
 * reported as a failed upload.
 */
package unnamed;

import android.widget.Toast;

import cn.dorrenor.sdcx.driver.bean.MyCredentialProvider;
import cn.dorrenor.sdcx.driver.ui.activity.TestActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Joins the recordings into one file and puts it into the cloud storage, signed with the
 * credentials of MyCredentialProvider; the tester is told how it went.
 */
public class UploadTask implements Runnable {

    public final TestActivity activity;
    public final List<File> files;

    public UploadTask(TestActivity activity, List<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        String message;
        try {
            // An empty list gives a message without any network call.
            message = files.isEmpty() ? "没有录音文件" : upload();
        } catch (IOException e) {
            message = "上传失败";
        }
        // This copy exists because the lambda needs an effectively final variable.
        String shown = message;
        activity.runOnUiThread(() -> Toast.makeText(activity, shown, Toast.LENGTH_SHORT).show());
    }

    public final String upload() throws IOException {
        File joined = new File(activity.getCacheDir(), "records.mp3");
        // Removes a file left by an earlier run before copying; the result of delete is ignored.
        joined.delete();
        for (File file : files) {
            TestActivity.copyFile(activity, file, joined.getPath());
        }
        QCloudLifecycleCredentials credentials = new MyCredentialProvider().getCredentials();
        // The object name is the current time in milliseconds, so two uploads in the same
        // millisecond share a name.
        Request request = new Request.Builder()
                .url(ServerApi.backendBaseUrl + "/cos/records/" + System.currentTimeMillis() + ".mp3")
                .header("Authorization", credentials.getSecretId())
                .put(RequestBody.create(MediaType.parse("audio/mpeg"), joined))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than success reports failure, and the body is not read.
            return response.isSuccessful() ? "上传成功" : "上传失败";
        }
    }
}
