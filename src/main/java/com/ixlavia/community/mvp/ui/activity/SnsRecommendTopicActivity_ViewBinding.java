/*
 * Connects SnsRecommendTopicActivity to its layout by looking up the title bar, search box, search
 * container and list by id and assigning them to the activity's fields. It sets no click
 * listeners, so unbind only clears those fields.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SnsRecommendTopicActivity_ViewBinding implements Unbinder {
    private SnsRecommendTopicActivity target;

    @UiThread
    public SnsRecommendTopicActivity_ViewBinding(SnsRecommendTopicActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
        target.mInputSearchQuery = Utils.findRequiredViewAsType(source, R.id.input_search_query, "field 'mInputSearchQuery'", EditText.class);
        target.mSearchBarContainer = Utils.findRequiredViewAsType(source, R.id.searchBarContainer, "field 'mSearchBarContainer'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SnsRecommendTopicActivity target = this.target;
        // Clearing target first makes a second unbind call fail here rather than touching a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mInputSearchQuery = null;
        target.mSearchBarContainer = null;
        target.mRecyclerView = null;
    }
}
