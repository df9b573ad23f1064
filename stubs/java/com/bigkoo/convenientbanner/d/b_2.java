/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner.d;

/** Page clicked. */
public interface b_2 {
    void a(int position);
}
