/*
 * One app-wide receiver listens for provider changes and passes the current on/off state to every
 * registered callback in insertion order. Screens add and remove their callback under a key.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the started screens, each under its own key, when location is switched on or off.
 */
public class LocationSwitchMonitor {

    public interface Callback {
        void onLocationStateChanged(boolean enabled);
    }

    public static LocationSwitchMonitor instance;

    public final Map<String, Callback> callbacks = new LinkedHashMap<>();
    public BroadcastReceiver receiver;

    /**
     * Created on the first call and kept for the process.
     */
    public static LocationSwitchMonitor getInstance() {
        if (instance == null) {
            instance = new LocationSwitchMonitor();
        }
        return instance;
    }

    public void addCallback(String key, Callback callback) {
        // A second add under the same key replaces the earlier callback but keeps its place in the
        // order.
        callbacks.put(key, callback);
    }

    public void removeCallback(String key, Callback callback) {
        // Removes only while the key still maps to this callback, so a stale screen cannot drop a
        // newer one registered under its key.
        callbacks.remove(key, callback);
    }

    /**
     * Starts listening for location on/off changes, once for the app.
     */
    public void attach(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Reads the state afresh instead of from the intent and passes the same value to
                // every callback.
                boolean enabled = AppUtils.isLocationEnabled();
                // Iterates over a copy, so callbacks may add or remove themselves during the loop.
                for (Callback callback : new ArrayList<>(callbacks.values())) {
                    callback.onLocationStateChanged(enabled);
                }
            }
        };
        // Registered on the application context, so it outlives any screen.
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }
}
