/*
 * Stand-in for the pull-to-refresh library (com.jwenfeng.library.pulltorefresh), which no registry
 * here serves: a layout around one list. A pull down at the list's top calls refresh() (when
 * refresh is allowed); a pull up at its end calls loadMore(). Each waits for its finish call
 * before it can start again.
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    private final float pullDistance;
    private BaseRefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 48 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null
                && getChildCount() > 0) {
            View list = getChildAt(0);
            float pulled = ev.getY() - downY;
            if (pulled >= pullDistance && canRefresh && !refreshing && !list.canScrollVertically(-1)) {
                refreshing = true;
                refreshListener.refresh();
            } else if (-pulled >= pullDistance && !loadingMore && !list.canScrollVertically(1)) {
                loadingMore = true;
                refreshListener.loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
