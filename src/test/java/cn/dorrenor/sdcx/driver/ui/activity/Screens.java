/*
 * Helpers for the screen tests: loggedIn resets BackendStub and sets the auth token, open builds
 * and sets up an activity, next opens the screen another one started, and row lays out a list
 * before returning one of its rows.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.robolectric.Robolectric;

/** Opening screens and reaching list rows as a user does, for the money screens' tests. */
final class Screens {
    private Screens() {
    }

    /** The backend stand-in, fresh, with the driver logged in. */
    static BackendStub loggedIn() {
        BackendStub stub = BackendStub.start();
        stub.reset();
        // The token goes straight into ServerApi.authToken, not into shared preferences, so only
        // screens that read ServerApi see the login.
        ServerApi.authToken = stub.loginElsewhere();
        return stub;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserts which screen was started before building it, so a wrong navigation fails here
        // rather than later with a cast error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The row at a position of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // The list is measured and laid out exactly at 1080 by 1920, because Robolectric does not
        // lay it out and findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows, so a wait on rows can poll before the
        // adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
