/*
 * Runs the shell's screens under Robolectric: the splash's first-run routing when the APP_NAME
 * meta-data is switched at run time, a password reset followed by a login, the main screen's
 * EventBus events, a recreated main screen, and the notification prompt. Setup and teardown come
 * from ShellScreensTest, so starts are drained before each test, and opened screens are closed and
 * the session ended after it. Most started screens are checked only through their Intent.
 */
package com.ixlavia.ouc;

import static com.ixlavia.ouc.AccountTest.tap;
import static com.ixlavia.ouc.AccountTest.toast;
import static com.ixlavia.ouc.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.ixlavia.commonres.event.IMNewMessageEvent;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

/** The shell: the company build's first-run pick, and the main screen's events, gates and prompts. */
public class ShellTest extends ShellScreensTest {
    /** The manifest's build values (meta-data), as the app reads them. */
    private static Bundle buildValues() {
        // Robolectric's internal mutable package info holds this Bundle itself. The company test
        // writes into it and puts the old value back in its finally block.
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    private static Intent splashOpens() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the looper clock 3000 ms forward so that work the splash posts with a delay of up
        // to that much runs before the next start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return FindTabTest.nextStarted();
    }

    @Test
    public void theCompanyBuildAsksForTheCompanyOnceAfterTheGuide() {
        Bundle values = buildValues();
        // The old APP_NAME is kept so the finally block can restore it for later tests.
        String appName = values.getString("APP_NAME");
        values.putString("APP_NAME", "企业职工学院");
        try {
            // Marks the guide as seen so the splash goes past it.
            PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "Guide", true);
            Intent pick = splashOpens();
            assertEquals(SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());
            SelectCompanyActivity company = Robolectric.buildActivity(SelectCompanyActivity.class, pick).setup().visible().get();
            assertTrue(Screens.until(() -> Screens.texts(company).contains("城市建设集团"), 10000));
            tap(company, R.id.tv_skip);
            // Skipping the company pick must start MainActivity. A second splash run then goes
            // there directly, which is what "asked once" checks.
            MeTabTest.started("MainActivity");
            assertEquals("asked once", MainActivity.class.getName(), splashOpens().getComponent().getClassName());
        } finally {
            values.putString("APP_NAME", appName);
        }
    }

    @Test
    public void aNamelessLoginOpensTheProfileAndTheActiveTabTurnsANonStudentAway() {
        ForgetPasswordActivity reset = open(ForgetPasswordActivity.class);
        type(reset, R.id.etPhone, "13500135000");
        type(reset, R.id.etCode, "123456");
        type(reset, R.id.etPw, "pw135");
        type(reset, R.id.etPwAgain, "pw135");
        tap(reset, R.id.btnResetPw);
        assertTrue(Screens.until(reset::isFinishing, 10000));
        // MainActivity is built before the login so that it is alive for the tab tap afterwards.
        // The reset above gave this phone the password pw135.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        type(login, R.id.edtAccount, "13500135000");
        type(login, R.id.edtPassword, "pw135");
        tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        MeTabTest.started("PerfectInfoActivity");
        tap(main, R.id.tab_active);
        assertTrue(toast("您还不是学员，不能参与活动"));
    }

    @Test
    public void theClassmateDotShowsOnANewMessageUntilTheTabIsOpened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View dot = main.findViewById(R.id.viewRemind);
        // The check right after post relies on the tagged subscriber having run by the time post
        // returns, since the looper is not idled in between.
        EventBus.getDefault().post(new IMNewMessageEvent(), "IM_MESSAGE_REMIND");
        assertEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.tab_sns).performClick();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void aStudentsLoginAsksForTheInstructorsAndALogoutEventEndsTheSession() throws Exception {
        MainActivity main = MeTabTest.meTab();
        // meTab's login leads to a findTeacher request. The logout event must then end the session
        // and start PhoneLoginActivity while main stays up.
        assertTrue(Screens.until(() -> backend.requests.contains("GET campus-app.example/teacher/findTeacher"), 10000));
        EventBus.getDefault().post(new LogoutEvent(), "LOGOUT");
        assertTrue(Screens.until(() -> UserSession.getInstance().isLoggedOut(), 10000));
        MeTabTest.started("PhoneLoginActivity");
        assertTrue("main stays", !main.isFinishing());
    }

    @Test
    public void aTurnedMainScreenShowsItsTabsOnce() {
        // recreate destroys and rebuilds the activity as a configuration change does. Exactly one
        // FlipMainFragment means the restored fragment was not joined by a second copy.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment).count());
    }

    @Test
    public void withNotificationsOffThePromptOpensTheirSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Turning notifications off on the shadow NotificationManager is what makes the main
        // screen built next show the prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        assertTrue("the prompt", Screens.until(() -> Screens.dialogWith("是否前往开启系统通知？") != null, 10000));
        MeTabTest.tapInDialog("立即前往");
        Intent settings = FindTabTest.nextStarted();
        // Other starts may be queued before the settings one, so intents are taken until one has
        // the app-notification-settings action or none is left.
        while (settings != null && !"android.settings.APP_NOTIFICATION_SETTINGS".equals(settings.getAction())) {
            settings = FindTabTest.nextStarted();
        }
        assertNotNull("the notification settings open", settings);
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
