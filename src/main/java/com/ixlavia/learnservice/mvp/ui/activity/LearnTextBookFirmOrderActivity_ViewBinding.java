/*
 * Connects LearnTextBookFirmOrderActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's field and routes both buttons' clicks to onViewClicked.
 * unbind later clears all of it, and it may run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnTextBookFirmOrderActivity_ViewBinding implements Unbinder {
  private LearnTextBookFirmOrderActivity target;

  /**
   * Kept, together with payBtnView, so that unbind can detach the click listener after the
   * activity's own field has been cleared.
   */
  private View confirmBtnView;

  private View payBtnView;

  @UiThread
  public LearnTextBookFirmOrderActivity_ViewBinding(final LearnTextBookFirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so layout and field changes must move together.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mStubHaveAddress = Utils.findRequiredViewAsType(source, R.id.stubHaveAddress, "field 'mStubHaveAddress'", ViewStub.class);
    target.mStubNoAddress = Utils.findRequiredViewAsType(source, R.id.stubNoAddress, "field 'mStubNoAddress'", ViewStub.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'mGoodsNum'", TextView.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'mGoodsPrice'", TextView.class);
    target.mFreightPrice = Utils.findRequiredViewAsType(source, R.id.freightPrice, "field 'mFreightPrice'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'mPayBtn' and method 'onViewClicked'");
    target.mPayBtn = Utils.castView(view, R.id.payBtn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts, so a quick double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'mPayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnTextBookFirmOrderActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mStubHaveAddress = null;
    target.mStubNoAddress = null;
    target.mRecyclerView = null;
    target.mGoodsNum = null;
    target.mGoodsPrice = null;
    target.mFreightPrice = null;
    target.mScrollview = null;
    target.mTotal = null;
    target.mPayBtn = null;
    target.mPayLayout = null;
    target.mConfirmBtn = null;

    // Clearing the listeners releases the activity, which each listener captured through target
    // when it was created.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
