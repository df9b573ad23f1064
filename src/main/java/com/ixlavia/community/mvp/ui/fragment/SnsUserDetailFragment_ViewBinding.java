/*
 * Binds the eight view fields of SnsUserDetailFragment to views in the given root by id. On
 * unbind, it sets them all back to null.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.GroupTextView;

public class SnsUserDetailFragment_ViewBinding implements Unbinder {
    private SnsUserDetailFragment target;

    @UiThread
    public SnsUserDetailFragment_ViewBinding(SnsUserDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from the layout or the view
        // is of another type. A layout lacking any of these ids therefore fails at bind time, not
        // on later use.
        target.mBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info, "field 'mBaseInfo'", GroupTextView.class);
        target.mSummaryInfo = Utils.findRequiredViewAsType(source, R.id.summary_info, "field 'mSummaryInfo'", GroupTextView.class);
        target.mFromInfo = Utils.findRequiredViewAsType(source, R.id.from_info, "field 'mFromInfo'", GroupTextView.class);
        target.mFollowLayout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'mFollowLayout'", GroupTextView.class);
        target.mFollowList = Utils.findRequiredViewAsType(source, R.id.follow_list, "field 'mFollowList'", RecyclerView.class);
        target.mFansLayout = Utils.findRequiredViewAsType(source, R.id.fans_layout, "field 'mFansLayout'", GroupTextView.class);
        target.mFansList = Utils.findRequiredViewAsType(source, R.id.fans_list, "field 'mFansList'", RecyclerView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SnsUserDetailFragment target = this.target;
        // A second unbind throws, because target was already cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseInfo = null;
        target.mSummaryInfo = null;
        target.mFromInfo = null;
        target.mFollowLayout = null;
        target.mFollowList = null;
        target.mFansLayout = null;
        target.mFansList = null;
        // After this, fragment code that touches these fields, such as showUserInfo, would hit
        // null references.
        target.mScroll = null;
    }
}
