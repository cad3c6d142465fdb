package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

public class SlideDragCallback extends DragHelper.DragHelperCallback {

    public final SlideRightViewDragHelper helper;

    public SlideDragCallback(SlideRightViewDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }
}
