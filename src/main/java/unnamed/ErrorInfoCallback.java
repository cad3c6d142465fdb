/*
 * A success does nothing, and both kinds of failure write a line to the log, so the upload never
 * shows anything to the user.
 */
package unnamed;

/**
 * The error log is sent and forgotten; its answer only goes to the log.
 */
public class ErrorInfoCallback implements ApiRequests.Callback {
    public final ErrorInfoReporter reporter;

    public ErrorInfoCallback(ErrorInfoReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(String response) {
    }

    /**
     * onError logs the raw error; onErrorDetail logs only the message.
     */
    @Override
    public void onError(String error) {
        Logger.info("error log not saved: " + error);
    }

    @Override
    public void onErrorDetail(String msg, String body) {
        Logger.info("error log not saved: " + msg);
    }
}
