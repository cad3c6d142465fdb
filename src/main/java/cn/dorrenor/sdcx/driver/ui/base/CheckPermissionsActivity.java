/*
 * Asks for the app's runtime permissions on each resume until the user denies one. onResume calls
 * requestPermissions, which keeps only the entries that filterDeniedPermissions returns and, if
 * any remain, calls the platform request reflectively with code 0. The result comes back to
 * onRequestPermissionsResult; a denial shows a dialog that offers app settings and sets
 * permissionGranted false, which stops further requests on this instance. When nothing is left to
 * ask, the callback's onAllGranted runs instead. When both the device and the target are above API
 * 28, the list gains background location and loses body sensors and audio.
 */
package cn.dorrenor.sdcx.driver.ui.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.dorrenor.sdcx.driver.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.AllGrantedCallback;
import unnamed.PermissionCancelListener;
import unnamed.OpenSettingsListener;

public class CheckPermissionsActivity extends AppCompatActivity {
    /**
     * A plain string literal, matched with equals in filterDeniedPermissions.
     */
    public static String backgroundLocationPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * When false, filterDeniedPermissions never lists background location.
     */
    public boolean allowBackgroundLocation = true;
    /**
     * Default set; onCreate replaces it when both the device and the target are above API 28.
     */
    public String[] requiredPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Starts true; onRequestPermissionsResult sets it false on a denial and nothing here sets it
     * back, so onResume stops asking for the rest of this instance's life.
     */
    public boolean permissionGranted = true;

    public static void openAppSettings(CheckPermissionsActivity checkPermissionsActivity) {
        checkPermissionsActivity.openAppSettings();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Background location comes last, so when filtering runs, the foreground location entries
        // are already in the list it checks against.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P && getApplicationContext().getApplicationInfo().targetSdkVersion > android.os.Build.VERSION_CODES.P) {
            requiredPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    backgroundLocationPermission};
        }


    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            // Code 0 is the code that requestPermissions passes to the platform.
            case 0:
                if (!allGranted(grantResults)) {
                    showPermissionDeniedDialog();
                    permissionGranted = false;
                }
                break;

            default:
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume, after onCreate has settled the list.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && permissionGranted) {
            requestPermissions(new AllGrantedCallback(this), requiredPermissions);

        }
    }

    /**
     * An empty array returns true, so a result with no entries shows no dialog.
     */
    public final boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(2131624114);

        builder.setNegativeButton(2131624025, new PermissionCancelListener(this));

        builder.setPositiveButton(R.string.to_setting, new OpenSettingsListener(this));
        // Not cancelable, so it closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Acts only on API 23+ with a target of 23+; below that neither the request nor the callback
     * runs. Any throwable is caught and ends the call without the callback.
     */
    public void requestPermissions(PermissionCallback callback, String... permissions) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequest = filterDeniedPermissions(permissions);
                if (needRequest != null && needRequest.size() > 0) {
                    String[] ungrantedPermissions = needRequest.toArray(new String[needRequest.size()]);
                    // Looked up on the runtime class and called as the platform's
                    // requestPermissions(String[], int), with code 0 so the result reaches the
                    // case that onRequestPermissionsResult handles.
                    Method method = CheckPermissionsActivity.this.getClass().getMethod("requestPermissions", new Class[]{String[].class, Integer.TYPE});
                    method.invoke(this, ungrantedPermissions, 0);
                } else {
                    callback.onAllGranted();
                }
            }
        } catch (Throwable e) {

        }
    }


    /**
     * Lists permissions that are not granted, or for which a rationale should be shown. Background
     * location is skipped when allowBackgroundLocation is false, and on Android 11+ while
     * foreground location is still asked. A throwable returns the list built so far.
     */
    public final List<String> filterDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    Method checkSelfMethod = this.getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = this.getClass().getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
                    // A permission is listed when it is not granted, or when the system reports
                    // that a rationale should be shown for it.
                    if ((Integer) checkSelfMethod.invoke(this, permission) != PackageManager.PERMISSION_GRANTED || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(CheckPermissionsActivity.this, permission)) {
                        // From Android 11 the system ignores a request that holds background location
                        // with foreground location: it is asked alone, on a resume after that grant.
                        boolean foregroundLocationAsked = needRequestPermissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || needRequestPermissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION);
                        if (backgroundLocationPermission.equals(permission) && foregroundLocationAsked && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.Q) {
                            continue;
                        }
                        // Every permission other than background location is added here;
                        // background location reaches this point only when no foreground entry is
                        // listed, and it is added only when allowBackgroundLocation is true.
                        if (allowBackgroundLocation || !backgroundLocationPermission.equals(permission)) {
                            needRequestPermissionList.add(permission);
                        }
                    }
                }
            }

        } catch (Throwable e) {

        }
        return needRequestPermissionList;
    }

    public interface PermissionCallback {
        void onAllGranted();
    }


}
