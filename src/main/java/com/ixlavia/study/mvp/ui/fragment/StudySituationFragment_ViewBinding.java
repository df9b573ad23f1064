/*
 * Connects StudySituationFragment's annotated fields to views inside its inflated layout, and
 * later releases them. The constructor resolves all sixteen views from the given root in one pass,
 * and unbind clears them, so the fragment's fields are valid only between those two calls. unbind
 * may run only once per binding.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudySituationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private StudySituationFragment target;

  @UiThread
  public StudySituationFragment_ViewBinding(StudySituationFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // field name goes into the error thrown when the id is missing or the view has another type.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.stateIcon, "field 'stateIcon'", StudyIconTextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.markIcon = Utils.findRequiredViewAsType(source, R.id.markIcon, "field 'markIcon'", StudyIconTextView.class);
    target.markText = Utils.findRequiredViewAsType(source, R.id.markText, "field 'markText'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speedHint = Utils.findRequiredViewAsType(source, R.id.speedHint, "field 'speedHint'", TextView.class);
    target.speedIcon = Utils.findRequiredViewAsType(source, R.id.speedIcon, "field 'speedIcon'", StudyIconTextView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.durationHint = Utils.findRequiredViewAsType(source, R.id.durationHint, "field 'durationHint'", TextView.class);
    target.durationIcon = Utils.findRequiredViewAsType(source, R.id.durationIcon, "field 'durationIcon'", StudyIconTextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.durationText, "field 'durationText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySituationFragment target = this.target;
    // Unbinding twice is treated as an error, not as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree; the fragment's cached
    // rootView is not touched here.
    target.stateIcon = null;
    target.stateText = null;
    target.stateLayout = null;
    target.score = null;
    target.mark = null;
    target.markIcon = null;
    target.markText = null;
    target.speed = null;
    target.speedHint = null;
    target.speedIcon = null;
    target.speedText = null;
    target.duration = null;
    target.durationHint = null;
    target.durationIcon = null;
    target.durationText = null;
    target.tips = null;
  }
}
