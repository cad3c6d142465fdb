/*
 * Receives the two outcomes of track uploads that TrackUploadCallback forwards.
 */
package unnamed;

import com.lzy.okgo.model.Response;

/**
 * Told by TrackUploadCallback: a first upload failed, or a repeated upload went through and the
 * order status is to be asked again.
 */
public interface TrackUploadListener {
    void reportTrack();

    /**
     * Receives the failed response of a first upload.
     */
    void onRequestFailed(Response<String> response);
}
