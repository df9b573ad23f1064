package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.RollInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;
import com.ixlavia.server.BackendStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 35-39: the school roll's form, its audit pages and the approved roll info. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRollTest {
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
    public void clicksAnswer() throws Exception {
        FindTabTest.clicksAnswer();
    }

    @After
    public void logOut() {
        Screens.logOut();
    }

    static MainActivity loggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity login = Screens.logIn(main);
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue(Screens.until(login::isFinishing, 10000));
        Screens.settle(300);
        FindTabTest.drainStarted();
        return main;
    }

    @Test
    public void theWaitingPageShowsTheAuditIsPending() throws Exception {
        Activity wait = Robolectric.buildActivity(CheckStateWaitActivity.class).setup().visible().get();
        assertTrue(Screens.texts(wait).contains("待审核"));
    }

    @Test
    public void aFailedAuditShowsItsReasonAndResubmitsToTheForm() throws Exception {
        loggedIn();
        CheckStateSonBean state = new Gson().fromJson("{\"auditState\":\"0\",\"auditContent\":\"身份证照片不清晰，请重新上传\","
                + "\"auditOperator\":\"学籍科\",\"auditDt\":\"2026-09-20 10:00:00\"}", CheckStateSonBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckStateFailureActivity.class).putExtra("CheckState", state);
        Activity failed = Robolectric.buildActivity(CheckStateFailureActivity.class, intent).setup().visible().get();
        assertTrue(Screens.texts(failed).contains("不通过原因：身份证照片不清晰，请重新上传"));
        assertTrue(Screens.texts(failed).contains("审批人：学籍科"));
        failed.findViewById(R.id.btn_submit_again).performClick();
        assertTrue("resubmitted, the form opens", Screens.until(failed::isFinishing, 10000));
        StudyTabTest.started(StateInfoActivity.class);
        assertEquals("2023001234", backend.store("roll_again").get(0).get("studentId").getAsString());
    }

    @Test
    public void aPassedAuditIsConfirmed() throws Exception {
        loggedIn();
        Activity passed = Robolectric.buildActivity(CheckStateSuccessActivity.class).setup().visible().get();
        assertTrue(Screens.texts(passed).contains("审核结果"));
        passed.findViewById(R.id.btn_roll_next).performClick();
        assertTrue("confirmed, the page closes", Screens.until(passed::isFinishing, 10000));
        assertEquals(1, backend.store("roll_confirms").size());
    }

    @Test
    public void theApprovedRollInfoIsShownReadOnly() throws Exception {
        loggedIn();
        Activity roll = Robolectric.buildActivity(RollInfoActivity.class).setup().visible().get();
        assertTrue("the backend's roll", Screens.until(() -> Screens.texts(roll).contains("李明"), 10000));
        java.util.List<String> shown = Screens.texts(roll);
        assertTrue(shown.contains("liming@example.com"));
        assertTrue(shown.contains("2023秋行政管理本科1班"));
        assertTrue("the original college", shown.contains("北京某职业技术学院"));
        assertTrue(backend.requests.contains("GET campus-app.example/api/roll/getCertificateInfo"));
        assertTrue("nothing can be edited", roll.findViewById(R.id.btn_submit_again) == null);
    }
}
