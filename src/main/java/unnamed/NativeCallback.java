/*
 * Disposable receiver for either a location fix with its status values or a plain string result.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface NativeCallback extends Disposable {

    void onLocationResult(String method, double latitude,double longitude, double speed, double bearing, double accuracy, String altitude, double gpsStatus, double providerEnabled);

    void onResult(String s);
}
