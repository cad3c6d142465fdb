/*
 * Answers OrientationHelper's axis-neutral queries for the horizontal axis by delegating to the
 * layout manager handed to the superclass. Layout code can therefore measure, position and scroll
 * children without knowing the orientation. The methods ending in InOther, and getModeInOther,
 * answer for the vertical axis instead.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal variant: getDecoratedStart() subtracts the left margin, getDecoratedEnd() adds the
 * right margin, getDecoratedMeasurement() adds both horizontal margins and
 * getDecoratedMeasurementInOther() adds top and bottom margins.
 */
public final class HorizontalOrientationHelper extends OrientationHelper {

   public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
      super(layoutManager);
   }

   @Override
   public int getTransformedEndWithDecoration(View view) {
      // this.mTmpRect is reused as scratch output, so its right edge must be read before another call
      // overwrites it.
      this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
      return this.mTmpRect.right;
   }

   @Override
   public int getDecoratedEnd(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.mLayoutManager.getDecoratedRight(view) + params.rightMargin;
   }

   @Override
   public int getDecoratedMeasurement(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Example: a decorated width of 200 with margins of 8 and 12 gives 220 pixels of space used
      // along the axis.
      return this.mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
   }

   @Override
   public int getDecoratedMeasurementInOther(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
   }

   @Override
   public int getDecoratedStart(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.mLayoutManager.getDecoratedLeft(view) - params.leftMargin;
   }

   @Override
   public int getTransformedStartWithDecoration(View view) {
      // Shares the same scratch rect as getTransformedEndWithDecoration(View), so one call
      // overwrites the other's result.
      this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
      return this.mTmpRect.left;
   }

   @Override
   public int getEnd() {
      // getEnd is the full width including padding, while getEndAfterPadding stops before the
      // right padding.
      return this.mLayoutManager.getWidth();
   }

   @Override
   public int getMode() {
      // The measure-spec mode of the width, such as EXACTLY or AT_MOST, tells callers whether
      // horizontal space is bounded.
      return this.mLayoutManager.getWidthMode();
   }

   @Override
   public int getEndPadding() {
      return this.mLayoutManager.getPaddingRight();
   }

   @Override
   public int getModeInOther() {
      return this.mLayoutManager.getHeightMode();
   }

   @Override
   public int getStartAfterPadding() {
      return this.mLayoutManager.getPaddingLeft();
   }

   @Override
   public int getTotalSpace() {
      // Example: a width of 1080 with 40 padding on each side gives 1000 here and 1040 from
      // getEndAfterPadding.
      return this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingLeft() - this.mLayoutManager.getPaddingRight();
   }

   @Override
   public int getEndAfterPadding() {
      return this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingRight();
   }

   @Override
   public void offsetChildren(int amount) {
      // A positive amount moves the children right by that many pixels through the layout manager.
      this.mLayoutManager.offsetChildrenHorizontal(amount);
   }
}
