package com.ixlavia.ouc;

import org.junit.After;
import org.junit.Before;

/** Around each test of the shell's screens: what earlier tests or the start opened is drained before, and the user logged out after. */
public abstract class ShellScreensTest extends AppTest {
    @Before
    public void drainStarted() {
        FindTabTest.drainStarted();
    }

    @After
    public void logOut() {
        Screens.logOut();
    }
}
