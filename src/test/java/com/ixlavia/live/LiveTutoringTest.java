/*
 * Walks the tutoring-session screens reached from the study tool route: lists by state, a
 * session's detail, its participants, the live class, its chat and question pages, and leaving.
 * The helpers build on one another: openSessions navigates through ARouter from a bare host, page
 * waits for the pager's fragment at an index and returns its list, openDetail taps that list's
 * first row, and joinFirstLiveSession presses the detail's button and waits for the class pager.
 * until, next, texts and student are static, so LiveActivityAndReplayTest reuses them. Several
 * tests then read the backend's query stores to check which form fields the screens sent.
 */
package com.ixlavia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.ui.activity.LiveNumberActivity;
import com.ixlavia.live.mvp.ui.activity.LiveStudyDetailActivity;
import com.ixlavia.live.mvp.ui.activity.LiveTutoringActivity;
import com.ixlavia.live.mvp.ui.activity.LiveVodActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tutoring sessions by state (L1), details (L2), who joined (L3), the live class (L5), its chat (L6), questions (L7), leaving (L7b). */
public class LiveTutoringTest extends AppTest {
    /** Waits for the condition, letting the screens' frames (layout, lists) run. */
    static boolean until(BooleanSupplier condition, long millis) {
        // Delegates to Screens.untilClockRuns and returns whether the condition held within the
        // limit; callers assert the result.
        return Screens.untilClockRuns(condition, millis);
    }

    static Intent next() {
        // Takes the next intent the application recorded as started; each call consumes one, so
        // two calls read two successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The student that the live screens' callers pass: name, phone, and the given class, course and user. */
    static Bundle student(String classId, String termCourseId, String courseId, String userId) {
        // Empty strings are accepted for any of the ids, as LiveActivityAndReplayTest passes them.
        Bundle bundle = new Bundle();
        bundle.putString("USER_NAME", "李明");
        bundle.putString("CLASS_ID", classId);
        bundle.putString("TERMCOURSE_ID", termCourseId);
        bundle.putString("COURSE_ID", courseId);
        bundle.putString("USER_ID", userId);
        bundle.putString("Phone", "13800138000");
        return bundle;
    }

    /** Opens the sessions as the study Tool grid does: its route with the student's course, class and user. */
    static Activity openSessions() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/Live/LiveStudyMainActivity").with(student("C2023", "TC501", "CS501", "U10086")).navigation(host);
        return Screens.followStarted();
    }

    static RecyclerView page(Activity sessions, int index) {
        // Relies on the fragment manager listing the pager's fragments in tab order; waits until
        // index + 1 fragments exist.
        assertTrue(until(() -> ((FragmentActivity) sessions).getSupportFragmentManager().getFragments().size() > index, 10000));
        return ((FragmentActivity) sessions).getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.recylerView);
    }

    static Activity openDetail(int tab) throws Exception {
        Activity sessions = openSessions();
        RecyclerView list = page(sessions, tab);
        // At least two children means at least one session row besides the load-more footer, so
        // child 0 is a session.
        assertTrue(until(() -> list.getChildCount() >= 2, 8000));
        list.getChildAt(0).performClick();
        return Screens.followStarted();
    }

    static Activity joinFirstLiveSession() throws Exception {
        Activity detail = openDetail(0);
        detail.findViewById(R.id.btnTutoring).performClick();
        Activity live = Screens.followStarted();
        assertTrue(until(() -> live.findViewById(R.id.mViewPager).isShown(), 5000));
        return live;
    }

    static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void sessionsAreListedByStateOncePageAfterPageForTheStudentsCourse() throws Exception {
        Activity sessions = openSessions();
        RecyclerView tutoring = page(sessions, 0);
        RecyclerView waiting = page(sessions, 1);
        RecyclerView ended = page(sessions, 2);
        assertTrue(until(() -> tutoring.getChildCount() >= 2 && waiting.getChildCount() >= 2 && ended.getChildCount() >= 2, 8000));
        // scrolled to its end, the list's footer says it has all: no further page is asked for
        tutoring.scrollToPosition(tutoring.getAdapter().getItemCount() - 1);
        assertTrue(until(() -> tutoring.findViewById(com.ixlavia.commonres.R.id.load_more_load_end_view) != null
                && tutoring.findViewById(com.ixlavia.commonres.R.id.load_more_load_end_view).isShown(), 10000));
        // Two sessions: the item count minus the footer.
        assertEquals(2, tutoring.getAdapter().getItemCount() - 1); // the sessions plus the load-more footer
        assertTrue(texts(tutoring).contains("[在线辅导]行政管理学第二章辅导"));
        assertTrue(texts(waiting).contains("[在线辅导]期末复习串讲"));
        assertTrue(texts(ended).contains("[在线辅导]行政管理学第一章辅导"));
        // Picks the first query the tutoring page sent; its fields are flattened under formMap.
        // keys.
        Map<String, JsonElement> asked = backend.store("live_tutor_queries").stream()
                .filter(i -> "tutoring".equals(i.get("formMap.CHILD_QUERYTYPE").getAsString())).findFirst().get();
        assertEquals("TC501", asked.get("formMap.TERMCOURSE_ID").getAsString());
        assertEquals("C2023", asked.get("formMap.CLASS_ID").getAsString());
        assertEquals("U10086", asked.get("formMap.USER_ID").getAsString());
        // CURRENTPAGE "1" shows the list began from the first page.
        assertEquals("1", asked.get("formMap.CURRENTPAGE").getAsString());
    }

    @Test
    public void aSessionsDetailOffersWhatItsStateAllows() throws Exception {
        Activity live = openDetail(0);
        assertTrue(until(() -> Screens.texts(live).contains("行政管理学第二章辅导"), 10000));
        Button watch = live.findViewById(R.id.btnTutoring);
        assertEquals("观看直播", watch.getText().toString());
        watch.performClick();
        Intent join = next();
        assertEquals(LiveTutoringActivity.class.getName(), join.getComponent().getClassName());
        // The live screen receives the whole session bean as the LiveInfo parcelable, read back
        // through getOnlineTurorId.
        assertEquals("OT303", ((LiveStateInfoBean) join.getParcelableExtra("LiveInfo")).getOnlineTurorId());

        Button waiting = openDetail(1).findViewById(R.id.btnTutoring);
        assertEquals("请等待直播", waiting.getText().toString());
        // A waiting session's button is disabled as well as relabelled.
        assertFalse(waiting.isEnabled());

        // Each openDetail call opens a new sessions screen, so the three tabs are checked
        // independently.
        Button replay = openDetail(2).findViewById(R.id.btnTutoring);
        assertEquals("观看录播", replay.getText().toString());
        replay.performClick();
        assertEquals(LiveVodActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void whoJoinedListsTheSessionsParticipants() throws Exception {
        Activity detail = openDetail(0);
        detail.findViewById(R.id.txtCounts).performClick();
        Intent intent = next();
        assertEquals(LiveNumberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("OT303", intent.getStringExtra("liveID"));
        // next() only records the intent, so the participants screen is built from it here.
        Activity members = Robolectric.buildActivity(LiveNumberActivity.class, intent).setup().visible().get();
        assertTrue(until(() -> Screens.texts(members).contains("张伟"), 8000));
        assertTrue(Screens.texts(members).containsAll(java.util.Arrays.asList("李明", "王芳")));
        Map<String, JsonElement> asked = backend.store("live_member_queries").get(0);
        assertEquals("OT303", asked.get("formMap.ONLINETUTOR_ID").getAsString());
        // The participants query also carries the term course and class ids from the student
        // passed to the sessions route.
        assertEquals("TC501", asked.get("formMap.TERMCOURSE_ID").getAsString());
        assertEquals("C2023", asked.get("formMap.CLASS_ID").getAsString());
    }

    @Test
    public void aLiveClassJoinsTheSessionsRoom() throws Exception {
        Activity live = joinFirstLiveSession();
        // joined: the page shows the class, not the error that a room number not found would give
        assertTrue(live.findViewById(R.id.tabs).isShown());
        // No toast at all in this test, so no error was shown on joining.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** In the live class, writes the text on the page (1 聊天, 2 问答) and sends it. */
    static ViewPager say(Activity live, int page, String text) {
        ViewPager pages = live.findViewById(R.id.mViewPager);
        // Page 1 is the chat and page 2 the questions; switching shows that page's editor.
        pages.setCurrentItem(page);
        EditText editor = live.findViewById(R.id.editor);
        // Waits up to 10 s for the editor before typing, since it must be shown on the chosen
        // page.
        assertTrue(until(editor::isShown, 10000));
        editor.setText(text);
        live.findViewById(R.id.send).performClick();
        return pages;
    }

    @Test
    public void aChatLineInClassIsShownInTheChatTab() throws Exception {
        Activity live = joinFirstLiveSession();
        ViewPager pages = say(live, 1, "老师，第二节能再讲一遍吗");
        assertTrue(until(() -> texts(pages).stream().anyMatch(t -> t.contains("老师，第二节能再讲一遍吗")), 5000));
        // Sending clears the editor.
        assertEquals("", ((EditText) live.findViewById(R.id.editor)).getText().toString());
    }

    @Test
    public void aQuestionInClassIsShownInTheQuestionsTabOnly() throws Exception {
        Activity live = joinFirstLiveSession();
        say(live, 2, "期末考试考第三章吗？");
        // Pages are found by fragment class rather than by pager index, so the check does not
        // depend on tab order.
        View questionPage = page(live, com.ixlavia.live.mvp.ui.fragment.LiveAnswerFragment.class);
        View chatPage = page(live, com.ixlavia.live.mvp.ui.fragment.LiveChatFragment.class);
        assertTrue(until(() -> texts(questionPage).stream().anyMatch(t -> t.contains("期末考试考第三章吗？")), 5000));
        // The question must not also reach the chat page.
        assertTrue(texts(chatPage).stream().noneMatch(t -> t.contains("期末考试考第三章吗？")));
    }

    static View page(Activity live, Class<?> type) {
        // Optional.get throws NoSuchElementException when no fragment of that class exists.
        return ((FragmentActivity) live).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void backInClassAsksBeforeLeavingAndFirstLeavesLandscape() throws Exception {
        Activity live = joinFirstLiveSession();
        int declared = live.getPackageManager().getActivityInfo(live.getComponentName(), 0).screenOrientation;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, declared);
        live.setRequestedOrientation(declared); // what a device applies at launch from the manifest (the host here does not)
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press in portrait must open the leave dialog.
        live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the first back press asks", dialog);
        assertTrue(dialog.isShowing());
        // Cancelling closes the dialog and keeps the class open.
        dialog.findViewById(R.id.exit_live_cancel).performClick();
        assertFalse(live.isFinishing());

        live.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // full screen
        live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // In landscape, back only switches to sensor portrait and shows no dialog.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, live.getRequestedOrientation());
        assertFalse(dialog.isShowing());
        // Back from portrait shows the same dialog again; confirming finishes the screen.
        live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_live_confirm).performClick();
        assertTrue(live.isFinishing());
    }
}
