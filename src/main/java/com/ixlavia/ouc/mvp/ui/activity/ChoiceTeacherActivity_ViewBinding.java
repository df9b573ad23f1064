/*
 * Binds ChoiceTeacherActivity's annotated view fields to the views found by id in source and
 * routes taps on btn_bind and playBtn to onViewClicked; unbind clears all of it. Every lookup is
 * required, so the constructor needs the inflated layout to contain each id.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.AutoPollRecyclerView;
import com.ixlavia.ouc.R;

import recycler.coverflow.RecyclerCoverFlow;

public class ChoiceTeacherActivity_ViewBinding implements Unbinder {
  private ChoiceTeacherActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View btnBindView;
  private View playBtnView;

  @UiThread
  public ChoiceTeacherActivity_ViewBinding(final ChoiceTeacherActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent from the layout
    // or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.rv_page = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rv_page'", RecyclerView.class);
    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.coverFlow, "field 'coverFlow'", RecyclerCoverFlow.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.giveNum = Utils.findRequiredViewAsType(source, R.id.giveNum, "field 'giveNum'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.llGive, "field 'llGive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    // The debouncing listener suppresses rapid repeat clicks, which helps keep a double tap on
    // bind from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", AutoPollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTeacherActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_page = null;
    target.coverFlow = null;
    target.teacherName = null;
    target.giveNum = null;
    target.llGive = null;
    target.btnBind = null;
    target.playBtn = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
