/*
 * Routes the outcome of a track upload to the uploader's listener, depending on whether the upload
 * was a retry.
 */
package unnamed;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * A failed first upload goes to the listener, which repeats it once; a repeated upload that
 * went through has the listener poll the order status again.
 */
public class TrackUploadCallback extends StringCallback {
    public final TrackUploader uploader;
    public final boolean retry;

    public TrackUploadCallback(TrackUploader uploader, boolean retry) {
        this.uploader = uploader;
        this.retry = retry;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A successful first upload reports nothing; only a retry's success triggers reportTrack.
        if (retry) TrackUploader.getListener(uploader).reportTrack();
    }

    @Override
    public void onError(Response<String> response) {
        // A failed retry reaches no listener, so nothing further is started from this callback.
        if (!retry) TrackUploader.getListener(uploader).onRequestFailed(response);
    }
}
