/*
 * Stand-in for the pull-to-refresh library (com.jwenfeng.library.pulltorefresh), which no registry
 * here serves: what PullToRefreshLayout calls back.
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
