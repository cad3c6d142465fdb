// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): a container holding one
// content view, with a header shown while refreshing and a footer while loading more. A pull down
// at the content's top starts a refresh, a pull up at its end loads more, and autoRefresh /
// autoLoadMore start them from code; the listeners are called and the finish* calls end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected boolean mFooterNoMoreData;
    protected int[] mPrimaryColors;
    private int state = STATE_NONE;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    /** Takes the header, footer and content among the children; makes the missing header/footer. */
    private void setUpParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) mRefreshHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && mRefreshFooter == null) mRefreshFooter = (RefreshFooter) child;
            else if (mRefreshContent == null && child != viewOf(mRefreshHeader) && child != viewOf(mRefreshFooter)) mRefreshContent = child;
        }
        // Without a creator this stub leaves the layout with no header or footer, whereas the
        // library falls back to built-in ones.
        if (mRefreshHeader == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        if (mRefreshFooter == null && sFooterCreator != null) setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        place(mRefreshHeader, Gravity.TOP, state == STATE_REFRESHING);
        place(mRefreshFooter, Gravity.BOTTOM, state == STATE_LOADING);
    }

    private static View viewOf(RefreshInternal part) {
        return part == null ? null : part.getView();
    }

    private void place(RefreshInternal part, int gravity, boolean shown) {
        if (part == null) return;
        View view = part.getView();
        if (view.getParent() != this) {
            // The header and footer lie over the content here, and the content is not moved while
            // refreshing or loading, unlike the library, which shifts the content by the header or
            // footer height.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        if (mPrimaryColors != null) part.setPrimaryColors(mPrimaryColors);
        view.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        place(header, Gravity.TOP, state == STATE_REFRESHING);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        if (footer != null) footer.setNoMoreData(mFooterNoMoreData);
        place(footer, Gravity.BOTTOM, state == STATE_LOADING);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) colors[i] = getResources().getColor(primaryColorId[i]);
        mPrimaryColors = colors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // The listener is called at once and the header is shown without any pull animation,
        // whereas the library's autoRefresh first animates the header down and only then starts
        // the refresh.
        if (!mEnableRefresh || state != STATE_NONE) return false;
        start(STATE_REFRESHING, mRefreshHeader);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mFooterNoMoreData || state != STATE_NONE) return false;
        start(STATE_LOADING, mRefreshFooter);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void start(int newState, RefreshInternal part) {
        state = newState;
        if (part != null) {
            part.getView().setVisibility(VISIBLE);
            part.onStartAnimator(this, part.getView().getHeight(), getHeight());
        }
    }

    private void finish(int finishedState, RefreshInternal part, int delayed, boolean success, boolean noMoreData) {
        if (delayed > 0) {
            postDelayed(() -> finish(finishedState, part, 0, success, noMoreData), delayed);
            return;
        }
        if (state == finishedState) {
            state = STATE_NONE;
            int stay = part == null ? 0 : part.onFinish(this, success);
            if (part != null) postDelayed(() -> {
                if (state != finishedState) part.getView().setVisibility(GONE);
            }, stay);
        }
        if (noMoreData) setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(STATE_REFRESHING, mRefreshHeader, 0, success, false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(STATE_REFRESHING, mRefreshHeader, delayed, true, false);
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finish(STATE_REFRESHING, mRefreshHeader, 0, true, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(STATE_LOADING, mRefreshFooter, 0, success, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(STATE_LOADING, mRefreshFooter, delayed, true, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finish(STATE_LOADING, mRefreshFooter, 0, true, true);
        return this;
    }

    /** While set, loading more does not start and the footer says there is no more data. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                updateDragging(event.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    private void updateDragging(float dy) {
        // Loading more starts here only after a pull up past the end; the library by default also
        // starts it as soon as the content is scrolled to its end.
        if (!dragging && state == STATE_NONE && Math.abs(dy) > touchSlop) {
            dragging = dy > 0 ? mEnableRefresh && !canScroll(-1) : mEnableLoadMore && !mFooterNoMoreData && !canScroll(1);
        }
    }

    private boolean canScroll(int direction) {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                updateDragging(dy);
                if (dragging && mRefreshContent != null) mRefreshContent.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRefreshContent != null) mRefreshContent.setTranslationY(0);
                // Released after a pull of more than 60 dp starts the refresh or the load.
                float trigger = 60 * getResources().getDisplayMetrics().density;
                // The library takes the trigger distance from the header or footer height and its
                // trigger rate, not from a fixed 60 dp.
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > trigger) autoRefresh();
                    else if (dy < -trigger) autoLoadMore();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
