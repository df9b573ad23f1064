/*
 * Checks rules that the app's start and main screen rest on, each test starting from a
 * MainActivity built without being made visible. The start's router registry must resolve each
 * service and route of the modules, back must warn before going home, logged-out tabs must send to
 * the login, a bind-phone event must reuse one dialog, and a version check must prompt only for a
 * newer version. The version test reaches the presenter by reflection and counts the dialogs shown
 * against the test backend's answers.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.ouc.mvp.presenter.MainPresenter;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The rules the app's start and main screen rest on. */
public class MainRulesTest extends AppTest {
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * navigation(Class) returns a registered provider and build(path).navigation() a provider or
     * fragment for a route; an unregistered path gives null.
     */
    @Test
    public void theStartRegistersEveryPartsServicesAndRoutes() {
        assertNotNull(ARouter.getInstance().navigation(IMInfoService.class));
        assertNotNull(ARouter.getInstance().navigation(CommunityInfoService.class));
        assertNotNull(ARouter.getInstance().navigation(KfInitService.class));
        assertTrue(ARouter.getInstance().build("/app/User_Info").navigation() instanceof UserInfoService);
        assertTrue(ARouter.getInstance().build("/im/Im_Conversation").navigation() instanceof Fragment);
        assertTrue(ARouter.getInstance().build("/sns/SnsCommunityFragment").navigation() instanceof Fragment);
        assertNull("an unknown path resolves to nothing", ARouter.getInstance().build("/app/NoSuchPage").navigation());
    }

    @Test
    public void backOnceWarnsAndBackTwiceGoesHome() {
        MainActivity main = main();
        // getNextStartedActivity removes each intent it returns, so this loop empties main's queue
        // before the back presses.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the start
        }
        // The first back returns true and only shows a toast, starting nothing; the second starts
        // an intent of the home category while main keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue("main stays", !main.isFinishing());
    }

    @Test
    public void tabsThatNeedALoginOpenTheLoginWhenLoggedOut() {
        MainActivity main = main();
        // Logged out, this tab starts the login screen instead of showing its content.
        main.findViewById(R.id.tab_active).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBindPhoneEventShowsTheBindDialogOnce() {
        MainActivity main = main();
        // A post under the BINDPHONE tag shows a dialog; after a dismiss, a second post shows the
        // same dialog object again instead of making a new one.
        EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());
        first.dismiss();
        EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");
        assertTrue("the same dialog is shown again", ShadowDialog.getLatestDialog() == first && first.isShowing());
    }

    @Test
    public void anOlderInstalledVersionGetsTheUpdatePrompt() throws Exception {
        MainActivity main = main();
        assertTrue("the start asks for the newest version", Screens.until(() ->
                backend.requests.contains("POST release-center.example/appstore/getnewapp.do"), 10000));
        // mPresenter is declared on BaseActivity, so the field is looked up on that class and not
        // on MainActivity.
        Field presenter = com.ixlavia.commonsdk.core.BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((MainPresenter) presenter.get(main)).checkVersion("ouc", "0.9");
        assertTrue("the backend's 1.0 is newer than 0.9", Screens.until(() -> ShadowDialog.getLatestDialog() != null, 10000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the stand-in answers one request after the other: the start's answer came first
        assertEquals("the installed version is the backend's newest: the start's check prompts nothing",
                1, ShadowDialog.getShownDialogs().size());
    }
}
