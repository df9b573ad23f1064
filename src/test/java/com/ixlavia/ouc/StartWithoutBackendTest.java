package com.ixlavia.ouc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.server.BackendStandIn;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start with no backend answering: the update check gives up quietly and the main screen stays usable. */
@RunWith(RobolectricTestRunner.class)
public class StartWithoutBackendTest {

    @BeforeClass
    public static void pointAtAClosedPort() throws Exception {
        // Binding port 0 lets the system choose a free loopback port. The socket closes when the
        // try block ends, so nothing listens there afterwards.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty(BackendStandIn.PROPERTY, "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void clear() {
        // Cleared after the class so that the address does not carry into later test classes.
        System.clearProperty(BackendStandIn.PROPERTY);
    }

    @Test
    public void mainStaysUpWhenTheUpdateCheckFails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(7500); // three retries two seconds apart, then the error handler
        assertFalse(main.isFinishing());
        // No dialog may have been created at all, not merely none shown.
        assertNull("no update prompt without an answer", ShadowDialog.getLatestDialog());
        assertTrue(Screens.texts(main).contains("扫一扫"));
    }
}
