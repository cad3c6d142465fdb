package unnamed;

import java.util.Map;

/**
 * An HTTP request of the map SDK: its URL, headers and form parameters (either may be null).
 */
public abstract class BaseRequest {
    public abstract Map<String, String> getParams();

    public abstract Map<String, String> getRequestHead();

    public abstract String getURL();
}
