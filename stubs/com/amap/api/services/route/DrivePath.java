// Stand-in for AMap's search SDK (route search needs AMap's servers): a drive route, its steps,
// length in metres and time in seconds.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;

    public DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        // Summed from the steps each call, where the SDK returns the server's total.
        float distance = 0;
        for (DriveStep step : steps) distance += step.getDistance();
        return distance;
    }

    public long getDuration() {
        float duration = 0;
        for (DriveStep step : steps) duration += step.getDuration();
        return (long) duration;
    }
}
