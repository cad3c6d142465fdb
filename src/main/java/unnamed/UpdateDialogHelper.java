/*
 * Shows an update dialog with an optional image, the version and a list of release notes.
 * Confirming downloads the package on a background thread into app-specific external storage while
 * a progress bar fills, then opens the system installer through a FileProvider URI. With force
 * set, the dialog cannot be cancelled, the cancel button is hidden, and the dialog stays open
 * during installation. The download runs off the main thread, and every view change is posted back
 * to it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.ui.adapter.NotifyMsgAdapter;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新弹窗：显示新版本说明，下载安装包后交给系统安装。强制更新时不能关闭。
 */
public class UpdateDialogHelper {

    public static void showUpdateDialog(Activity activity, boolean force, String apkUrl, String version,
                                        ArrayList<NotifyMsgList.NotifyText> notes, String packageName, String imageUrl) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_update);
        // When force is set, both the back key and touches outside the dialog are ignored.
        dialog.setCancelable(!force);
        ImageView image = dialog.findViewById(R.id.iv_update_image);
        // Without an image URL the image view keeps its layout default.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(activity).load(imageUrl).into(image);
        }
        ((TextView) dialog.findViewById(R.id.tv_update_version)).setText(version);
        RecyclerView notesView = dialog.findViewById(R.id.rv_update_notes);
        notesView.setLayoutManager(new LinearLayoutManager(activity));
        notesView.setAdapter(new NotifyMsgAdapter(R.layout.item_notify_msg, notes));
        NumberProgressBar progress = dialog.findViewById(R.id.update_progress);
        TextView cancel = dialog.findViewById(R.id.tv_update_cancel);
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView confirm = dialog.findViewById(R.id.tv_update_confirm);
        confirm.setOnClickListener(v -> {
            // Disabled so a second tap cannot start a parallel download into the same file.
            confirm.setEnabled(false);
            progress.setVisibility(View.VISIBLE);
            // The file name is the same every time, so a new download overwrites the previous
            // package in the app's own external files directory.
            File apk = new File(activity.getExternalFilesDir(DownloadConfig.apkDir), "update.apk");
            new Thread(() -> {
                download(activity, apkUrl, apk, progress, () -> {
                    // A forced update keeps the dialog showing while the installer opens.
                    if (!force) {
                        dialog.dismiss();
                    }
                    install(activity, packageName, apk);
                });
                // Runs after download returns, whether it succeeded or failed, so the user can tap
                // confirm again.
                activity.runOnUiThread(() -> confirm.setEnabled(true));
            }).start();
        });
        dialog.show();
    }

    public static void download(Activity activity, String apkUrl, File apk, NumberProgressBar progress, Runnable done) {
        // A blocking call, so it must run off the main thread, as showUpdateDialog arranges;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                // Status codes other than success become an IOException, so they end in the same
                // failure toast.
                throw new java.io.IOException("HTTP " + response.code());
            }
            // The length is -1 when the server sends none, and then the reported percent stays 0.
            long total = response.body().contentLength();
            apk.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    // The multiplication is done in long, so large files do not overflow; for
                    // example, 5,000,000 of 20,000,000 bytes gives 25.
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    // Posts one UI update per chunk of up to 8 KB; percent is a fresh value for
                    // each loop, so the lambda can capture it.
                    activity.runOnUiThread(() -> progress.setProgress(percent));
                }
            }
            // Runs only after the file is fully written and both streams are closed.
            activity.runOnUiThread(done);
        } catch (Exception e) {
            Logger.error("下载安装包失败：" + e.getMessage());
            activity.runOnUiThread(() -> ToastHelper.show(activity, activity.getString(R.string.home_download_failed), false));
        }
    }

    public static void install(Activity activity, String packageName, File apk) {
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared for the app; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, packageName + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
