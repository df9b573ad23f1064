/*
 * Looks up the title bar and four text views of a StudyNoteDetailActivity in the root view and
 * stores them in its fields, each lookup failing on a missing id or a wrong view type. unbind
 * clears those fields and the target, and a second call throws IllegalStateException.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyNoteDetailActivity_ViewBinding implements Unbinder {
  private StudyNoteDetailActivity target;

  @UiThread
  public StudyNoteDetailActivity_ViewBinding(StudyNoteDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.notetitle = Utils.findRequiredViewAsType(source, R.id.notetitle, "field 'notetitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what lets the check above catch a repeated unbind.
    this.target = null;

    target.titleBar = null;
    target.notetitle = null;
    target.content = null;
    target.name = null;
    target.date = null;
  }
}
