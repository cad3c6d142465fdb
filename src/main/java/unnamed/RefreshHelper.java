/*
 * Static helpers for list screens built on a SmartRefreshLayout and a BaseQuickAdapter. They stop
 * the refresh and load-more animations once a page request returns, decide from the page size
 * whether more pages exist, and put a centred image-and-text view where the rows would be when
 * loading fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Ends a list's refresh or load-more and builds its empty view.
 */
public class RefreshHelper {

    public static void finishRefresh(SmartRefreshLayout layout) {
        // Both are ended because the caller does not say which gesture started the request, so
        // whichever of the two is running stops.
        layout.finishRefresh();
        layout.finishLoadMore();
    }

    /**
     * After a page of the list came back, whichever of refresh or load-more ran.
     */
    public static void finishLoad(SmartRefreshLayout layout, List<?> list, int page) {
        finishRefresh(layout);
    }

    /**
     * A page shorter than pageSize was the last one: load-more says there is no more data.
     */
    public static void finishRefreshWithData(SmartRefreshLayout layout, List<?> list, int pageSize) {
        layout.finishRefresh();
        // A null list counts as the last page. With pageSize 10, a page of 7 rows turns load-more
        // off, while a full page of 10 leaves it on even if the next page comes back empty.
        if (list == null || list.size() < pageSize) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore();
        }
    }

    /**
     * A failed load: the list shows the message where its rows would be.
     */
    public static void showError(BaseQuickAdapter<?, ?> adapter, Context context, String message) {
        // Resource 0 leaves the image empty, so only the message shows.
        adapter.setEmptyView(createEmptyView(context, 0, message));
    }

    /**
     * An image above a text, centred, for an empty list.
     */
    public static View createEmptyView(Context context, int drawableRes, String text) {
        // Built in code with no layout file; the adapter shows it while it has no rows.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        layout.addView(image);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.GRAY);
        label.setGravity(Gravity.CENTER);
        layout.addView(label);
        return layout;
    }
}
