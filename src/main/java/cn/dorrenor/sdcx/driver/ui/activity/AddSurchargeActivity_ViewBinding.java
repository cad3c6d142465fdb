/*
 * Butter Knife binding for the surcharge screen: the constructor looks up each view in the
 * inflated layout and stores it in the activity's fields, and unbind clears them again. Binding
 * must happen before any of those fields are used, and unbind may run only once per binding.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

public class AddSurchargeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind call is detected.
     */
    public AddSurchargeActivity target;

    public AddSurchargeActivity_ViewBinding(AddSurchargeActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the layout or the view has another
        // type, instead of leaving a null field.
        target.mDragHelper = Utils.findRequiredViewAsType(source, R.id.mDragHelper, "field 'mDragHelper'", SlideRightViewDragHelper.class);
        target.mLayoutSlide = Utils.findRequiredViewAsType(source, R.id.mLayoutSlide, "field 'mLayoutSlide'", LinearLayout.class);
        target.mTextTotalFee = Utils.findRequiredViewAsType(source, R.id.mTextTotalFee, "field 'mTextTotalFee'", TextView.class);
        target.mEditHigh = Utils.findRequiredViewAsType(source, R.id.mEditHigh, "field 'mEditHigh'", EditText.class);
        target.mEditStop = Utils.findRequiredViewAsType(source, R.id.mEditStop, "field 'mEditStop'", EditText.class);
        target.mEditBridge = Utils.findRequiredViewAsType(source, R.id.mEditBridge, "field 'mEditBridge'", EditText.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.mTextContent, "field 'mTextContent'", TextView.class);
        // The field and id names differ here and below: mLayoutBtnBack is the small back layout
        // and mTextRightTitle is the top-bar right text.
        target.mLayoutBtnBack = Utils.findRequiredViewAsType(source, R.id.mMSmallBackLayout, "field 'mLayoutBtnBack'", LinearLayout.class);
        target.mLayoutFee = Utils.findRequiredViewAsType(source, R.id.mLayoutFee, "field 'mLayoutFee'", LinearLayout.class);
        target.mLayoutContinue = Utils.findRequiredViewAsType(source, R.id.mLayoutContinue, "field 'mLayoutContinue'", LinearLayout.class);
        target.mTextColletCar = Utils.findRequiredViewAsType(source, R.id.mTextColletCar, "field 'mTextColletCar'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.mTextTime, "field 'mTextTime'", TextView.class);
        target.mTextRightTitle = Utils.findRequiredViewAsType(source, R.id.topbar_right_text, "field 'mTextRightTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddSurchargeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared so the binding no longer holds
        // the activity.
        this.target = null;

        // Clearing the view fields lets the old view tree be collected even if the activity object
        // lives on.
        target.mDragHelper = null;
        target.mLayoutSlide = null;
        target.mTextTotalFee = null;
        target.mEditHigh = null;
        target.mEditStop = null;
        target.mEditBridge = null;
        target.mTextContent = null;
        target.mLayoutBtnBack = null;
        target.mLayoutFee = null;
        target.mLayoutContinue = null;
        target.mTextColletCar = null;
        target.mRecyclerView = null;
        target.mTextTime = null;
        target.mTextRightTitle = null;
    }
}
