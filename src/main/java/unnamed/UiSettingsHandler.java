/*
 * Applies map UI settings on the thread of the given Looper. Each message's what code picks one
 * control, and the handler reads the delegate's current flag for that control and passes it to the
 * map delegate. The flag is read when the message is handled, not carried in the message, so a
 * queued message applies whatever value is set at that moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class UiSettingsHandler extends Handler {
    public final UiSettingsDelegate delegate;

    public UiSettingsHandler(UiSettingsDelegate uiSettingsDelegate, Looper looper) {
        super(looper);
        this.delegate = uiSettingsDelegate;
    }

    @Override
    public final void handleMessage(Message message) {
        // Does nothing for a null message or when the delegate has no map delegate yet.
        if (message != null && UiSettingsDelegate.getMapDelegate(delegate) != null) {
            try {
                // Codes: 0 zoom controls, 1 scale, 2 compass, 3 my-location button, 4 indoor
                // switch, 5 logo, 6 logo refresh with no flag; other codes are ignored.
                switch (message.what) {
                    case 0:
                        UiSettingsDelegate.getMapDelegate(delegate).showZoomControlsEnabled(UiSettingsDelegate.isZoomControlsEnabled(delegate));
                        return;
                    case 1:
                        UiSettingsDelegate.getMapDelegate(delegate).showScaleEnabled(UiSettingsDelegate.isScaleControlsEnabled(delegate));
                        return;
                    case 2:
                        UiSettingsDelegate.getMapDelegate(delegate).showCompassEnabled(UiSettingsDelegate.isCompassEnabled(delegate));
                        return;
                    case 3:
                        UiSettingsDelegate.getMapDelegate(delegate).showMyLocationButtonEnabled(UiSettingsDelegate.isMyLocationButtonEnabled(delegate));
                        return;
                    case 5:
                        UiSettingsDelegate.getMapDelegate(delegate).showLogoEnabled(UiSettingsDelegate.isLogoEnabled(delegate));
                        return;
                    case 4:
                        UiSettingsDelegate.getMapDelegate(delegate).showIndoorSwitchControlsEnabled(UiSettingsDelegate.isIndoorSwitchEnabled(delegate));
                        return;
                    case 6:
                        UiSettingsDelegate.getMapDelegate(delegate).refreshLogo();
                        return;
                    default:
                        return;
                }
            } catch (Throwable th) {
                // A failure while applying a setting is only logged as a warning, so it does not
                // stop later messages.
                Log.w("UiSettingsDelegateImp", "handleMessage", th);
            }

        }
    }
}
