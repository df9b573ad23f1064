/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner.c;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/** Makes the page holders: inflates getLayoutId() and wraps it in createHolder. */
public interface a_2 {
    Holder createHolder(View itemView);

    int getLayoutId();
}
