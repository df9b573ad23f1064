/*
 * Drives the instant-messaging screens under Robolectric, signed in as a teacher or a student, and
 * checks both what the screens show and what the backend keeps in its stores. The helpers chain
 * together: devLogIn signs in through the test login screen, openStudentProfile delivers a group
 * message and follows the avatar tap to the profile screen, and answered waits until a request has
 * been made and fully handled. The backend's stores and request log carry over between tests.
 * logOut therefore closes tabs, marks messages read, ends the session and empties the tags store
 * after each test.
 */
package com.ixlavia.im;

import static com.ixlavia.im.ImChatTest.until;
import static com.ixlavia.im.ImGroupTest.build;
import static com.ixlavia.im.ImGroupTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlavia.im.mvp.ui.activity.IMAssignNameActivity;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.ixlavia.im.mvp.ui.activity.IMPersonalInfoActivity;
import com.ixlavia.im.mvp.ui.activity.IMTagActivity;
import com.ixlavia.im.mvp.ui.activity.IMTestActivity;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A teacher (signed in on the dev login): a member's profile and muting (I17), student tags (I18); form tasks (I19). */
public class ImTeacherTest extends AppTest {
    /**
     * Also called partway through the muted-student test to switch from the teacher to the
     * student, so in that test it runs twice.
     */
    @After
    public void logOut() {
        ImChatTest.closeTabs();
        ImChatTest.readAll();
        // Ends the chat session so that the next test's login starts signed out.
        com.ixlavia.im.app.UserSession.getInstance().logout(false, null);
        backend.store("im_student_tags").clear(); // each tags test starts from a student without tags
    }

    /**
     * Waits until the request has come and its answer has reached the screen: no RxJava io thread (where the app's
     * requests run) still at work, and nothing due on the main looper. For answers that show nothing, such as a
     * mute state that is off or the teachers that let the group owner set tags.
     */
    static boolean answered(String request) {
        // The request must match a whole entry of the request log, because this uses contains and
        // not the suffix match of Learn.count. A scheduler thread that is RUNNABLE may still be
        // handling a response, while a waiting one is idle in its pool. The idle main looper means
        // that the callbacks posted back from those threads have already run.
        return until(() -> backend.requests.contains(request)
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("RxCachedThreadScheduler")
                        && t.getState() == Thread.State.RUNNABLE)
                && shadowOf(Looper.getMainLooper()).isIdle(), 10000);
    }

    /**
     * Fills the test login screen's account field and a fixed password, then taps the button.
     */
    static void devLogIn(String user) {
        Activity login = Robolectric.buildActivity(IMTestActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.edtAccount)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret");
        // The assertion just after the click expects the chat client to report the new user as
        // soon as performClick returns.
        login.findViewById(R.id.btnGoIn).performClick();
        assertEquals(user, EMClient.getInstance().getCurrentUser());
        // Moves past the messages page that the login starts, so the caller's own next() call gets
        // the screen its tap opens.
        next(); // the messages page
    }

    /** The teacher opens the group chat where a student wrote, then the student's profile from the avatar. */
    static Activity openStudentProfile() throws Exception {
        devLogIn("t1001");
        // Builds a message from the student, then turns it into a group message: its chat type, a
        // lower-case group id, and the nickname that the profile later shows (the test waits for
        // that name).
        EMMessage said = ImTabsTest.receive("s2023001235", "老师，我想请假");
        said.setChatType(EMMessage.ChatType.GroupChat);
        said.setTo("g7001");
        said.setAttribute("nickName", "王芳");
        EMClient.getInstance().chatManager().receiveMessage(said);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixlavia.im.mvp.ui.activity.ChatActivity.class);
        // The chat is opened with the upper-case group id while the message is addressed to the
        // lower-case one. The asserts below show that the profile receives an upper-case student
        // id and a lower-case group id.
        intent.putExtra("userId", "G7001").putExtra("chatType", 2); // as My groups opens it
        Activity chat = build(intent);
        ListView rows = ((ChatMessageList) chat.findViewById(R.id.messageList)).getListView();
        // Messages load asynchronously, so the row is polled for until it is drawn.
        assertTrue(until(() -> Screens.viewWithText(rows, "老师，我想请假") != null, 5000));
        View row = Screens.viewWithText(rows, "老师，我想请假");
        // viewWithText finds the innermost text view. Climbing until the parent is the list yields
        // the whole row, so imgHead belongs to this message and not to a neighbouring row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.imgHead).performClick();
        Intent profile = next();
        assertEquals(IMPersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("S2023001235", profile.getStringExtra("id"));
        assertEquals("g7001", profile.getStringExtra("groupId"));
        return build(profile);
    }

    @Test
    public void aTeacherMutesAStudentOfTheGroup() throws Exception {
        Activity profile = openStudentProfile();
        assertTrue(until(() -> Screens.texts(profile).contains("王芳"), 10000));
        SwitchCompat mute = profile.findViewById(R.id.switch_mute);
        // The mute state comes back off and changes nothing visible. Waiting for it keeps the
        // switch from being flipped before the loaded state has been applied.
        assertTrue(answered("GET im.example/easemob/selMute"));
        mute.setChecked(true);
        assertTrue(until(() -> "已开启群内禁言".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Passes only if a stored mute names both this student and this group, compared as
        // strings.
        assertTrue(backend.store("im_mutes").stream().anyMatch(m -> "S2023001235".equals(m.get("userId").getAsString())
                && "g7001".equals(m.get("groupId").getAsString())));
    }

    @Test
    public void aStudentTheTeacherMutedCannotWriteInTheGroup() throws Exception {
        devLogIn("t1001");
        // Opens the profile directly with the extras the group chat passes, chatType 2 being the
        // value the group chat uses at the top of this file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMPersonalInfoActivity.class);
        intent.putExtra("name", "李明").putExtra("id", "S2023001234").putExtra("groupId", "g7001").putExtra("chatType", 2);
        Activity profile = build(intent); // as the group chat's avatar opens it
        assertTrue(answered("GET im.example/easemob/selMute"));
        ((SwitchCompat) profile.findViewById(R.id.switch_mute)).setChecked(true);
        assertTrue(until(() -> !backend.store("im_mutes").isEmpty(), 5000));
        logOut();

        // Unlike devLogIn, this signs in through the app's own login screens.
        ImChatTest.logIn(); // the student, through the app
        Activity chat = ImGroupTest.openGroupChat();
        EditText input = chat.findViewById(R.id.et_sendmessage);
        // The input is disabled only after the group's mute state loads, hence the wait rather
        // than an immediate check.
        assertTrue(until(() -> !input.isEnabled(), 5000));
        assertEquals(chat.getString(R.string.im_muted), input.getHint().toString());
        assertTrue(!chat.findViewById(R.id.btn_send).isEnabled());
        // Signs out through the app; the After method then runs its own logout as well.
        Screens.logOut();
    }

    @Test
    public void theGroupOwnerSetsAStudentsTags() throws Exception {
        Activity profile = openStudentProfile();
        // Waits for the list of teachers that lets the group owner set tags, since nothing on
        // screen shows that answer.
        assertTrue(answered("GET im.example/teacher/findTeacher"));
        profile.findViewById(R.id.layoutTag).performClick();
        Intent intent = next();
        assertEquals(IMTagActivity.class.getName(), intent.getComponent().getClassName());
        Activity tags = build(intent);
        // One of the offered tags appearing shows that the tag list has loaded.
        assertTrue(until(() -> Screens.texts(tags).contains("需督促"), 5000));
        ViewGroup all = tags.findViewById(R.id.layoutTagFlow);
        Screens.viewWithText(all, "学习积极").performClick();
        ((EditText) findEdit(tags.findViewById(R.id.layoutFlow))).setText("班委");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) tags.findViewById(R.id.titleBar)).getRightCustomView().performClick();
        assertTrue(until(() -> !backend.store("im_student_tags").isEmpty(), 5000));
        Map<String, JsonElement> saved = backend.store("im_student_tags").get(0);
        assertEquals("S2023001235", saved.get("studentHxId").getAsString());
        // The teacher id is the dev login id without its leading letter: "t1001" gives "1001".
        assertEquals("1001", saved.get("teacherId").getAsString());
        // The names are joined with a comma in the order they were added, with the picked tag
        // before the typed one.
        assertEquals("学习积极,班委", saved.get("tagNames").getAsString());
        assertTrue(until(tags::isFinishing, 5000));
    }

    @Test
    public void aTagMarkedForDeletionIsSavedUnderItsOwnName() throws Exception {
        // Opens the tag screen directly with only the student's id extra, as the profile does.
        devLogIn("t1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMTagActivity.class).putExtra("imId", "S2023001235");
        Activity tags = build(intent); // as the student's profile opens it
        assertTrue(until(() -> Screens.texts(tags).contains("需督促"), 5000));
        Screens.viewWithText(tags.findViewById(R.id.layoutTagFlow), "学习积极").performClick();
        Screens.viewWithText(tags.findViewById(R.id.layoutFlow), "学习积极").performClick(); // marked " ×", not deleted
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) tags.findViewById(R.id.titleBar)).getRightCustomView().performClick();
        assertTrue(until(() -> !backend.store("im_student_tags").isEmpty(), 5000));
        // The saved name is the bare tag text, without the deletion mark's suffix.
        assertEquals("学习积极", backend.store("im_student_tags").get(0).get("tagNames").getAsString());
    }

    /**
     * Walks the view tree depth-first with each group's children taken from last to first. When
     * several inputs exist, the one nearest the end of the layout is returned. Returns null when
     * there is none.
     */
    static View findEdit(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void formTasksListOpenAndDoneAndOpenTheForm() throws Exception {
        // Signs in as a student, since form tasks are addressed to the user.
        devLogIn("s2023001234");
        Activity tasks = Robolectric.buildActivity(IMAssignNameActivity.class).setup().visible().get();
        // Fragment 0 holds the open tasks and fragment 1 the finished ones; each has its own
        // recyclerView.
        RecyclerView open = ((FragmentActivity) tasks).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView done = ((FragmentActivity) tasks).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        // Waits for at least two drawn rows in both lists before any text is checked.
        assertTrue(until(() -> open.getChildCount() >= 2 && done.getChildCount() >= 2, 5000));
        assertTrue(Screens.viewWithText(open, "期末考试考点确认表") != null && Screens.viewWithText(open, "教材领取登记") != null);
        assertTrue(Screens.viewWithText(done, "开学信息登记") != null && Screens.viewWithText(done, "学习小组分组表") != null);
        // Taps the second open row. The expected form link carries that task's message id, the
        // signed-in user and a status parameter.
        open.getChildAt(1).performClick();
        Intent form = next();
        assertEquals(IMCommonWebActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("http://portal.example/message/form/write?messageId=FM102&userId=s2023001234&status=S", form.getStringExtra("url"));
    }
}
