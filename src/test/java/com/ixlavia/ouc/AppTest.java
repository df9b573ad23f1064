package com.ixlavia.ouc;

import com.ixlavia.server.BackendStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What every test class that runs the app against the backend stand-in does around its tests: the stand-in runs
 * (with a fresh seed) for the class, before each test the last test's tap no longer blocks the next one, and
 * after it the test's screens leave the event bus (a start is a new process; the host destroys no screen).
 * A test class extends it and adds only its own clean-up (logging out, closing its screens).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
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
    public void clicksAnswer() {
        Screens.liftClickGuard();
    }

    @After
    public void screensLeaveTheEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        synchronized (org.simple.eventbus.EventBus.getDefault()) {
            ((java.util.List<?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
        }
    }
}
