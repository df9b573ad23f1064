/*
 * Connects LiveAnswerFragment's qaView field to the qa_view view inside a given root, and clears
 * that field again on unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveImpQaView;

public class LiveAnswerFragment_ViewBinding implements Unbinder {
    private LiveAnswerFragment target;

    @UiThread
    public LiveAnswerFragment_ViewBinding(LiveAnswerFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if qa_view is missing or is not a LiveImpQaView; the quoted
        // field name appears in that message.
        target.qaView = Utils.findRequiredViewAsType(source, R.id.qa_view, "field 'qaView'", LiveImpQaView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnswerFragment target = this.target;
        // target is cleared before the field, so a second unbind call fails here and never touches
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qaView = null;
    }
}
