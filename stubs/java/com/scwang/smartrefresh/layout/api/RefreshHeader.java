// Stand-in for SmartRefreshLayout 1.1.x: the header interface that the layout shows while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
    void setPrimaryColors(int... colors);
}
