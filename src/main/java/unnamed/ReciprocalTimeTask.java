/*
 * Timer task that, on each run, writes the formatted counter into the owner's marker data,
 * attaches that data to the marker, reshows the info window and then increments the counter.
 */
package unnamed;

import java.util.TimerTask;

public class ReciprocalTimeTask extends TimerTask {
    public final MarkerTimerHelper owner;
    public final int[] counter;

    public ReciprocalTimeTask(MarkerTimerHelper owner, int[] counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public void run() {
        MarkerTimerHelper.getMarkerData(owner).setReciprocalTime(AppUtils.formatDuration(counter[0]));
        owner.marker.setObject(MarkerTimerHelper.getMarkerData(owner));
        owner.marker.showInfoWindow();
        // The counter is a one-element array shared with the creator, so the count carries over
        // between runs; the first run shows the starting value.
        counter[0]++;
    }
}
