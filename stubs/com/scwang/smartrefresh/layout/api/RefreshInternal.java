// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): what a header or footer
// view is told by its SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** Colours from RefreshLayout.setPrimaryColorsId: background, then text. */
    void setPrimaryColors(int... colors);

    /** A refresh or load-more has started and the view is shown. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** It has ended; returns the milliseconds to stay shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
