package com.ixlavia.ouc;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Around each test of the shell's screens: what earlier tests or the start opened is drained before; after it, the
 * screens it opened are closed (a running code countdown stops with its screen, as leaving it does on a device, so
 * none ticks into a later test) and the user is logged out.
 */
public abstract class ShellScreensTest extends AppTest {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Opens the screen as its caller starts it, to be closed after the test. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().visible().get();
    }

    @After
    public void closeOpened() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    @Before
    public void drainStarted() {
        FindTabTest.drainStarted();
    }

    @After
    public void logOut() {
        Screens.logOut();
    }
}
