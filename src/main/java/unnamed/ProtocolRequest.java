package unnamed;

import com.amap.api.maps.MapsInitializer;

import java.util.Map;

public abstract class ProtocolRequest extends BaseRequest {
    public boolean isPostFlag = true;

    /**
     * Protocol 1 sends over HTTP and 2 over HTTPS. Any other value returns null and sends nothing.
     * isPostFlag chooses POST or GET.
     */
    public byte[] makeHttpRequest() {
        int protocol = MapsInitializer.getProtocol();
        RequestExecutor instance = RequestExecutor.getInstance();
        if (protocol == 1) {
            return this.isPostFlag ? instance.httpPost(this) : RequestExecutor.httpGet(this);
        } else {
            byte[] result;
            if (protocol == 2) {
                result = this.isPostFlag ? HttpClientDelegate.httpsPost(this) : RequestExecutor.httpsGet(this);
            } else {
                result = null;
            }
            return result;
        }
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public Map<String, String> getRequestHead() {
        return null;
    }
}
