/*
 * Statistics event of type EventType.ONCE. Filling it writes the parent's extra fields, then the
 * common fields, then ft, and it reports success whatever the parent returned.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 只执行一次的自定义事件
 */
public class OnceEvent extends StatEvent {

    /**
     * 构造函数
     *
     * @param ctx  上下文对象
     * @param eventId  事件ID
     * @param kvs  属性
     * @param cfg  配置对象
     */
    public OnceEvent(Context ctx, int eventId, JSONObject kvs, ReportConfig cfg) {
        super(ctx, eventId, kvs, cfg);
    }

    @Override
    public boolean fillExtra(JSONObject jsonObject) throws JSONException {
        super.fillExtra(jsonObject);
        appendCommonFields(jsonObject);
        // Put last, so the value 1 replaces any ft written by the calls above.
        jsonObject.put("ft", 1);
        return true;
    }

    @Override
    public EventType getEventType() {
        return EventType.ONCE;
    }
}
