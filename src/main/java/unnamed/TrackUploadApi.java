/*
 * Sends one track point of a terminal's track for a service, marking whether the send repeats an
 * earlier one.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.TrackPoints;

public interface TrackUploadApi {
    /**
     * retry: this upload repeats a failed one (see TrackUploadCallback).
     */
    void uploadTrack(String key, long serviceId, long terminal, long track, TrackPoints point, boolean retry);
}
