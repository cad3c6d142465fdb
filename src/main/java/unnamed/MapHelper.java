/*
 * Camera, marker, track and last-location helpers over AMap for the trip screens. Each call is
 * stateless and works only on the map or context passed in.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Map helpers of the trip screens.
 */
public class MapHelper {

    /**
     * Moves the camera so that all points show.
     */
    public static void zoomToSpan(List<LatLng> points, AMap map) {
        // Null or empty input leaves the camera where it is; null entries inside the list are
        // skipped.
        if (points == null || points.isEmpty()) return;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : points) {
            if (point != null) bounds.include(point);
        }
        // 100 is the padding in pixels kept between the bounds and the map edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    public static void addMarker(Context context, AMap map, String lat, String lng, int iconRes, String title) {
        // The latitude and longitude arrive as text and are turned into a LatLng by
        // AppUtils.parseLatLngOrZero before the marker is built.
        map.addMarker(new MarkerOptions().position(AppUtils.parseLatLngOrZero(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(iconRes)).title(title));
    }

    /**
     * Draws the driven track as a textured line.
     */
    public static Polyline drawTrack(AMap map, List<OrderInfoByOrderList.GpsListBean> gpsList, int textureRes) {
        List<LatLng> points = new ArrayList<>();
        // The list must not be null; an empty list gives a polyline with no points. Fixes keep
        // their list order, and the line is drawn 20 px wide.
        for (OrderInfoByOrderList.GpsListBean gps : gpsList) {
            points.add(new LatLng(gps.lat, gps.lng));
        }
        return map.addPolyline(new PolylineOptions().addAll(points).width(20)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(textureRes)));
    }

    /**
     * The last fix the location client knows, or null.
     */
    public static AMapLocation getLastLocation(Context context) {
        // A new client is built on every call and only its cached last fix is read; no location
        // request is started.
        return new AMapLocationClient(context).getLastKnownLocation();
    }
}
