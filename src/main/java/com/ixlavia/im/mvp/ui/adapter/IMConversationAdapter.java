/*
 * Binds Hyphenate EMConversation objects to list rows that show a title, head picture, unread
 * badge, last-message digest and time. Title and picture depend on the conversation type. Groups
 * and chat rooms take their names from the SDK managers, fall back to the conversation id and show
 * a fixed group icon. One-to-one chats resolve a nickname from the last message's attributes, then
 * from the IMData contacts, then fall back to the id, and load a head picture keyed by the
 * capitalized id.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.app.IMData;
import com.ixlavia.im.util.ChatTypes;
import com.ixlavia.im.widget.emojicon.SmileUtils;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.Date;

public class IMConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    private Context context;
    private ImageLoader imageLoader;

    public IMConversationAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.im_item_conversation,null);
        this.context = context;
        this.imageLoader = imageLoader;
    }


    @Override
    protected void convert(BaseViewHolder holder, EMConversation item) {
        convertConversation(holder,item);
    }

    /**
     * Only the first character is uppercased and the rest is kept, so "abc" becomes "Abc", while
     * null or empty input is returned unchanged.
     */
    private String capitalize(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.substring(0, 1).toUpperCase() + s.substring(1, s.length());
        }
        return s;
    }

    protected void convertConversation(BaseViewHolder holder, EMConversation conversation){
        // The conversation id acts as the peer username, the group id or the room id, depending on
        // the conversation type.
        final String username = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = conversation.conversationId();
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            // When the local group manager has no such group, the raw group id is shown instead.
            holder.setText(R.id.txtName,group!=null?group.getGroupName():groupId);
            holder.setImageResource(R.id.imgHead, R.mipmap.im_default_group);
        } else {
            if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
                // A room that is missing or has an empty name falls back to the id.
                holder.setText(R.id.txtName,room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : username);
                holder.setImageResource(R.id.imgHead, R.mipmap.im_default_group);
            }else{
                String nickName = "";
                if( conversation.getLastMessage() != null){
                    // For a received last message, the sender's nickName attribute names the peer;
                    // for a sent one, the receiveNickName attribute does, because the peer is then
                    // the receiver. Both attributes default to empty when absent.
                    if( conversation.getLastMessage().direct() == EMMessage.Direct.RECEIVE){
                        nickName = conversation.getLastMessage().getStringAttribute("nickName","");
                    }else{
                        nickName = conversation.getLastMessage().getStringAttribute("receiveNickName","");
                    }
                }
                // The IMData contacts map is looked up by username only when the message gave no
                // name.
                if( TextUtils.isEmpty(nickName) && new IMData(context).getContacts().get(username) != null){
                    nickName = new IMData(context).getContacts().get(username).getNickname();
                }
                holder.setText(R.id.txtName,TextUtils.isEmpty(nickName)?username:nickName);
                // The head URL uses the capitalized username, so the id "li" is requested as "Li".
                imageLoader.loadImage(context,ImageConfigImpl.builder()
                        .url("http://portal.example/student/headPortrait/userPic?id="+capitalize(username))
                        .imageView((ImageView) holder.getView(R.id.imgHead))
                                .c(true)
                        .placeholder(R.mipmap.im_default_head)
                        .errorPic(R.mipmap.im_default_head)
                        .build());
            }

        }
        // A count of 3 shows "3", and zero hides the badge so that a recycled row loses its old
        // count.
        if (conversation.getUnreadMsgCount() > 0) {
            holder.setText(R.id.txtUnreadNumber,String.valueOf(conversation.getUnreadMsgCount()));
            holder.setVisible(R.id.txtUnreadNumber, true);
        } else {
            holder.setVisible(R.id.txtUnreadNumber, false);
        }

        EMMessage lastMessage = conversation.getLastMessage();
        // Without a last message, the digest and time are not set, so they keep what the row last
        // showed.
        if (lastMessage != null) {
                // ChatTypes.getMessageDigest turns the message into text, which is then passed
                // through SmileUtils and set as a spannable buffer.
                String ucontent = ChatTypes.getMessageDigest(lastMessage, context);

                ((TextView) holder.getView(R.id.txtContent)).setText(SmileUtils.getSmiledText(context, ucontent),
                        TextView.BufferType.SPANNABLE);
            // getMsgTime is in milliseconds and is wrapped in a Date for the Hyphenate timestamp
            // formatter.
            holder.setText(R.id.txtTime, DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
        }
    }
}
