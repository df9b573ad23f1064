/*
 * Binds the views of KfChatActivity's layout into its fields, and clears them again. The
 * constructor looks up each id in the source view with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has another class, so the layout must contain every id listed with a
 * matching type. unbind nulls the same fields so the activity stops holding the views, and it may
 * succeed only once per binding.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;
import com.ixlavia.customer.widget.KfChatListView;

public class KfChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private KfChatActivity target;

  /**
   * Must run on the UI thread. The quoted field names are only used in the exception message when
   * a lookup fails.
   */
  @UiThread
  public KfChatActivity_ViewBinding(KfChatActivity target, View source) {
    this.target = target;

    // The lookups are independent, so their order has no effect. The title bar views come first,
    // then the input row, the emoji and more panels, the message list and the queue row.
    target.chat_tv_back = Utils.findRequiredViewAsType(source, R.id.chat_tv_back, "field 'chat_tv_back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.chat_tv_convert = Utils.findRequiredViewAsType(source, R.id.chat_tv_convert, "field 'chat_tv_convert'", TextView.class);
    target.chatInput = Utils.findRequiredViewAsType(source, R.id.chatInput, "field 'chatInput'", EditText.class);
    target.chatEmojiNormal = Utils.findRequiredViewAsType(source, R.id.chatEmojiNormal, "field 'chatEmojiNormal'", ImageView.class);
    target.chatEmojiChecked = Utils.findRequiredViewAsType(source, R.id.chatEmojiChecked, "field 'chatEmojiChecked'", ImageView.class);
    target.chatEditTextLayout = Utils.findRequiredViewAsType(source, R.id.chatEditTextLayout, "field 'chatEditTextLayout'", RelativeLayout.class);
    target.chatMore = Utils.findRequiredViewAsType(source, R.id.chatMore, "field 'chatMore'", Button.class);
    target.chatSend = Utils.findRequiredViewAsType(source, R.id.chatSend, "field 'chatSend'", Button.class);
    target.chatEmojiPager = Utils.findRequiredViewAsType(source, R.id.chatEmojiPager, "field 'chatEmojiPager'", ViewPager.class);
    target.chatIvImageFace = Utils.findRequiredViewAsType(source, R.id.chatIvImageFace, "field 'chatIvImageFace'", LinearLayout.class);
    target.chatFaceContainer = Utils.findRequiredViewAsType(source, R.id.chatFaceContainer, "field 'chatFaceContainer'", RelativeLayout.class);
    target.chatMorePager = Utils.findRequiredViewAsType(source, R.id.chatMorePager, "field 'chatMorePager'", ViewPager.class);
    target.chatIvImageMore = Utils.findRequiredViewAsType(source, R.id.chatIvImageMore, "field 'chatIvImageMore'", LinearLayout.class);
    target.chatMoreContainer = Utils.findRequiredViewAsType(source, R.id.chatMoreContainer, "field 'chatMoreContainer'", RelativeLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.barBottom = Utils.findRequiredViewAsType(source, R.id.barBottom, "field 'barBottom'", LinearLayout.class);
    target.rlAllBottom = Utils.findRequiredViewAsType(source, R.id.rlAllBottom, "field 'rlAllBottom'", RelativeLayout.class);
    // chatList is cast to the module's own KfChatListView, so the chatList element in the layout
    // must be that class or a subclass.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chatList, "field 'chatList'", KfChatListView.class);
    target.tvChatQueue = Utils.findRequiredViewAsType(source, R.id.tvChatQueue, "field 'tvChatQueue'", TextView.class);
    target.chatQueue = Utils.findRequiredViewAsType(source, R.id.chatQueue, "field 'chatQueue'", LinearLayout.class);
    target.btnAsk = Utils.findRequiredViewAsType(source, R.id.btnAsk, "field 'btnAsk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KfChatActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field newly bound above needs a
    // matching null assignment here.
    target.chat_tv_back = null;
    target.title_name = null;
    target.chat_tv_convert = null;
    target.chatInput = null;
    target.chatEmojiNormal = null;
    target.chatEmojiChecked = null;
    target.chatEditTextLayout = null;
    target.chatMore = null;
    target.chatSend = null;
    target.chatEmojiPager = null;
    target.chatIvImageFace = null;
    target.chatFaceContainer = null;
    target.chatMorePager = null;
    target.chatIvImageMore = null;
    target.chatMoreContainer = null;
    target.more = null;
    target.barBottom = null;
    target.rlAllBottom = null;
    target.chatList = null;
    target.tvChatQueue = null;
    target.chatQueue = null;
    target.btnAsk = null;
  }
}
