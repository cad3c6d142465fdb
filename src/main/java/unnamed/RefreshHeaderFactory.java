/*
 * Supplies the header a SmartRefreshLayout shows while it is pulled down, when this class is
 * registered as the default creator; each call builds a fresh ClassicsHeader.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The pull-to-refresh header of every SmartRefreshLayout.
 */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Each layout gets a new header, since one view can belong to only one parent.
        return new ClassicsHeader(context);
    }
}
