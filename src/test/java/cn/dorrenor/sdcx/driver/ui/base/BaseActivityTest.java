/*
 * Tests BaseActivity's shared behaviour through TitledScreen, a minimal subclass that builds its
 * views in code. The first test covers the top bar's title, background and back arrow,
 * registration in ActivityStack, and the exit animation. The second covers the location permission
 * request split into two rounds. Robolectric's setup() and pause()/resume() drive the lifecycle,
 * which calls into the base class's hooks. The test relies on initData's views existing by the
 * time initView configures the top bar.
 */
package cn.dorrenor.sdcx.driver.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen whose content initData builds and whose initView sets up the top bar with a back arrow. */
    public static class TitledScreen extends BaseActivity {
        @Override
        public int getLayoutId() {
            // No layout resource; the content view is built in initData instead.
            return 0;
        }

        @Override
        public void initData() {
            LinearLayout content = new LinearLayout(this);
            // Ids are set so the base class can find these views; the test reads them back as
            // titleText and topBar.
            content.setId(R.id.layout_content);
            QMUITopBarLayout bar = new QMUITopBarLayout(this);
            bar.setId(R.id.topbar);
            TextView title = new TextView(this);
            title.setId(R.id.topbar_text);
            bar.addView(title);
            content.addView(bar);
            setContentView(content);
        }

        @Override
        public void initView() {
            initTopBarWithBack("标题", true);
        }
    }

    @Test
    public void screenOpensWithItsTopBarAndBackArrowClosesIt() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
        assertEquals("标题", screen.titleText.getText().toString());
        // The base class gives the bar a plain ColorDrawable background, whose exact colour is
        // checked here.
        assertEquals(0xFF508AED, ((ColorDrawable) screen.topBar.getBackground()).getColor());
        // Opening the screen puts it on top of ActivityStack.
        assertSame(screen, ActivityStack.getInstance().getTopActivity());

        // The back arrow finishes the screen and sets a pending transition, whose enter animation
        // must be slide_in_left.
        screen.topBar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void backgroundLocationIsAskedOnItsOwnOnceForegroundLocationIsGranted() {
        ActivityController<TitledScreen> controller = Robolectric.buildActivity(TitledScreen.class).setup();
        // The first request, made during setup, holds fine location but not background location.
        String[] first = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        List<String> asked = Arrays.asList(first);
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertFalse(asked.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));

        // After the first set is granted, a pause/resume cycle triggers a second request holding
        // only background location. This shows the check runs again on resume and asks for
        // background location only once foreground location is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(first);
        controller.pause().resume();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
    }
}
