/*
 * Base of statistics events for the Tencent stat library. A subclass names the event type; a
 * report's JSON is filled by fillExtra with the id and the properties, and by appendCommonFields
 * with the type and the time.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A statistics event: its id and custom properties, written into the JSON of a report, with the
 * time it was made.
 */
public abstract class StatEvent {
    public final Context context;
    public final int eventId;
    public final JSONObject properties;
    public final ReportConfig config;
    /**
     * Seconds since the epoch, fixed when the event object is created rather than when it is sent.
     */
    public final long timestamp = System.currentTimeMillis() / 1000;

    public StatEvent(Context context, int eventId, JSONObject properties, ReportConfig config) {
        this.context = context;
        this.eventId = eventId;
        this.properties = properties;
        this.config = config;
    }

    /**
     * Puts the event id ("ei") and, when there are any, the custom properties ("kv").
     */
    public boolean fillExtra(JSONObject jsonObject) throws JSONException {
        jsonObject.put("ei", eventId);
        // Without properties the "kv" key is left out entirely rather than written as null.
        if (properties != null) {
            jsonObject.put("kv", properties);
        }
        // Always true here.
        return true;
    }

    /**
     * Puts the event type ("et") and time ("ts").
     */
    public void appendCommonFields(JSONObject jsonObject) throws JSONException {
        jsonObject.put("et", getEventType().name());
        jsonObject.put("ts", timestamp);
    }

    public abstract EventType getEventType();
}
