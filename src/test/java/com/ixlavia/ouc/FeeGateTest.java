/*
 * Checks that a course tap on the Study tab is held back by the student's status and fees. The tap
 * first fetches the status, then opens the payment notice, a status page or a dialog, instead of
 * the course. Each test starts from StudyTabTest.loggedIn(). The programme tests switch programme
 * by calling the switch dialog's item listener directly. Started intents are read from the
 * application's shadow queue, so the order of the getNextStartedActivity calls matters.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;

import android.app.Dialog;
import android.view.View;

import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Study tab's fee gate stays in force: with the fees unpaid, a course opens the payment notice, not the course. */
public class FeeGateTest extends AppTest {
    /**
     * Logs out after each test so the next loggedIn() starts from a fresh session.
     */
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void anUnpaidStudentsCourseOpensThePaymentNotice() throws Exception {
        MainActivity main = StudyTabTest.loggedIn();
        RecyclerView courses = main.findViewById(R.id.course_list);
        // The status fetch is asynchronous, so the wait ends once any activity has been started.
        courses.getChildAt(0).performClick(); // fetches the student's status first
        assertTrue("the status is fetched", Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        FindTabTest.drainStarted(); // what the first tap opened: the next check sees the second tap's
        // With the status now known, a second tap goes straight to NotPayStatusActivity.
        courses.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotPayStatusActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFirstTapOfAnUnpaidStudentMeetsTheGateAndNeverOpensTheCourse() throws Exception {
        MainActivity main = StudyTabTest.loggedIn();
        RecyclerView courses = main.findViewById(R.id.course_list);
        courses.getChildAt(0).performClick(); // fetches the student's status, then replays the tap
        assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        // The one started screen must be the payment notice and the queue must then be empty, so
        // the replayed tap never opens the course behind the gate.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotPayStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("nothing else was opened", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The status gate's outcomes for the student's other programmes (every one unpaid): the tap fetches the
     * programme's status and shows what it says before any course opens.
     */
    @Test
    public void eachStatusOfTheChosenProgrammeLeadsToItsPage() throws Exception {
        // Each case gives the position in the programme list, the dialog text expected (null for
        // none), the dialog button to press, and the screen expected afterwards (null for none).
        // Position 4 opens the success page without a dialog, and position 5 shows a dialog that
        // leads nowhere.
        Object[][] cases = {
                {1, "你的学籍审核不通过！", "查看原因", CheckStateFailureActivity.class},
                {2, "你的学籍正在审核，请耐心等待！", "查看", CheckStateWaitActivity.class},
                {3, "未完善学籍资料，请前去完善", "确定", StateInfoActivity.class},
                {4, null, null, CheckStateSuccessActivity.class},
                {5, "你已经退学，无法进入学习！", "确定", null},
        };
        // Each case logs in afresh and logs out at its end, so a status fetched for one programme
        // is not reused by the next.
        for (Object[] c : cases) {
            MainActivity main = StudyTabTest.loggedIn();
            main.findViewById(R.id.img_switch).performClick();
            Dialog programmes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            RecyclerView plans = programmes.findViewById(R.id.recyclerView);
            assertEquals("the student's programmes", 7, plans.getAdapter().getItemCount());
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> choices = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) plans.getAdapter();
            // Calls the switch dialog's item listener with the case's position and a null view,
            // instead of tapping a row.
            choices.getOnItemClickListener().onItemClick(choices, null, (Integer) c[0]);
            shadowOf(Looper.getMainLooper()).idle(); // the choice's own work, before the next tap
            RecyclerView courses = main.findViewById(R.id.course_list);
            courses.getChildAt(0).performClick();
            // A case with a dialog waits for the latest showing dialog to contain the expected
            // text and then presses its button by label. A case without a dialog waits for a
            // started activity instead.
            if (c[1] != null) {
                assertTrue("shows " + c[1], Screens.until(() -> {
                    Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                    return d != null && d.isShowing() && StudyTabTest.texts(d.getWindow().getDecorView()).contains(c[1]);
                }, 10000));
                StudyTabTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), (String) c[2]);
            } else {
                assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // For position 5 nothing is started, so the queue's next intent is null.
            if (c[3] == null) {
                assertEquals("a withdrawn student goes nowhere", null, next);
            } else {
                assertEquals(((Class<?>) c[3]).getName(), next.getComponent().getClassName());
            }
            // The failure page receives the audit result as the Parcelable extra CheckState, a
            // CheckStateSonBean carrying the backend's reason.
            if (c[3] == CheckStateFailureActivity.class) {
                CheckStateSonBean state = next.getParcelableExtra("CheckState");
                assertEquals("身份证照片不清晰，请重新上传", state.getAuditContent());
            }
            // The info page resumes the form at the step given in the Step extra, and the default
            // of -1 would show a missing extra.
            if (c[3] == StateInfoActivity.class) {
                assertEquals("perfect status 3 resumes the form at step 2", 2, next.getIntExtra("Step", -1));
            }
            Screens.logOut();
        }
    }

    @Test
    public void aProgrammeWhoseTextbooksNeedAnAddressHasTheDefaultAddressConfirmed() throws Exception {
        MainActivity main = StudyTabTest.loggedIn();
        main.findViewById(R.id.img_switch).performClick();
        RecyclerView plans = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> choices = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) plans.getAdapter();
        // Position 6 is the programme whose textbooks need an address, so the course tap first
        // offers the default address in a dialog.
        choices.getOnItemClickListener().onItemClick(choices, null, 6);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView courses = main.findViewById(R.id.course_list);
        courses.getChildAt(0).performClick();
        assertTrue("the default address is offered", Screens.until(() -> {
            Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && StudyTabTest.texts(d.getWindow().getDecorView()).contains("地址：学院路1号");
        }, 10000));
        // Confirming sends the confirmation, with the student id, to the backend's tba_confirms
        // store.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.adressSure).performClick();
        assertTrue(Screens.until(() -> backend.store("tba_confirms").size() == 1, 10000));
        assertEquals("2023001234", backend.store("tba_confirms").get(0).get("studentId").getAsString());
    }
}
