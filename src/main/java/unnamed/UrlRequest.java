package unnamed;

import java.util.Hashtable;
import java.util.Map;

public final class UrlRequest extends ProtocolRequest {
    public String url = null;

    public UrlRequest(String url) {
        this.url = url;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        // A new Hashtable is built on each call, so callers can change it freely. Hashtable
        // rejects null keys and values.
        Map<String, String> map = new Hashtable<>(32);
        map.put("User-Agent", "MAC=channel:amapapi");
        return map;
    }

    @Override
    public final Map<String, String> getParams() {
        // No request parameters are sent for this URL.
        return null;
    }

    @Override
    public final String getURL() {
        return this.url;
    }
}
