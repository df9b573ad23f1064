/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.a;

/** Two-level (second floor) listener: true opens the second floor. */
public interface d {
    boolean a(j refreshLayout);
}
