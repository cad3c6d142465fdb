/*
 * Calls ApiRequests.get and post against BackendStub and records in Recorder what each callback
 * receives. An answer with code 0 reaches onSuccess with the full JSON. A 208 answer goes to
 * onError and also logs out: the in-memory token and the user_token pref both become empty and
 * LoginActivity is started. setUp resets the backend and the activity stack so each test starts
 * clean.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request through the facade reaches the backend stand-in and its answer reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

    static class Recorder implements ApiRequests.Callback {
        /**
         * Written by the callbacks and polled by Waits.until.
         */
        volatile String success, error, detail;

        @Override
        public void onSuccess(String response) {
            success = response;
        }

        @Override
        public void onError(String response) {
            error = response;
        }

        @Override
        public void onErrorDetail(String message, String response) {
            detail = message;
        }

        @Override
        public void onFinish(String api) {
        }
    }

    BackendStub backend;
    Application app;

    @Before
    public void setUp() {
        backend = BackendStub.start();
        backend.reset();
        app = RuntimeEnvironment.getApplication();
        // screens that earlier tests left open are not on top here
        ActivityStack.getInstance().activities.clear();
    }

    @Test
    public void answerWithCodeZeroGoesToOnSuccess() throws Exception {
        // A token from the backend's current session passes its token check.
        ServerApi.authToken = backend.loginElsewhere();
        Recorder recorder = new Recorder();
        ApiRequests.get(app, ServerApi.Api.GET_VEH_INFO_URL, recorder);
        // Also waiting on detail lets an error answer end the wait, so the test fails on the
        // assertion instead of waiting on.
        Waits.until(() -> recorder.success != null || recorder.detail != null);
        assertEquals(0, new JSONObject(recorder.success).getInt("code"));
        assertTrue(recorder.success.contains("vehNo"));
    }

    @Test
    public void code208LogsOutAndOpensLogIn() throws Exception {
        // "expired" is neither the current token nor a replaced one, so checkToken answers 208.
        // Setting the pref too lets the test show that logout clears it.
        ServerApi.authToken = "expired";
        SharedPrefsUtils.putString(app, "user_token", "expired");
        Recorder recorder = new Recorder();
        ApiRequests.post(app, ServerApi.Api.GET_VEH_INFO_URL, recorder);
        Waits.until(() -> recorder.error != null || recorder.success != null);
        assertEquals(208, new JSONObject(recorder.error).getInt("code"));
        assertEquals("", ServerApi.authToken);
        assertEquals("", SharedPrefsUtils.get(app, "user_token", ""));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // A 208 answer must never also reach onSuccess.
        assertNull(recorder.success);
    }
}
