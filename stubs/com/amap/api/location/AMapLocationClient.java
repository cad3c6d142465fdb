// Stand-in for AMap's location SDK (the served jar starts but never reports a fix here, see
// README): hands on to Android's LocationManager (GPS and network providers), turns each fix
// into an AMapLocation with the address from Android's Geocoder, and reports it on the main
// thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) return;
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager != null && locationManager.getAllProviders().contains(provider)) providers.add(provider);
        }
        if (providers.isEmpty()) {
            report(error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location provider"));
            return;
        }
        try {
            for (String provider : providers) {
                // The distance filter is fixed at 0 and only the option's interval is used, so the
                // option's other settings change nothing here, unlike AMap.
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, providerListener, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException e) {
            locationManager.removeUpdates(providerListener);
            report(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission"));
        }
    }

    public void stopLocation() {
        if (locationManager != null) locationManager.removeUpdates(providerListener);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The newest fix any provider holds, or null. */
    public AMapLocation getLastKnownLocation() {
        // Scans Android's own providers, unlike AMap, which returns the last fix its own client
        // kept.
        Location best = null;
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : toAMapLocation(best);
    }

    private AMapLocation toAMapLocation(Location location) {
        // Coordinates pass on as Android gives them (WGS-84), while AMap reports GCJ-02 in
        // mainland China, so positions there can differ by hundreds of meters.
        AMapLocation result = new AMapLocation(location);
        boolean satellite = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        if (satellite) {
            result.conScenario = 1;
            result.gpsAccuracyStatus = location.hasAccuracy() && location.getAccuracy() <= 30
                    ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS on but only a network fix (e.g. indoors): a weak GPS signal
            result.gpsAccuracyStatus = AMapLocation.GPS_ACCURACY_BAD;
        }
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) fillAddress(result, found.get(0));
            }
        } catch (Exception e) {
            // no address: the fix is still reported
        }
        return result;
    }

    private static void fillAddress(AMapLocation result, Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) line.append(address.getAddressLine(i));
        result.address = line.toString();
        result.city = text(address.getLocality());
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private AMapLocation error(int code, String info) {
        AMapLocation result = new AMapLocation("lbs");
        result.errorCode = code;
        result.errorInfo = info;
        return result;
    }

    private void report(AMapLocation location) {
        mainHandler.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(location);
    }
}
