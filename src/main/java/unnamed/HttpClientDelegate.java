package unnamed;

/**
 * HTTPS POST of a BaseRequest (see RequestExecutor).
 */
public class HttpClientDelegate {
    public static byte[] httpsPost(BaseRequest request) {
        return RequestExecutor.send(request, true, true);
    }
}
