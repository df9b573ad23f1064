/*
 * Robolectric tests for the exam screens, opened with the school-work grid's extras, following
 * what each screen shows and what its taps start. Each test opens a screen through the shared
 * Learn helpers and reads either its texts or the Intent a tap starts. Where the flow goes on,
 * that Intent opens the next screen, so the extras under test are the ones real navigation
 * carries. Requests and kept rows are read from the backend field inherited from AppTest, and its
 * seeded data fixes every expected text. The @After hook runs Learn.closeAll after each test.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseChooseActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailDescActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDocActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDocSeeActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamHelpActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamIndexActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamInfoForecastActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamMapActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamPlanActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exam home from the school-work grid's route (USER_ID, IDCARD, STUDENT_NO) and what it opens. */
@Config(qualifiers = Learn.TALL)
public class LearnExamTest extends AppTest {
    @org.junit.After
    public void closeScreens() {
        // Runs after every test, passed or failed, so screens opened by one test are not still
        // open when the next begins.
        Learn.closeAll();
    }

    /** Taps the item of the detail's guide grid and waits for the screen it starts. */
    private static Intent guide(LearnExamDetailActivity detail, String title) {
        // Finds the label's view inside the guide grid and taps its parent, the item that holds
        // the label, rather than the label itself.
        return Learn.startedBy((View) Screens.viewWithText(detail.findViewById(R.id.guideView), title).getParent());
    }

    /** The help the screen keeps for its call button (it shows nothing of it before the tap). */
    private static Object helpInfo(LearnExamHelpActivity help) {
        try {
            // getDeclaredField finds the field whatever its access, and setAccessible lets the
            // test read it even if it is private.
            Field field = LearnExamHelpActivity.class.getDeclaredField("helpInfo");
            field.setAccessible(true);
            return field.get(help);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, so a renamed field fails
            // the test at this point and callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void examHomeShowsBatchesCoursesAndCountsAndOpensItsScreens() {
        LearnExamIndexActivity index = Learn.examIndex();
        assertTrue(Learn.shows(index, "2027年1月期末考试"));
        assertTrue(Learn.shows(index, "2026年7月期末考试"));
        assertTrue(Learn.shows(index, "行政管理学"));
        assertTrue(Learn.shows(index, "2027-01-10 09:00~2027-01-10 11:00"));
        assertTrue(Learn.shows(index, "报考截止日期：2026-12-25"));
        assertTrue(Learn.shows(index, "每学期最多报考4门课程"));
        // Seeing both batches, a course and its time range means the appointment list has loaded;
        // this line checks that it came from that request.
        assertTrue(backend.requests.contains("GET campus.example/api/2/exam/appointmentExam"));

        // The register button targets the first batch shown, 202701.
        Intent choose = Learn.startedBy(index.findViewById(R.id.btn_bk));
        assertEquals(LearnExamCourseChooseActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("202701", choose.getStringExtra("examBatchCode"));
        // getIntExtra defaults to 0 here, so a missing count fails these checks instead of
        // matching by chance; MAX_COUNT 4 agrees with the per-term limit the index shows.
        assertEquals(2, choose.getIntExtra("CAN_COUNT", 0));
        assertEquals(4, choose.getIntExtra("MAX_COUNT", 0));

        // A course row starts the detail with the course bean; its recId REC001 is the same id the
        // cancellation test later expects to be sent.
        Intent detail = Learn.startedBy(Learn.row(index.findViewById(R.id.lv_courseListView), "行政管理学"));
        assertEquals("1", detail.getStringExtra("status"));
        assertEquals("REC001", ((LearnExamCourseBean) detail.getParcelableExtra("ExamCourse")).getRecId());
    }

    @Test
    public void timetableListsTheBatchDates() {
        LearnExamIndexActivity index = Learn.examIndex();
        Intent intent = Learn.startedBy(index.findViewById(R.id.btn_examPlan));
        // The timetable receives the whole batch bean under "Exam", not just its code.
        assertEquals("202701", ((LearnExamBean) intent.getParcelableExtra("Exam")).getExamBatchCode());
        // The plan is opened with the very Intent the button built, so it reads the same batch the
        // index passed.
        LearnExamPlanActivity plan = Learn.open(LearnExamPlanActivity.class, intent);
        assertTrue(Learn.shows(plan, "预约报考"));
        assertTrue(Learn.shows(plan, "2026-12-01"));
        assertTrue(Learn.shows(plan, "笔试考试"));
        assertTrue(Learn.shows(plan, "2027-01-10"));
    }

    @Test
    public void courseDetailShowsTheCourseItsCentreAndClassmates() {
        LearnExamDetailActivity detail = Learn.examDetail();
        assertTrue(Learn.shows(detail, "行政管理学"));
        assertTrue(Learn.shows(detail, "考试地点：北京市海淀区学院路1号第二教学楼"));
        // The classmates list fills after its own request, so the test polls the adapter's count
        // for up to 8000 ms instead of reading it once.
        RecyclerView classmates = detail.findViewById(R.id.circluarCyclerview);
        assertTrue(Screens.until(() -> classmates.getAdapter().getItemCount() == 2, 8000));
        assertTrue(backend.requests.contains("GET campus.example/api/2/exam/joinClassmate"));
    }

    @Test
    public void cancellingARegistrationSendsItAndCloses() {
        LearnExamDetailActivity detail = Learn.examDetail();
        detail.findViewById(R.id.btnCancelBk).performClick();
        // The cancel only goes out after the dialog's confirm button is tapped.
        Learn.clickOnDialog("确认");
        assertTrue(Learn.toast("取消报考成功"));
        // The kept cancellation carries the record id, the exam plan id and the batch code, all
        // taken from the course the detail was opened with.
        assertEquals("REC001", Learn.kept(backend, "exam_cancellations", "recId"));
        assertEquals("EP001", Learn.kept(backend, "exam_cancellations", "examPlanId"));
        assertEquals("202701", Learn.kept(backend, "exam_cancellations", "examBatchCode"));
        // The detail closes itself once the cancel succeeds; isFinishing is polled because the
        // close follows the asynchronous answer.
        assertTrue(Screens.until(detail::isFinishing, 8000));
    }

    @Test
    public void scoreForecastComputesTheExamScoreNeeded() {
        LearnExamDetailActivity detail = Learn.examDetail();
        Intent intent = Learn.startedBy(detail.findViewById(R.id.txtScorePercentage3));
        // The score arrives as a string, and the forecast works from it: 80 x 50% = 40, then 60 -
        // 40 = 20 still needed, and 20 / 50% = 40 from the exam.
        assertEquals("80", intent.getStringExtra("examScore"));
        LearnExamInfoForecastActivity forecast = Learn.open(LearnExamInfoForecastActivity.class, intent);
        // (60 - 80 x 50%) / 50%
        assertTrue(Learn.shows(forecast, "40分及以上"));
        assertTrue(Learn.shows(forecast, "期末考试考前须知"));
    }

    @Test
    public void guidanceOpensTheFirstArticleOfItsColumn() {
        LearnExamDetailActivity detail = Learn.examDetail();
        // The question button starts the description screen directly with the first article's
        // title and its HTML content.
        Intent intent = Learn.startedBy(detail.findViewById(R.id.btnQuestion));
        assertEquals(LearnExamDetailDescActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("期末考试考前须知", intent.getStringExtra("title"));
        assertEquals("<p>考前请确认考点与准考证信息。</p>", intent.getStringExtra("content"));

        // The "怎么考试" guide item leads to the same first article as the question button.
        assertEquals("期末考试考前须知", guide(detail, "怎么考试").getStringExtra("title"));
        LearnExamDetailDescActivity desc = Learn.open(LearnExamDetailDescActivity.class, intent);
        assertTrue(Learn.shows(desc, "期末考试考前须知"));
    }

    @Test
    public void revisionMaterialsListAndOpenOnlyDocuments() {
        LearnExamDetailActivity detail = Learn.examDetail();
        // The revision-materials guide item opens the document list for the course.
        LearnExamDocActivity docs = Learn.open(LearnExamDocActivity.class, guide(detail, "复习资料"));
        assertTrue(Learn.shows(docs, "行政管理学复习提纲"));
        assertTrue(Learn.shows(docs, "行政管理学历年试题"));
        RecyclerView rows = docs.findViewById(R.id.recyclerView);
        // Tapping this row's browse button only shows a toast and opens no viewer.
        Learn.row(rows, "行政管理学历年试题").findViewById(R.id.ib_browse).performClick();
        assertTrue(Learn.toast("暂不支持查看"));
        // The outline row's browse button starts the viewer with the file's address under "URL".
        Intent see = Learn.startedBy(Learn.row(rows, "行政管理学复习提纲").findViewById(R.id.ib_browse));
        assertEquals(LearnExamDocSeeActivity.class.getName(), see.getComponent().getClassName());
        assertEquals("http://files.campus-app.example/res/outline.pdf", see.getStringExtra("URL"));
    }

    @Test
    public void urgentHelpDialsTheHelpNumber() {
        LearnExamDetailActivity detail = Learn.examDetail();
        LearnExamHelpActivity help = Learn.open(LearnExamHelpActivity.class, guide(detail, "紧急求助"));
        // The help number loads after the screen opens, so the test waits up to 10000 ms for the
        // private field to be set.
        assertTrue("the help number is in", Screens.until(() -> helpInfo(help) != null, 10000));
        // CALL_PHONE is granted before the tap so the button goes on to start the dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent dial = Learn.startedBy(help.findViewById(R.id.btn_contact));
        // The dial Intent carries the number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88886666", dial.getData().toString());
    }

    @Test
    public void theVenueOpensOnTheMapWhichFindsNoPlaceWithoutTheMapService() {
        LearnExamDetailActivity detail = Learn.examDetail();
        // The venue row starts the map with the exam address under "Address".
        Intent intent = Learn.startedBy(detail.findViewById(R.id.layoutAddressKd));
        assertEquals("北京市海淀区学院路1号第二教学楼", intent.getStringExtra("Address"));
        LearnExamMapActivity map = Learn.open(LearnExamMapActivity.class, intent);
        assertTrue(Learn.shows(map, "考试地点"));
        // No toast appears when the geocoder answers without a location; only the title and the
        // map view are expected to show.
        assertNull("no toast: the geocoder stand-in answers without a location", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(map.findViewById(R.id.mapView));
    }
}
