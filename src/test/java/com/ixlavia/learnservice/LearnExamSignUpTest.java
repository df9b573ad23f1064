/*
 * Walks the exam sign-up flow across the screens it spans: course choice, ID photo, exam centres,
 * submit and pay, plus retakes and a centre change from the exam detail. Screens are opened
 * through Learn with the Intents the previous screen started, so each step uses the extras the app
 * itself passes on. Results for activities started for a result are fed back with receiveResult.
 * Checks read the backend's kept records and the started Intents. Learn.closeAll after each test
 * destroys every screen opened.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseChooseActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCoursePayActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseSubmitActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamSchoolChooseActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamSchoolModifyActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamUploadIDPhotoActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signing up for exam courses from the exam home (counts, batch), retakes, the ID photo, exam centres. */
@Config(qualifiers = Learn.TALL)
public class LearnExamSignUpTest extends AppTest {
    @After
    public void closeScreens() {
        Learn.closeAll();
    }

    /** The course choice as the exam home's sign-up button opens it. */
    private LearnExamCourseChooseActivity openChoice() {
        // The user id is set directly, because the choice screen is opened here with only the
        // count and batch extras.
        com.ixlavia.learnservice.app.AppConstants.userId = "2023001234";
        Bundle extras = new Bundle();
        // With 1 already taken, 2 still allowed and a maximum of 4, the header text checked below
        // shows 4, 1 and 2 in that order.
        extras.putInt("ALREADY_COUNT", 1);
        extras.putInt("CAN_COUNT", 2);
        extras.putInt("MAX_COUNT", 4);
        extras.putString("examBatchCode", "202701");
        LearnExamCourseChooseActivity choose = Learn.open(LearnExamCourseChooseActivity.class, extras);
        // Waits for three rows to be drawn before any row is tapped.
        assertTrue(Learn.rows(choose.findViewById(R.id.recyclerView), 3));
        return choose;
    }

    @Test
    public void signUpChoosesTheCentresSubmitsAndOpensThePayPage() {
        LearnExamCourseChooseActivity choose = openChoice();
        assertTrue(Learn.shows(choose, "每学期最多报考4门，你已报考1门，可报考2门"));
        choose.findViewById(R.id.bt_next).performClick();
        // Next with nothing selected only shows a toast.
        assertTrue(Learn.toast("请至少选择一门课程"));
        RecyclerView courses = choose.findViewById(R.id.recyclerView);
        Learn.row(courses, "行政管理学").performClick();
        Learn.row(courses, "社会调查研究与方法").performClick();
        // Empties the queue so that the plain start following the photo result is the only one
        // Learn.started sees.
        Learn.dropStarted();
        choose.findViewById(R.id.bt_next).performClick();
        Intent photo = Learn.startedForResult(choose);
        assertEquals(LearnExamUploadIDPhotoActivity.class.getName(), photo.getComponent().getClassName());
        Learn.dropStarted();
        // Returning OK from the photo screen makes the choice screen go on to the exam-centre
        // screen.
        shadowOf(choose).receiveResult(photo, Activity.RESULT_OK, new Intent());
        Intent next = Learn.started();
        assertEquals(LearnExamSchoolModifyActivity.class.getName(), next.getComponent().getClassName());

        LearnExamSchoolModifyActivity modify = Learn.open(LearnExamSchoolModifyActivity.class, next);
        assertTrue(Learn.shows(modify, "北京市海淀区考点"));
        modify.findViewById(R.id.bt_next).performClick();
        // Next with no machine-exam centre chosen stops with a toast.
        assertTrue(Learn.toast("请选择机试考点"));
        Intent centres = Learn.startedBy(modify.findViewById(R.id.jkChoose));
        // The centre list is opened with exam type 11 from this button.
        assertEquals("11", centres.getStringExtra("EXAM_TYPE"));
        LearnExamSchoolChooseActivity school = Learn.open(LearnExamSchoolChooseActivity.class, centres);
        assertTrue(Learn.rows(school.findViewById(R.id.recyclerView), 2));
        Learn.row(school.findViewById(R.id.recyclerView), "北京市朝阳区机考考点").findViewById(R.id.bt_examSchoolChoose).performClick();
        assertTrue(Learn.toast("选择成功成功"));
        // The chosen centre's id is kept at once, when it is picked.
        assertEquals("PT12", Learn.kept(backend, "exam_points", "EXAM_POINT_ID"));
        assertTrue("the pick is shown on the sign-up", Learn.shows(modify, "北京市朝阳区机考考点"));
        assertTrue(Learn.shows(modify, "地址：北京市朝阳区建国路12号"));
        // Once a centre is picked, its choose button is hidden on the sign-up screen.
        assertEquals(View.GONE, modify.findViewById(R.id.jkChoose).getVisibility());

        LearnExamCourseSubmitActivity submit = Learn.open(LearnExamCourseSubmitActivity.class, Learn.startedBy(modify.findViewById(R.id.bt_next)));
        assertTrue(Learn.shows(submit, "社会调查研究与方法"));
        // The submit screen lists the chosen courses with the fee.
        assertTrue(Learn.shows(submit, "￥30.0"));
        submit.findViewById(R.id.bt_next).performClick();
        assertTrue(Screens.until(() -> backend.store("exam_appointments").size() == 1, 8000));
        // The ids of the two picked courses are joined with a comma in the order they were picked,
        // and the plan ids below follow the same order.
        assertEquals("REC001,REC003", Learn.kept(backend, "exam_appointments", "recId"));
        assertEquals("EP001,EP003", Learn.kept(backend, "exam_appointments", "examPlanId"));
        Intent pay = Learn.started();
        assertEquals(LearnExamCoursePayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page's link carries the same record ids and the student id.
        assertEquals("http://billing.example/pay/exam.html?recId=REC001,REC003&studentId=2023001234", pay.getStringExtra("url"));
    }

    @Test
    public void aRetakeIsRequestedAndTheListReloads() {
        LearnExamCourseChooseActivity choose = openChoice();
        assertTrue(Learn.shows(choose, "政治学原理"));
        int loads = Learn.count(backend, "campus.example/api/2/exam/appointmentCourse");
        // The retake button sits in the separate retake list, and it asks for confirmation before
        // sending.
        Learn.row(choose.findViewById(R.id.againRecyclerView), "政治学原理").findViewById(R.id.bt_examCourseChooseAgain).performClick();
        Learn.clickOnDialog("确认");
        assertTrue(Screens.until(() -> backend.store("learning_repairs").size() == 1, 8000));
        // The retake keeps the course's record id and its plan id.
        assertEquals("REC004", Learn.kept(backend, "learning_repairs", "CHOOSE_ID"));
        assertEquals("TP4", Learn.kept(backend, "learning_repairs", "TEACH_PLAN_ID"));
        // Passes only if the course list is requested again after the retake.
        assertTrue(Screens.until(() -> Learn.count(backend, "campus.example/api/2/exam/appointmentCourse") > loads, 8000));
    }

    @Test
    public void theIdPhotoIsUploadedThenSetAsTheExamPhoto() throws Exception {
        com.ixlavia.learnservice.app.AppConstants.userId = "2023001234";
        LearnExamUploadIDPhotoActivity upload = Learn.open(LearnExamUploadIDPhotoActivity.class, (Bundle) null);
        upload.findViewById(R.id.nextBtn).performClick();
        // Next before any upload only shows a toast.
        assertTrue(Learn.toast("请先上传证件照"));

        // Granting these permissions lets the select button start the picker rather than ask for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Learn.dropStarted();
        upload.findViewById(R.id.selectPhotoBtn).performClick();
        Intent picker = Learn.startedForResult(upload);
        // Writes a real 40 by 50 JPEG into the cache, so the upload has a file to read.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(picture.getAbsolutePath()));
        // Hands back the picked file under the key the picker uses for its result.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        // A count of 0 before means any upload request counts, and the assertion that follows
        // requires exactly one.
        assertTrue("the upload is answered", Learn.answered(backend, "uploads.example/ossupload/uploadInterface.do", 0));
        assertEquals(1, Learn.count(backend, "uploads.example/ossupload/uploadInterface.do"));
        upload.findViewById(R.id.nextBtn).performClick();
        assertTrue(Learn.toast("更新成功"));
        // Next sets the uploaded picture as the exam photo, and the kept link ends with the file
        // name.
        assertEquals("http://uploads.example/APP038/1-id_photo.jpg", Learn.kept(backend, "id_photos", "URL_ADDRESS"));
        assertEquals("2023001234", Learn.kept(backend, "id_photos", "studentId"));
        // The screen reports OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
    }

    @Test
    public void aCourseChangesItsExamCentre() {
        // Starts from the exam home's course row, so the detail screen has the extras the app
        // passes.
        LearnExamDetailActivity detail = Learn.examDetail();
        Intent intent = Learn.startedBy(detail.findViewById(R.id.btnExamlocalModify));
        // From the detail screen the centre list is opened with exam type 8 and the current
        // centre's name.
        assertEquals("8", intent.getStringExtra("EXAM_TYPE"));
        assertEquals("北京市海淀区考点", intent.getStringExtra("POINT_NAME"));
        LearnExamSchoolChooseActivity school = Learn.open(LearnExamSchoolChooseActivity.class, intent);
        RecyclerView points = school.findViewById(R.id.recyclerView);
        assertTrue(Learn.rows(points, 2));
        // The current centre is marked as already chosen when the list loads.
        assertTrue(Screens.viewWithText(Learn.row(points, "北京市海淀区考点"), "已选择") != null);
        Learn.row(points, "北京市朝阳区考点").findViewById(R.id.bt_examSchoolChoose).performClick();
        assertTrue(Learn.toast("选择成功成功"));
        assertEquals("PT02", Learn.kept(backend, "exam_points", "EXAM_POINT_ID"));
        // The change is kept together with the batch code.
        assertEquals("202701", Learn.kept(backend, "exam_points", "EXAM_BATCH_CODE"));
        assertTrue(Learn.shows(school, "已选择"));
        assertTrue(Screens.untilClockRuns(() -> Screens.viewWithText(Learn.row(points, "北京市朝阳区考点"), "已选择") != null, 8000));
        // The detail screen, still open underneath, then shows the new centre's address.
        assertTrue(Learn.shows(detail, "考试地点：北京市朝阳区建国路10号"));
    }
}
