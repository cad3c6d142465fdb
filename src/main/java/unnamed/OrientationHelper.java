/*
 * Abstract measuring helper for one scroll axis. A subclass implements each method against
 * mLayoutManager, for horizontal or vertical layout. Callers work in axis-neutral terms such as
 * start, end, size and padding, so one algorithm serves both orientations.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a layout manager's children along one axis, with the methods of recyclerview's
 * OrientationHelper (whose constructor is private). mTmpRect is a scratch rect.
 */
public abstract class OrientationHelper {

    /**
     * The layout manager whose children and paddings every method reads; it is fixed at
     * construction.
     */
    public final RecyclerView.LayoutManager mLayoutManager;
    /**
     * One rect per helper, reused across calls, so its contents are valid only until the next call
     * that fills it.
     */
    public final Rect mTmpRect = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /** decorated end of a child, with its end margin */
    public abstract int getDecoratedEnd(View view);

    /** decorated size of a child along the axis, with margins */
    public abstract int getDecoratedMeasurement(View view);

    /** decorated size of a child across the axis, with margins */
    public abstract int getDecoratedMeasurementInOther(View view);

    /** decorated start of a child, less its start margin */
    public abstract int getDecoratedStart(View view);

    /** transformed end of a child with its decoration */
    public abstract int getTransformedEndWithDecoration(View view);

    /** transformed start of a child with its decoration */
    public abstract int getTransformedStartWithDecoration(View view);

    /** end of the layout */
    public abstract int getEnd();

    /** end after the end padding */
    public abstract int getEndAfterPadding();

    /** end padding */
    public abstract int getEndPadding();

    /** measure mode across the axis */
    public abstract int getModeInOther();

    /** measure mode along the axis */
    public abstract int getMode();

    /** start after the start padding */
    public abstract int getStartAfterPadding();

    /** space between the paddings */
    public abstract int getTotalSpace();

    /** moves all children by the amount */
    public abstract void offsetChildren(int amount);
}
