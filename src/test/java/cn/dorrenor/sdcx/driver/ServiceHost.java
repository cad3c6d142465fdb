/*
 * Keeps a static map from service class name to its ServiceController, shared by every call until
 * stopAll clears it. pump drains Robolectric's queues of stopped and started service intents,
 * destroying controllers or creating and starting them, then publishes the live set to the shadow
 * ActivityManager, so app code that lists running services sees them. get looks up a running
 * instance by class.
 */
package cn.dorrenor.sdcx.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Plays Android's part for services, which Robolectric only records: creates and starts each
 * service the app asked for, destroys each it stopped, and lists the live ones as running.
 */
public final class ServiceHost {
    /**
     * LinkedHashMap keeps creation order, so the running-services list follows the order in which
     * services were first started.
     */
    private static final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    /**
     * Counts across all services and pumps; e.g. two starts of one service get start ids 1 and
     * then 2.
     */
    private static int startId;

    private ServiceHost() {
    }

    /** Handles the stops and starts asked for since the last call, stops first. */
    @SuppressWarnings("unchecked")
    public static void pump() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Stops drain first, so a running service that was stopped and started again since the
        // last pump is destroyed and then created anew.
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = running.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            // A later start of a running service reuses its controller and only delivers another
            // onStartCommand, as Android does.
            if (controller == null) {
                try {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    // An intent that names a class missing from the test classpath fails the run.
                    throw new AssertionError(e);
                }
                running.put(name, controller);
            }
            // Flags 0, and the start id is pre-incremented, so the first one is 1.
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
        for (ServiceController<? extends Service> controller : running.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new android.content.ComponentName(app, controller.get().getClass());
            infos.add(info);
        }
        // Replaces the whole list on each pump, so destroyed services drop out of it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(infos);
    }

    public static <T extends Service> T get(Class<T> type) {
        ServiceController<? extends Service> controller = running.get(type.getName());
        // Returns null when the service is not running, which includes any time after stopAll.
        return controller == null ? null : type.cast(controller.get());
    }

    /** Destroys every service still running and forgets the asked-for ones, for the end of a test. */
    public static void stopAll() {
        for (ServiceController<? extends Service> controller : new ArrayList<>(running.values())) {
            controller.destroy();
        }
        running.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Drains both queues, so intents recorded after the last pump do not reach the next test's
        // pump.
        while (shadowOf(app).getNextStartedService() != null || shadowOf(app).getNextStoppedService() != null) {
            // dropped: nothing runs after the test
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(new ArrayList<>());
    }
}
