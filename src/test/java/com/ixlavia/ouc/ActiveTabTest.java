/*
 * Drives the Active tab and the screens it leads to through Robolectric against the backend that
 * AppTest starts. Each test checks how the backend's data appears on screen and which screen, with
 * which extras, a tap opens. Most tests start from the screen that MeTabTest.meTab() returns and
 * wait for asynchronous loads by polling with Screens.until. Started intents are read through
 * StudyTabTest helpers, and FindTabTest.drainStarted() empties the queue first wherever an earlier
 * start would otherwise be read. The @After logout returns the next test to the logged-out state.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.mvp.ui.activity.ActiveActivity;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.activity.LiveActiveActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Active tab, activities by date, an activity's detail, live activities, the Classmate tab. */
public class ActiveTabTest extends AppTest {
    /**
     * Runs after each test so the next one, and the logged-out half of the Classmate test in
     * particular, does not start with a session left over from a test that logged in.
     */
    @After
    public void logOut() {
        Screens.logOut();
    }

    /**
     * Opens ActiveDetailActivity with the same three extras the first test reads from the tab's
     * intent: msgId, IMId and type. setup() and visible() carry it through create, start and
     * resume and attach it to a window, so its views can be shown and clicked.
     */
    private static ActiveDetailActivity detail(String msgId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class)
                .putExtra("msgId", msgId).putExtra("IMId", "S2023001234").putExtra("type", type);
        return Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().visible().get();
    }

    /** The month page that the calendar shows (the page scrolled to), or null. */
    private static View shownMonth(ViewPager calendar) {
        // Looks for the page whose left edge equals the pager's scroll offset, and a width above
        // zero excludes pages not yet laid out. Until the pager settles after setCurrentItem no
        // child matches, which is why callers poll until this returns something other than null.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX() && calendar.getChildAt(i).getWidth() > 0) {
                return calendar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theActiveTabShowsMyTasksAndOpensTheirDetailsTheDaysListAndTheChat() throws Exception {
        MainActivity main = MeTabTest.meTab();
        main.findViewById(R.id.tab_active).performClick();
        // The backend's answer arrives asynchronously, so the header text with the count 2 must
        // appear before the list's rows can be counted or clicked.
        assertTrue("the backend's tasks", Screens.until(() -> Screens.texts(main).contains("我的任务(2)"), 10000));
        RecyclerView tasks = main.findViewById(R.id.recyclerView);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertTrue(Screens.texts(main).contains("完善学籍信息"));
        assertTrue(Screens.texts(main).contains("班级学习小组"));
        // The second row (index 1) is the one whose detail carries msgId ACT9003 and type 8, the
        // values checked below.
        tasks.getChildAt(1).findViewById(R.id.activeDo).performClick();
        Intent open = StudyTabTest.started(ActiveDetailActivity.class);
        assertEquals("ACT9003", open.getStringExtra("msgId"));
        assertEquals("S2023001234", open.getStringExtra("IMId"));
        assertEquals(8, open.getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle(); // lifts the last tap's click guard
        main.findViewById(R.id.mDay).performClick();
        StudyTabTest.started(ActiveActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The chat screen is identified by class name through startedNamed, and its userId must be
        // the group owner's id t1001.
        main.findViewById(R.id.customer_service).performClick();
        Intent chat = StudyTabTest.startedNamed("ChatActivity");
        assertEquals("the group owner", "t1001", chat.getStringExtra("userId"));
    }

    @Test
    public void activitiesOfAChosenDay() throws Exception {
        MeTabTest.meTab();
        // Built directly rather than reached through the tab, so this checks ActiveActivity's own
        // first load, which lists two activities for the current day.
        Activity page = Robolectric.buildActivity(ActiveActivity.class).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue("today's activities", Screens.until(() -> list.getAdapter().getItemCount() == 2, 10000));
        page.findViewById(R.id.activeDate).performClick();
        ViewPager calendar = page.findViewById(R.id.monthCalendar);
        assertTrue("the calendar opens", Screens.until(calendar::isShown, 10000));
        // The calendar's item index counts months from January 1900: (2027 − 1900) × 12 = 127 × 12
        // = 1524 is January 2027. Passing false jumps without smooth scrolling, so only layout has
        // to finish, not an animation.
        calendar.setCurrentItem((2027 - 1900) * 12, false); // January 2027
        assertTrue("January 2027 is shown", Screens.until(() -> shownMonth(calendar) != null, 10000));
        View month = shownMonth(calendar);
        // 2027-01-01 is a Friday: the 8th is in the second row, sixth column
        float x = 5.5f * month.getWidth() / 7, y = 1.5f * month.getHeight() / 6;
        // The tap lands at the centre of the cell. For a page 700 pixels wide and 600 high, x =
        // 5.5 × 700 / 7 = 550 and y = 1.5 × 600 / 6 = 150. Down and up use the same point and are
        // 50 ms apart, so the month view sees a short tap rather than a move.
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The chosen day is written without zero padding, and the list then reloads to hold only
        // that day's activity.
        assertEquals("2027-1-8", ((TextView) page.findViewById(R.id.activeDate)).getText().toString());
        assertTrue("that day's activity", Screens.until(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(Screens.texts(page).contains("期末直播答疑"));
        // Reopening the calendar and paging one month ahead relabels the date field with just the
        // year and month.
        page.findViewById(R.id.activeDate).performClick();
        calendar.setCurrentItem((2027 - 1900) * 12 + 1, false); // paging shows February's "2027-2"
        assertTrue(Screens.until(() -> "2027-2".equals(((TextView) page.findViewById(R.id.activeDate)).getText().toString()), 10000));
        // A pull is simulated by calling the layout's private listener, the field mListener,
        // directly, because no drag gesture is sent. Setting refreshing to true first gives the
        // later wait meaning: the indicator has to be turned off again by the reload.
        android.support.v4.widget.SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefresh);
        java.lang.reflect.Field pull = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        swipe.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
        assertTrue("a pull reloads", Screens.until(() -> !swipe.isRefreshing(), 10000));
        // The reload keeps the chosen-day filter instead of going back to today's two activities.
        assertEquals("still the chosen day's activity", 1, list.getAdapter().getItemCount());
        // Empties earlier started intents so that started() reads the one this row tap causes.
        FindTabTest.drainStarted();
        StudyTabTest.tapItem(list, 0);
        Intent open = StudyTabTest.started(ActiveDetailActivity.class);
        assertEquals("ACT9002", open.getStringExtra("msgId"));
        assertEquals(9, open.getIntExtra("type", 0));
    }

    @Test
    public void anActivitysDetailJoinsItsGroupAndIsFinished() throws Exception {
        MeTabTest.meTab();
        // ACT9003 with type 8 is the group activity from the tab's list, and its join button names
        // the class group.
        ActiveDetailActivity group = detail("ACT9003", 8);
        assertTrue(Screens.until(() -> Screens.texts(group).contains("导师：王老师"), 10000));
        TextView join = group.findViewById(R.id.groupIcon);
        assertEquals("加入行政管理1班学习群", join.getText().toString());
        join.performClick();
        // The join has to reach the backend's group_joins store with the activity id and the
        // student id. The student id has no leading S, unlike the IMId extra. The toast then
        // confirms the join.
        assertTrue(Screens.until(() -> backend.store("group_joins").size() == 1, 10000));
        assertEquals("ACT9003", backend.store("group_joins").get(0).get("messageId").getAsString());
        assertEquals("2023001234", backend.store("group_joins").get(0).get("studentId").getAsString());
        assertTrue(Screens.until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // ACT9004 with type 7 is an activity that is still running: the time label counts down to
        // its end and the submit button is visible.
        ActiveDetailActivity daily = detail("ACT9004", 7);
        assertTrue(Screens.until(() -> Screens.texts(daily).contains("每日学习打卡"), 10000));
        assertEquals("距结束：", ((TextView) daily.findViewById(R.id.timeType)).getText().toString());
        View submit = daily.findViewById(R.id.submit);
        assertTrue("a running activity can be finished", submit.isShown());
        submit.performClick();
        assertTrue(Screens.until(() -> backend.store("finished_activities").size() == 1, 10000));
        assertEquals("ACT9004", backend.store("finished_activities").get(0).get("msgId").getAsString());
        // After the backend records the finish under finished_activities, the same screen hides
        // the button.
        assertTrue("finished, the button goes", Screens.until(() -> !submit.isShown(), 10000));
        FindTabTest.drainStarted();
        // The order view opens an in-app web page, checked through the url extra of
        // CustomWebActivity.
        daily.findViewById(R.id.order).performClick();
        assertEquals("http://study.campus-app.example/daily", StudyTabTest.startedNamed("CustomWebActivity").getStringExtra("url"));
    }

    @Test
    public void liveActivitiesShowTheLiveOnNowAndTheComingDays() throws Exception {
        MeTabTest.meTab();
        // The page holds two lists. activeRecycler shows the live on now, and liveRecycler has one
        // row per coming day, each row holding its own sonRecycler of that day's lives.
        Activity page = Robolectric.buildActivity(LiveActiveActivity.class).setup().visible().get();
        RecyclerView now = page.findViewById(R.id.activeRecycler);
        assertTrue("the backend's live on now", Screens.until(() -> Screens.texts(page).contains("行政管理学导学直播"), 10000));
        assertTrue(Screens.texts(page).contains("导师：王老师"));
        assertEquals(1, now.getAdapter().getItemCount());
        RecyclerView days = page.findViewById(R.id.liveRecycler);
        assertEquals("one coming day", 1, days.getAdapter().getItemCount());
        RecyclerView day = days.getChildAt(0).findViewById(R.id.sonRecycler);
        assertEquals("with its two lives", 2, day.getAdapter().getItemCount());
        // The backend's request log shows that the page called the live list endpoint.
        assertTrue(backend.requests.contains("GET campus-app.example/message/live/list"));
    }

    @Test
    public void theComingDaysRowsShowEachLivesTitleTeacherAndTimes() throws Exception {
        MeTabTest.meTab();
        Activity page = Robolectric.buildActivity(LiveActiveActivity.class).setup().visible().get();
        // Waiting for the second title also waits for the first day row's nested list to be bound,
        // because getChildAt below reads rows that are already laid out.
        assertTrue("the day's coming lives", Screens.until(() -> Screens.texts(page).contains("论文写作指导直播"), 10000));
        RecyclerView day = ((RecyclerView) page.findViewById(R.id.liveRecycler)).getChildAt(0).findViewById(R.id.sonRecycler);
        // Expected title, teacher and time texts for each row, in the order the day's lives are
        // listed. Each time text joins the start and the end behind a fixed prefix.
        String[][] lives = {{"期末复习直播", "导师：赵老师", "直播时间：2027-01-08 19:00:00至2027-01-08 21:00:00"},
                {"论文写作指导直播", "导师：钱老师", "直播时间：2027-01-08 21:30:00至2027-01-08 22:30:00"}};
        for (int i = 0; i < lives.length; i++) {
            View row = day.getChildAt(i);
            assertEquals(lives[i][0], ((TextView) row.findViewById(R.id.activeTitle)).getText().toString());
            assertEquals(lives[i][1], ((TextView) row.findViewById(R.id.teacherActive)).getText().toString());
            assertEquals(lives[i][2], ((TextView) row.findViewById(R.id.liveTime)).getText().toString());
        }
    }

    @Test
    public void theClassmateTabShowsTheCommunityAndMessagesAfterALogin() throws Exception {
        // A new MainActivity without a login is the logged-out case.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tab_sns).performClick();
        assertTrue("the Classmate tab", Screens.until(() -> StudyTabTest.shown(main, R.id.mViewPager) != null, 10000));
        ViewPager pages = main.findViewById(R.id.mViewPager);
        // Logged out, the pager sits on page 1, the community fragment, whose class is compared by
        // its simple name.
        assertEquals("logged out, the community", 1, pages.getCurrentItem());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getClass().getSimpleName().equals("SnsCommunityFragment"));
        FindTabTest.drainStarted();
        // Messages need a login, so the tap opens PhoneLoginActivity and leaves the pager on the
        // community page.
        main.findViewById(R.id.txtMessage).performClick();
        StudyTabTest.started(PhoneLoginActivity.class);
        assertEquals(1, pages.getCurrentItem());
        // Logging out here, before meTab, keeps the logged-out half from leaking into the
        // logged-in half.
        Screens.logOut();

        MainActivity in = MeTabTest.meTab();
        in.findViewById(R.id.tab_sns).performClick();
        assertTrue("the Classmate tab", Screens.until(() -> StudyTabTest.shown(in, R.id.mViewPager) != null, 10000));
        // Logged in, the same tap switches to page 0, the conversation list.
        in.findViewById(R.id.txtMessage).performClick();
        ViewPager inPages = in.findViewById(R.id.mViewPager);
        assertEquals("logged in, the messages", 0, inPages.getCurrentItem());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) inPages.getAdapter()).getItem(0).getClass().getSimpleName().equals("ConversationFragment"));
    }
}
