/*
 * Binds IMChatRecordFilterActivity for ButterKnife. The title bar and both filter rows are looked
 * up by id and cast, and each row's click goes to the activity's onViewClicked. The row views are
 * kept in fields so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMChatRecordFilterActivity_ViewBinding implements Unbinder {
  private IMChatRecordFilterActivity target;

  private View viewLayoutJustTeacher;

  private View viewLayoutDate;

  @UiThread
  public IMChatRecordFilterActivity_ViewBinding(final IMChatRecordFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.layoutJustTeacher, "field 'mLayoutJustTeacher' and method 'onViewClicked'");
    target.mLayoutJustTeacher = Utils.castView(view, R.id.layoutJustTeacher, "field 'mLayoutJustTeacher'", LinearLayout.class);
    viewLayoutJustTeacher = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDate, "field 'mLayoutDate' and method 'onViewClicked'");
    target.mLayoutDate = Utils.castView(view, R.id.layoutDate, "field 'mLayoutDate'", LinearLayout.class);
    viewLayoutDate = view;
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
    IMChatRecordFilterActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLayoutJustTeacher = null;
    target.mLayoutDate = null;

    // Listeners are detached so the rows stop calling into the activity after unbinding.
    viewLayoutJustTeacher.setOnClickListener(null);
    viewLayoutJustTeacher = null;
    viewLayoutDate.setOnClickListener(null);
    viewLayoutDate = null;
  }
}
