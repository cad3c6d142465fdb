/*
 * Shows the route screen using the AMap navigation route activity. It adds only two things: it
 * registers itself with ActivityStack and keeps the screen awake while it is in front.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import com.amap.api.navi.AmapRouteActivity;

import unnamed.ActivityStack;

/**
 * @description:路线
 */
public class RouteActivity extends AmapRouteActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The flag is cleared before super.onPause and added before super.onResume, so it applies
        // only while this screen is visible.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    public void onResume() {
        // This runs on every resume rather than once at creation, so each return to the front
        // registers the activity again.
        ActivityStack.getInstance().addActivity(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
    }
}
