/*
 * Adds to IMultiPointOverlay one update method that takes the map configuration and two float
 * arrays.
 */
package unnamed;

import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;
import com.autonavi.base.amap.mapcore.MapConfig;

public interface MultiPointOverlayExt extends IMultiPointOverlay {
  void updatePoints(MapConfig mapConfig, float[] leftTopX, float[] leftTopY);
}
