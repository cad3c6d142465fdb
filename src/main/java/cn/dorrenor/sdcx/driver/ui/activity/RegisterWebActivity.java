/*
 * Hosts the web registration page in a WebView and lets that page pick or take photos and send a
 * signal back to the app. initData sets up the WebView, adds the JavaScript bridge and client
 * objects, then loads startUrl. For a file upload, the outside code stores a callback through the
 * static helpers and calls openImageChooser. The chooser result comes back in onActivityResult,
 * which hands it to whichever callback is set and then clears that callback. photoUri is shared
 * between the camera launch, the media scan and the fallback result.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityStack;
import unnamed.RegisterWebChromeClient;
import unnamed.RegisterWebViewClient;

/**
 * 注册
 */
public class RegisterWebActivity extends BaseActivity {
    /**
     * If both callbacks are set, onActivityResult uses this single-Uri one first. Each deliver
     * method nulls its callback, so one chooser result is answered only once.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * The file Uri the camera is told to write to. When the result is OK but has no Intent, this
     * Uri is returned as the picked file.
     */
    public Uri photoUri;
    /**
     * Results that carry any other request code are left to super.onActivityResult only.
     */
    public int fileChooserRequestCode = 1234;
    public String startUrl = ServerApi.backendBaseUrl + "/enlistH5/index.html";

    /**
     * These static helpers let classes outside the activity open the chooser and install the array
     * callback. The setter returns the same callback it stored.
     */
    public static void openImageChooser(RegisterWebActivity activity) {
        activity.openImageChooser();
    }

    public static ValueCallback setUploadCallbackArray(RegisterWebActivity activity, ValueCallback callback) {
        activity.uploadCallbackArray = callback;
        return callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    public void initView() {

    }


    /**
     * The bridge is registered under the name WebAppInterface, which page scripts use to reach it.
     * Both clients receive this activity. loadUrl runs last so every setting and hook is already
     * in place for the first page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        WebView mWebView = findViewById(R.id.mWebView);
        WebSettings settings = mWebView.getSettings();

        //设置WebView加载时默认的编码类型
        settings.setDefaultTextEncodingName("utf-8");
        //设置是否开启JS支持
        settings.setJavaScriptEnabled(true);
        //支持ContentProvider
        settings.setAllowContentAccess(true);
        //设置是否支持应用内的文件访问
        settings.setAllowFileAccess(true);
        //设置不支持从一个file的url中访问另一个file的url
        settings.setAllowFileAccessFromFileURLs(false);
        //设置不允许file的url从任何来源加载内容(http,https)(仅适用于>=API 16)
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否允许JS打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView使用缓存的模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //   设置是否启用Dom storage API(api > 5)
        settings.setDomStorageEnabled(true);

        mWebView.addJavascriptInterface(new WebAppBridge(), "WebAppInterface");
        mWebView.setWebViewClient(new RegisterWebViewClient(RegisterWebActivity.this));
        mWebView.setWebChromeClient(new RegisterWebChromeClient(RegisterWebActivity.this));
        mWebView.loadUrl(startUrl);
    }

    /**
     * Builds a gallery pick chooser and adds camera capture as an extra initial choice. photoUri
     * is set before launch so a camera result with no returned Intent can still be resolved. The
     * target file is in the external Pictures folder and is named IMG_ plus the formatted local
     * time plus .jpg.
     */
    public final void openImageChooser() {

        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        CharSequence timestamp = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        String fileName = "IMG_" + timestamp + ".jpg";
        File file = new File(path + fileName);
        photoUri = Uri.fromFile(file);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        //从相册选择图片，并附带拍照选项
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePictureIntent});
        startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    /**
     * A matching result goes to the single callback if it is set, otherwise to the array callback.
     * If neither is set, a toast is shown and nothing is delivered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode== fileChooserRequestCode){
            if (uploadCallback != null) {
                deliverSingleResult(resultCode,data);
            } else if (uploadCallbackArray != null) {
                deliverMultipleResult(resultCode,data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends a media scan broadcast for photoUri. This runs on every OK result, even when an
     * existing gallery image was chosen rather than a new photo.
     */
    public final void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(photoUri);
        sendBroadcast(mediaScanIntent);
    }


    /**
     * Needs uploadCallback to be non-null, which onActivityResult checks. An OK result whose
     * Intent has data passes that Uri. An OK Intent without data passes null. No Intent at all
     * means the camera path, so photoUri is passed. Any other result code passes null.
     */
    public final void deliverSingleResult(int resultCode, Intent intent) {
        Log.e("LiHua", "返回调用方法--chooseBelow");
        if (Activity.RESULT_OK == resultCode) {
            scanMediaFile();
            if (null != intent) {
                Uri resultUri = intent.getData();
                if (null != resultUri) {
                    Log.e("LiHua", "系统返回URI：" + resultUri.toString());
                    uploadCallback.onReceiveValue(resultUri);
                } else {
                    uploadCallback.onReceiveValue(null);
                }
            } else {
                Log.e("LiHua", "自定义结果：" + photoUri.toString());
                uploadCallback.onReceiveValue(photoUri);
            }
        } else {
            uploadCallback.onReceiveValue(null);
        }
        uploadCallback = null;
    }

    /**
     * Follows the same cases as deliverSingleResult, but with arrays. An OK Intent with data gives
     * a one-element array, and an OK Intent without data gives null. No Intent gives {photoUri},
     * and a non-OK code gives null.
     */
    public final void deliverMultipleResult(int resultCode,Intent intent) {
        Log.e("LiHua", "返回调用方法--chooseAbove");
        if (Activity.RESULT_OK == resultCode) {
            Uri[] results = null;
            scanMediaFile();
            if (null != intent) {
                Uri resultUri = intent.getData();
                if (null != resultUri) {
                    results = new Uri[]{ resultUri };
                    for(Uri item:results){
                        Log.e("LiHua", "系统返回URI：" + item.toString());
                    }
                }
                uploadCallbackArray.onReceiveValue(results);
            } else {
                Log.e("LiHua", "自定义结果：" + photoUri.toString());
                uploadCallbackArray.onReceiveValue(new Uri[]{photoUri});
            }
        } else {
            uploadCallbackArray.onReceiveValue(null);
        }
        uploadCallbackArray = null;
    }

    /**
     * FLAG_KEEP_SCREEN_ON is added in onResume and cleared here, so the screen stays awake only
     * while this page is in front. The analytics pause and resume calls are paired the same way.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    public class WebAppBridge {

        /**
         * 返回应用
         */
        @JavascriptInterface
        public void backToApp() {
            // Hands control back to the app by calling finishAbove on ActivityStack with
            // LoginActivity as the anchor.
            ActivityStack.getInstance().finishAbove(LoginActivity.class);
        }

    }

}
