/*
 * Drives the account screens (SMS-code, WeChat, password and legacy login, phone binding,
 * registration, password reset and company switching) and checks their toasts, the backend's
 * stores and the UserSession singleton. The helpers wrap typing, guarded taps, toast waits and
 * store searches, and each wait polls through Screens.until with a 10 s limit. assertNext passes
 * the started screen's simple class name to MeTabTest, and open is inherited. Screens are opened
 * directly rather than followed from intents, so flows that span screens are checked one hop at a
 * time.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;
import com.ixlavia.ouc.mvp.ui.activity.LoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.PerfectInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.RegisterActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.ThirdLoginBindPhoneActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: log in by SMS code, WeChat, password and the legacy screen; bind, register, reset password. */
public class AccountTest extends ShellScreensTest {
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view once the click guard of the previous tap is lifted (it lifts on the next main-loop turn, run here). */
    static void tap(Activity activity, int id) {
        // Idling the main looper runs every posted task first, so the guard's lift and any pending
        // callbacks from earlier steps are done before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static boolean toast(String text) {
        // Compares with the latest toast only, so an older toast no longer matches once another
        // has appeared.
        return Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    static boolean stored(String store, String name, String value) {
        return Screens.until(() -> {
            for (Map<String, JsonElement> item : backend.store(store)) {
                // containsKey is checked first, so items without the field are skipped instead of
                // failing on get; any one matching item is enough.
                if (item.containsKey(name) && value.equals(item.get(name).getAsString())) {
                    return true;
                }
            }
            return false;
        }, 10000);
    }

    static void assertNext(Class<?> type) {
        // The name gets a leading dot before being passed on.
        MeTabTest.started("." + type.getSimpleName());
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.edtPhone, "");
        tap(login, R.id.txtCode);
        // An empty phone is refused with a toast before any code is requested.
        assertTrue(toast("手机号不能为空"));
        type(login, R.id.edtPhone, "13800138000");
        tap(login, R.id.txtCode);
        assertTrue("the code request reaches the backend", stored("sms", "phone", "13800138000"));
        assertTrue(toast("验证码已发送"));
        // The code button's label turns into a countdown that starts at 60.
        assertTrue("the countdown runs", ((TextView) login.findViewById(R.id.txtCode)).getText().toString().contains("60"));
        tap(login, R.id.txtLogin);
        assertTrue(toast("验证码不能为空"));
        type(login, R.id.edtCode, "123456");
        tap(login, R.id.txtLogin);
        assertTrue("login closes", Screens.until(login::isFinishing, 10000));
        // The session's name and student id are filled from the backend's login answer.
        assertEquals("李明", UserSession.getInstance().getName());
        assertEquals("2023001234", UserSession.getInstance().getStudentId());
    }

    @Test
    public void weChatLoginShowsTheSignInRefusal() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        tap(login, R.id.imgWeixinLogin);
        // The WeChat tap ends in the refusal toast; the screen stays open and the session stays
        // logged out.
        assertTrue(toast("微信授权登录失败"));
        assertFalse(login.isFinishing());
        assertTrue(UserSession.getInstance().isLoggedOut());
    }

    @Test
    public void bindAPhoneToAFirstWeChatLogin() {
        // The openId extra is what the bind screen later sends with the phone.
        Intent caller = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginBindPhoneActivity.class).putExtra("openId", "wx-open-77");
        ThirdLoginBindPhoneActivity bind = Screens.open(ThirdLoginBindPhoneActivity.class, caller);
        tap(bind, R.id.txtSubmit);
        assertTrue(toast("手机号不能为空"));
        type(bind, R.id.edtPhone, "13800138000");
        tap(bind, R.id.txtCode);
        assertTrue(toast("验证码已发送"));
        type(bind, R.id.edtCode, "123456");
        tap(bind, R.id.txtSubmit);
        assertTrue("the openId arrives with the phone", stored("wx_bind", "openId", "wx-open-77"));
        assertTrue(toast("绑定成功"));
        assertTrue(Screens.until(bind::isFinishing, 10000));
        assertEquals("李明", UserSession.getInstance().getName());
    }

    @Test
    public void passwordLogInSendsTheUsersNameToTheBox() {
        PhoneLoginActivity phone = open(PhoneLoginActivity.class);
        tap(phone, R.id.txtPasswordLogin);
        assertNext(PasswordLoginActivity.class);
        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        type(login, R.id.edtAccount, "13800138000");
        // An empty password is refused locally with a toast.
        type(login, R.id.edtPassword, "");
        tap(login, R.id.txtLogin);
        assertTrue(toast("请输入密码"));
        type(login, R.id.edtPassword, "123456");
        tap(login, R.id.txtLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        assertEquals("李明", UserSession.getInstance().getName());
        // Logging in also writes a box log carrying the user's name.
        assertTrue("the box log gets the user's name", stored("box_logs", "userName", "李明"));
    }

    @Test
    public void legacyLoginFromItsRouteShowsTheBackendsRefusalThenLogsIn() throws Exception {
        // Navigates with the application as context, then follows the started intent.
        ARouter.getInstance().build("/app/LoginActivity").navigation(RuntimeEnvironment.getApplication());
        Activity login = Screens.followStarted();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_account, "13800138000");
        type(login, R.id.et_password, "654321");
        tap(login, R.id.btnLogin);
        // The wrong password is refused by the backend and the session stays logged out; the right
        // one logs in on retry.
        assertTrue(toast("账号或密码错误"));
        assertTrue(UserSession.getInstance().isLoggedOut());
        type(login, R.id.et_password, "123456");
        tap(login, R.id.btnLogin);
        assertTrue(Screens.until(login::isFinishing, 10000));
        assertEquals("李明", UserSession.getInstance().getName());
    }

    @Test
    public void registerLogsInAndOpensTheProfile() {
        LoginActivity legacy = open(LoginActivity.class);
        tap(legacy, R.id.btnRegister);
        assertNext(RegisterActivity.class);
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.etPhone, "13900139000");
        tap(register, R.id.btnCode);
        assertTrue(stored("sms", "phone", "13900139000"));
        type(register, R.id.etPw, "pw2026");
        type(register, R.id.etPwAgain, "pw2026");
        tap(register, R.id.btnRegister);
        // Without a code, registering is refused with a toast before the account is stored.
        assertTrue(toast("请填写验证码"));
        type(register, R.id.etCode, "123456");
        tap(register, R.id.btnRegister);
        assertTrue("the account is registered", stored("accounts", "password", "pw2026"));
        assertTrue(Screens.until(register::isFinishing, 10000));
        assertNext(PerfectInfoActivity.class);
        // Registering also fills the session with the new phone.
        assertEquals("13900139000", UserSession.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        tap(login, R.id.txtForget);
        assertNext(ForgetPasswordActivity.class);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.etPhone, "13700137000");
        tap(forget, R.id.btnCode);
        assertTrue(toast("验证码已发送"));
        type(forget, R.id.etCode, "123456");
        type(forget, R.id.etPw, "new2026");
        type(forget, R.id.etPwAgain, "new2025");
        tap(forget, R.id.btnResetPw);
        // The two passwords differ by one character, so the reset is refused before it is sent.
        assertTrue(toast("两次输入的密码不一致"));
        type(forget, R.id.etPwAgain, "new2026");
        tap(forget, R.id.btnResetPw);
        assertTrue(toast("密码重置成功"));
        // The reset screen is already finishing once the success toast shows.
        assertTrue(forget.isFinishing());
        // The password screen opened at the start is reused for the new login.
        type(login, R.id.edtAccount, "13700137000");
        type(login, R.id.edtPassword, "new2026");
        tap(login, R.id.txtLogin);
        assertTrue("the new password logs in", Screens.until(login::isFinishing, 10000));
        assertEquals("13700137000", UserSession.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void loginRules_aMalformedPhoneOrAWrongCodeKeepsTheUserOut() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.edtPhone, "1380013");
        tap(login, R.id.txtCode);
        // A seven-digit phone is refused locally, and the backend gets no code request for it.
        assertTrue(toast("请填写正确的手机号"));
        assertTrue("no code is asked for", backend.store("sms").stream().noneMatch(item -> item.get("phone").getAsString().equals("1380013")));
        type(login, R.id.edtPhone, "13800138000");
        type(login, R.id.edtCode, "000000");
        tap(login, R.id.txtLogin);
        // A wrong code reaches the backend, whose refusal is shown while the user stays logged
        // out.
        assertTrue("the backend's refusal", toast("验证码错误"));
        assertTrue(UserSession.getInstance().isLoggedOut());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginRules_aUserOfAnotherCompanyThanThePickedOneIsAskedToSwitch() {
        try {
            Intent caller = new Intent(RuntimeEnvironment.getApplication(), SelectCompanyActivity.class).putExtra("isBack", true);
            SelectCompanyActivity pick = Robolectric.buildActivity(SelectCompanyActivity.class, caller).setup().visible().get();
            assertTrue(Screens.until(() -> Screens.texts(pick).contains("城市建设集团"), 10000));
            ((android.support.v7.widget.RecyclerView) pick.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
            assertEquals("城市建设集团", AppConfig.companyName);
            PhoneLoginActivity login = open(PhoneLoginActivity.class);
            type(login, R.id.edtPhone, "13800138000");
            type(login, R.id.edtCode, "123456");
            tap(login, R.id.txtLogin);
            // The login is held until the switch question is answered.
            assertTrue("the switch is asked", Screens.until(() -> Screens.dialogWith("你绑定的企业，与你所属的企业不一致。是否更换？") != null, 10000));
            assertFalse("the login waits for the answer", login.isFinishing());
            MeTabTest.tapInDialog("更换");
            // Choosing to switch replaces the picked company with the user's own and saves it in
            // the preferences under company_name.
            assertEquals("the user's own company", UserSession.getInstance().getCompanyName(), AppConfig.companyName);
            assertEquals(UserSession.getInstance().getCompanyName(), PreferencesUtils.getString(login, "company_name"));
            assertTrue(login.isFinishing());
        } finally {
            AppConfig.companyName = ""; // the pick outlives the test here (a new start reads it from the preferences)
        }
    }
}
