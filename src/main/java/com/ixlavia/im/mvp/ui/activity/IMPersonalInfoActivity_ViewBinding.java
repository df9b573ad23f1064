/*
 * Connects IMPersonalInfoActivity's fields to views in its layout, and routes clicks on the chat
 * record row, the chat text and the tag row to the activity's onViewClicked. It keeps those three
 * clickable views so that unbind can remove their listeners after clearing every field. Unbind can
 * run only once; a second call throws.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMPersonalInfoActivity_ViewBinding implements Unbinder {
  private IMPersonalInfoActivity target;

  /**
   * Held only so that unbind can detach the click listener; chatView and tagView are kept for the
   * same reason.
   */
  private View chatRecordView;

  private View chatView;

  private View tagView;

  @UiThread
  public IMPersonalInfoActivity_ViewBinding(final IMPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the id is absent or the view has a
    // different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTxtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'mTxtRemarks'", TextView.class);
    // For a clickable view the lookup is split: findRequiredView finds the view and castView
    // checks its type. The untyped view is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.layoutChatRecord, "field 'mLayoutChatRecord' and method 'onViewClicked'");
    target.mLayoutChatRecord = Utils.castView(view, R.id.layoutChatRecord, "field 'mLayoutChatRecord'", LinearLayout.class);
    chatRecordView = view;
    // The debouncing listener drops further clicks until the main thread has run once after the
    // first, so a fast double tap is handled once. onViewClicked then tells the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwitchMute = Utils.findRequiredViewAsType(source, R.id.switch_mute, "field 'mSwitchMute'", SwitchCompat.class);
    target.mLayoutMute = Utils.findRequiredViewAsType(source, R.id.layoutMute, "field 'mLayoutMute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtChat, "field 'mTxtChat' and method 'onViewClicked'");
    target.mTxtChat = Utils.castView(view, R.id.txtChat, "field 'mTxtChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'mImgHeader'", ImageView.class);
    target.mTxtTagHint = Utils.findRequiredViewAsType(source, R.id.txtTagHint, "field 'mTxtTagHint'", TextView.class);
    target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txtTag, "field 'mTxtTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutTag, "field 'mLayoutTag' and method 'onViewClicked'");
    target.mLayoutTag = Utils.castView(view, R.id.layoutTag, "field 'mLayoutTag'", LinearLayout.class);
    tagView = view;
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
    IMPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtName = null;
    target.mTxtRemarks = null;
    target.mLayoutChatRecord = null;
    target.mSwitchMute = null;
    target.mLayoutMute = null;
    target.mTxtChat = null;
    target.mImgHeader = null;
    target.mTxtTagHint = null;
    target.mTxtTag = null;
    target.mLayoutTag = null;

    // The listeners capture the activity directly, so removing them after the fields are cleared
    // stops these views from holding on to it.
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    tagView.setOnClickListener(null);
    tagView = null;
  }
}
