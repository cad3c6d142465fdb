// Stand-in for AMap's navigation SDK (served only bundled with map classes that clash with the
// map jar): where a navigation goes (start, waypoints, end, how) and the page's settings.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;
    /** The page settings, by name. */
    final Bundle options = new Bundle();

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }

    public AmapNaviParams setUseInnerVoice(boolean use) {
        options.putBoolean("useInnerVoice", use);
        return this;
    }

    public AmapNaviParams setScaleAutoChangeEnable(Context context, boolean enable) {
        options.putBoolean("scaleAutoChange", enable);
        return this;
    }

    public AmapNaviParams setCarDirectionMode(Context context, int mode) {
        options.putInt("carDirectionMode", mode);
        return this;
    }

    public AmapNaviParams setBroadcastMode(Context context, int mode) {
        options.putInt("broadcastMode", mode);
        return this;
    }

    public AmapNaviParams setSecondActionVisible(boolean visible) {
        options.putBoolean("secondActionVisible", visible);
        return this;
    }

    public AmapNaviParams setMultipleRouteNaviMode(boolean multiple) {
        options.putBoolean("multipleRouteNaviMode", multiple);
        return this;
    }

    public AmapNaviParams setShowCrossImage(boolean show) {
        options.putBoolean("showCrossImage", show);
        return this;
    }

    public AmapNaviParams setShowExitNaviDialog(boolean show) {
        options.putBoolean("showExitNaviDialog", show);
        return this;
    }

    public AmapNaviParams setRouteStrategy(int strategy) {
        options.putInt("routeStrategy", strategy);
        return this;
    }
}
