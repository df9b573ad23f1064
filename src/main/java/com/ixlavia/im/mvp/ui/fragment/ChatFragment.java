/*
 * Runs one chat screen on the Hyphenate client for a single chat, group or chat room (chatType 1,
 * 2 or 3), keyed by the lower-cased conversation id in userId. initData reads the arguments and
 * calls initViews, which sets up the title, the input and extend menus and, except for chat rooms,
 * the conversation and message list. Every outgoing message passes through sendMessage, which
 * stamps sender attributes, fixes the chat type and attaches messageCallback. The fragment listens
 * for SDK message events between onResume and onPause, and list refreshes only run once
 * messageListReady is true. Group chats also register a GroupEventHandler, which is removed in
 * onDestroy.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.app.IMManager;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.util.ChatTypes;
import com.ixlavia.im.di.ChatFraComponent;
import com.ixlavia.im.injection.chat.ChatFraViewModule;
import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.UserBean;
import com.ixlavia.im.mvp.model.parse.UserProfileManager;
import com.ixlavia.im.mvp.presenter.ChatFraPresenter;
import com.ixlavia.im.mvp.ui.activity.IMGroupDataActivity;
import com.ixlavia.im.mvp.ui.activity.IMPersonalInfoActivity;
import com.ixlavia.im.mvp.ui.listener.EmojiconInputListener;
import com.ixlavia.im.mvp.ui.listener.GroupEventListener;
import com.ixlavia.im.mvp.ui.listener.ItemClickListener;
import com.ixlavia.im.widget.ChatInputMenu;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.im.widget.IMGroupNoticeDialog;
import com.ixlavia.im.widget.IMSayHelloDialog;
import com.ixlavia.im.mvp.model.bean.EmojiconBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONObject;

public class ChatFragment extends BaseFragment<ChatFraPresenter> implements ChatFraContract.View2, EMMessageListener {

    /**
     * Gets or creates the conversation and marks it read, then tops up the in-memory page from the
     * local DB. Example: 5 messages in memory, 100 stored and pageSize 20 loads 15 more, older
     * than msgs[0]. With nothing in memory, msgId stays null and loading starts from the newest.
     */
    protected void initConversation() {
        conversation = EMClient.getInstance().chatManager().getConversation(userId, ChatTypes.toEmChatType(chatType), true);
        conversation.markAllMessagesAsRead();
        final List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Both limits apply: nothing loads when memory already holds every stored message or
        // already holds a full page.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
        }
    }

    /**
     * Uses the chat row provider from chatEvents when one is set, otherwise passes null to the
     * list.
     */
    protected void initMessageList() {
        messageList.init(userId, chatType, chatEvents != null ? chatEvents.getChatRowProvider() : null);
        setMessageListeners();
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                inputMenu.hideExtendMenuContainer();
                // Returning false lets the touch still reach the list, so scrolling keeps working
                // after the keyboard and extend menu are hidden.
                return false;
            }
        });
        // Set last, so the listener and callback refreshes elsewhere never touch a list that has
        // not been initialised.
        messageListReady = true;
    }

    protected void setMessageListeners() {
        messageList.setItemClickListener(new ChatMessageList.MessageListItemClickListener() {

            @Override
            public void onUserAvatarClick(EMMessage message) {
                // Only received messages outside single chats open a profile. Privileged users
                // always open it. Other users go through the sender-prefix check below. The sender
                // id is capitalised (for example "abc" becomes "Abc"), and the current
                // conversation id is passed along with mode 2.
                if (message.direct() != EMMessage.Direct.SEND && chatType != 1) {
                    if (UserSession.getInstance().isPrivilegedUser()) {
                        String user = capitalize(message.getFrom());
                        IMPersonalInfoActivity.start(getContext(), message.getStringAttribute("nickName", ""), user, userId, 2);
                    } else {
                        // 发送方 userId 以 S 或 V 开头时不打开资料页
                        if (message.getStringAttribute("userId", "").startsWith("S") || message.getStringAttribute("userId", "").startsWith("V")) {
                            return;
                        } else {
                            String user = capitalize(message.getFrom());
                            IMPersonalInfoActivity.start(getContext(), message.getStringAttribute("nickName", ""), user, userId, 2);
                        }
                    }
                }
            }

            @Override
            public void onMessageInProgress(EMMessage message) {
                // Messages still in progress get the shared callback, so their later status
                // changes refresh the list.
                message.setMessageStatusCallback(messageCallback);
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatEvents != null) {
                    chatEvents.onAvatarLongClick(username);
                }
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // With no chatEvents, false lets the list fall back to its own bubble handling.
                if (chatEvents == null) {
                    return false;
                }
                return chatEvents.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatEvents != null) {
                    chatEvents.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public boolean onResendClick(final EMMessage message) {
                // Shows a confirmation dialog before resending. Returning true tells the list that
                // this fragment has handled the click.
                final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.b(2);
                dialog.a("取消", "确定");
                dialog.b(getString(R.string.im_confirm_resend));
                dialog.show();
                dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The status goes back to CREATE before the message is handed to
                        // sendMessage again. The first listener only closes the dialog, and the
                        // second one resends.
                        message.setStatus(EMMessage.Status.CREATE);
                        sendMessage(message);
                        dialog.dismiss();
                    }
                });
                return true;
            }
        });

        messageList.setMessageCallback(new ChatMessageList.MessageCallback() {
            @Override
            public void messageSendSuccess(EMMessage message) {
                // Records each successfully sent message through the presenter. msgGroup is "1"
                // for group chats and "0" otherwise. msgType is "0" for text with the text as
                // content, "1" for images with the remote URL, and stays empty for other body
                // types. The ext map is sent as a JSON string and the time as its decimal string.
                if (message != null) {
                    String msgType = "";
                    String msgContext = "";
                    String msgId = message.getMsgId();
                    String msgImgUrl = "";
                    String msgGroup = chatType == 2 ? "1" : "0";
                    EMMessageBody eMMessageBody = message.getBody();
                    if (eMMessageBody instanceof EMTextMessageBody) {
                        msgContext = ((EMTextMessageBody) eMMessageBody).getMessage();
                        msgType = "0";
                    }
                    if (eMMessageBody instanceof EMImageMessageBody) {
                        msgImgUrl = ((EMImageMessageBody) eMMessageBody).getRemoteUrl();
                        msgType = "1";
                    }
                    mPresenter.saveMessage(UserSession.getInstance().getUserId(), msgGroup, capitalize(userId), msgType, msgId, msgImgUrl, msgContext, "" + message.getMsgTime(), new JSONObject(message.ext()).toString());
                }
            }

            @Override
            public void messageShow(EMMessage message) {
                if (message != null) {
                    // When the message's int "type" attribute is 2, 5, 6 or 7, the presenter is
                    // asked to clear the chat record named by the string attribute "id". The
                    // single-argument getter declares HyphenateException, so a failed read is
                    // printed and the clear request is skipped.
                    if (message.getIntAttribute("type", -1) == 2 || message.getIntAttribute("type", -1) == 5 || message.getIntAttribute("type", -1) == 6 || message.getIntAttribute("type", -1) == 7)
                        try {
                            mPresenter.clearChatRecord(UserSession.getInstance().getUserId(), message.getStringAttribute("id"), UserSession.getInstance().getToken());
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                }
            }
        });
    }

    /**
     * Pull-to-refresh on the message list pages in older history through loadMoreMessages.
     */
    protected void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadMoreMessages();
            }
        });

    }

    /**
     * Below API 19 it uses GET_CONTENT filtered to images; newer versions pick from external image
     * storage. Request code 3 is the one onActivityResult treats as a gallery pick.
     */
    protected void openGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 3);
    }

    protected void openCamera() {
        // Without external storage there is nowhere to write the photo, so the camera is never
        // started.
        if (!ChatTypes.isSdcardExist()) {
            Toast.makeText(getActivity(), R.string.im_sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // Names the file after the current user plus the current millisecond time, so successive
        // photos do not collide. The field keeps the file so onActivityResult can find the picture
        // under request code 2.
        cameraImageFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        //noinspection ResultOfMethodCallIgnored
        cameraImageFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        getFileUri(getContext(), cameraImageFile)), 2);
    }

    protected void registerExtendMenuItems() {
        // The three arrays are read in parallel by index and the loop length comes from
        // menuItemTitles, so icons and types must be at least as long.
        for (int i = 0; i < menuItemTitles.length; i++) {
            inputMenu.registerExtendMenuItem(menuItemTitles[i], menuItemIcons[i], menuItemTypes[i], menuItemClickListener);
        }
    }

    /**
     * Resolves a picked image to a file path. It first tries the MediaStore DATA column and, when
     * the resolver returns no cursor, falls back to treating the URI path as a file. A missing
     * column, an empty cursor, a null path or the literal text "null" all end in a centred toast,
     * and nothing is sent.
     */
    protected void sendImageFromUri(Uri uri) {
        String filePath;
        String[] proj = {MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            filePath = cursor.moveToFirst() && column_index != -1 ? cursor.getString(column_index) : null;
            cursor.close();
            if (filePath == null || filePath.equals("null")) {
                Toast toast = Toast.makeText(getActivity(), R.string.im_cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        } else {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(getActivity(), R.string.im_cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            filePath = file.getAbsolutePath();
        }

        sendImageMessage(filePath);
    }

    protected void sendImageMessage(String paramString) {
        sendMessage(EMMessage.createImageSendMessage(paramString, false, this.userId));
    }

    protected void sendCustomMessage(String customContent, String customAction) {
        sendMessage(ChatTypes.createExpressionMessage(this.userId, customContent, customAction));
    }

    protected void sendTextMessage(String param) {
        sendMessage(EMMessage.createTxtSendMessage(param, this.userId));
    }

    /**
     * Common send path for text, image and custom messages. The statistics are logged before the
     * null check, so a null message is still counted.
     */
    protected void sendMessage(EMMessage message) {

        DataStatisticsHelper.getInstance().recordLogs("app_message_send");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_message_send");

        if (message == null) {
            return;
        }
        if (chatEvents != null) {
            // chatEvents sets its attributes first, so the four fixed attributes below overwrite
            // any keys of the same name.
            chatEvents.onSetMessageAttributes(message);
        }
        message.setAttribute("userId", UserSession.getInstance().getUserId());
        message.setAttribute("nickName", UserSession.getInstance().getNickName());
        message.setAttribute("sendTime", TimeUtils.getNowTimeString());
        message.setAttribute("receiveNickName", this.nickName);
        // chatType 1 leaves the message at its default chat type; only group (2) and chat room (3)
        // change it.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setMessageStatusCallback(messageCallback);
        // The local time is handed to the list before the SDK send, and the list only refreshes
        // when it is ready (never for chat rooms).
        messageList.addSelfSend(message.localTime());
        EMClient.getInstance().chatManager().sendMessage(message);
        if (messageListReady) {
            messageList.refreshSelectLast();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Code 2 comes from openCamera and code 3 from
        // openGallery.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) { // capture new image
                // The camera can report success without writing the file, so the existence check
                // avoids sending a path that does not exist.
                if (cameraImageFile != null && cameraImageFile.exists()) {
                    sendImageMessage(cameraImageFile.getAbsolutePath());
                }
            } else if (requestCode == 3) { // send local image
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendImageFromUri(selectedImage);
                    }
                }
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation. It must be detached from its old parent
        // first, because adding a view that still has a parent throws IllegalStateException.
        if (rootView != null) {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.im_fragment_chat, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads chatType (default 1), userId and nickName from the arguments, which must be
        // present. userId is lower-cased, which the mute-list checks in GroupEventHandler rely on.
        this.inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.arguments = getArguments();
        this.chatType = this.arguments.getInt("chatType", 1);
        this.userId = this.arguments.getString("userId");
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId.toLowerCase();
        }
        this.nickName = this.arguments.getString("nickName");
        // typingEnabled is only assigned when no nickName was passed. With a nickName it keeps its
        // default of false, and no typing commands are sent.
        if (TextUtils.isEmpty(nickName)) {

            this.typingEnabled = isTypingEnabled();
        }

        // initViews finds its widgets through getView(), so it depends on the root view already
        // belonging to this fragment when initData runs.
        initViews();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view module, which supplies
        // mPresenter.
        ChatFraComponent.builder().appComponent(appComponent).chatFraViewModule(new ChatFraViewModule(this)).build().inject(this);
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void showLoading() {
        ;
    }

    @Override
    public void hideLoading() {
        ;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showNotice(IMNoticeBean iMNoticeBean) {
        // The notice dialog appears only when both the content and the ID are non-empty, and it
        // cannot be dismissed by tapping outside it.
        if (!TextUtils.isEmpty(iMNoticeBean.getCONTENT()) && !TextUtils.isEmpty(iMNoticeBean.getID())) {
            IMGroupNoticeDialog iMGroupNoticeDialog = new IMGroupNoticeDialog(getContext(), iMNoticeBean.getCONTENT(), iMNoticeBean.getID());
            iMGroupNoticeDialog.setCanceledOnTouchOutside(false);
            iMGroupNoticeDialog.show();
        }
    }

    @Override
    public void showMuteStatus(MuteBean muteBean) {
        // The mute flag returned by the presenter's queryMute enables or disables the primary
        // input menu.
        inputMenu.getPrimaryMenu().setMuteStatus(muteBean.isIsMute());
    }

    /**
     * 获取群公告
     */
    private void loadGroupData() {
        // Group notices exist only for group chats. The presenter check covers a call made before
        // injection.
        if (this.chatType != 2) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.fetchNotice(userId, UserSession.getInstance().getUserId(), UserSession.getInstance().getToken());
        }
    }

    private static Uri getFileUri(Context paramContext, File paramFile) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(paramContext, paramContext.getPackageName() + ".fileProvider", paramFile);
        }
        return Uri.fromFile(paramFile);
    }

    /**
     * Subclasses can override this to turn typing notifications off. It is only consulted when no
     * nickName was passed.
     */
    protected boolean isTypingEnabled() {
        return true;
    }

    /**
     * Loads one more page of older messages when the list is at its top, no load is flagged and
     * more history is expected. Example: pageSize 20 returning 12 messages calls refreshSeekTo(11)
     * and sets hasMoreMessages to false. An empty result also sets it to false, and every later
     * pull then shows the no-more-messages toast.
     */
    private void loadMoreMessages() {

        if ((this.listView.getFirstVisiblePosition() == 0) && (!this.loadingMore) && (this.hasMoreMessages)) {
            List<EMMessage> messages;

            // An empty start id is used when the conversation holds no messages in memory.
            String startMsgId = "";

            try {
                if (conversation.getAllMessages().size() != 0) {
                    startMsgId = conversation.getAllMessages().get(0).getMsgId();
                }

                messages = this.conversation.loadMoreMsgFromDB(startMsgId, this.pageSize);
            } catch (Exception localException) {
                if (this.swipeRefreshLayout != null) {
                    this.swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            if (messages.size() > 0) {
                this.messageList.refreshSeekTo(messages.size() - 1);
                if (messages.size() != this.pageSize) {
                    this.hasMoreMessages = false;
                }
            } else {
                this.hasMoreMessages = false;
            }
            this.loadingMore = false;
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.im_no_more_messages), Toast.LENGTH_SHORT).show();
        }
        // Clears the refresh spinner on both the loaded and the no-more paths.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected void hideKeyboard() {
        // Does nothing when nothing has focus, because there is no window token to hide the
        // keyboard from.
        if ((this.getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) && (this.getActivity().getCurrentFocus() != null)) {
            this.inputMethodManager.hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void initViews() {
        backButton = (TextView) getView().findViewById(R.id.txtBack);
        moreButton = (ImageView) getView().findViewById(R.id.imgMore);
        titleView = (TextView)getView().findViewById(R.id.txtTitle);
        inputMenu = (ChatInputMenu) getView().findViewById(R.id.inputMenu);
        messageList = (ChatMessageList) getView().findViewById(R.id.messageList);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes only when the input menu's onBackPressed returns true.
                if (inputMenu.onBackPressed()) {
                    getActivity().finish();
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single chats this opens the peer's profile in mode 1; otherwise it opens
                // group data with the title currently shown.
                if (chatType == 1) {
                    IMPersonalInfoActivity.start(getContext(),nickName,userId,"", 1);
                } else {
                    IMGroupDataActivity.launch(getContext(), titleView.getText().toString(), userId);
                }
            }
        });

        messageList.setShowUserNick(true);
        listView = messageList.getListView();
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // The title falls back to the conversation id when no nickname was passed. Below, it can
        // be replaced by a stored profile nickname or the group name.
        titleView.setText(TextUtils.isEmpty(nickName)?userId:nickName);

        if (chatType == 1){
            //设置user信息
            if (UserProfileManager.getInstance().getUserProfile(userId) != null) {
                UserBean user = UserProfileManager.getInstance().getUserProfile(userId);
                if(user != null){
                    titleView.setText(user.getNickname());
                }
            }
        } else {
            if (chatType == 2) {

                EMGroup gInfo = EMClient.getInstance().groupManager().getGroup(userId);
                if (gInfo!=null){
                    titleView.setText(gInfo.getGroupName());
                }

                // The listener is kept in a field so onDestroy can unregister it.
                groupEventHandler = new GroupEventHandler();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupEventHandler);
            }
            // For group chats and chat rooms, the say-hello dialog shows once per pair of
            // conversation id and own id; for example "g1" and "u9" give the key "g1u9". The flag
            // is stored right after the dialog is shown, so it does not reappear even if the user
            // never sends.
            if (!PreferencesUtils.getBoolean(getContext(), userId + UserSession.getInstance().getUserId(), false)) {
                IMSayHelloDialog iMSayHelloDialog = new IMSayHelloDialog(getContext(), new IMSayHelloDialog.OnSayHelloListener() {
                    @Override
                    public void sendSayHello() {
                        sendTextMessage("[ciya]");
                    }
                });
                iMSayHelloDialog.setCanceledOnTouchOutside(true);
                iMSayHelloDialog.show();
                PreferencesUtils.putBoolean(getContext(), userId + UserSession.getInstance().getUserId(), true);
            }
        }
        // The click listener has to exist before registerExtendMenuItems passes it to each menu
        // item.
        this.menuItemClickListener = new ExtendMenuClickListener();
        registerExtendMenuItems();
        inputMenu.init(null);

        inputMenu.setChatInputMenuListener(new EmojiconInputListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In single chats with typing enabled, each text change sends an online-only
                // "TypingBegin" command. The receiving side shows it in onCmdMessageReceived.
                if (typingEnabled && chatType == 1) {
                    //Send typing begin CMD
                    EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    EMCmdMessageBody body = new EMCmdMessageBody("TypingBegin");
                    body.deliverOnlineOnly(true);
                    cmdMsg.addBody(body);
                    cmdMsg.setTo(userId);
                    EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                }
            }

            @Override
            public void onTextCommitted(String message) {
                sendTextMessage(message);
            }

            @Override
            public void onEmojiconClicked(EmojiconBean emojicon) {
                sendCustomMessage(emojicon.getName(), emojicon.getIdentityCode());
            }
        });

        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Chat rooms skip the conversation and the message list, so conversation stays null and
        // messageListReady stays false. Every later refresh is then skipped.
        if (chatType != 3) {
            initConversation();
            initMessageList();
        }
        initRefresh();

        // Non-privileged users in group chats ask the presenter for their mute state; the answer
        // arrives in showMuteStatus.
        if (this.chatType == 2) {
            if (!UserSession.getInstance().isPrivilegedUser()) {
                mPresenter.queryMute("0", UserSession.getInstance().getUserId(), userId);
            }
        }

        if (!UserSession.getInstance().isPrivilegedUser()) {
            loadGroupData();
        }

    }

    /**
     * Reads each command message's action and posts the title change through the shared weak
     * handler instead of setting titleView directly. The body is cast to EMCmdMessageBody, so only
     * command messages are expected here. "TypingEnd" resets the title to the raw conversation id,
     * not the nickname.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            final String action = cmdMsgBody.action();
            final EMMessage finalMsg = message;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                public void run() {
                    // Only commands sent by this conversation's peer change the title.
                    if ("TypingBegin".equals(action) && finalMsg.getFrom().equals(userId)) {
                        titleView.setText(getString(R.string.im_alert_during_typing));
                    } else if ("TypingEnd".equals(action) && finalMsg.getFrom().equals(userId)) {
                        titleView.setText(userId);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the group listener that initViews added for group chats.
        if(groupEventHandler != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupEventHandler);
        }
    }

    /**
     * This and the three delivery, read and recall callbacks below all redraw the whole list, but
     * only once it is initialised.
     */
    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (this.messageListReady) {
            this.messageList.refresh();
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
        if (this.messageListReady) {
            this.messageList.refresh();
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
        if (this.messageListReady) {
            this.messageList.refresh();
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
        if (this.messageListReady) {
            this.messageList.refresh();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Group and chat-room messages are matched by their recipient (the group), and single-chat
        // messages by their sender. Only matching messages refresh the list and are marked read.
        // The notifier is called for every message, including those from other conversations.
        for (EMMessage message : list) {
            String username;
            if ((message.getChatType() == EMMessage.ChatType.GroupChat) || (message.getChatType() == EMMessage.ChatType.ChatRoom)) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            if (this.messageListReady && ((username.equals(this.userId)) || message.getTo().equals(this.userId) || message.conversationId().equals(this.userId))) {
                this.messageList.refreshSelectLast();
                conversation.markMessageAsRead(message.getMsgId());
            }
            IMManager.getInstance().getNotifier().onNewMessage(message);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means messages that arrive while paused do not refresh this screen;
        // onResume refreshes to catch up.
        EMClient.getInstance().chatManager()
                .removeMessageListener(this);
        // In single chats with typing enabled, a "TypingEnd" command tells the peer that typing
        // stopped when the screen leaves the foreground.
        if (!typingEnabled)
            return;
        if (chatType == 1) {
            EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
            String action = "TypingEnd";
            EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
            cmdBody.deliverOnlineOnly(true);
            cmdMsg.addBody(cmdBody);
            cmdMsg.setTo(userId);
            EMClient.getInstance().chatManager().sendMessage(cmdMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListReady) {
            messageList.refresh();
        }
        // Paired with the removal in onPause, so the fragment receives SDK message events only
        // while it is resumed.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    /**
     * Upper-cases only the first character; for example "abc" becomes "Abc". A null or empty
     * string is returned unchanged.
     */
    private String capitalize(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            paramString = paramString.substring(0, 1).toUpperCase() + paramString.substring(1, paramString.length());
        }
        return paramString;
    }

    /**
     * Kept between view recreations so initView can reuse the same inflated layout.
     */
    private View rootView;
    protected InputMethodManager inputMethodManager;
    protected Bundle arguments;
    protected boolean loadingMore;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EMConversation conversation;

    /**
     * Set by openCamera and read back when request code 2 returns.
     */
    protected File cameraImageFile = null;
    /**
     * Parallel arrays: index 0 is the gallery entry with type 2 and index 1 is the camera entry
     * with type 1, matching the cases in ExtendMenuClickListener.
     */
    protected int[] menuItemTitles = new int[]{R.string.im_attach_picture, R.string.im_attach_take_pic};
    protected int[] menuItemIcons = new int[]{R.mipmap.im_photo, R.mipmap.im_take};
    protected int[] menuItemTypes = new int[]{2, 1};

    /**
     * Page size for both the initial top-up in initConversation and each pull-to-refresh load.
     */
    protected int pageSize = 20;
    /**
     * 1 is a single chat, 2 a group and 3 a chat room, as branched on throughout this class.
     */
    protected int chatType;
    /**
     * Lower-cased conversation id: the peer's user id in single chats, the group id otherwise.
     */
    protected String userId;
    private String nickName;


    /**
     * Once it becomes false it never resets here, so later pulls only show the no-more-messages
     * toast.
     */
    protected boolean hasMoreMessages = true;
    protected ChatEvents.Listener chatEvents;
    protected ExtendMenuClickListener menuItemClickListener;
    private ChatInputMenu inputMenu;
    private ChatMessageList messageList;
    /**
     * Stays false for chat rooms and until initMessageList finishes; it gates every list refresh.
     */
    private boolean messageListReady;
    protected GroupEventHandler groupEventHandler;
    private TextView backButton;
    private TextView titleView;
    private ImageView moreButton;
    private boolean typingEnabled;

    /**
     * Shared status callback for outgoing messages. Error, progress and success each redraw the
     * whole list once it is ready.
     */
    protected EMCallBack messageCallback = new EMCallBack() {

        @Override
        public void onError(int code, String error) {

            if (messageListReady) {
                messageList.refresh();
            }
        }

        @Override
        public void onProgress(int progress, String status) {

            if (messageListReady) {
                messageList.refresh();
            }
        }

        @Override
        public void onSuccess() {


            if (messageListReady) {
                messageList.refresh();
            }

        }

    };


    /**
     * Handles extend-menu taps. chatEvents gets the first chance and consumes the tap by returning
     * true. Otherwise type 2 opens the gallery directly, and type 1 opens the camera only after
     * the permission request succeeds; either failure shows a prompt asking the user to grant
     * permissions.
     */
    class ExtendMenuClickListener implements ItemClickListener {

        @Override
        public void onItemClick(int itemId, View view) {
            if (chatEvents != null && chatEvents.onExtendMenuItemClick(itemId, view)) {
                return;
            }
            switch (itemId) {
                case 2:
                    openGallery();
                    break;
                case 1:
                    PermissionUtil.a(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            openCamera();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissionsFail) {
                            disPlayGeneralMsg("请开放权限后，再次尝试");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsFail) {
                            disPlayGeneralMsg("请开放权限后，再次尝试");
                        }

                    }, new RxPermissions(getActivity()), RxErrorHandler.builder()
                            .with(getContext())
                            .responseErrorListener(new ResponseErrorListener() {
                                @Override
                                public void handleResponseError(Context context, Throwable t) {

                                }
                            }).build());

                    break;

            }
        }

    }

    /**
     * Reacts to group events through the shared weak handler and acts only when the event's group
     * id is the current conversation. Destruction of the group or removal of this user shows a
     * toast and finishes the activity if it is still running.
     */
    class GroupEventHandler extends GroupEventListener {

        @Override
        public void onGroupDestroyed(final String groupId, String groupName) {
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // prompt group is dismissed and finish this activity
                    if (userId.equals(groupId)) {
                        Toast.makeText(getActivity(), R.string.im_the_current_group_destroyed,
                                Toast.LENGTH_LONG).show();
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing())
                            activity.finish();
                    }
                }
            });
        }

        @Override
        public void onMuteListAdded(final String groupId, final List<String> mutes, final long muteExpire) {
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The group's mute list is compared against the lower-cased own id, so the
                    // menu is muted only when this user is in the added list.
                    if (groupId.equals(userId) && mutes.contains(UserSession.getInstance().getUserId().toLowerCase())) {
                        inputMenu.getPrimaryMenu().setMuteStatus(true);
                    }
                }
            });
        }

        @Override
        public void onMuteListRemoved(final String groupId, final List<String> mutes) {
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The menu is unmuted only when this user's lower-cased id is among those
                    // removed from the mute list.
                    if (groupId.equals(userId) && mutes.contains(UserSession.getInstance().getUserId().toLowerCase())) {
                        inputMenu.getPrimaryMenu().setMuteStatus(false);
                    }
                }
            });
        }

        @Override
        public void onUserRemoved(final String groupId, String groupName) {
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (userId.equals(groupId)) {
                        Toast.makeText(getActivity(), R.string.im_you_are_group, Toast.LENGTH_LONG).show();
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing())
                            activity.finish();
                    }
                }
            });
        }

    }
}
