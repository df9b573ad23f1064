/*
 * Connects a StudyMainActivity to its layout: the constructor looks up the title bar and the four
 * tab radio buttons in the root view, stores them in the activity's fields and gives each button a
 * debouncing click listener that calls the activity's onClick. The button views are also kept here
 * so that unbind can remove those listeners and drop every reference the constructor set.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyMainActivity_ViewBinding implements Unbinder {
  private StudyMainActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's tabRbCourse field is cleared
   * separately.
   */
  private View courseTabView;

  private View toolTabView;

  private View conditionTabView;

  private View teacherTabView;

  @UiThread
  public StudyMainActivity_ViewBinding(StudyMainActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // findRequiredView fails if the id is absent and castView fails if the view is not a
    // RadioButton; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_rb_course, "field 'tabRbCourse' and method 'onClick'");
    target.tabRbCourse = Utils.castView(view, R.id.tab_rb_course, "field 'tabRbCourse'", RadioButton.class);
    courseTabView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, then forwards
    // the clicked view to onClick, which picks the tab by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_tool, "field 'tabRbTool' and method 'onClick'");
    target.tabRbTool = Utils.castView(view, R.id.tab_rb_tool, "field 'tabRbTool'", RadioButton.class);
    toolTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_condition, "field 'tabRbCondition' and method 'onClick'");
    target.tabRbCondition = Utils.castView(view, R.id.tab_rb_condition, "field 'tabRbCondition'", RadioButton.class);
    conditionTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_teacher, "field 'tabRbTeacher' and method 'onClick'");
    target.tabRbTeacher = Utils.castView(view, R.id.tab_rb_teacher, "field 'tabRbTeacher'", RadioButton.class);
    teacherTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMainActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabRbCourse = null;
    target.tabRbTool = null;
    target.tabRbCondition = null;
    target.tabRbTeacher = null;

    // Listeners are removed from the stored views because each one holds the activity through the
    // captured target.
    courseTabView.setOnClickListener(null);
    courseTabView = null;
    toolTabView.setOnClickListener(null);
    toolTabView = null;
    conditionTabView.setOnClickListener(null);
    conditionTabView = null;
    teacherTabView.setOnClickListener(null);
    teacherTabView = null;
  }
}
