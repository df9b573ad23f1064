/*
 * Binds LearnExamMapActivity's title bar and map view from a given root, throwing if either is
 * missing or of another type, and clears both in unbind.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamMapActivity_ViewBinding implements Unbinder {
    private LearnExamMapActivity target;

    @UiThread
    public LearnExamMapActivity_ViewBinding(LearnExamMapActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes any repeated unbind call throw instead of
        // clearing the fields twice.
        LearnExamMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mapView = null;
    }
}
