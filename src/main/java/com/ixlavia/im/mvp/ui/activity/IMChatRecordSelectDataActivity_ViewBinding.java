/*
 * Binds the title bar and the vertical calendar of IMChatRecordSelectDataActivity for ButterKnife.
 * Each is found by id and cast, with an error naming the field if it is missing, and unbind nulls
 * both fields.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMChatRecordSelectDataActivity_ViewBinding implements Unbinder {
  private IMChatRecordSelectDataActivity target;

  @UiThread
  public IMChatRecordSelectDataActivity_ViewBinding(IMChatRecordSelectDataActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mMnCalendarVertical = Utils.findRequiredViewAsType(source, R.id.mnCalendarVertical, "field 'mMnCalendarVertical'", MNCalendarVertical.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMChatRecordSelectDataActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMnCalendarVertical = null;
  }
}
