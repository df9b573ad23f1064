package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.server.BackendStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Study tab's fee gate stays in force: with the fees unpaid, a course opens the payment notice, not the course. */
@RunWith(RobolectricTestRunner.class)
public class FeeGateTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void anUnpaidStudentsCourseOpensThePaymentNotice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue(Screens.until(login::isFinishing, 10000));
        main.findViewById(R.id.tab_course).performClick();
        assertTrue("the backend's courses are listed", Screens.until(() -> {
            RecyclerView list = main.findViewById(R.id.course_list);
            return list != null && list.getChildCount() > 0;
        }, 10000));
        RecyclerView courses = main.findViewById(R.id.course_list);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login and the start opened
        }
        courses.getChildAt(0).performClick(); // fetches the student's status first
        Screens.settle(1500);
        courses.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotPayStatusActivity.class.getName(), next.getComponent().getClassName());
    }
}
