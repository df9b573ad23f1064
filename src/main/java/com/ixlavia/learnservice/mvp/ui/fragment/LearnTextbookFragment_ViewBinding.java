/*
 * Wires eight views of a fragment layout into that fragment's fields and later clears them. The
 * constructor looks each view up by id inside the given root view and casts it. unbind nulls the
 * same fields again, so the two lists must change together whenever a bound field is added or
 * removed.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextbookFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null means the bindings were already cleared.
   */
  private LearnTextbookFragment target;

  @UiThread
  public LearnTextbookFragment_ViewBinding(LearnTextbookFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the failure raised when the id is missing from the
    // layout or the view has another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mTermName = Utils.findRequiredViewAsType(source, R.id.termName, "field 'mTermName'", TextView.class);
    target.mBookTotalNum = Utils.findRequiredViewAsType(source, R.id.bookTotalNum, "field 'mBookTotalNum'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStubTwoBtn = Utils.findRequiredViewAsType(source, R.id.stubTwoBtn, "field 'mStubTwoBtn'", ViewStub.class);
    target.mStubOneBtn = Utils.findRequiredViewAsType(source, R.id.stubOneBtn, "field 'mStubOneBtn'", ViewStub.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'mViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTextbookFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mTermName = null;
    target.mBookTotalNum = null;
    target.mHeaderLayout = null;
    target.mRecyclerView = null;
    target.mStubTwoBtn = null;
    target.mStubOneBtn = null;
    target.mViewLayout = null;
  }
}
