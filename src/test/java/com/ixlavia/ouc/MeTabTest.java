/*
 * Covers the Me tab and the screens it opens, most tests starting from meTab, which logs the seed
 * account in from a fresh main screen and drains the started queue. follow and started pull
 * intents from that queue by class, skipping others, so each test reads what its own taps started;
 * follow also builds the activity from its intent. The tests type and tap through AccountTest's
 * helpers, then check toasts, records the test backend stored, the user session and preferences.
 * tapInDialog finds a shown dialog by button text and runs the main looper after the tap.
 */
package com.ixlavia.ouc;

import static com.ixlavia.ouc.AccountTest.stored;
import static com.ixlavia.ouc.AccountTest.tap;
import static com.ixlavia.ouc.AccountTest.toast;
import static com.ixlavia.ouc.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.mvp.ui.activity.IntegralActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PerfectInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab and what it opens: header, personal info, profile, bind phone, coupons, points, rows, company, settings, logout. */
public class MeTabTest extends ShellScreensTest {
    /** Logs in with the seed account from the Me tab of a main screen, through the login screen the tab opens. */
    static MainActivity meTab() throws Exception {
        // The main screen is built and shown first, then Screens.logIn opens the login screen from
        // it, where the login button is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        tap(login, R.id.txtLogin);
        // Waits for the login screen to finish and then for the tab to show the user's name, so
        // the session and header are loaded before the caller reads them.
        assertTrue(Screens.until(login::isFinishing, 10000));
        assertTrue("the Me tab shows the user", Screens.until(() -> Screens.texts(main).contains("李明"), 10000));
        FindTabTest.drainStarted(); // the login, the start's permission requests
        return main;
    }

    /** The started activity of the given type (skipping others), built and shown. */
    static <T extends Activity> T follow(Class<T> type) {
        // Discards intents of other classes until one of the wanted class appears; discarded
        // intents are gone from the queue, and reaching null fails the assertion.
        Intent intent = FindTabTest.nextStarted();
        while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
            intent = FindTabTest.nextStarted();
        }
        assertNotNull(type.getSimpleName() + " opens", intent);
        // The activity is built from the started intent so it receives the extras its caller set.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The started activity whose class name ends with the given name (skipping others). */
    static Intent started(String className) {
        // Matching by suffix lets a caller pass a simple name such as KfFAQActivity for a class it
        // does not import.
        Intent intent = FindTabTest.nextStarted();
        while (intent != null && !intent.getComponent().getClassName().endsWith(className)) {
            intent = FindTabTest.nextStarted();
        }
        assertNotNull(className + " opens", intent);
        return intent;
    }


    /** Taps the button of the given text on the shown dialog that has it. */
    static void tapInDialog(String text) {
        // Finds the dialog through its text, then clicks the view within it that shows that text.
        Dialog dialog = Screens.dialogWith(text);
        assertNotNull("a dialog shows " + text, dialog);
        Screens.viewWithText(dialog.getWindow().getDecorView(), text).performClick();
        // Runs what the click posted, so its effect is visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerShowsTheUserAndCountsAndOpensTheFans() throws Exception {
        MainActivity main = meTab();
        // Waits for the count text before reading the name and bind state from the header.
        assertTrue("counts from the community backend", Screens.until(() -> Screens.texts(main).contains("30"), 10000));
        assertEquals("李明", ((TextView) main.findViewById(R.id.txtName)).getText().toString());
        assertEquals("已绑定", ((TextView) main.findViewById(R.id.txtBindPhoneState)).getText().toString());
        // The follower list opens with type follower and the user's id.
        main.findViewById(R.id.txtFans).performClick();
        Intent fans = started("SnsMemberActivity");
        assertEquals("follower", fans.getStringExtra("type"));
        assertNotNull(fans.getStringExtra("id"));
        // With a phone already bound, the bind row only shows a toast.
        tap(main, R.id.layoutBindPhone);
        assertTrue(toast("手机号已绑定"));
    }

    @Test
    public void editNameAndSexAndSave() throws Exception {
        MainActivity main = meTab();
        // The name row opens InformationActivity filled from the session.
        tap(main, R.id.txtName);
        InformationActivity info = follow(InformationActivity.class);
        assertEquals("李明", ((SuperTextView) info.findViewById(R.id.superName)).getRightString());
        assertEquals("1995-06-18", ((SuperTextView) info.findViewById(R.id.superBirthday)).getRightString());
        TextView edit = ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) info.findViewById(R.id.infoTitleBar)).getRightTextView();
        // The title bar's right text toggles edit mode: the first tap turns it into the save
        // label, and the tap near the end saves.
        edit.performClick();
        assertEquals("保存", edit.getText().toString());
        tap(info, R.id.superName);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.etValue)).setText("");
        rename.findViewById(R.id.btnSure).performClick();
        assertTrue(toast("请输入姓名"));
        ((TextView) rename.findViewById(R.id.etValue)).setText("李明明");
        shadowOf(Looper.getMainLooper()).idle(); // lifts the last tap's click guard
        rename.findViewById(R.id.btnSure).performClick();
        tap(info, R.id.superSex);
        ListView sexes = Screens.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 picks the second entry, shown as the female label and stored as sex 2.
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", ((SuperTextView) info.findViewById(R.id.superSex)).getRightString());
        shadowOf(Looper.getMainLooper()).idle();
        edit.performClick();
        // The save writes both edits to the backend's profile_edits store and updates the
        // session's name.
        assertTrue(stored("profile_edits", "name", "李明明"));
        assertTrue(stored("profile_edits", "sex", "2"));
        assertTrue(toast("保存成功"));
        assertEquals("李明明", UserSession.getInstance().getName());
    }

    @Test
    public void completeTheProfileWithAvatarAndName() throws Exception {
        meTab();
        // The picker and the upload need storage and camera, granted before the avatar is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PerfectInfoActivity perfect = open(PerfectInfoActivity.class);
        type(perfect, R.id.etName, "王小明");
        // A name without an avatar is refused with a toast.
        tap(perfect, R.id.btnPerfect);
        assertTrue(toast("请上传头像"));
        tap(perfect, R.id.woIcon);
        // The picker's intent is answered by hand: a 40x40 JPEG written to the cache dir is
        // returned as the picked media through receiveResult, which the screen then uploads.
        Intent picker = started("BoxingActivity");
        File image = new File(perfect.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(image.getPath()));
        shadowOf(perfect).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        assertTrue(toast("头像上传成功"));
        // After the upload the session holds the avatar URL the backend returned.
        assertEquals("http://static.campus-app.example/img/avatar_10086_new.png", UserSession.getInstance().getAvatar());
        tap(perfect, R.id.btnPerfect);
        assertTrue(stored("profile_edits", "name", "王小明"));
        assertTrue(Screens.until(perfect::isFinishing, 10000));
    }

    @Test
    public void bindAPhoneWhenLoggedIn() throws Exception {
        meTab();
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // With an empty phone the code button only shows a toast and sends nothing.
        tap(bind, R.id.btnCode);
        assertTrue(toast("手机号不能为空"));
        type(bind, R.id.etPhone, "13600136000");
        tap(bind, R.id.btnCode);
        assertTrue(toast("验证码已发送"));
        type(bind, R.id.etCode, "123456");
        tap(bind, R.id.btnBindPhone);
        // The bind stores the phone together with the logged-in user's uid, then toasts and
        // finishes the screen.
        assertTrue(stored("bound_phones", "phone", "13600136000"));
        assertTrue(stored("bound_phones", "uid", "10086"));
        assertTrue(toast("绑定成功"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void couponsListTheBackendsCouponsAndOpenTheCoursePage() throws Exception {
        MainActivity main = meTab();
        tap(main, R.id.card_Layout);
        // The coupon list comes from the backend; the poll waits until both amounts are listed.
        CardbagActivity cards = follow(CardbagActivity.class);
        assertTrue(Screens.until(() -> Screens.texts(cards).contains("200元") && Screens.texts(cards).contains("50元"), 10000));
        android.support.v7.widget.RecyclerView list = cards.findViewById(R.id.recyclerView);
        // Tapping the second row opens the course page in the in-app browser.
        list.getChildAt(1).performClick();
        assertEquals("http://course.campus-app.example/app/course", started("CustomWebActivity").getStringExtra("url"));
    }

    @Test
    public void pointsPageCarriesTheCommunityTokens() throws Exception {
        MainActivity main = meTab();
        tap(main, R.id.integral_Layout);
        IntegralActivity points = follow(IntegralActivity.class);
        WebView web = Screens.first(points.findViewById(R.id.webLayout), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The points page URL carries the community login's tokens as query values; a null or
        // empty value would show as =null or =&.
        assertTrue(url, url.startsWith("https://points.example/2018/qxym/integral.html?oauth_token="));
        assertTrue("the tokens of the community login: " + url, !url.contains("=null") && !url.contains("=&"));
    }

    @Test
    public void orderRefundAddressAndHelpRows() throws Exception {
        MainActivity main = meTab();
        // The order row passes the user's phone and name as extras, and the refund row puts the
        // phone into the refund URL.
        tap(main, R.id.order_Layout);
        Intent order = started("LearnOrderPaymentActivity");
        assertEquals("13800138000", order.getStringExtra("PHONE"));
        assertEquals("李明", order.getStringExtra("USER_NAME"));
        tap(main, R.id.stages_Layout);
        assertEquals("http://refund.example/index.php?c=apply&m=refundIndex&mobile=13800138000",
                started("CustomWebActivity").getStringExtra("url"));
        tap(main, R.id.shipping_address_Layout);
        // The address row passes the student id as USER_ID.
        assertEquals("2023001234", started("LearnAddressActivity").getStringExtra("USER_ID"));
        tap(main, R.id.layoutService);
        started("KfFAQActivity");
    }

    @Test
    public void pickACompanyOnTheFirstRun() {
        try {
            Intent caller = new Intent(RuntimeEnvironment.getApplication(), SelectCompanyActivity.class).putExtra("isBack", false);
            SelectCompanyActivity pick = Robolectric.buildActivity(SelectCompanyActivity.class, caller).setup().visible().get();
            assertTrue(Screens.until(() -> Screens.texts(pick).contains("示范科技有限公司") && Screens.texts(pick).contains("城市建设集团"), 10000));
            android.support.v7.widget.RecyclerView list = pick.findViewById(R.id.recyclerView);
            // The second row stores the company name and learn center code in preferences,
            // finishes the picker and opens the success screen.
            list.getChildAt(1).performClick();
            assertEquals("城市建设集团", PreferencesUtils.getString(pick, "company_name"));
            assertEquals("0102", PreferencesUtils.getString(pick, "company_learn_center_code"));
            assertTrue(pick.isFinishing());
            started("SelectCompanySuccessActivity");
        } finally {
            AppConfig.companyName = ""; // the pick outlives the test here (a new start reads it from the preferences)
            AppConfig.companyLearnCenterCode = "";
        }
    }

    @Test
    public void settingsShowVersionCheckUpdatesClearCacheAndOpenAboutAndPassword() throws Exception {
        MainActivity main = meTab();
        tap(main, R.id.layoutSetting);
        SettingActivity settings = follow(SettingActivity.class);
        // The check row shows the installed version, and tapping it reports that no newer version
        // exists.
        assertEquals("1.0", ((SuperTextView) settings.findViewById(R.id.superCheck)).getRightString());
        assertNotNull(((SuperTextView) settings.findViewById(R.id.superCache)).getRightString());
        tap(settings, R.id.superCheck);
        assertTrue("the backend's newest is the installed 1.0", toast("已是最新版本"));
        // A 4096-byte file in the cache dir shows whether the confirmed clear removes cache files.
        File cached = new File(settings.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(settings, R.id.superCache);
        tapInDialog("确定");
        assertTrue("the cache is cleared", !cached.exists());
        // The about and password rows each start their own screen.
        tap(settings, R.id.superAbout);
        started("AboutUsActivity");
        tap(settings, R.id.superPassword);
        started("ForgetPasswordActivity");
    }

    @Test
    public void logOutFromSettingsKeepsTheLastAccount() throws Exception {
        MainActivity main = meTab();
        // The last account is stored before logging out, so the test can show logout leaves it.
        PreferencesUtils.putString(main, "last_account", "13800138000");
        tap(main, R.id.layoutSetting);
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.btnLogOut);
        assertNotNull(Screens.dialogWith("确定要退出当前账号吗？"));
        // Confirming logs the session out, finishes settings and opens the login screen.
        tapInDialog("确定");
        assertTrue(UserSession.getInstance().isLoggedOut());
        assertTrue(settings.isFinishing());
        started("PhoneLoginActivity");
        assertEquals("13800138000", PreferencesUtils.getString(main, "last_account"));
    }

    @Test
    public void logOutFromSettingsLeavesTheChat() throws Exception {
        MainActivity main = meTab();
        // The chat client connects after the app login; logging out from settings disconnects it.
        com.hyphenate.chat.EMClient chat = com.hyphenate.chat.EMClient.getInstance();
        assertTrue("the chat logs in with the user", Screens.until(chat::isConnected, 10000));
        tap(main, R.id.layoutSetting);
        tap(follow(SettingActivity.class), R.id.btnLogOut);
        tapInDialog("确定");
        assertTrue("the chat is logged out", !chat.isConnected());
    }

    @Test
    public void aUserWithoutCouponsTapsTheCouponButtonAndTheScreenStays() throws Exception {
        // A second account with its own password is added to the backend's accounts store, then
        // logged in through the password login screen.
        java.util.Map<String, com.google.gson.JsonElement> account = new java.util.LinkedHashMap<>();
        account.put("username", new com.google.gson.JsonPrimitive("13700137100"));
        account.put("password", new com.google.gson.JsonPrimitive("pw2026"));
        backend.store("accounts").add(account);
        Activity login = open(com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity.class);
        type(login, R.id.edtAccount, "13700137100");
        type(login, R.id.edtPassword, "pw2026");
        tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        // Counts the coupon requests made so far, so the poll below can tell when the tip screen's
        // own request has been answered.
        int asked = java.util.Collections.frequency(backend.requests, "GET promo-service.example/adapi.php");
        Intent intent = new Intent(login, com.ixlavia.ouc.mvp.ui.activity.CardbagTipActivity.class).putExtra("is_reg", 1);
        Activity tip = Robolectric.buildActivity(com.ixlavia.ouc.mvp.ui.activity.CardbagTipActivity.class, intent).setup().visible().get();
        // Waits until the loading dialog is gone and one more coupon request has been made than
        // before.
        assertTrue("the user's coupons are answered: none", Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing()
                && java.util.Collections.frequency(backend.requests, "GET promo-service.example/adapi.php") > asked, 10000));
        // With no coupons, tapping the button leaves the tip screen open.
        tap(tip, R.id.btn_bind);
        assertTrue("nothing to sign for: the screen stays", !tip.isFinishing());
    }
}
