// Stand-in for SmartRefreshLayout 1.1.x: the refresh layout type handed to the refresh/load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishLoadMore();
}
