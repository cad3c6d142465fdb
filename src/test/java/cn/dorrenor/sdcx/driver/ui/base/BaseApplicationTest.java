/*
 * Checks that starting the app under Robolectric, with the application class taken from the
 * manifest, leaves BaseApplication set up: the singleton, the main-thread handler and the OkGo
 * client's cache, retry, timeout and cookie settings. It then checks that startTimer does not
 * replace a running timer, that ticks arrive as MessageEvents on the default EventBus, and that
 * stopTimer clears the timer. The test subscribes itself and keeps the last event's tag in tick.
 */
package cn.dorrenor.sdcx.driver.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Timer;

/** The start as Android runs it: the manifest's SophixStubApplication hands on to BaseApplication. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /**
     * volatile because events are posted from the Timer's thread and delivered there, while
     * Waits.until reads the field.
     */
    public volatile String tick;

    @Subscribe
    public void onEvent(MessageEvent event) {
        tick = event.getTag();
    }

    @Test
    public void startSetsUpTheAppAndTheTripTimerTicksUntilStopped() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        BaseApplication app = BaseApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app.getApplicationContext());
        assertEquals(app.getMainLooper(), BaseApplication.mainHandler.getLooper());
        OkGo okGo = OkGo.getInstance();
        assertEquals(CacheMode.FIRST_CACHE_THEN_REQUEST, okGo.getCacheMode());
        assertEquals(3, okGo.getRetryCount());
        assertEquals(14000, okGo.getOkHttpClient().readTimeoutMillis());
        assertTrue(okGo.getOkHttpClient().cookieJar() instanceof CookieJarImpl);

        EventBus.getDefault().register(this);
        try {
            app.startTimer();
            Timer timer = BaseApplication.getTimer();
            // A second startTimer keeps the same Timer, so repeated starts do not stack timers.
            app.startTimer();
            assertSame(timer, BaseApplication.getTimer());
            Waits.until(() -> "DISTANCE_FOR_TWO".equals(tick));
            app.stopTimer();
            assertNull(BaseApplication.getTimer());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this test subscribed
            // to the shared default bus.
            EventBus.getDefault().unregister(this);
        }
    }
}
