/*
 * Draws one driving route on an AMap and can remove it again. The constructor fixes the route and
 * its end points. The setters only change fields, so they must run before addToMap, which reads
 * them once to add the polyline, the step markers and the end markers, and may start a countdown
 * on the end marker. Everything it adds is kept in polyline and markers, so removeFromMap can take
 * it off after release has stopped the countdown.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dorrenor.sdcx.driver.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route on the map: the line of the path's steps from start to target, the two end
 * markers and, while the driver waits for the passenger, a seconds count on the target marker
 * that starts at reciprocalTime. Through points, padding, offset and order status are not drawn.
 */
public class RouteOverlay {
    public final Context context;
    public final AMap map;
    public final DrivePath path;
    public final LatLng start;
    public final LatLng target;
    /**
     * Seconds the target marker's count starts from; it is only used when addToMap starts a timer.
     */
    public final int reciprocalTime;

    private boolean nodeIconVisible = true;
    private boolean startMarkerVisible = true;
    private boolean endMarkerVisible = true;
    private int mode;
    private boolean waitingPassenger;
    /**
     * Opaque blue in ARGB, replaced by setRouteColor.
     */
    private int color = 0xFF3276FF;
    /**
     * Line width in pixels; setRouteWidth can give it in dp.
     */
    private float width = 18;

    private Polyline polyline;
    /**
     * Every marker this overlay put on the map, so removeFromMap can take them all off.
     */
    private final List<Marker> markers = new ArrayList<>();
    private MarkerTimerHelper timer;

    public RouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint target,
                        List<LatLonPoint> throughPoints, int padding, int offset, int orderStatus, int reciprocalTime) {
        this.context = context;
        this.map = map;
        this.path = path;
        // Route search results use LatLonPoint while the map draws LatLng, so the end points are
        // converted once here.
        this.start = toLatLng(start);
        this.target = toLatLng(target);
        this.reciprocalTime = reciprocalTime;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * Traffic colours need traffic data per step, which the route answer does not carry here; the
     * line keeps the route colour.
     */
    public void setColorfulLine(boolean colorful) {
    }

    /**
     * mode 0 is the leg to the pick-up point (the target is where the passenger gets on), mode 1
     * the leg to the drop-off.
     */
    public void setRouteMode(int mode, boolean waitingPassenger) {
        this.mode = mode;
        this.waitingPassenger = waitingPassenger;
    }

    public void setRouteColor(int colorRes) {
        // colorRes is a colour resource id, resolved against the context to an ARGB int.
        color = ContextCompat.getColor(context, colorRes);
    }

    public void setRouteWidth(int width, boolean inDp) {
        // Dp values are scaled by the screen density: 6 dp at density 3.0 gives 18 px, the default
        // width.
        this.width = inDp ? width * context.getResources().getDisplayMetrics().density : width;
    }

    public void setStartMarkerVisible(boolean visible) {
        startMarkerVisible = visible;
    }

    public void setEndMarkerVisible(boolean visible) {
        endMarkerVisible = visible;
    }

    public void addToMap() {
        // The line runs from start, through every point of each step in order, to target, so it
        // touches both end points.
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
                // The identity check against the list's first element puts one default marker at
                // the start of each step.
                if (nodeIconVisible && point == step.getPolyline().get(0)) {
                    markers.add(map.addMarker(new MarkerOptions().position(toLatLng(point))));
                }
            }
        }
        points.add(target);
        // The line is drawn with the colour and width as they stand now; later setter calls do not
        // change it.
        polyline = map.addPolyline(new PolylineOptions().addAll(points).color(color).width(width));
        if (startMarkerVisible) markers.add(marker(start, R.drawable.startpoint));
        if (endMarkerVisible) {
            // In mode 0 the target is the pick-up point, so it gets the start icon; the drop-off
            // leg shows the end icon.
            Marker end = marker(target, mode == 0 ? R.drawable.startpoint : R.drawable.endpoint);
            markers.add(end);
            // The count runs only when an end marker exists to show it.
            if (waitingPassenger) timer = new MarkerTimerHelper(end, reciprocalTime);
        }
    }

    private Marker marker(LatLng position, int icon) {
        return map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    public void removeFromMap() {
        // The timer is stopped first, so it does not keep updating a marker that is being removed.
        release();
        if (polyline != null) polyline.remove();
        for (Marker marker : markers) {
            if (marker != null) marker.remove();
        }
        // Cleared so that a later removeFromMap does not remove the same markers twice.
        markers.clear();
    }

    public Polyline getPolyline() {
        return polyline;
    }

    /**
     * Stops the seconds count.
     */
    public void release() {
        // Cleared so that a second release does nothing.
        if (timer != null) timer.cancel();
        timer = null;
    }
}
