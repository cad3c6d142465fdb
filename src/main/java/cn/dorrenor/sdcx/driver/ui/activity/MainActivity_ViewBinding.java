/*
 * Connects a MainActivity to the views of an inflated layout and later disconnects it, using the
 * Butter Knife Unbinder pattern. The constructor looks up each view under source by id and writes
 * it straight into the activity's fields. unbind then clears the same sixteen fields and drops its
 * own reference to the activity. Binding must come first, and unbind may run only once, because a
 * second call finds target null and throws.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks that the bindings were
     * already released.
     */
    public MainActivity target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws when the id is missing under source or
     * the view is of another class. The quoted text only names the field in that error. If one
     * lookup fails, the fields assigned before it stay set.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mImageBtnLeftMenu = Utils.findRequiredViewAsType(source, 2131296475, "field 'mImageBtnLeftMenu'", ImageView.class);
        target.mFragmentSidebar = Utils.findRequiredViewAsType(source, 2131296440, "field 'mFragmentSidebar'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, 2131296405, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mTextOrderNum = Utils.findRequiredViewAsType(source, 2131296761, "field 'mTextOrderNum'", TextView.class);
        target.mTextTodayMoney = Utils.findRequiredViewAsType(source, 2131296772, "field 'mTextTodayMoney'", TextView.class);
        target.mTextOnlineTime = Utils.findRequiredViewAsType(source, 2131296759, "field 'mTextOnlineTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296645, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131296647, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTextBtnSetting = Utils.findRequiredViewAsType(source, 2131296743, "field 'mTextBtnSetting'", TextView.class);
        target.mTextBtnCallCar = Utils.findRequiredViewAsType(source, 2131296733, "field 'mTextBtnCallCar'", TextView.class);
        target.mTextBtnCollectCar = Utils.findRequiredViewAsType(source, 2131296739, "field 'mTextBtnCollectCar'", TextView.class);
        target.mLeftSideLayout = Utils.findRequiredViewAsType(source, 2131296530, "field 'mLeftSideLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, 2131296568, "field 'mMessageLayout'", LinearLayout.class);
        target.mMessageIv = Utils.findRequiredViewAsType(source, 2131296573, "field 'mMessageIv'", ImageView.class);
        target.mAnimationView = Utils.findRequiredViewAsType(source, 2131296311, "field 'mAnimationView'", LottieAnimationView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, 2131296329, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local first, so the null check and the clearing below work on
        // the same reference.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the view fields, so any later unbind call reaches the
        // exception above instead of clearing again.
        this.target = null;
        // Every bound field is nulled so the views can be reclaimed while the activity object
        // lives on. Code that reads these fields after unbind sees null.
        target.mImageBtnLeftMenu = null;
        target.mFragmentSidebar = null;
        target.mDrawerLayout = null;
        target.mTextOrderNum = null;
        target.mTextTodayMoney = null;
        target.mTextOnlineTime = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTextBtnSetting = null;
        target.mTextBtnCallCar = null;
        target.mTextBtnCollectCar = null;
        target.mLeftSideLayout = null;
        target.mMessageLayout = null;
        target.mMessageIv = null;
        target.mAnimationView = null;
        target.mBanner = null;
    }
}
