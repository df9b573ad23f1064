package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeDetailActivity;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.server.BackendStandIn;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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

    @Before
    public void liftClickGuard() {
        Screens.liftClickGuard();
    }

    @After
    public void logOut() {
        Screens.settle(50); // lets the last click's guard lift, as the next main-loop turn does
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

    /**
     * A start of the app. A start is a new process, so the pop-up managers begin empty (here their singletons are
     * made anew); then the start restores the saved session, if any, as AppLifecycle does.
     */
    private static MainActivity start() throws Exception {
        for (Class<?> type : new Class<?>[]{ActiveBoxManager.class, ActiveDialogManager.class}) {
            Constructor<?> make = type.getDeclaredConstructor();
            make.setAccessible(true);
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, make.newInstance());
        }
        UserSession.getInstance().restoreSession(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private static Intent started(String className) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith(className)) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(className + " opens", next != null);
        return next;
    }

    private static boolean stored(String store, String name, String value) {
        return Screens.until(() -> backend.store(store).stream()
                .anyMatch(item -> item.containsKey(name) && value.equals(item.get(name).getAsString())), 10000);
    }

    @Test
    public void job45_thePromoBoxShownAfterALoginOpensItsActivityPage() throws Exception {
        MainActivity main = start(); // logged out: the Find tab
        Activity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.edtPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edtCode)).setText("123456");
        AccountTest.tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        assertTrue("the backend's small box for the Find tab", Screens.until(() -> {
            View box = main.findViewById(R.id.active_img);
            return box != null && box.isShown();
        }, 10000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start and the login opened
        }
        main.findViewById(R.id.active_img).performClick();
        assertEquals("http://www.campus-app.example/activity/checkin.html", started("CustomWebActivity").getStringExtra("url"));
        assertTrue("the tap is reported", stored("box_logs", "actiContentId", "AC01"));
    }

    @Test
    public void job46_theMessagePopUpOfTheMeTabOpensTheNotice() throws Exception {
        loggedInMain();
        MainActivity main = start();
        main.findViewById(R.id.tab_me).performClick();
        assertTrue("the backend's message for the Me tab", Screens.until(() -> {
            View small = main.findViewById(R.id.newSmallImg);
            return small != null && small.isShown();
        }, 10000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened
        }
        main.findViewById(R.id.newSmallImg).performClick();
        Intent notice = started("LearnStudyNoticeDetailActivity");
        assertEquals("N5001", notice.getStringExtra("messageID"));
        assertEquals("2023001234", notice.getStringExtra("StudentID"));
        assertTrue("the message is marked read", stored("frame_read", "messageUserId", "MU5001"));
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
