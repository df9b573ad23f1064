/*
 * Connects the note-publishing activity's layout views to its fields and sends clicks on the
 * secret and communion text views to the activity's onViewClicked. The constructor finds every
 * view in the source hierarchy, failing if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind releases everything at once,
 * and after it the activity's view fields are null.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyPublishNoteActivity_ViewBinding implements Unbinder {
  private StudyPublishNoteActivity target;

  /**
   * Held only so unbind can remove the click listener set on it in the constructor.
   */
  private View secretView;

  private View communionView;

  @UiThread
  public StudyPublishNoteActivity_ViewBinding(final StudyPublishNoteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.notetitle = Utils.findRequiredViewAsType(source, R.id.notetitle, "field 'notetitle'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // The lookup message names both the field and the click method, so a missing view fails with a
    // message that covers both bindings.
    view = Utils.findRequiredView(source, R.id.secret, "field 'secret' and method 'onViewClicked'");
    target.secret = Utils.castView(view, R.id.secret, "field 'secret'", TextView.class);
    secretView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.communion, "field 'communion' and method 'onViewClicked'");
    target.communion = Utils.castView(view, R.id.communion, "field 'communion'", TextView.class);
    communionView = view;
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
    StudyPublishNoteActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.notetitle = null;
    target.content = null;
    target.secret = null;
    target.communion = null;

    // Clearing the listener breaks the view's reference to this binding and, through it, to the
    // activity.
    secretView.setOnClickListener(null);
    secretView = null;
    communionView.setOnClickListener(null);
    communionView = null;
  }
}
