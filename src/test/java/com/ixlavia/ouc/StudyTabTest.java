package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseActivity;
import com.ixlavia.ouc.mvp.ui.activity.ImagePagerActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StudyTabTest extends AppTest {
    @After
    public void logOut() {
        Screens.logOut();
    }

    /**
     * Logs in through MeTabTest.meTab, opens the Study tab and waits until course_list has at
     * least one laid-out child. The login's own starts are drained last, so a caller's started or
     * startedNamed sees only what its own taps open.
     */
    static MainActivity loggedIn() throws Exception {
        MainActivity main = MeTabTest.meTab();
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
        // Unlike Screens.texts, this walks any root, including a dialog's decor view, and keeps
        // texts untrimmed.
        collect(root, found, null);
        return found;
    }

    /** Taps the view that shows this text. */
    static void click(android.view.View root, String text) {
        // A one-slot array lets the lambda keep a match. The null check ignores later matches, so
        // the hit is the first one in depth-first order.
        android.view.View[] hit = new android.view.View[1];
        collect(root, new java.util.ArrayList<>(), v -> {
            if (hit[0] == null && v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                hit[0] = v;
            }
        });
        assertTrue("a view shows " + text, hit[0] != null);
        hit[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Visits views in pre-order: the callback sees a view before its children. A view that is
     * INVISIBLE or GONE ends the walk for its whole subtree. Only the view's own visibility is
     * checked, not its ancestors' or whether it is attached, as isShown would.
     */
    private static void collect(android.view.View v, java.util.List<String> out, java.util.function.Consumer<android.view.View> each) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (each != null) {
            each.accept(v);
        }
        // Empty texts are skipped but whitespace-only ones are kept: a text of two spaces has
        // length 2.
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
        // Matches the full class name and puts the actual intent in the failure message. A null
        // next fails the assertion instead of throwing.
        assertTrue("opens " + type.getSimpleName() + ", was " + next, next != null && next.getComponent().getClassName().equals(type.getName()));
        return next;
    }

    /**
     * Logs a new user in from the Study tab as a logged-out user does: the experience dialog's login, then the
     * password login with an account registered earlier (kept by the backend stand-in as its register route keeps it).
     */
    static void newUserLogsIn(Activity main, String phone) throws Exception {
        // The login below uses this shape: the username is the phone and the password is "pw" plus
        // the phone, so 13912345678 logs in with pw13912345678.
        java.util.Map<String, com.google.gson.JsonElement> account = new java.util.LinkedHashMap<>();
        account.put("username", new com.google.gson.JsonPrimitive(phone));
        account.put("password", new com.google.gson.JsonPrimitive("pw" + phone));
        backend.store("accounts").add(account);
        // Screens.followStarted builds a queued start, so starts left from earlier steps are
        // dropped first and cannot be the one followed.
        FindTabTest.drainStarted();
        main.findViewById(R.id.iv_experience).performClick();
        Dialog experience = ShadowDialog.getLatestDialog();
        assertTrue("logged out, the experience dialog", experience.isShowing());
        experience.findViewById(R.id.btn_login).performClick();
        Activity phoneLogin = Screens.followStarted();
        assertTrue(phoneLogin instanceof PhoneLoginActivity);
        // The password login is reached from the phone login through its link, and the seeded
        // account is used there.
        phoneLogin.findViewById(R.id.txtPasswordLogin).performClick();
        Activity login = Screens.followStarted();
        ((EditText) login.findViewById(R.id.edtAccount)).setText(phone);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("pw" + phone);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue("logged in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Screens.until(login::isFinishing, 10000));
        // Waits until a visible NoSignUpFragment under main, at any fragment depth, has its
        // noChoice flag set.
        assertTrue("the Study tab has the backend's answer: a new user has no course chosen", Screens.until(
                () -> choiceAsked(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()), 10000));
    }

    /** Whether a shown Study page under the manager has the backend's answer that the user has no course chosen. */
    private static boolean choiceAsked(android.support.v4.app.FragmentManager manager) {
        // Searches this manager's fragments and, recursively, the child managers of added ones.
        // The private noChoice field is read by reflection; if it is missing, the test fails with
        // an AssertionError instead of answering false.
        for (android.support.v4.app.Fragment f : manager.getFragments()) {
            if (f instanceof com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment && f.isVisible()) {
                try {
                    java.lang.reflect.Field noChoice = f.getClass().getDeclaredField("noChoice");
                    noChoice.setAccessible(true);
                    if (noChoice.getBoolean(f)) {
                        return true;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            if (f.isAdded() && choiceAsked(f.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the view only while it and its ancestors are visible and it is attached; otherwise
     * null, so a polling condition can test for null.
     */
    static View shown(Activity main, int id) {
        View v = main.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    @Test
    public void customerServiceAsksALoggedOutUserToLogInAndOpensTheInstructorsChatAfter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tab_course).performClick();
        assertTrue("logged out, the not-enrolled page", Screens.until(() -> shown(main, R.id.rlNoChoice) != null, 10000));
        // Starts from building the screen and from the tab tap are dropped, so the next two checks
        // see only what the customer-service tap opens.
        FindTabTest.drainStarted();
        main.findViewById(R.id.customer_service).performClick();
        started(PhoneLoginActivity.class);
        assertEquals("and nothing else", null, FindTabTest.nextStarted());

        MainActivity in = loggedIn();
        assertTrue("enrolled, the programme dashboard", shown(in, R.id.course_list) != null);
        in.findViewById(R.id.customer_service).performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("the instructor who is not the group owner", "t1002", chat.getStringExtra("userId"));
        assertEquals("赵老师（辅导员）", chat.getStringExtra("nickName"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void aNewUserChoosesATeacherAndTheStudyTabShowsTheFreeCourseAndTeacher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tab_course).performClick();
        assertTrue(Screens.until(() -> shown(main, R.id.iv_experience) != null, 10000));
        FindTabTest.drainStarted();
        newUserLogsIn(main, "13912345678");
        assertTrue("a new user has no teacher: the no-choice panel", Screens.until(() -> shown(main, R.id.rlNoChoice) != null, 10000));
        assertTrue(backend.requests.contains("POST mobile-gateway.example/app/getUser"));
        // Now logged in without a teacher, the same button starts ChoiceTeacherActivity, which is
        // built by following that start.
        main.findViewById(R.id.iv_experience).performClick();
        Activity choice = Screens.followStarted();
        assertTrue(choice instanceof ChoiceTeacherActivity);
        assertTrue("the backend's teachers", Screens.until(() -> Screens.texts(choice).contains("王老师"), 10000));
        RecyclerView pages = choice.findViewById(R.id.rv_page);
        assertEquals(2, pages.getAdapter().getItemCount());
        choice.findViewById(R.id.btn_bind).performClick();
        assertTrue("bound, the screen closes", Screens.until(choice::isFinishing, 10000));
        // The newest entries of followed_teachers and customers are checked, so rows left by
        // earlier tests do not matter. The uid is "u" plus the phone: u13912345678.
        java.util.List<java.util.Map<String, com.google.gson.JsonElement>> follows = backend.store("followed_teachers");
        assertEquals("1001", follows.get(follows.size() - 1).get("teacher_id").getAsString());
        assertEquals("u13912345678", follows.get(follows.size() - 1).get("uid").getAsString());
        java.util.List<java.util.Map<String, com.google.gson.JsonElement>> customers = backend.store("customers");
        assertEquals("u13912345678", customers.get(customers.size() - 1).get("uid").getAsString());

        // main stayed under the choice screen. It must switch to llChoice showing the chosen
        // teacher, then list the free course, and rlNoChoice must be gone.
        assertTrue("back on the Study tab, the free course and its teacher", Screens.until(() ->
                shown(main, R.id.llChoice) != null && Screens.texts(main).contains("王老师"), 10000));
        assertTrue(Screens.until(() -> Screens.texts(main).contains("开放教育入学指南"), 10000));
        assertTrue(shown(main, R.id.rlNoChoice) == null);
    }

    @Test
    public void aStudentWithATeacherLearnsTheFreeCourseAndContactsTheTeacher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tab_course).performClick();
        assertTrue(Screens.until(() -> shown(main, R.id.iv_experience) != null, 10000));
        newUserLogsIn(main, "13912340000");
        assertTrue(Screens.until(() -> shown(main, R.id.rlNoChoice) != null, 10000));
        FindTabTest.drainStarted();
        main.findViewById(R.id.tab_course).performClick();
        // With no course chosen, tapping the Study tab again shows a dialog. Its lookBtn leads to
        // the same ChoiceTeacherActivity that the experience button opens in the previous test.
        assertTrue("no choice yet: the tab asks for one", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.lookBtn).performClick();
        Activity choice = Screens.followStarted();
        assertTrue(choice instanceof ChoiceTeacherActivity);
        assertTrue(Screens.until(() -> Screens.texts(choice).contains("王老师"), 10000));
        choice.findViewById(R.id.btn_bind).performClick();
        assertTrue(Screens.until(() -> Screens.texts(main).contains("王老师"), 10000));

        FindTabTest.drainStarted();
        main.findViewById(R.id.btn_learn).performClick();
        // The chosen free course's ids and the login phone are passed as extras to
        // StudyMainActivity.
        Intent learn = started(StudyMainActivity.class);
        assertEquals("K5001", learn.getStringExtra("COURSE_ID"));
        assertEquals("TC6001", learn.getStringExtra("TERMCOURSE_ID"));
        assertEquals("CH7001", learn.getStringExtra("CHOOSE_ID"));
        assertEquals("13912340000", learn.getStringExtra("USER_NAME"));

        // CALL_PHONE is granted beforehand, so the contact flow runs with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        shadowOf(Looper.getMainLooper()).idle(); // lifts the last tap's click guard
        main.findViewById(R.id.contactBtn).performClick();
        // The card is a dialog. The wait ends when the latest dialog is showing and its texts
        // include the teacher's phone line.
        assertTrue("the teacher's card", Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("手机号码：010-88886666"), 10000));
        Dialog teacher = ShadowDialog.getLatestDialog();
        teacher.findViewById(R.id.phoneBtn).performClick();
        Intent dial = FindTabTest.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88886666", dial.getDataString());
        teacher.findViewById(R.id.imBtn).performClick();
        Intent chat = started(ChatActivity.class);
        // The expected id is the two strings joined: "TT1001".
        assertEquals("T" + "T1001", chat.getStringExtra("userId"));
        assertEquals("王老师", chat.getStringExtra("nickName"));
    }

    /**
     * Compares the end of the class name, with a dot before the simple name. A screen from another
     * module can then be checked without importing it, and a.b.XKfFAQActivity does not match
     * KfFAQActivity.
     */
    static Intent startedNamed(String simpleName) {
        Intent next = FindTabTest.nextStarted();
        assertTrue("opens " + simpleName + ", was " + next, next != null && next.getComponent().getClassName().endsWith("." + simpleName));
        return next;
    }

    /**
     * Calls the BaseQuickAdapter's item click listener directly, with the laid-out child at that
     * index. getChildAt counts only children on screen, so the index equals the item position only
     * while the list is not scrolled. Idling then runs the click's posted work.
     */
    static void tapItem(RecyclerView list, int position) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.getChildAt(position), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProgrammeDashboardShowsThePlanItsClassmatesAndOpensEachService() throws Exception {
        MainActivity main = loggedIn();
        assertTrue("the programme and its plan", Screens.until(() -> Screens.texts(main).containsAll(java.util.Arrays.asList("行政管理（专升本）", "行政管理学")), 10000));
        RecyclerView classmates = main.findViewById(R.id.classmate_list);
        // The classmate list must reach three items. Item 1 is then tapped, and its profile screen
        // must get that item's user_id.
        assertTrue("the backend's classmates", Screens.until(() -> classmates.getAdapter().getItemCount() == 3, 10000));
        tapItem(classmates, 1);
        assertEquals("10102", startedNamed("SnsUserDetailActivity").getStringExtra("user_id"));

        tapItem(main.findViewById(R.id.school_work_active_list), 1);
        assertEquals("96727116", startedNamed("LiveVodActivity").getStringExtra("room_number"));
        main.findViewById(R.id.enter_discuss).performClick();
        assertEquals("4826", startedNamed("SnsWeibaDetailActivity").getStringExtra("weibaId"));

        RecyclerView services = main.findViewById(R.id.service_grid);
        // Each row pairs a service screen's simple name with the extra that carries the student
        // number. Item i must start row i's screen; for example, item 1 starts CustomWebActivity
        // with StudentId.
        String[][] grid = {{"LiveActionActivity", "USER_ID"}, {"CustomWebActivity", "StudentId"}, {"LearnScoreActivity", "USER_ID"},
                {"LearnTextbookListActivity", "USER_ID"}, {"LearnExamIndexActivity", "USER_ID"}, {"LearnGraduationIndexActivity", "USER_ID"}};
        assertEquals(grid.length, services.getAdapter().getItemCount());
        for (int i = 0; i < grid.length; i++) {
            tapItem(services, i);
            assertEquals(grid[i][0], "2023001234", startedNamed(grid[i][0]).getStringExtra(grid[i][1]));
        }

        // The switch icon opens a dialog of programmes. Tapping item 2 switches the dashboard to
        // another programme and its courses.
        main.findViewById(R.id.img_switch).performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        tapItem(plans, 2);
        assertTrue("the chosen programme and its courses", Screens.until(() -> Screens.texts(main).contains("会计学（专科）")
                && Screens.texts(main).contains("基础会计"), 10000));
        // Item 1 again opens the web page, now with the switched programme's student number in the
        // url: 2021005679 instead of 2023001234.
        tapItem(services, 1);
        Intent roll = startedNamed("CustomWebActivity");
        assertEquals("https://zt.example/2018/campus/xueji_v3.html?studentId=2021005679", roll.getStringExtra("url"));
    }

    @Test
    public void allCoursesOfATermOpenAtTheListsEndAndAnotherTermShowsItsOwn() throws Exception {
        MainActivity main = loggedIn();
        RecyclerView courses = main.findViewById(R.id.course_list);
        // A smooth scroll runs on the looper clock, so untilClockRuns advances time while it
        // waits. peekNextStartedActivity leaves the intent queued for followStarted to build.
        courses.smoothScrollBy(3000, 0);
        assertTrue("scrolled to its end, the list opens all courses", Screens.untilClockRuns(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(CourseActivity.class.getName());
        }, 10000));
        Activity page = Screens.followStarted();
        RecyclerView list = page.findViewById(R.id.rv_course);
        assertTrue("the current term and its courses", Screens.until(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertTrue(Screens.texts(page).contains("行政管理学"));
        assertTrue(Screens.texts(page).contains("2026秋季学期"));

        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) page.findViewById(R.id.titleBar)).getRightTextView().performClick();
        // The title bar's right text opened a popup of terms. Robolectric's latest popup window
        // gives its list, which must hold three terms.
        android.widget.PopupWindow terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView termList = terms.getContentView().findViewById(R.id.rv_pop_course);
        assertEquals(3, termList.getAdapter().getItemCount());
        tapItem(termList, 0);
        assertTrue("the spring term's courses", Screens.until(() -> Screens.texts(page).contains("政治学原理"), 10000));
        assertTrue(Screens.texts(page).contains("2026春季学期"));
        assertEquals(2, list.getAdapter().getItemCount());

        // Starts from the course screen are dropped so the course tap is checked alone: it must
        // start NotPayStatusActivity and nothing more.
        FindTabTest.drainStarted();
        tapItem(list, 0);
        assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        assertEquals("the same fee gate", NotPayStatusActivity.class.getName(), FindTabTest.nextStarted().getComponent().getClassName());
        assertEquals(null, FindTabTest.nextStarted());
    }

    @Test
    public void aCoursesCertificatesOpenInTheImageViewer() throws Exception {
        MainActivity main = loggedIn();
        // The certificate screen is built directly with the teachId extra instead of being reached
        // by taps. loggedIn provides the session it needs.
        Intent intent = new Intent(main, StudyCertificateActivity.class).putExtra("teachId", "TP9");
        Activity page = Robolectric.buildActivity(StudyCertificateActivity.class, intent).setup().visible().get();
        assertTrue("the plan's lessons", Screens.until(() -> Screens.texts(page).contains("课程主题：行政管理学面授辅导"), 10000));
        assertTrue(Screens.texts(page).contains("课程主题：公共政策案例研讨"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Lesson 1 has no certificate, so its tap only shows a toast. The idle that follows runs
        // posted work before lesson 0 is tapped.
        list.getChildAt(1).findViewById(R.id.show_certificate).performClick();
        assertEquals("暂无凭证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.show_certificate).performClick();
        // The viewer is started after an answer arrives, so the test waits for a queued start
        // before taking it.
        assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent viewer = started(ImagePagerActivity.class);
        assertEquals(java.util.Arrays.asList("http://static.campus-app.example/img/cert_G1001_1.png",
                "http://static.campus-app.example/img/cert_G1001_2.png"), viewer.getStringArrayListExtra("extra_images"));
    }

    @Test
    public void thePaymentNoticesLeadToPaymentAndService() throws Exception {
        loggedIn();
        Activity notPay = Robolectric.buildActivity(NotPayStatusActivity.class).setup().visible().get();
        notPay.findViewById(R.id.btn_pay).performClick();
        Intent pay = startedNamed("LearnOrderPaymentActivity");
        assertEquals("110101199506180011", pay.getStringExtra("IDCARD"));
        // As in the contact test, idling here lifts the last tap's click guard before btn_service
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        notPay.findViewById(R.id.btn_service).performClick();
        startedNamed("KfFAQActivity");

        // A CheckStateSonBean is parsed with Gson from JSON holding the overdue flag and reason.
        // It is then passed to PayOverdueStatusActivity under the PayOverdueStatus extra, and the
        // expected notice prefix contains that reason.
        com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean state = new com.google.gson.Gson().fromJson(
                "{\"isOverdue\":\"1\",\"overdueReason\":\"学费欠缴\"}", com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean.class);
        Intent intent = new Intent(notPay, PayOverdueStatusActivity.class).putExtra("PayOverdueStatus", state);
        Activity overdue = Robolectric.buildActivity(PayOverdueStatusActivity.class, intent).setup().visible().get();
        assertTrue(Screens.texts(overdue).stream().anyMatch(t -> t.startsWith("您的学习账号已被暂停使用，原因是学费欠缴。")));
        overdue.findViewById(R.id.btn_pay).performClick();
        assertEquals("110101199506180011", startedNamed("LearnOrderPaymentActivity").getStringExtra("IDCARD"));
    }

    @Test
    public void aChosenTermStaysChosenWhenTheTermListIsShownAgainAndOnTheNextVisit() throws Exception {
        loggedIn();
        // Each visit builds a new CourseActivity. On visit 0 the test picks term 0, sees two
        // courses, then opens the popup again and waits on the looper clock for its list before
        // dismissing it. Both visits then refresh the page: visit 0 expects the picked term with 2
        // courses, and visit 1 expects the fresh screen's term with 3.
        for (int visit = 0; visit < 2; visit++) {
            Activity page = Robolectric.buildActivity(CourseActivity.class).setup().visible().get();
            RecyclerView list = page.findViewById(R.id.rv_course);
            assertTrue("the current term's courses", Screens.until(() -> list.getAdapter().getItemCount() == 3, 10000));
            com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = page.findViewById(R.id.titleBar);
            if (visit == 0) {
                bar.getRightTextView().performClick();
                android.widget.PopupWindow terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                RecyclerView termList = terms.getContentView().findViewById(R.id.rv_pop_course);
                tapItem(termList, 0);
                assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 2, 10000));
                bar.getRightTextView().performClick();
                assertTrue("the terms are shown again", Screens.untilClockRuns(() -> termList.getChildCount() > 0, 10000));
                terms.dismiss();
            }
            String shown = visit == 0 ? "2026春季学期" : "2026秋季学期";
            int count = visit == 0 ? 2 : 3;
            // The adapter's data list is captured by reference. The wait below needs getData to
            // return a different object, so a refresh that refilled the same list in place would
            // never end it.
            Object before = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) ((android.support.v4.app.FragmentActivity) page)
                    .getSupportFragmentManager().findFragmentById(R.id.course_container)).onRefresh();
            // The refresh is triggered on the fragment in course_container, cast to
            // SwipeRefreshLayout's listener as a pull would call it. The wait then needs the new
            // list, the expected centre title and the count all at once.
            assertTrue("refreshed, the courses of " + shown, Screens.until(() -> before != ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()
                    && bar.getCenterTextView().getText().toString().equals(shown)
                    && list.getAdapter().getItemCount() == count, 10000));
        }
    }
}
