// Stand-in for the refresh library's layout: pull down at the top to refresh, pull up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    /** Load more switched by hand (mEnableLoadMore is then left as set). */
    private boolean mManualLoadMore;

    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a plain View, where the library takes its refresh header type.
     */
    public SmartRefreshLayout setRefreshHeader(View view) {
        header = swap(header, view, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View view) {
        footer = swap(footer, view, Gravity.BOTTOM);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also enables load more, unless it was switched by hand. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    /** Shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        // Shows the header and calls the listener at once, without moving the content. The library
        // animates the header open first.
        if (refreshing || loading) return false;
        refreshing = true;
        show(header, true);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** Shows the footer and calls the load-more listener, if load more is enabled. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || refreshing || loading) return false;
        loading = true;
        show(footer, true);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /**
     * The success flag is ignored and the header simply hides; the library hands the flag to the
     * header and closes it with an animation.
     */
    public void finishRefresh(boolean success) {
        refreshing = false;
        show(header, false);
    }

    public void finishLoadMore(boolean success) {
        loading = false;
        show(footer, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Acts only on release, once the finger has moved past the touch slop. The content is
            // not dragged, and no trigger distance is needed.
            int direction = pullDirection(event.getY() - downY);
            if (direction > 0) autoRefresh();
            if (direction < 0) autoLoadMore();
        }
        return true;
    }

    /** 1 for a pull down with the content at its top, -1 for a pull up with it at its end, else 0. */
    private int pullDirection(float dy) {
        if (Math.abs(dy) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) return 0;
        View content = content();
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < 0 && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private View swap(View old, View view, int gravity) {
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        view.setVisibility(GONE);
        return view;
    }

    private static void show(View view, boolean shown) {
        if (view != null) view.setVisibility(shown ? VISIBLE : GONE);
    }
}
