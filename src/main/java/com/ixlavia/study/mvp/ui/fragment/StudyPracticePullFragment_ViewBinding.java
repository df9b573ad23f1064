/*
 * Binds the view fields by id and hooks the check button to onViewClicked through a debouncing
 * listener, which filters out rapid repeat taps.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * Fills the Pull fragment's four view fields from the given root and nulls them on unbind; checkBtn calls
 * onViewClicked.
 */
public class StudyPracticePullFragment_ViewBinding implements Unbinder {
  private StudyPracticePullFragment target;

  private View checkBtnView;

  @UiThread
  public StudyPracticePullFragment_ViewBinding(final StudyPracticePullFragment target, View source) {
    this.target = target;

    View view;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    // The layout's questionContent id is a WebView here and fills the webView field, so the
    // question renders as HTML.
    target.webView = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticePullFragment target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.webView = null;
    target.recyclerView = null;
    target.checkBtn = null;

    // Dropping the listener stops the button from holding the fragment and from calling
    // onViewClicked after unbind.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
