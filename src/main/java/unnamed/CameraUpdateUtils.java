/*
 * Works in pixel space at the deepest zoom level, where both corners of the bounds are projected.
 * The zoom then drops one level for each doubling needed to fit the larger span into the padded
 * map size.
 */
package unnamed;

import android.graphics.Point;
import android.util.Pair;

import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.amap.mapcore.interfaces.IMapConfig;

/**
 * Zoom and center for a camera update that shows given bounds: the bounds fill the map inside the
 * update's padding. The center is in the map's pixel coordinates at the deepest zoom level.
 */
public class CameraUpdateUtils {

    /**
     * Null when the update has no bounds or the padded map area is empty.
     */
    public static Pair<Float, IPoint> calculateZoomAndCenter(AbstractCameraUpdateMessage message, IMapConfig mapConfig) {
        LatLngBounds bounds = message.bounds;
        if (bounds == null || mapConfig == null) {
            return null;
        }
        // An explicit size in the message wins; zero or less falls back to the map's own size, and
        // then the padding is subtracted.
        int width = (message.width > 0 ? message.width : mapConfig.getMapWidth()) - message.paddingLeft - message.paddingRight;
        int height = (message.height > 0 ? message.height : mapConfig.getMapHeight()) - message.paddingTop - message.paddingBottom;
        if (width <= 0 || height <= 0) {
            return null;
        }
        int maxLevel = VirtualEarthProjection.MAXZOOMLEVEL;
        Point northEast = VirtualEarthProjection.latLongToPixels(bounds.northeast.latitude, bounds.northeast.longitude, maxLevel);
        Point southWest = VirtualEarthProjection.latLongToPixels(bounds.southwest.latitude, bounds.southwest.longitude, maxLevel);
        // At least 1 pixel, so bounds that collapse to a point give a finite log instead of an
        // infinite zoom.
        double spanX = Math.max(1, Math.abs(northEast.x - southWest.x));
        double spanY = Math.max(1, Math.abs(northEast.y - southWest.y));
        // Example: spans of 4096 by 1024 pixels in a 1024 by 2048 area give ratios 4 and 0.5. The
        // larger ratio, 4, is two doublings, so the zoom is two levels below the deepest before
        // the clamp.
        float zoom = (float) (maxLevel - Math.log(Math.max(spanX / width, spanY / height)) / Math.log(2));
        zoom = Math.max(mapConfig.getMinZoomLevel(), Math.min(mapConfig.getMaxZoomLevel(), zoom));
        IPoint center = new IPoint((northEast.x + southWest.x) / 2, (northEast.y + southWest.y) / 2);
        return new Pair<>(zoom, center);
    }
}
