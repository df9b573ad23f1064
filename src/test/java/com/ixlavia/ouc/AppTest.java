package com.ixlavia.ouc;

import com.ixlavia.server.BackendStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What every test class that runs the app against the backend stand-in does around its tests: the stand-in runs
 * (with a fresh seed) for the class, and before each test the last test's tap no longer blocks the next one.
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
}
