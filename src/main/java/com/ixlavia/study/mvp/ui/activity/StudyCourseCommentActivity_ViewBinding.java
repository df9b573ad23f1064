/*
 * Connects the comment screen's fields to the views in its layout and sends clicks on the reply
 * button to onViewClicked. The constructor looks up each required view by ID and casts it to the
 * field's type, failing at once if a view is missing or of the wrong type. unbind clears those
 * fields and the click listener so the activity no longer holds the views, and it may run only
 * once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyCourseCommentActivity_ViewBinding implements Unbinder {
    private StudyCourseCommentActivity target;

    /**
     * Kept so unbind can remove the click listener attached in the constructor.
     */
    private View replyView;

    @UiThread
    public StudyCourseCommentActivity_ViewBinding(StudyCourseCommentActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
        // The reply view is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.txt_reply, "field 'txtReply' and method 'onViewClicked'");
        target.txtReply = Utils.castView(view, R.id.txt_reply, "field 'txtReply'", TextView.class);
        replyView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCourseCommentActivity target = this.target;
        // A second unbind fails fast instead of clearing a binding that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.refresh = null;
        target.edtReply = null;
        target.txtReply = null;
        target.loading = null;

        replyView.setOnClickListener(null);
        replyView = null;
    }
}
