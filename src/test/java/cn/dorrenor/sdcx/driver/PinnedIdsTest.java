/*
 * Checks that fixed resource numbers written as literals in the app's Java code still map to the
 * expected resources in the table Robolectric builds. Each assertion joins getResourceTypeName and
 * getResourceEntryName into type/name, so a number that now points elsewhere fails with both names
 * shown. Only resources are needed, so @Config sets the plain Application instead of the app's
 * own.
 */
package cn.dorrenor.sdcx.driver;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numbers that the Java code writes for resources resolve to the resources that public.xml names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedIdsTest {

    @Test
    public void numbersInTheCodeResolveToTheirPinnedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // MainActivity.showInfoPopup: getString(2131624076)
        assertEquals("gps_low_tip", res.getResourceEntryName(2131624076));
        // Compares the string values as well, so the literal and R.string.gps_low_tip reach the
        // same text, not only the same entry name.
        assertEquals(res.getString(R.string.gps_low_tip), res.getString(2131624076));
        // MainActivity.getLayoutId, its ViewBinding's drawer id, AuditProgress' colour, dimen and icon
        assertEquals("layout/activity_main", res.getResourceTypeName(2131492922) + "/" + res.getResourceEntryName(2131492922));
        assertEquals("id/activity_main_drawerlayout", res.getResourceTypeName(2131296405) + "/" + res.getResourceEntryName(2131296405));
        assertEquals("color/audit_done", res.getResourceTypeName(2131099900) + "/" + res.getResourceEntryName(2131099900));
        assertEquals("dimen/audit_icon_padding", res.getResourceTypeName(2131165350) + "/" + res.getResourceEntryName(2131165350));
        assertEquals("mipmap/audit_step_done", res.getResourceTypeName(2131558401) + "/" + res.getResourceEntryName(2131558401));
        assertEquals("drawable/bill_type_text_normal", res.getResourceTypeName(2131230822) + "/" + res.getResourceEntryName(2131230822));
    }
}
