/*
 * Fills the title bar, swipe-refresh layout and web container fields of WalkintoGuokaiActivity
 * from the inflated layout, and nulls them again on unbind. No click listeners are set here, since
 * the activity wires its own listeners in initData.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WalkintoGuokaiActivity_ViewBinding implements Unbinder {
    private WalkintoGuokaiActivity target;

    @UiThread
    public WalkintoGuokaiActivity_ViewBinding(WalkintoGuokaiActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalkintoGuokaiActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.swipeRefresh = null;
        target.webContainer = null;
    }
}
