package com.ixlavia.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.ouc.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the community tests share: the community login as the app's login makes it, and finding views by text. */
final class SnsScreens {
    private SnsScreens() {
    }

    /** Logs into the community with the backend's seed account, as the app's password login does. */
    static void logIn() {
        ARouter.getInstance().navigation(CommunityInfoService.class)
                .login(RuntimeEnvironment.getApplication(), "13800138000", "123456");
        if (!Screens.until(() -> UserSession.getInstance().isLoggedIn(), 10000)) {
            throw new AssertionError("the community login did not answer");
        }
    }

    /** Closes the screens a test opened, so that none of them still answers the app's events in a later test. */
    static void closeAll() {
        Screens.closeOpened();
    }

    static void logOut() {
        closeAll();
        ARouter.getInstance().navigation(CommunityInfoService.class).logout(RuntimeEnvironment.getApplication());
        drainStarted();
    }

    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier starts
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Screens.open(type, intent);
    }

    /** Shows a page of the app in a plain host activity, as the shell's pager does. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Screens.open(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static boolean shows(Activity activity, String text) {
        return Screens.textStartingWith(activity.getWindow().getDecorView(), text) != null;
    }

    static boolean waitFor(Activity activity, String text) {
        boolean shown = Screens.until(() -> shows(activity, text), 10000);
        if (!shown) {
            System.out.println("[not shown] " + text + " on " + activity.getClass().getSimpleName() + " " + Screens.texts(activity));
        }
        return shown;
    }

    /** A screen of the app to start others from, as the app's own screens do. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    static View row(View view) {
        View v = view;
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The list row of the activity that shows the text. */
    static View rowWith(Activity activity, String text) {
        TextView found = Screens.textStartingWith(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no row shows " + text + " in " + Screens.texts(activity));
        }
        return row(found);
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity that the app starts on the action (the last one, the older starts dropped), waited for; or null. */
    static Intent started(Runnable action) {
        drainStarted();
        action.run();
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return lastStarted();
    }

    /** The activity the app started last (the older starts dropped), or null. */
    static Intent lastStarted() {
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }
}
