/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/** Refresh listener. */
public interface g {
    void a(j refreshLayout);
}
