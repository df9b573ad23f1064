/*
 * Robolectric tests for the messages area: recent conversations, notice and file cards, contacts,
 * logging out and the dev login screen. Messages from other parties are built as received
 * EMMessage objects and passed to the chat manager's receiveMessage. The tests then read the
 * screen texts and take the Intent each tap starts with ImGroupTest.next. After each test both the
 * app session and the chat client login are ended.
 */
package com.ixlavia.im;

import static com.ixlavia.im.ImChatTest.until;
import static com.ixlavia.im.ImGroupTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.ixlavia.im.mvp.ui.activity.IMMainActivity;
import com.ixlavia.im.mvp.ui.activity.IMShowNormalFileActivity;
import com.ixlavia.im.mvp.ui.activity.IMTestActivity;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Message cards (I6), recent conversations (I7), contacts (I8), log out (I10), the dev login (I20). */
public class ImTabsTest extends AppTest {
    @After
    public void logOut() {
        ImChatTest.endSession();
        // Also logs the chat client out, since the dev login test signs in to it directly.
        EMClient.getInstance().logout(false);
    }

    /** A message of another party arriving through the chat stand-in. */
    static EMMessage receive(String from, String text) {
        // Builds a received text message addressed to the current user.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo(EMClient.getInstance().getCurrentUser());
        return message;
    }

    @Test
    public void theClassmateTabListsRecentConversationsNewestFirst() throws Exception {
        MainActivity main = ImChatTest.logIn();
        EMClient.getInstance().chatManager().receiveMessage(receive("t2001", "请按时提交作业"));
        // Both messages could otherwise share a timestamp, and then the newest-first check would
        // not be decided by time.
        for (long t = System.currentTimeMillis(); System.currentTimeMillis() == t; ) {
            // the next message is a millisecond newer
        }
        EMClient.getInstance().chatManager().receiveMessage(receive("t2002", "周三晚上答疑"));
        // The classmate tab sits in the main app, so its id comes from that app's R class.
        main.findViewById(com.ixlavia.ouc.R.id.tab_sns).performClick();
        assertTrue(until(() -> Screens.texts(main).contains("周三晚上答疑"), 5000));
        List<String> texts = Screens.texts(main);
        // The later message must be listed above the earlier one.
        assertTrue(texts.toString(), texts.indexOf("周三晚上答疑") < texts.indexOf("请按时提交作业"));
        View row = Screens.viewWithText(main.getWindow().getDecorView(), "周三晚上答疑");
        // Climbs to the row view that the RecyclerView holds, because the click is handled on the
        // row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("t2002", chat.getStringExtra("userId"));
        // chatType 1 marks a one-to-one chat, where a group chat uses 2.
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void noticeAndFileCardsShowAndOpen() throws Exception {
        MainActivity main = ImChatTest.logIn();
        EMMessage notice = receive("t1001", "期末考试安排");
        // Attributes turn plain text messages into cards. Type 1 is a notice with id, title and
        // description; type 5 is a file with name, file type, size and url.
        notice.setAttribute("type", 1);
        notice.setAttribute("id", "N5001");
        notice.setAttribute("title", "关于期末考试安排的通知");
        notice.setAttribute("depict", "1月10日开始考试");
        EMMessage file = receive("t1001", "[文件]");
        file.setAttribute("type", 5);
        file.setAttribute("id", "FL201");
        file.setAttribute("name", "行政管理学复习提纲.pdf");
        file.setAttribute("fileType", "pdf");
        file.setAttribute("fileSize", "1.2M");
        file.setAttribute("url", "http://files.campus-app.example/group/review.pdf");
        EMClient.getInstance().chatManager().receiveMessage(notice);
        EMClient.getInstance().chatManager().receiveMessage(file);
        Activity chat = ImChatTest.openChat(main, "T1001", 1, "王老师");
        ListView rows = ((ChatMessageList) chat.findViewById(R.id.messageList)).getListView();
        assertTrue(until(() -> Screens.texts(chat).contains("行政管理学复习提纲.pdf"), 5000));
        // The file card shows its size and a not-downloaded label, because no copy exists in the
        // download folder.
        assertTrue(Screens.texts(chat).containsAll(java.util.Arrays.asList("关于期末考试安排的通知", "1月10日开始考试", "1.2M", "未下载")));
        // the file card, once shown, is recorded as read
        assertTrue(until(() -> backend.store("im_message_reads").stream().anyMatch(i -> "FL201".equals(i.get("messageId").getAsString())), 5000));
        // Each card's bubble handles the tap. The notice opens its detail page, and the file opens
        // the file viewer.
        bubbleOf(rows, "关于期末考试安排的通知").performClick();
        Intent page = next();
        assertEquals(IMCommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://learning.example/message/notice/detail?messageId=N5001&userId=S2023001234&status=S", page.getStringExtra("url"));
        bubbleOf(rows, "行政管理学复习提纲.pdf").performClick();
        assertEquals(IMShowNormalFileActivity.class.getName(), next().getComponent().getClassName());
    }

    static View bubbleOf(ListView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.viewWithText(rows.getChildAt(i), text) != null) {
                // Returns the bubble of the first row that holds the text. If no row matches, an
                // AssertionError naming the text fails the test.
                return rows.getChildAt(i).findViewById(R.id.bubble);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void contactsListTheTeachersStudentsAndATapOpensTheChat() throws Exception {
        ImChatTest.logIn();
        Activity tabs = ImChatTest.openTabs();
        tabs.findViewById(R.id.txtContacts).performClick();
        // The contacts page is the second fragment, at index 1.
        RecyclerView contacts = ((FragmentActivity) tabs).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        assertTrue(until(() -> contacts.getChildCount() >= 3, 5000));
        assertTrue(Screens.texts(tabs).containsAll(java.util.Arrays.asList("李明", "王芳", "张伟")));
        // Row 1 is the second contact. Its Intent carries that contact's id and nickname.
        contacts.getChildAt(1).performClick();
        Intent chat = next();
        assertEquals("u10087", chat.getStringExtra("userId"));
        assertEquals("王芳", chat.getStringExtra("nickName"));
    }

    @Test
    public void logOutFromTheMessagesPageEndsTheChatSession() throws Exception {
        ImChatTest.logIn();
        Activity tabs = ImChatTest.openTabs();
        View logout = Screens.viewWithText(tabs.findViewById(R.id.titleBar), "退出登录");
        logout.performClick();
        // Logging out clears both the chat client's user and the session's user, and closes the
        // tabs.
        assertNull(EMClient.getInstance().getCurrentUser());
        assertNull(com.ixlavia.im.app.UserSession.getInstance().getUserId());
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void theDevLoginChecksItsFieldsThenOpensTheMessages() throws Exception {
        Activity login = Robolectric.buildActivity(IMTestActivity.class).setup().visible().get();
        // An empty account gives its toast before the password is checked.
        login.findViewById(R.id.btnGoIn).performClick();
        assertEquals(login.getString(R.string.im_User_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes one tap a frame: the next frame re-enables it
        ((EditText) login.findViewById(R.id.edtAccount)).setText("t1001");
        login.findViewById(R.id.btnGoIn).performClick();
        assertEquals(login.getString(R.string.im_Password_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret");
        // With both fields filled, tapping logs the chat client in as the account, opens the
        // messages screen and closes the login screen.
        login.findViewById(R.id.btnGoIn).performClick();
        assertEquals("t1001", EMClient.getInstance().getCurrentUser());
        assertEquals(IMMainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(1, EMClient.getInstance().groupManager().getAllGroups().size()); // the teacher's group
    }
}
