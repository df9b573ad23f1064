/*
 * Adapts the GSChatView chat widget to this module's resources. Most methods only return the
 * layout, string, view id, image or dimension resource the base class asks for. The factory
 * methods supply this module's chat adapter, expression grid adapter and recipient popup. initView
 * also keeps the send button and edit field, so sendMessage can post text from code by filling the
 * field and running the same click handling as a tap on send.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.live.R;
import com.ixlavia.live.mvp.ui.adapter.ChatMessageAdapter;
import com.ixlavia.live.mvp.ui.adapter.ExpressionGridAdapter;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.entity.UserInfo;
import com.gensee.view.AbsChatToPopView;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSChatView;

import java.util.List;

public class LiveChatView extends GSChatView {
    /**
     * Both are looked up in initView and stay null until it runs, so sendMessage must not be
     * called before then.
     */
    private View mSendButton;
    private ChatEditText mChatContent;

    public LiveChatView(Context context) {
        super(context);
    }

    public LiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getExpressionPagerId() {
        return R.layout.live_chat_expression_layout;
    }

    /**
     * The string resources from here on are the texts for chatting to oneself, the public
     * recipient name, empty messages, missing self info, chat disabled and enabled, and the paused
     * and playing states.
     */
    @Override
    protected int getChatToSelfStrId() {
        return R.string.live_chat_not_to_self;
    }

    @Override
    protected int getChatPublicTvId() {
        return R.string.live_allname;
    }

    @Override
    protected int getSendMsgNotNullId() {
        return R.string.live_chat_msg_not_null;
    }

    @Override
    protected int getSelfInfoNullId() {
        return R.string.live_chat_self_null;
    }

    @Override
    protected int getChatDisableStrId() {
        return R.string.live_chat_disable;
    }

    @Override
    protected int getChatEnableStrId() {
        return R.string.live_chat_enable;
    }

    @Override
    protected int getPublishPauseStrId() {
        return R.string.live_pause;
    }

    @Override
    protected int getPublishPlayingStrId() {
        return R.string.live_playing;
    }

    /**
     * View ids inside the inflated live_chat_view layout: expression button and panels, chat list,
     * recipient and self-query texts, send button, edit field, expression pager and grid.
     */
    @Override
    protected int getExpressionBtnId() {
        return R.id.expressionbuttton;
    }

    @Override
    protected int getExpressionLyId() {
        return R.id.viewpageexpressionlinear;
    }

    @Override
    protected int getExpressionIndexLyId() {
        return R.id.chatexpressaddimg;
    }

    @Override
    protected int getChatLvId() {
        return R.id.gs_talkingcontext;
    }

    /**
     * Unlike its neighbours this returns a layout, used as the chat list's header.
     */
    @Override
    protected int getChatLvHeadViewId() {
        return R.layout.live_chat_header_layout;
    }

    @Override
    protected int getTvChatToId() {
        return R.id.chat_to_tv;
    }

    @Override
    protected int getQuerySelfTvId() {
        return R.id.looktaking_tv;
    }

    @Override
    protected int getSendBtnId() {
        return R.id.sendbutton;
    }

    @Override
    protected int getChatEditId() {
        return R.id.edittalking;
    }

    @Override
    protected int getExpressionVpId() {
        return R.id.viewpager;
    }

    @Override
    protected int getExpressionGvId() {
        return R.id.allexpressionGrid;
    }

    /**
     * Images for the selected and unselected markers of the expression page index.
     */
    @Override
    protected int getExpressionIndexSelectIvId() {
        return R.mipmap.live_chat_viewpage_fource;
    }

    @Override
    protected int getExpressionIndexUnSelectIvId() {
        return R.mipmap.live_chat_viewpage_unfource;
    }

    @Override
    protected View getView(Context context) {
        // Inflates with a null root, so the XML root's layout parameters are not applied against
        // any parent here.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.live_chat_view, null);
    }

    /**
     * Returns the inner popup class, built from the given content view, selector callback and user
     * list.
     */
    @Override
    protected AbsChatToPopView createChatToPopView(View contenView,
                                                   AbsChatToPopView.InterfaceSelarctorName selarctorName, List<UserInfo> list) {
        return new ChatToPopView(contenView, selarctorName, list);
    }

    @Override
    protected AbsGridViewAvatarAdapter getGvAvatarAdapter(Context context, SelectAvatarInterface selectAvatarInterface, int heightExpre, int widthExpre) {
        // Expression grid adapter, sized by the given height and width.
        return new ExpressionGridAdapter(context, selectAvatarInterface, heightExpre, widthExpre);
    }

    @Override
    protected AbsChatAdapter getChatAdapter(Context context) {
        return new ChatMessageAdapter(context);
    }

    /**
     * Container, text view and string resource for the tip area.
     */
    @Override
    protected int getRelTipId() {
        return R.id.rl_tip;
    }

    @Override
    protected int getTvTipId() {
        return R.id.tv_tip;
    }

    @Override
    protected int getRelTipStrId() {
        return R.string.live_query_self_tip;
    }

    @Override
    protected void initView(View view) {
        // Runs the base setup first, then looks up the two views by the same ids given to the base
        // class.
        super.initView(view);
        mSendButton = view.findViewById(getSendBtnId());
        mChatContent = (ChatEditText) view.findViewById(getChatEditId());
    }

    public void sendMessage(String str) {
        // Null or empty text returns early without touching the edit field.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        mChatContent.setText(str);
        // Hands the send button to the inherited click handler, so the text goes out by the same
        // path as a tap on it.
        onClick(mSendButton);
    }

    /**
     * Recipient popup configured with this module's layout, list and title ids and its size
     * dimensions.
     */
    protected class ChatToPopView extends AbsChatToPopView {
        public ChatToPopView(View contentView,
                             InterfaceSelarctorName selarctorName, List<UserInfo> list) {
            super(contentView, selarctorName, list);
        }

        @Override
        protected int getPopChatLayoutId() {
            return R.layout.live_popchat_layout;
        }

        @Override
        protected int getPopChatLvId() {
            return R.id.chatlist_pop_title;
        }

        @Override
        protected int getPopChatUserTitleTvId() {
            return R.id.chat_use_title;
        }

        /**
         * Dimension resources, not view ids, give the popup's height, row height and width.
         */
        @Override
        protected int getPopChatHeightId() {
            return R.dimen.live_pop_list_pop_height;
        }

        @Override
        protected int getPopChatItemHeightId() {
            return R.dimen.live_pop_list_item_height;
        }

        @Override
        protected int getPopChatWidthId() {
            return R.dimen.live_pop_list_pop_width;
        }

        @Override
        protected int getPopChatListItemLayoutId() {
            return R.layout.live_popchat_list_item;
        }
    }
}
