/*
 * Binds the answer card's views to its StudyPracticeAnswerCardActivity fields and routes close
 * icon clicks to onViewClicked. unbind nulls every field and detaches the click listener. Each
 * lookup is required, so a missing or wrongly typed view throws when the binding is made.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyPracticeAnswerCardActivity_ViewBinding implements Unbinder {
  private StudyPracticeAnswerCardActivity target;

  /**
   * Kept separately from the target's field so that unbind can remove the listener after the
   * target's fields are nulled.
   */
  private View iconColseView;

  @UiThread
  public StudyPracticeAnswerCardActivity_ViewBinding(StudyPracticeAnswerCardActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The description names both the field and the click method, so that a failure message points
    // at both uses of this view.
    view = Utils.findRequiredView(source, R.id.icon_colse, "field 'iconColse' and method 'onViewClicked'");
    target.iconColse = Utils.castView(view, R.id.icon_colse, "field 'iconColse'", StudyIconTextView.class);
    iconColseView = view;
    // A debounced listener keeps a burst of rapid taps from calling onViewClicked, and so finish,
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", GridView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeAnswerCardActivity target = this.target;
    // unbind runs only once; a second call throws because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconColse = null;
    target.titleLayout = null;
    target.ansGridView = null;
    target.submitBtn = null;

    // The listener captures the target, so detaching it stops later clicks from reaching an
    // activity whose bindings are cleared.
    iconColseView.setOnClickListener(null);
    iconColseView = null;
  }
}
