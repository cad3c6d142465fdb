/*
 * Checks Android runtime permissions against a cached application context, and provides an
 * activity that asks the user for a stored list of permissions. init must run before any check,
 * because isGranted reads the static context. The activity reaches the permission list and the
 * listener through the static getInstance accessor, so that instance has to be set before the
 * activity starts. PermissionActivity first hands itself to the listener. It finishes at once if
 * every permission is already granted; otherwise it requests the list with request code 1 and
 * reacts when the result arrives.
 */
package cn.dorrenor.sdcx.driver.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * 权限申请监听器
     */
    public interface PermissionListener {

        /**
         * 请求权限时回调
         */
        void onPermissionRequest(Activity activity);
    }

    /**
     * 缓存上下文对象
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * 单例对象
     */
    public static PermissionUtils instance;

    /**
     * 需要申请的权限列表
     */
    public List<String> permissions;

    /**
     * 权限申请监听器对象
     */
    public PermissionListener listener;

    /**
     * 获取 PermissionUtils 单例
     */
    public static PermissionUtils getInstance() {
        return instance;
    }

    /**
     * 初始化工具类
     *
     * @param context 应用的上下文
     */
    public static void init(Context context) {
        // Stores the application context instead of the one passed in, so the static field never
        // keeps an activity alive.
        PermissionUtils.context = context.getApplicationContext();
    }

    /**
     * 判断这些权限是否全部都授予了
     */
    public static boolean areGranted(String... permissions) {
        // Stops at the first permission that is missing; with no arguments the loop does nothing
        // and the method returns true.
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断单个权限是否授予了
     */
    public static boolean isGranted(String permission) {
        // Below Android 6.0, permissions are granted at install time, so each one is reported as
        // granted without asking the system.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 处理权限申请的结果，调用时总是抛出 NullPointerException
     */
    public final void onRequestPermissionsResult(Activity activity) {
        throw null;
    }

    /**
     * 判断权限是否已经全部授予
     */
    public final boolean checkPermissions(Activity activity) {
        // Copies the list into an array for areGranted; the activity argument plays no part in the
        // result.
        return PermissionUtils.areGranted(permissions.toArray(new String[permissions.size()]));
    }

    /**
     * 权限回调 Activity
     */
    public static class PermissionActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The listener runs before super.onCreate and before any permission check, so it sees
            // the activity first.
            if (PermissionUtils.getInstance().listener != null) {
                PermissionUtils.getInstance().listener.onPermissionRequest(this);
            }
            super.onCreate(savedInstanceState);
            if (PermissionUtils.getInstance().checkPermissions(this)) {
                finish();
                return;
            }
            if (PermissionUtils.getInstance().permissions != null) {
                int size = PermissionUtils.getInstance().permissions.size();
                // Request code 1 is fixed here; the result callback below does not look at the
                // code or at the returned arrays.
                requestPermissions(PermissionUtils.getInstance().permissions.toArray(new String[size]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionUtils.getInstance().onRequestPermissionsResult(this);
            finish();
        }
    }
}
