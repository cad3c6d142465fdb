/*
 * Stores the on and off state of the map's UI controls together with the map delegate they belong
 * to. Each value is exposed through a static accessor that takes the instance. The fields are
 * public and mutable, so any holder can change them, and the accessors return them as they are.
 */
package unnamed;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

/**
 * The map's UI switches (zoom buttons, scale, compass, my-location button, logo, indoor switch)
 * and the map they apply to; UiSettingsHandler reads them when it applies a change.
 */
public class UiSettingsDelegate {
    /**
     * Fixed at construction, so these settings always refer to the same map.
     */
    public final IAMapDelegate mapDelegate;
    /**
     * Defaults: the zoom buttons, logo and indoor switch start on, while the scale, compass and
     * my-location button start off.
     */
    public boolean zoomControlsEnabled = true;
    public boolean scaleControlsEnabled = false;
    public boolean compassEnabled = false;
    public boolean myLocationButtonEnabled = false;
    public boolean logoEnabled = true;
    public boolean indoorSwitchEnabled = true;

    public UiSettingsDelegate(IAMapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    /**
     * Like the other static accessors, this reads the field directly, so the delegate passed in
     * must not be null.
     */
    public static IAMapDelegate getMapDelegate(UiSettingsDelegate delegate) {
        return delegate.mapDelegate;
    }

    public static boolean isZoomControlsEnabled(UiSettingsDelegate delegate) {
        return delegate.zoomControlsEnabled;
    }

    public static boolean isScaleControlsEnabled(UiSettingsDelegate delegate) {
        return delegate.scaleControlsEnabled;
    }

    public static boolean isCompassEnabled(UiSettingsDelegate delegate) {
        return delegate.compassEnabled;
    }

    public static boolean isMyLocationButtonEnabled(UiSettingsDelegate delegate) {
        return delegate.myLocationButtonEnabled;
    }

    public static boolean isLogoEnabled(UiSettingsDelegate delegate) {
        return delegate.logoEnabled;
    }

    public static boolean isIndoorSwitchEnabled(UiSettingsDelegate delegate) {
        return delegate.indoorSwitchEnabled;
    }
}
