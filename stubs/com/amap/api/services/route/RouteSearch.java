// Stand-in for AMap's search SDK (route search needs AMap's servers, so this is a plain
// stand-in): a drive route query is answered with one path going straight from the start through
// the waypoints to the target, its length measured on the sphere and its time at 30 km/h. The
// answer (code 1000, or 1901 for a query without both ends) comes on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMS = 1901;
    private static final float METRES_PER_SECOND = 30000f / 3600f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            // avoidPolygons and avoidRoad are dropped, and mode is kept but never read, so unlike
            // the SDK no strategy or avoidance changes the route.
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        mainHandler.post(() -> {
            if (listener == null) return;
            if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                    || query.getFromAndTo().getTo() == null) {
                listener.onDriveRouteSearched(null, CODE_INVALID_PARAMS);
                return;
            }
            listener.onDriveRouteSearched(calculateDriveRoute(query), CODE_SUCCESS);
        });
    }

    /** The straight route of the query, one step per leg. */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) {
        // Runs offline and checks nothing, unlike the SDK, which asks the server and throws
        // AMapException on failure: a null query, end or waypoint throws NullPointerException
        // here.
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.getFromAndTo().getFrom());
        if (query.getPassedByPoints() != null) points.addAll(query.getPassedByPoints());
        points.add(query.getFromAndTo().getTo());
        List<DriveStep> steps = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint a = points.get(i - 1);
            LatLonPoint b = points.get(i);
            float[] metres = new float[1];
            Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), metres);
            List<LatLonPoint> polyline = new ArrayList<>();
            polyline.add(a);
            polyline.add(b);
            // Each leg is one straight step with a fixed instruction, timed at 30 km/h (8.33 m/s),
            // so a 1000 m leg takes 120 s; the SDK gives road-following steps with their own
            // instructions.
            steps.add(new DriveStep(polyline, metres[0], metres[0] / METRES_PER_SECOND, "直行"));
        }
        return new DriveRouteResult(query, Collections.singletonList(new DrivePath(steps)));
    }
}
