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
    /** Refresh listener. */
    public OnRefreshListener V;
    /** Load-more listener. */
    public OnLoadMoreListener W;
    /** Load more enabled. */
    public boolean B;
    /** Load more switched by hand (B is then left as set). */
    public boolean U;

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

    /** Sets the header view. */
    public SmartRefreshLayout t(View view) {
        header = swap(header, view, Gravity.TOP);
        return this;
    }

    /** Sets the footer view. */
    public SmartRefreshLayout s(View view) {
        footer = swap(footer, view, Gravity.BOTTOM);
        return this;
    }

    /** Auto refresh: shows the header and calls the refresh listener. */
    public boolean h() {
        if (refreshing || loading) return false;
        refreshing = true;
        show(header, true);
        if (V != null) V.onRefresh(this);
        return true;
    }

    /** Shows the footer and calls the load-more listener, if load more is enabled. */
    public boolean autoLoadMore() {
        if (!B || refreshing || loading) return false;
        loading = true;
        show(footer, true);
        if (W != null) W.onLoadMore(this);
        return true;
    }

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
            int direction = pullDirection(event.getY() - downY);
            if (direction > 0) h();
            if (direction < 0) autoLoadMore();
        }
        return true;
    }

    /** 1 for a pull down with the content at its top, -1 for a pull up with it at its end, else 0. */
    private int pullDirection(float dy) {
        if (Math.abs(dy) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) return 0;
        View content = content();
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < 0 && B && (content == null || !content.canScrollVertically(1))) return -1;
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
