// Stand-in for AMap's navigation SDK (served only bundled with map classes that clash with the
// map jar; its engine needs AMap's servers, so this is a plain stand-in): opens the route page,
// an AmapRouteActivity (or the given subclass), with the navigation's start, waypoints and end.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class AmapNaviPage {
    static final String EXTRA_START = "com.amap.api.navi.START";
    static final String EXTRA_WAYS = "com.amap.api.navi.WAYS";
    static final String EXTRA_END = "com.amap.api.navi.END";
    static final String EXTRA_TYPE = "com.amap.api.navi.TYPE";
    static final String EXTRA_OPTIONS = "com.amap.api.navi.OPTIONS";

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    /** The caller of the page that is open, told when it is left. */
    INaviInfoCallback callback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        showRouteActivity(context, params, callback, AmapRouteActivity.class);
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback,
                                  Class<? extends AmapRouteActivity> activityClass) {
        // Only the newest caller is kept. Of INaviInfoCallback's events only onExitPage is ever
        // called, from AmapRouteActivity, while AMap's page also reports route calculation,
        // arrival and navigation text.
        this.callback = callback;
        Intent intent = new Intent(context, activityClass)
                .putExtra(EXTRA_START, params.getStart())
                .putExtra(EXTRA_END, params.getEnd())
                .putExtra(EXTRA_TYPE, params.getNaviType() == null ? null : params.getNaviType().name())
                .putExtra(EXTRA_OPTIONS, params.options);
        if (params.getWays() != null) intent.putParcelableArrayListExtra(EXTRA_WAYS, new ArrayList<>(params.getWays()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
