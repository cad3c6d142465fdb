/*
 * Checks connectivity for CheckActivity and paints the internet row with the result.
 * showCheckResult sets a row's text, colour, end icon and settings-button visibility from one
 * boolean.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.activity.CheckActivity;

/**
 * First self-check step: is there a network connection? A failure shows the button to the
 * system settings.
 */
public class NetworkCheckRunnable implements Runnable {

    public final CheckActivity activity;

    public NetworkCheckRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A network type of -1 counts as no connection; any other value passes.
        boolean ok = AppUtils.getNetworkType(activity) != -1;
        showCheckResult(activity, activity.mTextInternetStatus, activity.mTextBtnCheckInternet, ok);
    }

    /**
     * Shows a check's result in its row: text, colour and icon, and the settings button on failure.
     */
    public static void showCheckResult(CheckActivity activity, TextView status, View button, boolean ok) {
        // It is static and takes the row's views as arguments, so it works for any row, not only
        // the internet one.
        status.setText(activity.getString(ok ? R.string.check_account_ok : R.string.check_account_error));
        status.setTextColor(ContextCompat.getColor(activity, ok ? R.color.check_complete_textColor : R.color.check_failed_textColor));
        // The icon goes in the end slot, which is right of the text in left-to-right layouts.
        status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(activity, ok ? R.mipmap.check_icon_ok : R.mipmap.icon_check_failed), null);
        button.setVisibility(ok ? View.GONE : View.VISIBLE);
    }
}
