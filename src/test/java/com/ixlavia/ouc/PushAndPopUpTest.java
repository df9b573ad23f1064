package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeDetailActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.server.BackendStandIn;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pop-ups and push: the promo box, the message pop-up and opening a push notification. */
@RunWith(RobolectricTestRunner.class)
public class PushAndPopUpTest {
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

    private static MainActivity loggedInMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue(Screens.until(login::isFinishing, 10000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login and the start opened
        }
        return main;
    }

    @Test
    public void job47_anOpenedPushNoticeLandsOnTheNoticeDetail() throws Exception {
        loggedInMain();
        Context app = RuntimeEnvironment.getApplication();
        int id = JPushInterface.showNotification(app, "关于期末考试预约的通知",
                "{\"id\":\"M601\",\"teacher_msg_id\":\"TM88\",\"message_source\":\"2\"}");
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        notice.contentIntent.send();
        Screens.settle(200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(LearnStudyNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M601", next.getStringExtra("messageID"));
        assertEquals("TM88", next.getStringExtra("TeacherMsgID"));
        assertEquals("2", next.getStringExtra("MessageSource"));
        assertEquals("2023001234", next.getStringExtra("StudentID"));
        Activity detail = Screens.followStarted();
        assertTrue("the backend's notice is shown",
                Screens.until(() -> Screens.texts(detail).contains("关于期末考试预约的通知"), 10000));
    }
}
