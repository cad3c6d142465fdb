// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): the view shown below the
// content while loading more, which also tells that there is no more data.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns whether the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
