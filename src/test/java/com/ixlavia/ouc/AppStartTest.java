/*
 * Runs the launch sequence twice within one test to show that the app remembers a first run. The
 * first pass goes Splash, Guide, Main and then logs in, and the second pass goes from Splash
 * straight to a logged-in Main. splashThenNext advances the main looper past the splash's three
 * seconds and follows whatever screen it started. Screens.show records each step under a numbered
 * name, so the saved images come out in order.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ixlavia.ouc.mvp.ui.activity.GuidingActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a new user sees it, from the manifest's launcher: Splash, then Guide on a first run and
 * Main after it. Prints each screen and saves a PNG of it (README: "Start the app").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTest {
    /**
     * Logs out after the test so that later test classes do not start logged in.
     */
    @After
    public void logOut() {
        Screens.logOut();
    }

    /**
     * Idles the main looper through exactly 3000 ms of virtual time. The splash must be finishing
     * by then, and followStarted returns the screen it launched, whichever that is.
     */
    private static Activity splashThenNext(String name) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        Screens.show(splash, name + "-1-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue("splash closes after its 3 s", splash.isFinishing());
        return Screens.followStarted();
    }

    @Test
    public void firstRunShowsGuideThenMainAndLaterRunsGoStraightToMain() throws Exception {
        // On the first run the guide keeps its join button hidden until the last page, and item 4
        // is that page, reached without animation.
        Activity guide = splashThenNext("first-run");
        assertTrue("first run opens the guide, was " + guide, guide instanceof GuidingActivity);
        Screens.show(guide, "first-run-2-guide");
        View join = guide.findViewById(R.id.btn_join);
        assertEquals(View.GONE, join.getVisibility());
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.viewpager);
        pager.setCurrentItem(4, false);
        assertTrue("the last page shows the join button", Screens.until(() -> join.getVisibility() == View.VISIBLE, 10000));
        Screens.show(guide, "first-run-3-guide-last-page");
        // Join opens Main logged out, which lands on the Find tab.
        join.performClick();
        Activity main = Screens.followStarted();
        assertTrue("join opens main, was " + main, main instanceof MainActivity);
        assertTrue("logged out, main opens on the Find tab", Screens.until(() -> Screens.texts(main).contains("扫一扫"), 10000));
        List<String> find = Screens.show(main, "first-run-4-main");
        assertTrue("logged out, main opens on the Find tab: " + find, find.contains("扫一扫"));
        // Tapping txtLogin on the login screen signs in, and the user's name then shows in Main.
        // The second pass depends on this login and on the finished first run.
        Activity login = Screens.logIn(main);
        Screens.show(login, "first-run-5-login");
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue("login closes", Screens.until(login::isFinishing, 10000));
        assertTrue(Screens.until(() -> Screens.texts(main).contains("李明"), 10000));
        Screens.show(main, "first-run-6-main-logged-in");

        // The second pass skips the guide and opens on the Study tab with the backend's course,
        // then visits Find and Me in turn.
        Activity again = splashThenNext("later-run");
        assertTrue("a later run goes straight to main, was " + again, again instanceof MainActivity);
        assertTrue("logged in, main opens on the Study tab with the course from the backend",
                Screens.until(() -> Screens.texts(again).contains("行政管理学"), 10000));
        Screens.show(again, "later-run-2-main-study-tab");
        again.findViewById(R.id.tab_com).performClick();
        assertTrue("the Find tab", Screens.until(() -> Screens.texts(again).contains("扫一扫"), 10000));
        Screens.show(again, "later-run-3-find-tab");
        again.findViewById(R.id.tab_me).performClick();
        assertTrue("the Me tab shows the user and counts from the backend",
                Screens.until(() -> Screens.texts(again).contains("李明") && Screens.texts(again).contains("30"), 10000));
        Screens.show(again, "later-run-4-me-tab");
        // Prints the backend's request log so the run shows which calls the start made.
        System.out.println("[backend] " + backend.requests);
    }
}
