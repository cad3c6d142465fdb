/*
 * Binds the fourteen view fields of an OrderInfoActivity, including its MapView, from an inflated
 * view and clears them again on unbind. Lookups happen in a fixed order. unbind clears the
 * activity reference before the fields, so it works only once and throws on any later call.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public OrderInfoActivity target;

    /**
     * Each id must resolve under source to a view of the stated class, or the lookup throws.
     * Fields assigned before the failing lookup stay set, and the rest remain unassigned.
     */
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
        this.target = target;
        target.mMapview = Utils.findRequiredViewAsType(source, 2131296562, "field 'mMapview'", MapView.class);
        target.mTextTopTip = Utils.findRequiredViewAsType(source, 2131296774, "field 'mTextTopTip'", TextView.class);
        target.mImageUserHead = Utils.findRequiredViewAsType(source, 2131296481, "field 'mImageUserHead'", ImageView.class);
        target.mTextTailPhone = Utils.findRequiredViewAsType(source, 2131296768, "field 'mTextTailPhone'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, 2131296769, "field 'mTextTime'", TextView.class);
        target.mTextStartAddress = Utils.findRequiredViewAsType(source, 2131296765, "field 'mTextStartAddress'", TextView.class);
        target.mTextEndAddress = Utils.findRequiredViewAsType(source, 2131296751, "field 'mTextEndAddress'", TextView.class);
        target.mTextMoney = Utils.findRequiredViewAsType(source, 2131296757, "field 'mTextMoney'", TextView.class);
        target.mLayoutBottomFinish = Utils.findRequiredViewAsType(source, 2131296503, "field 'mLayoutBottomFinish'", LinearLayout.class);
        target.mLayoutBottomCancel = Utils.findRequiredViewAsType(source, 2131296502, "field 'mLayoutBottomCancel'", LinearLayout.class);
        target.mTextArrears = Utils.findRequiredViewAsType(source, 2131296731, "field 'mTextArrears'", TextView.class);
        target.mLayoutBottomArrears = Utils.findRequiredViewAsType(source, 2131296501, "field 'mLayoutBottomArrears'", LinearLayout.class);
        target.mTextBtnCheckInfo = Utils.findRequiredViewAsType(source, 2131296736, "field 'mTextBtnCheckInfo'", TextView.class);
        target.mTextOrderNo = Utils.findRequiredViewAsType(source, 2131296760, "field 'mTextOrderNo'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before the fields so that a repeated unbind reaches the exception above instead
        // of clearing again.
        this.target = null;
        // OrderInfoActivity's lifecycle methods dereference mMapview, so they depend on running
        // before this field is cleared.
        target.mMapview = null;
        target.mTextTopTip = null;
        target.mImageUserHead = null;
        target.mTextTailPhone = null;
        target.mTextTime = null;
        target.mTextStartAddress = null;
        target.mTextEndAddress = null;
        target.mTextMoney = null;
        target.mLayoutBottomFinish = null;
        target.mLayoutBottomCancel = null;
        target.mTextArrears = null;
        target.mLayoutBottomArrears = null;
        target.mTextBtnCheckInfo = null;
        target.mTextOrderNo = null;
    }
}
