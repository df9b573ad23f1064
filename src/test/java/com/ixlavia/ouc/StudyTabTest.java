package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void clicksAnswer() throws Exception {
        FindTabTest.clicksAnswer();
    }

    @After
    public void logOut() {
        Screens.logOut();
    }

    static MainActivity loggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue(Screens.until(login::isFinishing, 10000));
        main.findViewById(R.id.tab_course).performClick();
        assertTrue("the backend's courses are listed", Screens.until(() -> {
            RecyclerView list = main.findViewById(R.id.course_list);
            return list != null && list.getChildCount() > 0;
        }, 10000));
        FindTabTest.drainStarted();
        return main;
    }

    /** The texts shown under a view. */
    static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> found = new java.util.ArrayList<>();
        collect(root, found, null);
        return found;
    }

    /** Taps the view that shows this text. */
    static void click(android.view.View root, String text) {
        android.view.View[] hit = new android.view.View[1];
        collect(root, new java.util.ArrayList<>(), v -> {
            if (hit[0] == null && v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                hit[0] = v;
            }
        });
        assertTrue("a view shows " + text, hit[0] != null);
        hit[0].performClick();
        Screens.settle(100);
    }

    private static void collect(android.view.View v, java.util.List<String> out, java.util.function.Consumer<android.view.View> each) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (each != null) {
            each.accept(v);
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out, each);
            }
        }
    }

    static Intent started(Class<?> type) {
        Intent next = FindTabTest.nextStarted();
        assertTrue("opens " + type.getSimpleName() + ", was " + next, next != null && next.getComponent().getClassName().equals(type.getName()));
        return next;
    }

    /**
     * Logs a new user in from the Study tab as a logged-out user does: the experience dialog's login, then the
     * password login with an account registered earlier (kept by the backend stand-in as its register route keeps it).
     */
    static void newUserLogsIn(Activity main, String phone) throws Exception {
        java.util.Map<String, com.google.gson.JsonElement> account = new java.util.LinkedHashMap<>();
        account.put("username", new com.google.gson.JsonPrimitive(phone));
        account.put("password", new com.google.gson.JsonPrimitive("pw" + phone));
        backend.store("accounts").add(account);
        FindTabTest.drainStarted();
        main.findViewById(R.id.iv_experience).performClick();
        Dialog experience = ShadowDialog.getLatestDialog();
        assertTrue("logged out, the experience dialog", experience.isShowing());
        experience.findViewById(R.id.btn_login).performClick();
        Activity phoneLogin = Screens.followStarted();
        assertTrue(phoneLogin instanceof PhoneLoginActivity);
        phoneLogin.findViewById(R.id.txtPasswordLogin).performClick();
        Activity login = Screens.followStarted();
        ((EditText) login.findViewById(R.id.edtAccount)).setText(phone);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("pw" + phone);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue("logged in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Screens.until(login::isFinishing, 10000));
        Screens.settle(300);
    }

    static View shown(Activity main, int id) {
        View v = main.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    @Test
    public void customerServiceAsksALoggedOutUserToLogInAndOpensTheInstructorsChatAfter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.settle(300);
        main.findViewById(R.id.tab_course).performClick();
        Screens.settle(300);
        assertTrue("logged out, the not-enrolled page", shown(main, R.id.rlNoChoice) != null);
        FindTabTest.drainStarted();
        main.findViewById(R.id.customer_service).performClick();
        started(PhoneLoginActivity.class);
        assertEquals("and nothing else", null, FindTabTest.nextStarted());

        main = loggedIn();
        assertTrue("enrolled, the programme dashboard", shown(main, R.id.course_list) != null);
        main.findViewById(R.id.customer_service).performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("the instructor who is not the group owner", "t1002", chat.getStringExtra("userId"));
        assertEquals("赵老师（辅导员）", chat.getStringExtra("nickName"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void aNewUserChoosesATeacherAndTheStudyTabShowsTheFreeCourseAndTeacher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.settle(300);
        main.findViewById(R.id.tab_course).performClick();
        Screens.settle(300);
        FindTabTest.drainStarted();
        newUserLogsIn(main, "13912345678");
        assertTrue("a new user has no teacher: the no-choice panel", Screens.until(() -> shown(main, R.id.rlNoChoice) != null, 10000));
        assertTrue(backend.requests.contains("POST mobile-gateway.example/app/getUser"));
        main.findViewById(R.id.iv_experience).performClick();
        Activity choice = Screens.followStarted();
        assertTrue(choice instanceof ChoiceTeacherActivity);
        assertTrue("the backend's teachers", Screens.until(() -> Screens.texts(choice).contains("王老师"), 10000));
        RecyclerView pages = choice.findViewById(R.id.rv_page);
        assertEquals(2, pages.getAdapter().getItemCount());
        choice.findViewById(R.id.btn_bind).performClick();
        assertTrue("bound, the screen closes", Screens.until(choice::isFinishing, 10000));
        assertEquals("1001", backend.store("followed_teachers").get(0).get("teacher_id").getAsString());
        assertEquals("u13912345678", backend.store("customers").get(0).get("uid").getAsString());

        assertTrue("back on the Study tab, the free course and its teacher", Screens.until(() ->
                shown(main, R.id.llChoice) != null && Screens.texts(main).contains("王老师"), 10000));
        assertTrue(Screens.texts(main).contains("开放教育入学指南"));
        assertTrue(shown(main, R.id.rlNoChoice) == null);
    }

    @Test
    public void aStudentWithATeacherLearnsTheFreeCourseAndContactsTheTeacher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.settle(300);
        main.findViewById(R.id.tab_course).performClick();
        Screens.settle(300);
        newUserLogsIn(main, "13912340000");
        assertTrue(Screens.until(() -> shown(main, R.id.rlNoChoice) != null, 10000));
        FindTabTest.drainStarted();
        main.findViewById(R.id.tab_course).performClick();
        assertTrue("no choice yet: the tab asks for one", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.lookBtn).performClick();
        Activity choice = Screens.followStarted();
        assertTrue(choice instanceof ChoiceTeacherActivity);
        assertTrue(Screens.until(() -> Screens.texts(choice).contains("王老师"), 10000));
        choice.findViewById(R.id.btn_bind).performClick();
        assertTrue(Screens.until(() -> Screens.texts(main).contains("王老师"), 10000));

        FindTabTest.drainStarted();
        main.findViewById(R.id.btn_learn).performClick();
        Intent learn = started(StudyMainActivity.class);
        assertEquals("K5001", learn.getStringExtra("COURSE_ID"));
        assertEquals("TC6001", learn.getStringExtra("TERMCOURSE_ID"));
        assertEquals("CH7001", learn.getStringExtra("CHOOSE_ID"));
        assertEquals("13912340000", learn.getStringExtra("USER_NAME"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Screens.settle(100);
        main.findViewById(R.id.contactBtn).performClick();
        Screens.settle(100);
        Dialog teacher = ShadowDialog.getLatestDialog();
        assertTrue(texts(teacher.getWindow().getDecorView()).contains("手机号码：010-88886666"));
        teacher.findViewById(R.id.imBtn).performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("T" + "T1001", chat.getStringExtra("userId"));
        assertEquals("王老师", chat.getStringExtra("nickName"));
    }
}
