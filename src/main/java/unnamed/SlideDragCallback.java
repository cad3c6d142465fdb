/*
 * A ViewDragHelper callback that refuses to capture any view, so no drag starts through it. It
 * keeps the helper it was built with.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

public class SlideDragCallback extends ViewDragHelper.Callback {

    public final SlideRightViewDragHelper helper;

    public SlideDragCallback(SlideRightViewDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }
}
