/*
 * Binds IMTabActivity's title bar, three tab labels and view pager from a source view, and routes
 * clicks on each label to onViewClicked through debouncing listeners. The label views are kept so
 * unbind can detach their listeners. unbind also nulls the target's fields and works only once; a
 * second call throws IllegalStateException.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMTabActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private IMTabActivity target;

    /**
     * Label views are held only so unbind can clear their click listeners.
     */
    private View interactiveMessageView;
    private View contactsView;
    private View groupChatHintView;

    @UiThread
    public IMTabActivity_ViewBinding(IMTabActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
        // The required lookup fails with the given description if the id is absent, and the view
        // is then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.txtInteractiveMessage, "field 'mTxtInteractiveMessage' and method 'onViewClicked'");
        target.mTxtInteractiveMessage = Utils.castView(view, R.id.txtInteractiveMessage, "field 'mTxtInteractiveMessage'", TextView.class);
        interactiveMessageView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtContacts, "field 'mTxtContacts' and method 'onViewClicked'");
        target.mTxtContacts = Utils.castView(view, R.id.txtContacts, "field 'mTxtContacts'", TextView.class);
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtGroupChatHint, "field 'mTxtGroupChatHint' and method 'onViewClicked'");
        target.mTxtGroupChatHint = Utils.castView(view, R.id.txtGroupChatHint, "field 'mTxtGroupChatHint'", TextView.class);
        groupChatHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleBar = null;
        target.mTxtInteractiveMessage = null;
        target.mTxtContacts = null;
        target.mTxtGroupChatHint = null;
        target.mViewPager = null;

        // Listeners are removed so the label views no longer reference the target.
        interactiveMessageView.setOnClickListener(null);
        interactiveMessageView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        groupChatHintView.setOnClickListener(null);
        groupChatHintView = null;
    }
}
