/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.a;

/** The refresh layout as handed to listeners. */
public interface j {
}
