/*
 * Callback that reports a clicked item's position together with its view.
 */
package com.ixlavia.im.mvp.ui.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
