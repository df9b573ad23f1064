/*
 * Binds NoSignUpFragment's annotated fields to views found under a root view, sends clicks on five
 * views to onViewClicked, and undoes both in unbind. The constructor looks up each required view
 * by id and casts it to the field's type. Five views get a DebouncingOnClickListener that forwards
 * the clicked view, and those views are kept in fields so unbind can remove the listeners. unbind
 * can run once; a second call throws IllegalStateException because target is already null.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoSignUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; cleared in unbind so the binding stops referencing it.
   */
  private NoSignUpFragment target;

  /**
   * Holds the clickable views for unbind; courseBig and contactBtn have no fragment field, so
   * these fields are the only references kept to them.
   */
  private View view2131297085;

  private View view2131296449;

  private View view2131296614;

  private View view2131297511;

  private View view2131296591;

  @UiThread
  public NoSignUpFragment_ViewBinding(final NoSignUpFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a missing id produces a readable
    // failure at bind time.
    view = Utils.findRequiredView(source, R.id.iv_experience, "field 'ivExperience' and method 'onViewClicked'");
    target.ivExperience = Utils.castView(view, R.id.iv_experience, "field 'ivExperience'", ImageView.class);
    view2131297085 = view;
    // Each listener forwards the view itself, and onViewClicked switches on its id; the debouncing
    // base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed get a typed lookup and no listener.
    target.rlNoChoice = Utils.findRequiredViewAsType(source, R.id.rlNoChoice, "field 'rlNoChoice'", RelativeLayout.class);
    target.courseBigName = Utils.findRequiredViewAsType(source, R.id.courseBigName, "field 'courseBigName'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.courseScore = Utils.findRequiredViewAsType(source, R.id.courseScore, "field 'courseScore'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.courseMajor = Utils.findRequiredViewAsType(source, R.id.courseMajor, "field 'courseMajor'", TextView.class);
    target.courseSpeed = Utils.findRequiredViewAsType(source, R.id.courseSpeed, "field 'courseSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_learn, "field 'btnLearn' and method 'onViewClicked'");
    target.btnLearn = Utils.castView(view, R.id.btn_learn, "field 'btnLearn'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", CircleImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlContact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.llChoice, "field 'llChoice'", RelativeLayout.class);
    // courseBig and contactBtn are looked up only for their clicks and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.courseBig, "method 'onViewClicked'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactBtn, "method 'onViewClicked'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSignUpFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after its view is destroyed.
    target.ivExperience = null;
    target.rlNoChoice = null;
    target.courseBigName = null;
    target.courseName = null;
    target.courseScore = null;
    target.courseTime = null;
    target.courseMajor = null;
    target.courseSpeed = null;
    target.btnLearn = null;
    target.teacherIcon = null;
    target.teacherName = null;
    target.rlContact = null;
    target.llChoice = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
