/*
 * Buffers map messages by code and replays them on a dedicated HandlerThread. enqueue keeps each
 * message whose code is below 33 in a table keyed by that code, so a newer message replaces an
 * older one with the same code. Code 153 asks for a flush, which re-posts every buffered message
 * to the same handler. handleMessage then passes code 1 values to the MapContainer callback, and
 * other codes match no case. After destroy, enqueue and handleMessage do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * 自定义消息分发器
 * 分发消息类
 */
public final class MessageDispatcher implements Handler.Callback {

    public HandlerThread handlerThread;

    public Handler handler;

    /**
     * Holds at most one pending message per code, and only codes below 33, including negative
     * ones.
     */
    public Map<Integer, MapMessage> pendingMessages = new Hashtable();

    public boolean destroyed = false;

    /**
     * 添加消息到缓存中
     */
    public void enqueue(MapMessage mapMessage) {
        try {
            if (this.destroyed) {
                return;
            }
            int what = mapMessage.what;
            // 153 is never stored. It posts a flush only when something is buffered, so enqueuing
            // 153 on an empty table does nothing.
            if (mapMessage.what == 153) {
                if (this.pendingMessages != null && this.pendingMessages.size() > 0) {
                    this.handler.obtainMessage(153).sendToTarget();
                }
                return;
            } else {
                synchronized (this.pendingMessages) {
                    // Codes from 33 up, other than 153, are dropped without notice.
                    if (what < 33) {
                        this.pendingMessages.put(what, mapMessage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MapContainer callback;

    public MessageDispatcher(MapContainer callback) {
        this.callback = callback;
        // The thread starts here so the handler can bind to its looper; this dispatcher owns it
        // until destroy quits it.
        this.handlerThread = new HandlerThread("AMapMessageHandler");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper(), this);

        this.destroyed = false;
    }





    @Override
    public final boolean handleMessage(Message message) {
        try {
            if (this.destroyed) {
                return false;
            } else if (message == null) {
                return false;
            } else {
                // The flush message carries no obj, so mapMessage is null for code 153. Only code 1 reads
                // mapMessage, and its value must be an Integer.
                MapMessage mapMessage = (MapMessage) message.obj;
                switch (message.what) {
                    case 1:
                        // A null obj or a non-Integer value throws here, and the catch below
                        // prints the error and returns false.
                        this.callback.dispatch(((Integer) mapMessage.value).intValue());
                        break;
                    case 153:
                        synchronized (this.pendingMessages) {
                            Set<Integer> keySet = this.pendingMessages.keySet();
                            if (keySet.size() > 0) {
                                // iterate over a copy, entries are removed inside the loop
                                for (Integer next : new ArrayList<Integer>(keySet)) {
                                    MapMessage messageValue = this.pendingMessages.remove(next);
                                    // Each buffered message is re-posted under its own code with
                                    // itself as obj, so it comes back through handleMessage later;
                                    // the table is empty when the loop ends.
                                    Message obtainMessage = this.handler.obtainMessage(messageValue.what, messageValue);
                                    obtainMessage.sendToTarget();
                                }
                            }
                        }
                        break;
                }
                // Returning false lets the Handler's own handleMessage run too; the plain Handler
                // built here does nothing in it.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void destroy() {
        this.destroyed = true;
        if (this.handlerThread != null) {
            this.handlerThread.quit();
        }
        if (this.handler != null) {
            // A null token removes every pending message, including re-posted ones, but the
            // pendingMessages table itself is left as is.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

}
