/*
 * Copies twenty-two views of the order detail layout into FastOrderDetailsActivity's fields, and
 * unbind releases the same fields again. The constructor has to run after the layout is inflated,
 * because each lookup is required. unbind works once per binding, since it clears target first and
 * a second call hits the null guard.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

import com.amap.api.maps.MapView;

public class FastOrderDetailsActivity_ViewBinding implements Unbinder {
    public FastOrderDetailsActivity target;

    /**
     * Each findRequiredViewAsType call throws when the id is absent or the view is not of the
     * given class, and the quoted field name goes into the message, so a layout edit that drops or
     * retypes one of these views fails here, at bind time.
     */
    public FastOrderDetailsActivity_ViewBinding(FastOrderDetailsActivity target, View source) {
        this.target = target;

        // The map is a MapView from the AMap SDK, so the layout must hold that exact class under
        // pick_map.
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.pick_map, "field 'mMapview'", MapView.class);
        target.mLayoutSlide = Utils.findRequiredViewAsType(source, R.id.pick_layout_slide, "field 'mLayoutSlide'", LinearLayout.class);
        // SlideRightViewDragHelper is a custom widget class, so the element under
        // pick_left_drag_view has to be that widget.
        target.mDragHelper = Utils.findRequiredViewAsType(source, R.id.pick_left_drag_view, "field 'mDragHelper'", SlideRightViewDragHelper.class);
        target.mTextMileageMoney = Utils.findRequiredViewAsType(source, R.id.pick_text_mileageMoney, "field 'mTextMileageMoney'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.pick_text_content, "field 'mTextContent'", TextView.class);
        target.mLayoutBtnNav = Utils.findRequiredViewAsType(source, R.id.pick_layout_btn_nav, "field 'mLayoutBtnNav'", LinearLayout.class);
        target.mUserTailPhoneNo = Utils.findRequiredViewAsType(source, R.id.pick_user_tail_phoneNo, "field 'mUserTailPhoneNo'", TextView.class);
        target.mTextStartAddress = Utils.findRequiredViewAsType(source, R.id.pick_text_startAddress, "field 'mTextStartAddress'", TextView.class);
        target.mTextEndAddress = Utils.findRequiredViewAsType(source, R.id.pick_text_endAddress, "field 'mTextEndAddress'", TextView.class);
        target.mImageBtnCall = Utils.findRequiredViewAsType(source, R.id.pick_image_btn_call, "field 'mImageBtnCall'", ImageView.class);
        target.mTextPickTitle = Utils.findRequiredViewAsType(source, R.id.pick_text_pickAddressTitle, "field 'mTextPickTitle'", TextView.class);
        target.mTextPickAddress = Utils.findRequiredViewAsType(source, R.id.pick_text_pickAddress, "field 'mTextPickAddress'", TextView.class);
        target.mTextTopTime = Utils.findRequiredViewAsType(source, R.id.pick_text_topTime, "field 'mTextTopTime'", TextView.class);
        target.mLayoutWaitPassenger = Utils.findRequiredViewAsType(source, R.id.pick_layout_wait_passenger, "field 'mLayoutWaitPassenger'", LinearLayout.class);
        target.mLayoutPickUp = Utils.findRequiredViewAsType(source, R.id.pick_layout_pickUp, "field 'mLayoutPickUp'", LinearLayout.class);
        target.mTextSurplus = Utils.findRequiredViewAsType(source, R.id.pick_text_surplus, "field 'mTextSurplus'", TextView.class);
        // Bound as a RelativeLayout, not an ImageView, so changing the layout element to an
        // ImageButton or ImageView would break the cast.
        target.mImageBtnMore = Utils.findRequiredViewAsType(source, R.id.pick_image_btn_more, "field 'mImageBtnMore'", RelativeLayout.class);
        target.mImageBtnTopRight = Utils.findRequiredViewAsType(source, R.id.pick_image_btn_top_right, "field 'mImageBtnTopRight'", ImageView.class);
        // This id and map_location_layout below carry a map_ prefix, not pick_, so they belong to
        // a part of the layout with its own naming.
        target.mImageBtnLocation = Utils.findRequiredViewAsType(source, R.id.map_image_btn_location, "field 'mImageBtnLocation'", ImageView.class);
        target.mLayoutBottomPassenger = Utils.findRequiredViewAsType(source, R.id.pick_layout_bottom_passenger, "field 'mLayoutBottomPassenger'", LinearLayout.class);
        target.mTextBtnOrderInfo = Utils.findRequiredViewAsType(source, R.id.pick_text_btn_orderInfo, "field 'mTextBtnOrderInfo'", TextView.class);
        target.mLocateLayout = Utils.findRequiredViewAsType(source, R.id.map_location_layout, "field 'mLocateLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FastOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what turns a second unbind into the IllegalStateException above.
        this.target = null;

        // Nulling each field drops the activity's references to the view hierarchy, including the
        // MapView, once the views are no longer needed.
        target.mMapview = null;
        target.mLayoutSlide = null;
        target.mDragHelper = null;
        target.mTextMileageMoney = null;
        target.mTextContent = null;
        target.mLayoutBtnNav = null;
        target.mUserTailPhoneNo = null;
        target.mTextStartAddress = null;
        target.mTextEndAddress = null;
        target.mImageBtnCall = null;
        target.mTextPickTitle = null;
        target.mTextPickAddress = null;
        target.mTextTopTime = null;
        target.mLayoutWaitPassenger = null;
        target.mLayoutPickUp = null;
        target.mTextSurplus = null;
        target.mImageBtnMore = null;
        target.mImageBtnTopRight = null;
        target.mImageBtnLocation = null;
        target.mLayoutBottomPassenger = null;
        target.mTextBtnOrderInfo = null;
        target.mLocateLayout = null;
    }
}
