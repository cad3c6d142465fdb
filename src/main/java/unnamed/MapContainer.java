/*
 * Holds the map engine and its helpers, along with the display switches, in one object that
 * runnables and the message dispatcher reach through static accessors taking the container. Task
 * objects carry a kind byte and an on/off value for the GL thread. The dispatcher, style handler
 * and render view are kept as small interfaces with one teardown method each.
 */
package unnamed;

import com.amap.api.maps.model.MyTrafficStyle;
import com.autonavi.base.ae.gmap.GLMapEngine;

/**
 * The map view's engine side as the map runnables and MessageDispatcher reach it: the engine and
 * its id, the parts torn down with the map, and the switches those tasks apply.
 */
public class MapContainer {

    /**
     * A task for the map's GL thread; enabled is the switch it applies.
     */
    public static class Task implements Runnable {
        public final byte kind;
        public boolean enabled;

        public Task(byte kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
        }
    }

    public interface IndoorSwitchControl {
        void setVisible(boolean visible);
    }

    public interface Dispatcher {
        void stop();
    }

    public interface StyleHandler {
        void release();
    }

    public interface RenderView {
        void destroy();
    }

    public GLMapEngine mapEngine;
    /**
     * Starts at 1 until something assigns another engine id.
     */
    public int engineId = 1;
    public Dispatcher messageDispatcher;
    public StyleHandler styleHandler;
    public RenderView renderView;
    public IndoorSwitchControl indoorSwitchControl;
    public MyTrafficStyle trafficStyle = new MyTrafficStyle();
    public boolean indoorSwitchEnabled = false;
    public boolean roadArrowEnabled = false;
    public int lastDispatched;

    public static Dispatcher getMessageDispatcher(MapContainer container) {
        return container.messageDispatcher;
    }

    public static StyleHandler getStyleHandler(MapContainer container) {
        return container.styleHandler;
    }

    /**
     * After this, getStyleHandler returns null, so code that runs later has to check for null
     * before calling release().
     */
    public static void clearStyleHandler(MapContainer container) {
        container.styleHandler = null;
    }

    public static int getEngineId(MapContainer container) {
        return container.engineId;
    }

    public static RenderView getRenderView(MapContainer container) {
        return container.renderView;
    }

    public static IndoorSwitchControl getIndoorSwitchControl(MapContainer container) {
        return container.indoorSwitchControl;
    }

    public static MyTrafficStyle getTrafficStyle(MapContainer container) {
        return container.trafficStyle;
    }

    /**
     * The flag is stored even when no control is attached yet; a control's visibility is set only
     * when one exists.
     */
    public void showIndoorSwitchControlsEnabled(boolean enabled) {
        indoorSwitchEnabled = enabled;
        if (indoorSwitchControl != null) {
            indoorSwitchControl.setVisible(enabled);
        }
    }

    public void setRoadArrowEnable(boolean enabled) {
        roadArrowEnabled = enabled;
    }

    /**
     * A value posted through MessageDispatcher (code 1) arrives here.
     */
    public void dispatch(int value) {
        // Only the latest value is kept; each call overwrites the one before.
        lastDispatched = value;
    }
}
