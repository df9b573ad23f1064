/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner.d;

import android.support.v7.widget.RecyclerView;

/** Page scroll events: scroll state changed, scrolled, page selected. */
public interface c_2 {
    void a(RecyclerView recyclerView, int newState);

    void a(RecyclerView recyclerView, int dx, int dy);

    void a(int index);
}
