/*
 * Feeds a ListView with the messages of one chat conversation, which the constructor opens or
 * creates through the EMClient chat manager. Reloads and scrolling are posted to the handler. A
 * reload reads every conversation message, reports pending sends that have succeeded, drops
 * messages removed by the group preference filter and by each message's audience limit, stores the
 * rest in the messages array, marks the conversation read and notifies the list. getView asks
 * createRowPresenter for a presenter per message, and a custom row provider takes precedence.
 * getItemViewType and getViewTypeCount share one numbering in which custom types start after the
 * fourteen built-in ones.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.util.ChatTypes;
import com.ixlavia.im.mvp.presenter.ActivityRowPresenter;
import com.ixlavia.im.mvp.presenter.ActiveMessagePresenter;
import com.ixlavia.im.mvp.presenter.BaseMessagePresenter;
import com.ixlavia.im.mvp.presenter.CardRowPresenter;
import com.ixlavia.im.mvp.presenter.FileRowPresenter;
import com.ixlavia.im.mvp.presenter.ImageMessagePresenter;
import com.ixlavia.im.mvp.presenter.LocationRowPresenter;
import com.ixlavia.im.mvp.presenter.NoticeMessagePresenter;
import com.ixlavia.im.mvp.presenter.TextRowPresenter;
import com.ixlavia.im.mvp.presenter.VideoRowPresenter;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.im.widget.MessageListItemStyle;
import com.ixlavia.im.widget.chatrow.CustomChatRowProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Runs on the looper of the thread that builds the adapter. what 0 reloads, 1 scrolls to the
     * last row and 2 scrolls to the row given in arg1, so the messages array and the list refresh
     * stay on one thread.
     */
    Handler handler=new Handler(){
        // Sent messages are reported from the full list before any filtering, so a pending send
        // hidden by a filter is still reported. The array is replaced whole before
        // notifyDataSetChanged, so the list re-reads getCount and getView against one consistent
        // snapshot.
        private void loadMessages(){
            List<EMMessage> allMessages=conversation.getAllMessages();
            markSentMessages(allMessages);//标记已发送的消息
            List<EMMessage> groupMessages=filterGroupMessages(allMessages);
            List<EMMessage> afterLimit=filterByLimit(groupMessages);
            messages=afterLimit.toArray(new EMMessage[afterLimit.size()]);
            conversation.markAllMessagesAsRead();
            notifyDataSetChanged();
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    loadMessages();
                    break;
                case 1:
                    if(messages!=null&&messages.length>0){
                        listView.setSelection(messages.length-1);
                    }
                    break;
                case 2:
                    int pos=message.arg1;
                    listView.setSelection(pos);
                    break;
            }
        }
    };

    private Context context;
    private EMConversation conversation;
    private String conversationId;
    private int chatType;

    private Drawable sendBackground;
    private Drawable receiveBackground;
    private MessageListItemStyle itemStyle;

    private ListView listView;
    private ChatMessageList.MessageCallback messageCallback;
    private ChatMessageList.MessageListItemClickListener itemClickListener;
    /**
     * Local times of sent messages not yet reported as successful. addPendingSendTime creates the
     * list lazily, so it stays null until the first send is recorded.
     */
    private List<Long> pendingSendTimes;

    private CustomChatRowProvider customRowProvider;

    /**
     * Filtered snapshot shown by the list. It is null until the first reload, and getCount treats
     * that as zero rows.
     */
    private EMMessage[] messages=null;

    public ChatMessageAdapter(Context context, String conversationId, int chatType, ListView listView){
        this.context=context;
        this.listView=listView;
        this.conversationId=conversationId;
        this.chatType=chatType;
        // The true argument makes the chat manager create the conversation when none exists, so
        // later reloads always have one to read.
        conversation=EMClient.getInstance().chatManager().getConversation(conversationId, ChatTypes.toEmChatType(chatType), true);
    }

    /**
     * 标记已发送的消息
     */
    private void markSentMessages(List<EMMessage> allMsgs){
        // A message is reported once it is outgoing, has status SUCCESS and has a pending local
        // time. Its time is then removed, so a later reload does not report it again, while
        // messages still sending stay pending and are checked on the next reload.
        if(getPendingSendTimes()!=null&&getPendingSendTimes().size()>0){
            for(final EMMessage emmsg:allMsgs){
                //标记已发送的消息
                if(getPendingSendTimes().contains(emmsg.localTime())){
                    if(emmsg.status().equals(EMMessage.Status.SUCCESS)
                            &&emmsg.direct()== EMMessage.Direct.SEND){
                        //消息发送成功
                        messageCallback.messageSendSuccess(emmsg);

                        // The long is boxed to Long, so this removes by value and not by index.
                        getPendingSendTimes().remove(emmsg.localTime());
                    }
                }
            }
        }
    }

    /**
     * 若群聊设置仅看老师，则过滤掉非老师的信息
     */
    private List<EMMessage> filterGroupMessages(List<EMMessage> allMsgs) {
        // The preference key joins the current user id and the conversation id, so the setting is
        // kept per user and per group. It defaults to false, which returns the list unchanged.
        if ((conversation.isGroup())&&PreferencesUtils.getBoolean(context,"Just the teacher_"+ UserSession.getInstance().getUserId()+" _"+conversationId,false)) {
            List<EMMessage> msgs = new ArrayList<>();
            for (int i=0;i<allMsgs.size();i++){
                // Keeps messages with no userId attribute and those whose userId starts with T:
                // "T12" stays and "S5" is dropped. The empty check runs first, so substring is
                // never called on an empty string.
                if (TextUtils.isEmpty(allMsgs.get(i).getStringAttribute("userId",""))||allMsgs.get(i).getStringAttribute("userId","").substring(0,1).equals("T")){
                    msgs.add(allMsgs.get(i));
                }
            }
            return msgs;
        }
        return allMsgs;
    }

    /**
     * 根据消息内的受众信息，过滤受众为当前用户的消息
     */
    private List<EMMessage> filterByLimit(List<EMMessage> allMsgs){
        // A missing limit attribute (exception) or an empty one shows the message to everyone.
        // Otherwise the limit lists ids, split at any character an id can't hold, each matched whole:
        // limit "1001,1002" shows to user 1002 but not to user 100.
        if (allMsgs!=null&&allMsgs.size()>0){
            List<EMMessage> msgs = new ArrayList<>();
            for (int i=0;i<allMsgs.size();i++){
                try {
                    String is_limit=allMsgs.get(i).getStringAttribute("limit");
                    if (TextUtils.isEmpty(is_limit)||Arrays.asList(is_limit.split("[^\\w.-]+")).contains(UserSession.getInstance().getUserId())){
                        msgs.add(allMsgs.get(i));
                    }
                } catch (HyphenateException e) {
                    msgs.add(allMsgs.get(i));
                }
            }
            return msgs;
        }
        return allMsgs;
    }

    /**
     * Whenever the custom provider returns a row, that row wins. Otherwise a TXT message picks its
     * presenter from its int attribute type: 2 location, 1 notice, 3 active, 4 video, 5 file, 6
     * card, 8 to 10 activity, and any other or missing value gives text. IMAGE gets an image
     * presenter. Big-expression text and every other type give null, which getView turns into an
     * empty View.
     */
    protected BaseMessagePresenter createRowPresenter(EMMessage message,int position){
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }

        BaseMessagePresenter presenter = null;

        switch (message.getType()) {
            case TXT:
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                } else {
                    presenter = message.getIntAttribute("type",-1) == 2?
                            new LocationRowPresenter():message.getIntAttribute("type",-1) == 1?
                                    new NoticeMessagePresenter():message.getIntAttribute("type",-1) == 3?
                                    new ActiveMessagePresenter():message.getIntAttribute("type",-1) == 4?
                                    new VideoRowPresenter():message.getIntAttribute("type",-1) == 5?
                                    new FileRowPresenter():message.getIntAttribute("type",-1) == 6?
                                    new CardRowPresenter():message.getIntAttribute("type",-1) == 8?
                                            new ActivityRowPresenter(): message.getIntAttribute("type",-1) == 9?
                                            new ActivityRowPresenter():message.getIntAttribute("type",-1) == 10?
                                            new ActivityRowPresenter():new TextRowPresenter();
                }
                break;
            case IMAGE: presenter = new ImageMessagePresenter(); break;
        }

        return presenter;
    }

    /**
     * 刷新列表
     */
    public void reloadMessages() {
        //已有待处理的刷新时不再重复发送
        if (handler.hasMessages(0)) {
            return;
        }
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }

    public void requestReload(int type){
        // Unlike reloadMessages, this posts a reload even when one is already queued, so two
        // reloads can run back to back.
        handler.sendMessage(handler.obtainMessage(0));
    }

    public void setMessageCallback(ChatMessageList.MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setItemClickListener(ChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemStyle(MessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public void setCustomRowProvider(CustomChatRowProvider customRowProvider) {
        this.customRowProvider = customRowProvider;
    }

    public void addPendingSendTime(Long sendTime) {
        if (pendingSendTimes == null) {
            pendingSendTimes = new ArrayList<>();
        }
        pendingSendTimes.add(sendTime);
    }

    public EMMessage getMessage(int position) {
        if (messages != null && position < messages.length) {
            return messages[position];
        } else {
            return null;
        }
    }

    /**
     * Cancels any queued reload and scroll-to-end and posts both again with the same 100 ms delay.
     * Messages due at the same time run in posting order, so the reload finishes before the scroll
     * reads the new length. Calls made within 100 ms of each other collapse into one refresh.
     */
    public void scheduleRefresh(){
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(0,100);
        handler.sendEmptyMessageDelayed(1,100);
    }

    public Drawable getSendBackground() {
        return sendBackground;
    }

    public Drawable getReceiveBackground() {
        return receiveBackground;
    }

    public List<Long> getPendingSendTimes() {
        return pendingSendTimes;
    }

    @Override
    public int getCount() {
        return messages==null?0:messages.length;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Built-in types pair receive and send for each kind: text 0/1, image 5/2, location 4/3, voice
     * 7/6, video 9/8, file 11/10 and big expression 13/12. A positive custom type t becomes t+13,
     * so custom type 1 maps to 14, just past the built-in range. The -1 returned for a missing or
     * unsupported message is ListView's ignore type, so such rows are not recycled.
     */
    @Override
    public int getItemViewType(int position) {
        EMMessage message = getMessage(position);
        if (message == null) {
            return -1;
        }

        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            return customRowProvider.getCustomChatRowType(message) + 13;
        } else if (message.getType() == EMMessage.Type.TXT) {
            if (message.getBooleanAttribute("em_is_big_expression", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? 13 : 12;
            } else {
                return message.direct() == EMMessage.Direct.RECEIVE ? 0 : 1;
            }
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? 5 : 2;

        } else if (message.getType() == EMMessage.Type.LOCATION) {
            return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;

        } else if (message.getType() == EMMessage.Type.VOICE) {
            return  message.direct() == EMMessage.Direct.RECEIVE ? 7 : 6;

        } else if (message.getType() == EMMessage.Type.VIDEO) {
            return  message.direct() == EMMessage.Direct.RECEIVE ? 9 : 8;

        }else if (message.getType() == EMMessage.Type.FILE) {
            return  message.direct() == EMMessage.Direct.RECEIVE ? 11 : 10;

        } else {
            return -1;// not supported
        }
    }

    /**
     * Every call builds a new row from a fresh presenter and stores that presenter as the row's
     * tag; convertView is not reused. Each call also reports the message to
     * messageCallback.messageShow, so that callback has to be set before the list is shown.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EMMessage message = getMessage(position);
        //群主ID，非群聊时为空
        String groupLandlord="";
        // Rows get the group owner's id only when chatType is 2 and the group manager knows the
        // group; otherwise they get an empty string.
        if (chatType== 2&&EMClient.getInstance().groupManager().getGroup(conversationId)!=null){
            groupLandlord=EMClient.getInstance().groupManager().getGroup(conversationId).getOwner();
        }
        BaseMessagePresenter rowPresenter = createRowPresenter(message, position);
        if (rowPresenter == null) {
            return new View(context);
        }
        View rowView = rowPresenter.initChatRow(context, message, position, this,groupLandlord);
        rowView.setTag(rowPresenter);
        rowPresenter.bind(message, position, itemClickListener, itemStyle);

        messageCallback.messageShow(message);
        return rowView;
    }

    /**
     * Fourteen covers built-in types 0 to 13, and custom types add their count on top to match the
     * +13 offset. With 3 custom types the count is 17, and those types take the values 14 to 16.
     */
    @Override
    public int getViewTypeCount() {
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            return customRowProvider.getCustomChatRowTypeCount() + 14;
        }
        return 14;
    }

}
