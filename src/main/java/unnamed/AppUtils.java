/*
 * Static helpers used across the app's screens: reading network and location-setting state,
 * package version strings, turning string coordinates into map point types, formatting card
 * numbers, durations and money, reading input fields, hiding the keyboard and placing phone calls
 * behind the runtime permission check. resetServerState writes shared order fields in ServerApi
 * and SessionTimestamps, and the two ThreadLocal holders give each thread its own date formatter.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class AppUtils {

    public static int getNetworkType(Context context) {
        // Result codes: 1 for connected Wi-Fi, 0 for connected mobile data, -1 for no active
        // network, a disconnected one, or any other connected type such as Ethernet.
        int netType = -1;

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return netType;
        }
        if (info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = 0;
            }
        } else {
            netType = -1;
        }
        return netType;
    }

    public static boolean isLocationEnabled() {
        // From KitKat on, location counts as on whenever the mode is anything but off; older
        // systems have no mode, so a non-empty list of allowed providers counts as on. Both
        // branches read through the application instance, which must already exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(BaseApplication.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing setting is reported as location disabled.
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Empty string when the package lookup fails; otherwise whatever versionName the package
        // declares, which can itself be null.
        return versionName;
    }

    public static String getUserAgent(Context context) {
        int versioncode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versioncode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Gives for example "Android:42", or "Android:0" when the lookup failed.
        return "Android:" + versioncode;
    }

    /**
     * Clears the current order number and the three session timestamps and sets orderStatus to -2.
     */
    public static void resetServerState() {
        ServerApi.currentOrderNo = "";
        ServerApi.orderStatus = -2;
        SessionTimestamps.firstTimestamp = 0L;
        SessionTimestamps.secondTimestamp = 0L;
        SessionTimestamps.thirdTimestamp = 0L;
    }

    public static LatLng parseLatLngOrZero(String latitude, String longitude) {
        LatLng zero = new LatLng(0.0, 0.0);
        // Either part null or empty yields the origin instead of parsing; text that is not a
        // number still throws NumberFormatException.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return zero;
        return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    public static LatLng parseLatLng(String latitude, String longitude) {
        // No empty check here: null input throws NullPointerException and empty text throws
        // NumberFormatException.
        return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    public static LatLonPoint parseLatLonPointOrZero(String latitude, String longitude) {
        LatLonPoint zero = new LatLonPoint(0.0, 0.0);
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return zero;
        return new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    public static void setTextIfNotEmpty(TextView tv, String str) {
        if (!TextUtils.isEmpty(str)) {
            tv.setText(str);
        }
    }


    public static String formatBankCard(String number) {
        if (TextUtils.isEmpty(number)) return "";
        // Only plain spaces are stripped before regrouping, so other whitespace stays in the
        // output.
        number = number.replaceAll(" ", "");
        if (TextUtils.isEmpty(number)) return "";
        StringBuilder bankCard = new StringBuilder();
        // The 1-based index puts a space after every fourth character except the last, so
        // "6222021234567" becomes "6222 0212 3456 7" and a 16-digit number ends without a trailing
        // space.
        for (int i = 1; i <= number.length(); i++) {
            if (i % 4 == 0 && i != number.length()) {
                bankCard.append(number.charAt(i - 1) + " ");
            } else {
                bankCard.append(number.charAt(i - 1));
            }
        }
        return bankCard.toString();
    }

    public static String formatDuration(long millisFuture) {
//        [00:34]
        int duration = (int) millisFuture;
        // The value is treated as whole seconds: 94 gives minute 1 and second 34, printed "01:34".
        // Negative input leaves both at zero, "00:00", and minutes of 100 or more print with all
        // their digits.
        int minute = 0;
        int second = 0;
        if (60 <= duration) {
            minute = duration / 60;
            duration -= minute * 60;
        }
        if (0 <= duration) {
            second = duration;
        }
        StringBuilder sb = new StringBuilder();
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }


    public static String formatMoney(String money) {
        if (money == null || money.isEmpty()) {
            money = "0.00";
        }
        // The pattern groups the integer part in threes and always shows two decimals, using the
        // default locale's symbols and half-even rounding, so "1234567.5" gives "1,234,567.50"
        // where the comma is the separator; non-numeric text makes BigDecimal throw
        // NumberFormatException.
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(new BigDecimal(money));
    }


    public static String getEditTextString(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString();
    }


    public static void hideKeyboard(View view) {
        // The window token ties the request to the view's window; flag 0 asks for an unconditional
        // hide.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void callPhone(final Activity activity, String number) {
        int REQUEST_CALL_PHONE = 10111;
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:" + number));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission the system dialog is shown with request code 10111 and no
            // call is placed, so the call has to be started again once the user grants it.
            if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                return;
            }
            activity.startActivity(phoneIntent);
        } else {
            // 6.0以下直接调用
            activity.startActivity(phoneIntent);
        }
    }

    public static String getTrimmedText(EditText editText) {
        // Both branches return the trimmed text, "" when it is blank; unlike getEditTextString, a
        // null field or null text throws here.
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance instead of
     * sharing one.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new DateFormatLocal();
    public static final ThreadLocal<SimpleDateFormat> timeFormatHolder = new TimeFormatLocal();
}
