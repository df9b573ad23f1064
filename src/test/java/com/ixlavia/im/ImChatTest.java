/*
 * Robolectric tests of the one-to-one chat built on the EMClient chat client. Each test logs in
 * through the app's own login, which also logs the chat client in, then opens ChatActivity through
 * its route. From there the tests send text and pictures, feed incoming messages with
 * receiveMessage and resend a failed message. Sent messages are checked on screen, in the client's
 * conversation with the lowercased peer id, and in the backend's im_messages store through
 * saved(). The static helpers are shared with other im tests, and endSession runs after each test
 * to close tab screens, mark every conversation read and log out, since the chat client lasts from
 * one test to the next.
 */
package com.ixlavia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.activity.IMShowBigImageActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-to-one chat (I1), the new-message remind, pictures and photos (I3), resend (I4), the full-screen image (I5). */
public class ImChatTest extends AppTest {
    /**
     * Static, so tabs opened through helpers from other test classes land in one list for
     * closeTabs to end and clear.
     */
    private static final List<org.robolectric.android.controller.ActivityController<com.ixlavia.im.mvp.ui.activity.IMTabActivity>> TABS =
            new java.util.ArrayList<>();

    /** Opens the messages tab screen; closeTabs() ends it, so its LOGOUT subscriber doesn't outlive the test. */
    static Activity openTabs() {
        // The controller is recorded before setup, so closeTabs still sees it if setup fails.
        TABS.add(Robolectric.buildActivity(com.ixlavia.im.mvp.ui.activity.IMTabActivity.class));
        return TABS.get(TABS.size() - 1).setup().visible().get();
    }

    static void closeTabs() {
        for (org.robolectric.android.controller.ActivityController<?> tabs : TABS) {
            // Skips tab screens already destroyed; the rest go through pause, stop and destroy.
            if (!tabs.get().isDestroyed()) {
                tabs.pause().stop().destroy();
            }
        }
        TABS.clear();
    }

    /** Leaves no unread message behind for later tests (the chat client outlives a test here). */
    static void readAll() {
        // Marks every conversation the client holds as read, so no unread count shows up in a
        // later test.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    /** Ends what a test of the im classes left: the messages tab screens, unread messages, the session. */
    static void endSession() {
        // Tab screens are closed first, then messages are marked read, then the user is logged
        // out.
        closeTabs();
        readAll();
        Screens.logOut();
    }

    @After
    public void logOut() {
        endSession();
    }

    /** Logs in through the app's login (which logs the chat client in too) and leaves the main screen. */
    static MainActivity logIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        login.findViewById(com.ixlavia.ouc.R.id.txtLogin).performClick();
        // The login screen finishing is the sign that the login, and with it the chat client's
        // login, went through.
        assertTrue(until(login::isFinishing, 10000));
        // Drains every screen the login started, so later getNextStartedActivity reads (camera,
        // gallery, full-screen image) see only what the test's taps start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login opened
        }
        return main;
    }

    /** Opens the chat as the Study tab's customer service and the teacher dialog do: through its route. */
    static Activity openChat(Activity from, String userId, int chatType, String nickName) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("chatType", chatType);
        bundle.putString("nickName", nickName);
        // The bundle carries userId, chatType and nickName, the extras the chat route is given.
        // Screens.followStarted() returns the screen the route started.
        ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(from);
        return Screens.followStarted();
    }

    /** Waits for the condition, letting the screen's frames (layout and lists) run too. */
    static boolean until(java.util.function.BooleanSupplier condition, long millis) {
        // Unlike Screens.until, untilClockRuns lets the clock move so the screen's frames, layout
        // and list updates run while it waits.
        return Screens.untilClockRuns(condition, millis);
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        // The text is set first, then send is tapped, the same order a user would follow.
        chat.findViewById(R.id.btn_send).performClick();
    }

    static Map<String, JsonElement> saved(String content) {
        // Returns the first stored message whose chatcontent equals the text, or null when none
        // matches yet.
        for (Map<String, JsonElement> item : backend.store("im_messages")) {
            if (content.equals(item.get("chatcontent").getAsString())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void aTextToTheTeacherIsShownAndSavedUnderItsNames() throws Exception {
        MainActivity main = logIn();
        Activity chat = openChat(main, "T1001", 1, "王老师");
        send(chat, "老师好，请问作业什么时候交？");
        send(chat, "谢谢老师");
        assertTrue(until(() -> saved("谢谢老师") != null, 10000));
        List<String> texts = Screens.texts(chat);
        assertTrue(texts.toString(), texts.contains("老师好，请问作业什么时候交？") && texts.contains("谢谢老师"));
        Map<String, JsonElement> item = saved("老师好，请问作业什么时候交？");
        // The record stores the student's id as consumerId, the peer's id as sessionId, type "0"
        // for text and discussion_id "0". user_name holds JSON with the receiver's nickname.
        assertEquals("S2023001234", item.get("consumerId").getAsString());
        assertEquals("0", item.get("discussion_id").getAsString());
        assertEquals("T1001", item.get("sessionId").getAsString());
        assertEquals("0", item.get("type").getAsString());
        assertTrue(item.get("user_name").getAsString().contains("\"receiveNickName\":\"王老师\""));
        // The client's conversation is kept under the lowercased id, t1001 for the T1001 passed to
        // the route. The stored chatid must equal the client's message id for the same text.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false);
        assertTrue(conversation.getAllMessages().stream().anyMatch(m -> m.getMsgId().equals(item.get("chatid").getAsString())
                && ((EMTextMessageBody) m.getBody()).getMessage().equals("老师好，请问作业什么时候交？")));
    }

    @Test
    public void thePeersTypingShowsInTheTitleUntilItEnds() throws Exception {
        MainActivity main = logIn();
        Activity chat = openChat(main, "T1001", 1, "王老师");
        android.widget.TextView title = chat.findViewById(R.id.txtTitle);
        for (String action : new String[]{"TypingBegin", "TypingEnd"}) {
            // Each typing signal arrives as a command message from the peer to the current user.
            EMMessage command = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
            command.addBody(new com.hyphenate.chat.EMCmdMessageBody(action));
            command.setFrom("t1001");
            command.setTo(EMClient.getInstance().getCurrentUser());
            EMClient.getInstance().chatManager().receiveMessage(command);
            // While the peer types, the title shows the typing string; after TypingEnd it shows
            // the conversation id t1001, not the nickname.
            String expected = action.equals("TypingBegin") ? chat.getString(R.string.im_alert_during_typing) : "t1001";
            assertTrue(until(() -> expected.equals(title.getText().toString()), 5000));
        }
    }

    @Test
    public void aStickerFromTheTeacherLeavesTheChatOpen() throws Exception {
        MainActivity main = logIn();
        EMMessage sticker = ImTabsTest.receive("t1001", "[ciya]"); // a big expression, which has no row here
        sticker.setAttribute("em_is_big_expression", true);
        EMClient.getInstance().chatManager().receiveMessage(sticker);
        // A plain text follows the sticker, and seeing it listed shows the chat still opens and
        // lists messages.
        EMClient.getInstance().chatManager().receiveMessage(ImTabsTest.receive("t1001", "收到请回复"));
        Activity chat = openChat(main, "T1001", 1, "王老师");
        assertTrue(until(() -> Screens.texts(chat).contains("收到请回复"), 5000));
    }

    @Test
    public void aMessageArrivingShowsTheClassmateTabsDot() throws Exception {
        MainActivity main = logIn();
        View remind = main.findViewById(com.ixlavia.ouc.R.id.viewRemind);
        // The dot on the main screen stays hidden until a message arrives.
        assertEquals(View.GONE, remind.getVisibility());
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("明晚七点直播答疑"));
        message.setFrom("t1001");
        message.setTo(EMClient.getInstance().getCurrentUser());
        EMClient.getInstance().chatManager().receiveMessage(message);
        assertTrue(until(() -> remind.getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void aPhotoTakenIsSentAsAnImage() throws Exception {
        MainActivity main = logIn();
        Activity chat = openChat(main, "T1001", 1, "王老师");
        // The photo item is used only with external storage mounted and the camera and storage
        // permissions granted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a card is in
        shadowOf(chat).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_more).performClick();
        GridView menu = chat.findViewById(R.id.extend_menu);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1); // take a photo
        // The camera intent must be the image-capture action, and it names the output file in
        // EXTRA_OUTPUT.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes its picture where the app's file provider points.
        File photo = new File(chat.getFilesDir(), output.getPath().substring(output.getPath().indexOf("/hyphenate/") + 1));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers the chat page's request 2.
        ((android.support.v4.app.FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0).onActivityResult(2, Activity.RESULT_OK, null);
        // A stored record of type "1" is the image that was sent, and the client's last message
        // must be an IMAGE that succeeded.
        assertTrue(until(() -> backend.store("im_messages").stream().anyMatch(i -> "1".equals(i.get("type").getAsString())), 10000));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false).getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());

    }

    @Test
    public void aPictureFromTheGalleryIsSentAndOpensFullScreen() throws Exception {
        MainActivity main = logIn();
        Activity chat = openChat(main, "T1001", 1, "王老师");
        chat.findViewById(R.id.btn_more).performClick();
        GridView menu = chat.findViewById(R.id.extend_menu);
        // Item index 0 of the extend menu opens the gallery with ACTION_PICK.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0); // pick a picture
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(chat.getCacheDir(), "campus.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 12x9 PNG is written so the full-screen view can later be checked by its width.
            android.graphics.Bitmap.createBitmap(12, 9, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery answers the chat page's request 3 with the picture chosen.
        ((android.support.v4.app.FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false);
        EMMessage sent = conversation.getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());

        android.widget.ListView list = ((com.ixlavia.im.widget.ChatMessageList) chat.findViewById(R.id.messageList)).getListView();
        assertTrue(until(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.bubble) != null
                && list.getAdapter().getItem(list.getLastVisiblePosition()) == sent, 5000));
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.bubble).performClick();
        Intent big = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IMShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(IMShowBigImageActivity.class, big).setup().get();
        android.widget.ImageView image = shown.findViewById(R.id.image);
        // A bitmap width of 12 shows the full-screen screen decoded the picked file at its own
        // size.
        assertTrue(until(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 12, 5000));
    }

    @Test
    public void aMessageThatFailedIsSentAgainAfterConfirming() throws Exception {
        MainActivity main = logIn();
        Activity chat = openChat(main, "T1001", 1, "王老师");
        String user = EMClient.getInstance().getCurrentUser();
        // With the client logged out, the send fails and the row shows its failed mark.
        EMClient.getInstance().logout(false); // the chat connection is lost
        send(chat, "网络断了吗");
        android.widget.ListView list = ((com.ixlavia.im.widget.ChatMessageList) chat.findViewById(R.id.messageList)).getListView();
        View[] status = new View[1];
        assertTrue(until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The failed mark is looked for in the row holding the text, since the list may
                // also hold other rows.
                if (Screens.viewWithText(list.getChildAt(i), "网络断了吗") != null) {
                    status[0] = list.getChildAt(i).findViewById(R.id.msg_status);
                }
            }
            return status[0] != null && status[0].getVisibility() == View.VISIBLE;
        }, 5000)); // the failed mark
        EMMessage failed = EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false).getLastMessage();
        assertEquals(EMMessage.Status.FAIL, failed.status());
        // The same user is logged back in before the retry, and the callbacks' results are not
        // used.
        EMClient.getInstance().login(user, "YOUR_IM_PASSWORD", new com.hyphenate.EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        // Tapping the failed mark opens a dialog asking to resend, and 确定 confirms it.
        status[0].performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View confirm = Screens.viewWithText(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(Screens.viewWithText(dialog.getWindow().getDecorView(), chat.getString(R.string.im_confirm_resend)));
        confirm.performClick();
        assertTrue(until(() -> saved("网络断了吗") != null, 10000));
        // The retry reuses the same message object, whose status turns to SUCCESS once the text is
        // stored.
        assertEquals(EMMessage.Status.SUCCESS, failed.status());
    }

}
