/*
 * Connects BillListActivity's three view fields to the views with matching ids in source, and
 * clears them again in unbind.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.flyco.tablayout.SlidingTabLayout;

public class BillListActivity_ViewBinding implements Unbinder {
  public BillListActivity target;

  public BillListActivity_ViewBinding(BillListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is absent or is not of the given class,
    // and names the field in the message.
    target.mSlidingTabs = Utils.findRequiredViewAsType(source, R.id.mSlidingTabs, "field 'mSlidingTabs'", SlidingTabLayout.class);
    target.mImageBtnScreen = Utils.findRequiredViewAsType(source, R.id.mImageBtnScreen, "field 'mImageBtnScreen'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillListActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabs = null;
    target.mImageBtnScreen = null;
    target.mViewPager = null;
  }
}
