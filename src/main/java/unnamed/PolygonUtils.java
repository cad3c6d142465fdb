/*
 * Even-odd test with a ray cast toward increasing longitude. For example, with the square
 * (0,0),(0,2),(2,2),(2,0) as (lat,lng) and point (1,1), only the edge from (0,2) to (2,2) crosses
 * the point's latitude east of it (at lng 2 > 1), so the result is true. An empty list returns
 * false.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Point-in-polygon test on latitude/longitude (even-odd rule, edges closed from last to first).
 */
public class PolygonUtils {
    public static boolean contains(LatLng point, List<LatLng> polygon) {
        boolean inside = false;
        // j trails i by one, starting at the last vertex, so the edge from last to first is
        // included.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            // Edges with equal latitudes fail the first test, and && stops there, so the division
            // below is never by zero.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
