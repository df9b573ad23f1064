package com.ixlavia.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Starts the study area behind the fee gate as ouc's CourseFragment.startStudy does: StudyMainActivity with the
 * extras of the seed's first course (K1 / TC1 / C3001) and the seed student.
 */
public abstract class StudyLearningToolsBase {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void reopenButterKnifeClicks() {
        Screens.liftClickGuard();
    }

    protected static StudyMainActivity openStudy() {
        Bundle param = new Bundle();
        param.putString("CLASS_ID", "C3001");
        param.putString("COURSE_ID", "K1");
        param.putString("TERMCOURSE_ID", "TC1");
        param.putString("USER_ID", "2023001234");
        param.putString("USER_NAME", "13800138000");
        param.putString("COURSE_NAME", "行政管理学");
        param.putString("CHOOSE_ID", "CH1");
        param.putString("TYPE_ID", com.ixlavia.ouc.app.AppConfig.TYPE_ID);
        param.putString("APP_ID", com.ixlavia.ouc.app.AppConfig.appCode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMainActivity.class).putExtras(param);
        StudyMainActivity main = Robolectric.buildActivity(StudyMainActivity.class, intent).setup().visible().get();
        Screens.settle(300);
        clearStarted();
        return main;
    }

    /** Opens the Tool tab's grid item at this position and shows the screen it starts. */
    protected static Activity openTool(StudyMainActivity main, int position) throws Exception {
        android.widget.GridView grid = toolGrid(main);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Screens.followStarted();
    }

    /** The Tool tab's grid, once the tab shows it. */
    protected static android.widget.GridView toolGrid(StudyMainActivity main) {
        main.findViewById(R.id.tab_rb_tool).performClick();
        Screens.until(() -> {
            android.widget.GridView grid = main.findViewById(R.id.toolGridView);
            return grid != null && grid.getChildCount() > 5;
        }, 10000);
        return main.findViewById(R.id.toolGridView);
    }

    /** The first WebView under this view. */
    protected static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Clicks the button with this text on the dialog shown last. */
    protected static void clickDialogButton(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Whether the dialog shown last shows this text. */
    protected static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text);
    }

    private static boolean find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (find(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean click(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        for (String shown : Screens.texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
