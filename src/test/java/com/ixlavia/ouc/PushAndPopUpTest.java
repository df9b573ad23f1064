package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeDetailActivity;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Pop-ups and push: the promo box, the message pop-up and opening a push notification. */
public class PushAndPopUpTest extends AppTest {
    @After
    public void logOut() {
        Screens.logOut();
    }

    /**
     * A start of the app. A start is a new process, so the pop-up managers begin empty (here their singletons are
     * made anew); then the start restores the saved session, if any, as AppLifecycle does.
     */
    private static ActivityController<MainActivity> start() throws Exception {
        for (Class<?> type : new Class<?>[]{ActiveBoxManager.class, ActiveDialogManager.class}) {
            Constructor<?> make = type.getDeclaredConstructor();
            make.setAccessible(true);
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, make.newInstance());
        }
        UserSession.getInstance().restoreSession(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().visible();
    }

    /**
     * Logs in on the given login screen, opened from the Me tab of a logged-out start, and asserts that the Me
     * tab, back in front as the login closes, asks for its message and shows it (the backend's notice).
     */
    private static void logInAndSeeTheMessage(ActivityController<MainActivity> app, Activity login) throws Exception {
        app.pause().stop(); // the login screen covers the main screen
        int asked = backend.requests.size();
        AccountTest.tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        app.restart().resume();
        MainActivity main = app.get();
        assertTrue("the backend's message for the Me tab", Screens.until(() -> {
            View small = main.findViewById(R.id.newSmallImg);
            return small != null && small.isShown();
        }, 10000));
        assertTrue(backend.requests.subList(asked, backend.requests.size()).contains("GET campus-app.example/message/frame"));
        FindTabTest.drainStarted(); // what the start and the login opened
        main.findViewById(R.id.newSmallImg).performClick();
        assertEquals("N5001", MeTabTest.started("LearnStudyNoticeDetailActivity").getStringExtra("messageID"));
    }

    /** Logs in on a login screen over the given main screen (logged out, on the Find tab) and waits for its promo box. */
    private static void logInAndSeeTheBox(MainActivity main) {
        Activity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.edtPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edtCode)).setText("123456");
        AccountTest.tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        assertTrue("the backend's small box for the Find tab", Screens.until(() -> {
            View box = main.findViewById(R.id.active_img);
            return box != null && box.isShown();
        }, 10000));
    }

    @Test
    public void thePromoBoxShownAfterALoginOpensItsActivityPage() throws Exception {
        MainActivity main = start().get(); // logged out: the Find tab
        logInAndSeeTheBox(main);
        FindTabTest.drainStarted(); // what the start and the login opened
        main.findViewById(R.id.active_img).performClick();
        assertEquals("http://www.campus-app.example/activity/checkin.html", MeTabTest.started("CustomWebActivity").getStringExtra("url"));
        assertTrue("the tap is reported", AccountTest.stored("box_logs", "actiContentId", "AC01"));
    }

    @Test
    public void afterALogOutTheNextLoginShowsThePromoBoxOnTheNewMainScreen() throws Exception {
        ActivityController<MainActivity> first = start(); // logged out: the Find tab
        logInAndSeeTheBox(first.get());
        Screens.logOut();
        first.pause().stop().destroy(); // the logout closes the main screen; a new one shows the Find tab
        logInAndSeeTheBox(Robolectric.buildActivity(MainActivity.class).setup().visible().get());
    }

    @Test
    public void theMessagePopUpOfTheMeTabOpensTheNotice() throws Exception {
        MeTabTest.meTab();
        MainActivity main = start().get();
        main.findViewById(R.id.tab_me).performClick();
        assertTrue("the backend's message for the Me tab", Screens.until(() -> {
            View small = main.findViewById(R.id.newSmallImg);
            return small != null && small.isShown();
        }, 10000));
        FindTabTest.drainStarted(); // what the start opened
        main.findViewById(R.id.newSmallImg).performClick();
        Intent notice = MeTabTest.started("LearnStudyNoticeDetailActivity");
        assertEquals("N5001", notice.getStringExtra("messageID"));
        assertEquals("2023001234", notice.getStringExtra("StudentID"));
        assertTrue("the message is marked read", AccountTest.stored("frame_read", "messageUserId", "MU5001"));
    }

    @Test
    public void aMessageThatArrivesAfterTheMainScreenClosedIsDropped() throws Exception {
        MeTabTest.meTab();
        ActivityController<MainActivity> app = start();
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add); // where a failure on the main thread goes
        try {
            app.get().findViewById(R.id.tab_me).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the Me tab shows and asks for its message
            app.pause().stop().destroy(); // the user leaves before the answer is in
            assertTrue(Screens.until(() -> backend.requests.contains("GET campus-app.example/message/frame"), 10000));
            Screens.settle(1000); // the answer lands
            for (Throwable failure : failures) {
                for (StackTraceElement at : failure.getStackTrace()) {
                    assertNotEquals(failure.toString(), ActiveDialogManager.class.getName(), at.getClassName());
                }
            }
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void aPhoneLoginOnTheMeTabShowsItsMessageAtOnce() throws Exception {
        ActivityController<MainActivity> app = start(); // logged out
        logInAndSeeTheMessage(app, Screens.logIn(app.get()));
    }

    @Test
    public void aPasswordLoginOnTheMeTabShowsItsMessageAtOnce() throws Exception {
        ActivityController<MainActivity> app = start(); // logged out
        AccountTest.tap(Screens.logIn(app.get()), R.id.txtPasswordLogin);
        Activity login = Screens.followStarted();
        ((EditText) login.findViewById(R.id.edtAccount)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("123456");
        logInAndSeeTheMessage(app, login);
    }

    @Test
    public void anOpenedPushNoticeLandsOnTheNoticeDetail() throws Exception {
        MeTabTest.meTab();
        Context app = RuntimeEnvironment.getApplication();
        int id = JPushInterface.showNotification(app, "关于期末考试预约的通知",
                "{\"id\":\"M601\",\"teacher_msg_id\":\"TM88\",\"message_source\":\"2\"}");
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        notice.contentIntent.send();
        assertTrue("the notice detail opens", Screens.until(() -> {
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return opened != null && LearnStudyNoticeDetailActivity.class.getName().equals(opened.getComponent().getClassName());
        }, 10000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("M601", next.getStringExtra("messageID"));
        assertEquals("TM88", next.getStringExtra("TeacherMsgID"));
        assertEquals("2", next.getStringExtra("MessageSource"));
        assertEquals("2023001234", next.getStringExtra("StudentID"));
        Activity detail = Screens.followStarted();
        assertTrue("the backend's notice is shown",
                Screens.until(() -> Screens.texts(detail).contains("关于期末考试预约的通知"), 10000));
    }

    @Test
    public void anOpenedPushNoticeWithoutExtrasOpensNothing() throws Exception {
        MeTabTest.meTab();
        Context app = RuntimeEnvironment.getApplication();
        int id = JPushInterface.showNotification(app, "系统维护通知", null);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id).contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the opened broadcast is delivered
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
