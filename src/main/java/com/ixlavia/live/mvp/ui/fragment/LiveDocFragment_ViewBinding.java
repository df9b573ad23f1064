/*
 * Connects LiveDocFragment's gsDocView field to the gsDocView view in a given root, and nulls that
 * field on unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.gensee.view.GSDocViewGx;

public class LiveDocFragment_ViewBinding implements Unbinder {
    private LiveDocFragment target;

    @UiThread
    public LiveDocFragment_ViewBinding(LiveDocFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if gsDocView is missing or is not a GSDocViewGx; the quoted
        // field name is used in the message.
        target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gsDocView, "field 'gsDocView'", GSDocViewGx.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDocFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field, so calling unbind twice throws instead of clearing
        // the fragment again.
        this.target = null;

        target.gsDocView = null;
    }
}
