package com.ixlavia.study;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the study area behind the fee gate as ouc's CourseFragment.startStudy does: StudyMainActivity with the
 * extras of the seed's first course (K1 / TC1 / C3001) and the seed student. After each test the screens it
 * started here are destroyed again.
 */
public abstract class StudyLearningToolsBase extends AppTest {
    static final String STUDENT = "2023001234";

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** The Intent that CourseFragment.startStudy builds for the seed's first course (TC1, K1, C3001). */
    static Intent courseIntent() {
        Bundle param = new Bundle();
        param.putString("CLASS_ID", "C3001");
        param.putString("COURSE_ID", "K1");
        param.putString("TERMCOURSE_ID", "TC1");
        param.putString("USER_ID", STUDENT);
        param.putString("USER_NAME", "13800138000");
        param.putString("COURSE_NAME", "行政管理学");
        param.putString("CHOOSE_ID", "CH1");
        param.putString("TYPE_ID", com.ixlavia.ouc.app.AppConfig.TYPE_ID);
        param.putString("APP_ID", com.ixlavia.ouc.app.AppConfig.appCode);
        return new Intent(RuntimeEnvironment.getApplication(), StudyMainActivity.class).putExtras(param);
    }

    /** Opens the study area and waits until it has logged the session and shows the course's tasks. */
    protected static StudyMainActivity openStudy() {
        int logged = backend.store("study_sessions").size();
        StudyMainActivity main = start(StudyMainActivity.class, courseIntent());
        assertTrue("the study area logs its session and lists the course's tasks", Screens.until(() ->
                backend.store("study_sessions").size() > logged && Screens.texts(main).contains("第一章 行政管理概述"), 10000));
        clearStarted();
        return main;
    }

    /** Builds and shows the screen for the Intent; close() destroys it again, as leaving it would. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        Screens.liftClickGuard();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().visible().get();
    }

    /** Destroys the screens that start() opened, so none of them still takes the app's events in a later test. */
    @After
    public void close() {
        Screens.settle(50); // lets a tap's pending work end here, not in the next test
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        OPENED.clear();
    }

    /** The Intent that StudyRouter builds for an activity of the task TK1 opened from its section (OpenType 1). */
    static Intent routed(Class<? extends Activity> screen, String actId, String actType, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ActId", actId).putExtra("ActType", actType)
                .putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", title);
    }

    /** Starts a routing screen (which loads, then opens the screen to show and closes) and shows what it opens. */
    static Activity throughRouter(Class<? extends Activity> router, Intent intent) throws Exception {
        clearStarted();
        Activity routing = start(router, intent);
        assertTrue("the routing screen closes", Screens.until(routing::isFinishing, 10000));
        return followNext();
    }

    /** Waits for the screen that the app starts next, then builds and shows it (Screens.followStarted). */
    static Activity followNext() throws Exception {
        assertTrue("a screen is started", Screens.until(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        return Screens.followStarted();
    }

    /** Runs what a tap posted to the main thread (ButterKnife lets the next click through then). */
    static void afterTap() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this text under root (or the nearest parent that takes clicks), once it shows. */
    static void tap(View root, String text) {
        assertTrue("shows " + text, Screens.until(() -> viewWithText(root, text) != null, 10000));
        View view = viewWithText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        afterTap();
    }

    /** The page that the activity's pager (R.id.viewPager) shows, once it is laid out. */
    static View shownPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertTrue("the pager shows its page", Screens.until(() -> pageAt(pager) != null, 10000));
        return pageAt(pager);
    }

    private static View pageAt(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The view of the pager's fragment at this position, once it is made. */
    static View fragmentView(ViewPager pager, int position) {
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        assertTrue("the page at " + position + " is made", Screens.until(() -> page.getView() != null, 10000));
        return page.getView();
    }

    /** Types the words into the screen's search field and presses the keyboard's search key. */
    static void search(Activity activity, String words) {
        android.widget.EditText search = activity.findViewById(R.id.txt_seachStr);
        search.requestFocus();
        shadowOf(activity).setCurrentFocus(search); // Robolectric keeps the focus apart from the view tree
        search.setText(words);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the Tool tab's grid item at this position and shows the screen it starts. */
    protected static Activity openTool(StudyMainActivity main, int position) throws Exception {
        android.widget.GridView grid = toolGrid(main);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return followNext();
    }

    /** The Tool tab's grid, once the tab shows it. */
    protected static android.widget.GridView toolGrid(StudyMainActivity main) {
        main.findViewById(R.id.tab_rb_tool).performClick();
        assertTrue("the Tool tab shows its grid", Screens.until(() -> {
            android.widget.GridView grid = main.findViewById(R.id.toolGridView);
            return grid != null && grid.getChildCount() > 5;
        }, 10000));
        return main.findViewById(R.id.toolGridView);
    }

    /** Drops what was started so far, so that the next started activity is the one a test asks for. */
    protected static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier starts
        }
    }

    protected static String field(Map<String, JsonElement> item, String name) {
        JsonElement value = item.get(name);
        return value == null ? null : value.getAsString();
    }

    protected static Map<String, JsonElement> last(String store) {
        return backend.store(store).get(backend.store(store).size() - 1);
    }

    /** Taps the button with this text on the dialog shown last, once it shows. */
    protected static void clickDialogButton(String text) {
        assertTrue("a dialog shows " + text, Screens.until(() -> dialogShows(text), 10000));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Whether the dialog shown last shows this text. */
    protected static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && viewWithText(dialog.getWindow().getDecorView(), text) != null;
    }

    protected static boolean shows(Activity activity, String text) {
        for (String shown : Screens.texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view under root whose text is the given one, or null. */
    static View viewWithText(View root, String text) {
        return Screens.first(root, TextView.class, view -> view.isShown() && text.equals(view.getText().toString().trim()));
    }

    /** The row of the list that holds the view with the given text. */
    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
