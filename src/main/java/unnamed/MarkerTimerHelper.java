/*
 * Runs a ReciprocalTimeTask for one marker on a java.util.Timer thread, starting at once and
 * repeating every 1000 ms. The task gets the helper and reaches its MarkerData through
 * getMarkerData.
 */
package unnamed;

import com.amap.api.maps.model.Marker;

import java.util.Timer;

/**
 * Counts the seconds on a marker's info window, one tick a second from a start value.
 */
public class MarkerTimerHelper {
    public final Marker marker;
    public final MarkerData data = new MarkerData();
    private final Timer timer = new Timer();

    public MarkerTimerHelper(Marker marker, int startSeconds) {
        this.marker = marker;
        // The start value goes in a one-element array, a holder whose content the task can change
        // between runs.
        timer.schedule(new ReciprocalTimeTask(this, new int[]{startSeconds}), 0, 1000);
    }

    public static MarkerData getMarkerData(MarkerTimerHelper helper) {
        return helper.data;
    }

    public void cancel() {
        // Stops later runs; this Timer cannot be scheduled again after this call.
        timer.cancel();
    }

    public static class MarkerData {
        public String reciprocalTime;

        public void setReciprocalTime(String reciprocalTime) {
            this.reciprocalTime = reciprocalTime;
        }
    }
}
