package com.ixlavia.ouc;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;

/**
 * Around each test of the shell's screens: what earlier tests or the start opened is drained before; after it, the
 * screens it opened are closed (a running code countdown stops with its screen, as leaving it does on a device, so
 * none ticks into a later test) and the user is logged out.
 */
public abstract class ShellScreensTest extends AppTest {
    static <T extends Activity> T open(Class<T> type) {
        return Screens.open(type, null);
    }

    @After
    public void closeOpened() {
        Screens.closeOpened();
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
