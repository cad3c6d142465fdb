/*
 * A camera update that takes zoom and centre from a calculation over this message and the map
 * config, then resets tilt and rotation.
 */
package unnamed;

import android.util.Pair;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.IPoint;

public final class CameraZoomCenterUpdateMessage extends AbstractCameraUpdateMessage {
    @Override
    public final void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage message) {
    }

    @Override
    public final void runCameraUpdate(IGLMapState iGLMapState) {
        Pair<Float, IPoint> pair = CameraUpdateUtils.calculateZoomAndCenter(this, super.mapConfig);
        // When the calculation returns null, the map state is left untouched.
        if (pair == null) {
            return;
        }
        iGLMapState.setMapZoomer(pair.first);
        iGLMapState.setMapGeoCenter(pair.second.x, pair.second.y);
        // Camera degree and map angle are both set to 0, so the view ends flat and unrotated.
        iGLMapState.setCameraDegree(0.0f);
        iGLMapState.setMapAngle(0.0f);
    }
}
