// Stand-in for AMap's navigation SDK (served only bundled with map classes that clash with the
// map jar; its engine needs AMap's servers, so this is a plain stand-in): the route page, which
// shows where the navigation starts and ends, and tells the caller when it is left.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;

public class AmapRouteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Poi start = getIntent().getParcelableExtra(AmapNaviPage.EXTRA_START);
        Poi end = getIntent().getParcelableExtra(AmapNaviPage.EXTRA_END);
        // Only the start and end names are shown and no route is planned or guided, unlike AMap's
        // page.
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(name(start) + " → " + name(end));
        setContentView(text);
    }

    private static String name(Poi poi) {
        if (poi == null) return "";
        if (poi.getName() != null && !poi.getName().isEmpty()) return poi.getName();
        return poi.getCoordinate() == null ? "" : poi.getCoordinate().latitude + "," + poi.getCoordinate().longitude;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        INaviInfoCallback callback = AmapNaviPage.getInstance().callback;
        if (isFinishing() && callback != null) {
            AmapNaviPage.getInstance().callback = null;
            callback.onExitPage(0);
        }
    }
}
