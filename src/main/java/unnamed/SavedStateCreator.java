/*
 * Parcelable creator that hands unparcelling of StaggeredGridLayoutManager saved state to the
 * library's own CREATOR and builds plain arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SavedStateCreator implements Parcelable.Creator<StaggeredGridLayoutManager.SavedState> {
    @Override
    public StaggeredGridLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
    }

    @Override
    public StaggeredGridLayoutManager.SavedState[] newArray(int size) {
        // Elements start null, as Parcelable.Creator expects.
        return new StaggeredGridLayoutManager.SavedState[size];
    }
}
