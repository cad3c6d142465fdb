/*
 * Reserves room after every child through item offsets, then paints a rectangle into that room in
 * onDraw, so both passes rely on the same orientation and dividerHeight. Vertical lists get a bar
 * below each child spanning the padded width. Any other orientation gets a bar to the right of
 * each child spanning the padded height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given thickness and colour after each item of a list.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int dividerHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * context is not used. Any orientation other than LinearLayoutManager.VERTICAL is treated as
     * horizontal.
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom (or right) edge gets space, so the last item also has a divider
            // after it.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers follow the items currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Uses the child's layout bottom, which ignores translation. For example, with a
                // bottom of 200 and a height of 2, the bar covers y 200 to 202.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
