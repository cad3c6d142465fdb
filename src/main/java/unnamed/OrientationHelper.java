package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a layout manager's children along one axis, under the short names that
 * HorizontalOrientationHelper uses. a is the layout manager and c a scratch rect.
 */
public abstract class OrientationHelper {

    /**
     * The layout manager's calls under the names the helper uses.
     */
    public static class Manager {
        public final RecyclerView.LayoutManager layoutManager;

        public Manager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        /** getTransformedBoundingBox */
        public void a(View view, boolean includeDecor, Rect out) {
            layoutManager.getTransformedBoundingBox(view, includeDecor, out);
        }

        /** getDecoratedLeft */
        public int f(View view) {
            return layoutManager.getDecoratedLeft(view);
        }

        /** getDecoratedMeasuredHeight */
        public int g(View view) {
            return layoutManager.getDecoratedMeasuredHeight(view);
        }

        /** getDecoratedMeasuredWidth */
        public int h(View view) {
            return layoutManager.getDecoratedMeasuredWidth(view);
        }

        /** getDecoratedRight */
        public int i(View view) {
            return layoutManager.getDecoratedRight(view);
        }

        /** offsetChildrenHorizontal */
        public void d(int amount) {
            layoutManager.offsetChildrenHorizontal(amount);
        }

        /** getWidthMode */
        public int i() {
            return layoutManager.getWidthMode();
        }

        /** getPaddingLeft */
        public int n() {
            return layoutManager.getPaddingLeft();
        }

        /** getPaddingRight */
        public int o() {
            return layoutManager.getPaddingRight();
        }

        /** getWidth */
        public int q() {
            return layoutManager.getWidth();
        }

        /** getHeightMode */
        public int r() {
            return layoutManager.getHeightMode();
        }
    }

    public final Manager a;
    public final Rect c = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, Object unused) {
        this.a = new Manager(layoutManager);
    }

    /** decorated end of a child, with its end margin */
    public abstract int a(View view);

    /** decorated size of a child along the axis, with margins */
    public abstract int b(View view);

    /** decorated size of a child across the axis, with margins */
    public abstract int c(View view);

    /** decorated start of a child, less its start margin */
    public abstract int d(View view);

    /** transformed end of a child with its decoration */
    public abstract int e(View view);

    /** transformed start of a child with its decoration */
    public abstract int f(View view);

    /** end of the layout */
    public abstract int a();

    /** end after the end padding */
    public abstract int b();

    /** end padding */
    public abstract int c();

    /** measure mode across the axis */
    public abstract int d();

    /** measure mode along the axis */
    public abstract int e();

    /** start after the start padding */
    public abstract int f();

    /** space between the paddings */
    public abstract int g();

    /** moves all children by the amount */
    public abstract void a(int amount);
}
