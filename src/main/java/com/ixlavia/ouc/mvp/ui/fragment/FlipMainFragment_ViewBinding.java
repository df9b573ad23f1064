/*
 * Wires a FlipMainFragment's tab RadioButtons and remind view to their layout views and sends
 * clicks on all five tabs to the fragment's single onClick handler, with DebouncingOnClickListener
 * filtering rapid repeated taps. The constructor looks up each required view in the source
 * hierarchy and stores it in the fragment's field. It also keeps its own reference to each
 * clickable view so unbind can later detach the listener. unbind may run only once, and it leaves
 * both the fragment's fields and these references null.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class FlipMainFragment_ViewBinding implements Unbinder {
  private FlipMainFragment target;

  /**
   * The binding keeps its own reference because unbind nulls the fragment's fields before it
   * clears the listeners.
   */
  private View tabComView;

  private View tabCourseView;

  private View tabMeView;

  private View tabSnsView;

  private View tabActiveView;

  @UiThread
  public FlipMainFragment_ViewBinding(final FlipMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_com, "field 'tabCom' and method 'onClick'");
    target.tabCom = Utils.castView(view, R.id.tab_com, "field 'tabCom'", RadioButton.class);
    tabComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_course, "field 'tabCourse' and method 'onClick'");
    target.tabCourse = Utils.castView(view, R.id.tab_course, "field 'tabCourse'", RadioButton.class);
    tabCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onClick'");
    target.tabMe = Utils.castView(view, R.id.tab_me, "field 'tabMe'", RadioButton.class);
    tabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_sns, "field 'tabSns' and method 'onClick'");
    target.tabSns = Utils.castView(view, R.id.tab_sns, "field 'tabSns'", RadioButton.class);
    tabSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remind view is only stored and gets no click listener, so unbind nulls the field but has
    // no listener to clear for it.
    target.mRemindView = Utils.findRequiredView(source, R.id.viewRemind, "field 'mRemindView'");
    // tab_active gets a click handler but no fragment field, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tab_active, "method 'onClick'");
    tabActiveView = view;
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
    FlipMainFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCom = null;
    target.tabCourse = null;
    target.tabMe = null;
    target.tabSns = null;
    target.mRemindView = null;

    // Listeners are removed through the binding's own references because the fragment fields above
    // are already null.
    tabComView.setOnClickListener(null);
    tabComView = null;
    tabCourseView.setOnClickListener(null);
    tabCourseView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;
    tabSnsView.setOnClickListener(null);
    tabSnsView = null;
    tabActiveView.setOnClickListener(null);
    tabActiveView = null;
  }
}
