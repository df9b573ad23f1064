package com.ixlavia.learnservice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamIndexActivity;
import com.ixlavia.ouc.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts this part's screens with the Intent their callers build and reads what they show. */
final class Learn {
    /** A screen tall enough to show every row of the lists here. */
    static final String TALL = "w360dp-h1600dp";

    private Learn() {
    }

    static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(type, intent);
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        T activity = controller.setup().visible().get();
        idle();
        return activity;
    }

    /** Destroys the screens a test opened, so that they leave the app's activity list and the event bus. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app itself
            }
        }
        OPENED.clear();
        idle();
    }

    /** Runs what the last step posted to the main loop (ButterKnife re-arms the screens' buttons there). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The exam home as the school-work grid's route opens it (USER_ID, IDCARD, STUDENT_NO), its courses listed. */
    static LearnExamIndexActivity examIndex() {
        LearnExamIndexActivity index = open(LearnExamIndexActivity.class,
                extras("USER_ID", "2023001234", "IDCARD", "110101199506180011", "STUDENT_NO", "2023001234"));
        assertTrue(shows(index, "公共政策概论"));
        return index;
    }

    /** A course's exam detail as the exam home's course row opens it. */
    static LearnExamDetailActivity examDetail() {
        LearnExamIndexActivity index = examIndex();
        RecyclerView courses = index.findViewById(R.id.lv_courseListView);
        assertTrue(Screens.untilClockRuns(() -> Screens.viewWithText(courses, "行政管理学") != null, 10000));
        View course = row(courses, "行政管理学");
        LearnExamDetailActivity detail = open(LearnExamDetailActivity.class, startedBy(course));
        assertTrue(shows(detail, "考试服务"));
        return detail;
    }

    /** Waits until the activity shows the text (or a text containing it). */
    static boolean shows(Activity activity, String text) {
        return Screens.until(() -> Screens.texts(activity).stream().anyMatch(t -> t.contains(text)), 8000);
    }

    static boolean toast(String text) {
        idle();
        return Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    static boolean rows(RecyclerView list, int count) {
        return Screens.untilClockRuns(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count
                && list.getChildCount() >= count, 8000);
    }

    /** Waits for the app to start an activity; the last one started, emptying the queue of those before it. */
    static Intent started() {
        assertTrue("an activity is started", Screens.until(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Taps the view and waits for the activity it starts: the Intent, not one started before the tap. */
    static Intent startedBy(View view) {
        dropStarted();
        view.performClick();
        return started();
    }

    /** Empties the queue of the activities started so far. */
    static void dropStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Waits for the screen to start an activity for a result; its Intent. */
    static Intent startedForResult(Activity activity) {
        assertTrue("an activity is started for a result",
                Screens.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000));
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Waits until the latest dialog shows the text. */
    static boolean onDialog(String text) {
        return Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && Screens.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, 10000);
    }

    /**
     * Waits until the request reached the backend stand-in more often than the given count and the loading
     * dialog the screen showed for it closed: the answer is in.
     */
    static boolean answered(com.ixlavia.server.BackendStandIn backend, String request, int before) {
        return Screens.until(() -> count(backend, request) > before
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()), 10000);
    }

    /** Waits for the button with this text on the latest dialog and clicks it. */
    static void clickOnDialog(String text) {
        assertTrue("\"" + text + "\" on the dialog", onDialog(text));
        Screens.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The row of the list that holds the text. */
    static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.viewWithText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + text);
    }

    /** The number of requests the backend stand-in got whose "METHOD host/path" ends so. */
    static int count(com.ixlavia.server.BackendStandIn backend, String request) {
        return (int) backend.requests.stream().filter(r -> r.endsWith(request)).count();
    }

    /** The named field of the newest item kept in the backend stand-in's store. */
    static String kept(com.ixlavia.server.BackendStandIn backend, String store, String name) {
        java.util.List<java.util.Map<String, com.google.gson.JsonElement>> items = backend.store(store);
        if (items.isEmpty()) {
            throw new AssertionError("nothing kept in " + store);
        }
        return items.get(items.size() - 1).get(name).getAsString();
    }

}
