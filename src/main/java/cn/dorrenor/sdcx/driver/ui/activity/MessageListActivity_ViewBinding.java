/*
 * Binds the tab strip and the view pager of a MessageListActivity from an inflated view, and
 * clears both again on unbind. The constructor and unbind touch the same two fields. A second
 * unbind throws because it finds no target.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
    public MessageListActivity target;

    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;
        target.mSlidingTabs = Utils.findRequiredViewAsType(source, 2131296694, "field 'mSlidingTabs'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131296838, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind hits the exception above.
        this.target = null;
        target.mSlidingTabs = null;
        target.mViewPager = null;
    }
}
