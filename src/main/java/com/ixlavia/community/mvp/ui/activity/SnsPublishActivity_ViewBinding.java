/*
 * Connects SnsPublishActivity to its layout: the constructor looks up each annotated view in
 * source and assigns it to the activity's field. It also sends clicks on the cancel and publish
 * views to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.EmojiEditText;
import com.ixlavia.community.widget.GridViewNoScroll;
import com.ixlavia.community.widget.keyboard.MenuKeyboard;

public class SnsPublishActivity_ViewBinding implements Unbinder {
    private SnsPublishActivity target;

    private View cancelView;
    private View publishView;

    @UiThread
    public SnsPublishActivity_ViewBinding(final SnsPublishActivity target, View source) {
        this.target = target;

        View view;
        target.publishBar = Utils.findRequiredViewAsType(source, R.id.publishBar, "field 'publishBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops a click that follows another too quickly, which guards
        // against double submits from the publish button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish, "field 'mPublish' and method 'onViewClicked'");
        target.mPublish = Utils.castView(view, R.id.publish, "field 'mPublish'", TextView.class);
        // Both clickable views are kept in fields so that unbind can detach their listeners.
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mWeiboTitle = Utils.findRequiredViewAsType(source, R.id.weibo_title, "field 'mWeiboTitle'", EditText.class);
        target.mWeiboTitleDivider = Utils.findRequiredView(source, R.id.weibo_title_divider, "field 'mWeiboTitleDivider'");
        target.mWeiboContent = Utils.findRequiredViewAsType(source, R.id.weibo_content, "field 'mWeiboContent'", EmojiEditText.class);
        target.mWeiboGrid = Utils.findRequiredViewAsType(source, R.id.weibo_grid, "field 'mWeiboGrid'", GridViewNoScroll.class);
        target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", MenuKeyboard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SnsPublishActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of working on a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publishBar = null;
        target.mCancel = null;
        target.mPublish = null;
        target.mWeiboTitle = null;
        target.mWeiboTitleDivider = null;
        target.mWeiboContent = null;
        target.mWeiboGrid = null;
        target.mKeyboard = null;

        // Removing the listeners stops views that outlive the binding from calling back into the
        // activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
