/*
 * Connects a LiveDetailActivity to its inflated layout. The constructor finds each required view
 * under the source view, casts it to the field's type and stores it on the activity. The back
 * layout and the live button both get debounced click listeners that forward to the activity's
 * onViewClicked. unbind undoes this once, clearing the fields and detaching both listeners, so it
 * must come after the constructor and runs at most once per instance.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.live.R;

import ezy.ui.layout.LoadingLayout;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private LiveDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field for this
   * view has been cleared.
   */
  private View backLayoutView;

  private View btnLiveView;

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBackgroud = Utils.findRequiredViewAsType(source, R.id.imgBackgroud, "field 'mImgBackgroud'", ImageView.class);
    target.mLeftBackBg = Utils.findRequiredView(source, R.id.leftBackBg, "field 'mLeftBackBg'");
    // The view is looked up as a plain View first so the same reference serves both the typed
    // field and the listener registration; the description names the field and the method, so a
    // missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.backLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener suppresses further clicks delivered in the same main-thread cycle,
    // so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'mTxtState'", SuperButton.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'mTxtTime'", TextView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLive, "field 'mBtnLive' and method 'onViewClicked'");
    target.mBtnLive = Utils.castView(view, R.id.btnLive, "field 'mBtnLive'", Button.class);
    btnLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'mLayoutAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActivity target = this.target;
    // A second call fails fast with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBackgroud = null;
    target.mLeftBackBg = null;
    target.mBackLayout = null;
    target.mTxtState = null;
    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.webLayout = null;
    target.mBtnLive = null;
    target.mLoadingLayout = null;
    target.mLayoutAll = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity through the
    // captured target.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    btnLiveView.setOnClickListener(null);
    btnLiveView = null;
  }
}
