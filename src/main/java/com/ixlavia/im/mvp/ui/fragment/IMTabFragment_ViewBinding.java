/*
 * Connects IMTabFragment's annotated fields to views in its inflated layout. It also routes clicks
 * on the three tab labels to onViewClicked. The constructor looks up each id, casts the view to
 * the field's type and assigns it. unbind reverses this: it clears the fields and detaches the
 * click listeners, and it refuses to run a second time.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMTabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were cleared.
   */
  private IMTabFragment target;

  /**
   * Label views are kept here as well, so unbind can still remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View viewTxtInteractiveMessage;

  private View viewTxtContacts;

  private View viewTxtGroupChatHint;

  @UiThread
  public IMTabFragment_ViewBinding(final IMTabFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    // findRequiredView throws if the id is missing from the layout, quoting this description of
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.txtInteractiveMessage, "field 'mTxtInteractiveMessage' and method 'onViewClicked'");
    target.mTxtInteractiveMessage = Utils.castView(view, R.id.txtInteractiveMessage, "field 'mTxtInteractiveMessage'", TextView.class);
    viewTxtInteractiveMessage = view;
    // The debouncing listener swallows repeat clicks in quick succession, so a fast double tap
    // switches pages once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtContacts, "field 'mTxtContacts' and method 'onViewClicked'");
    target.mTxtContacts = Utils.castView(view, R.id.txtContacts, "field 'mTxtContacts'", TextView.class);
    viewTxtContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGroupChatHint, "field 'mTxtGroupChatHint' and method 'onViewClicked'");
    target.mTxtGroupChatHint = Utils.castView(view, R.id.txtGroupChatHint, "field 'mTxtGroupChatHint'", TextView.class);
    viewTxtGroupChatHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTabFragment target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtInteractiveMessage = null;
    target.mTxtContacts = null;
    target.mTxtGroupChatHint = null;
    target.mViewPager = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous click handlers.
    viewTxtInteractiveMessage.setOnClickListener(null);
    viewTxtInteractiveMessage = null;
    viewTxtContacts.setOnClickListener(null);
    viewTxtContacts = null;
    viewTxtGroupChatHint.setOnClickListener(null);
    viewTxtGroupChatHint = null;
  }
}
