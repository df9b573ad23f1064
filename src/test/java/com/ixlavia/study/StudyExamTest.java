package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamExplainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8-10: a test taken question by question, its graded result, and the self-grading of its open question. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    /** Each test takes the test for the first time. */
    @Before
    public void noAttemptsYet() {
        backend.store("study_work_answers").clear();
        backend.store("study_work_checks").clear();
    }

    @After
    public void close() {
        StudyArea.close();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static void tap(View root, String text) {
        View view = StudyArea.viewWithText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(150);
    }

    /** Taps the page's next button: each question page has its own. */
    static void next(Activity exam) {
        android.support.v4.view.ViewPager pager = exam.findViewById(R.id.viewPager);
        View page = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page = pager.getChildAt(i);
            }
        }
        page.findViewById(R.id.nextBtn).performClick();
        Screens.settle(150);
    }

    /** Opens the task's test as StudyRouter does, through its explanation, and answers Q101 and Q102 as given. */
    static Activity takeTest(String q101, String q102, String q103) throws Exception {
        StudyArea.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamActivity.class).putExtra("ActId", "A12")
                .putExtra("ActType", "BACT001").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "测验")
                .putExtra("Progress", "Y").putExtra("DoAgain", "");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        Activity router = StudyArea.start(StudyExamActivity.class, intent);
        assertTrue(Screens.until(router::isFinishing, 10000));
        Activity explain = Screens.followStarted();
        assertEquals(StudyExamExplainActivity.class, explain.getClass());
        assertTrue(Screens.texts(explain).contains("第一章形考测验，满分40分，24分及格"));
        explain.findViewById(R.id.startBtn).performClick();
        Activity exam = Screens.followStarted();
        assertEquals(StudyExamDoActivity.class, exam.getClass());
        tap(exam.getWindow().getDecorView(), q101);
        next(exam);
        tap(exam.getWindow().getDecorView(), q102);
        next(exam);
        ((EditText) exam.findViewById(R.id.questionEdit)).setText(q103);
        next(exam);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(Screens.until(exam::isFinishing, 10000));
        Activity result = Screens.followStarted();
        assertEquals(StudyExamResultActivity.class, result.getClass());
        return result;
    }

    /** Opens the self-grading from the result's 去自评, rates the open question and submits; answers the next result. */
    static Activity selfGrade(Activity result, String... scores) throws Exception {
        assertEquals("去自评", ((android.widget.Button) result.findViewById(R.id.doaginBtn)).getText().toString());
        result.findViewById(R.id.doaginBtn).performClick();
        Activity grading = Screens.followStarted();
        assertEquals(StudyExamDoActivity.class, grading.getClass());
        next(grading);
        next(grading);
        for (String score : scores) {
            ((EditText) grading.findViewById(R.id.selfRatingMyScore)).setText(score);
            grading.findViewById(R.id.myScoreSubmit).performClick();
            Screens.settle(100);
        }
        next(grading);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.until(grading::isFinishing, 10000));
        Activity graded = Screens.followStarted();
        assertEquals(StudyExamResultActivity.class, graded.getClass());
        return graded;
    }

    @Test
    public void aTestIsTakenAndGradedAgainstTheKeyThenItsOpenQuestionSelfGraded() throws Exception {
        Activity result = takeTest("国家行政机关", "错误", "政治性、社会性、服务性。");
        assertTrue(Screens.until(() -> Screens.texts(result).contains("待自评"), 10000));
        assertTrue(Screens.texts(result).stream().anyMatch(t -> t.startsWith("客观题共2题，20.0分，你答对了1题，得10.0分。")));
        Map<String, JsonElement> sent = backend.store("study_work_answers").get(0);
        assertEquals("10", sent.get("formMap.WORK_POINT").getAsString());
        assertEquals("A12", sent.get("formMap.WORK_ID").getAsString());
        assertEquals(StudyArea.STUDENT, sent.get("formMap.USER_ID").getAsString());
        assertTrue(sent.get("formMap.STUANSWEROBJ").getAsString().contains("政治性、社会性、服务性。"));

        Activity graded = selfGrade(result, "", "25", "16");
        assertTrue(Screens.until(() -> Screens.texts(graded).contains("己完成"), 10000));
        Map<String, JsonElement> check = backend.store("study_work_checks").get(0);
        assertTrue(check.entrySet().stream().anyMatch(e -> e.getKey().startsWith("formMap.RESULT_") && e.getValue().getAsString().equals("16")));
        assertEquals("26", check.get("formMap.WORK_POINT").getAsString());
    }

    @Test
    public void aFailedTestOffersARedoThatAsksForTheTestAgain() throws Exception {
        Activity result = takeTest("企业", "错误", "不知道。");
        assertTrue(Screens.until(() -> Screens.texts(result).contains("待自评"), 10000));
        assertTrue(Screens.texts(result).stream().anyMatch(t -> t.startsWith("客观题共2题，20.0分，你答对了0题，得0.0分。")));
        Activity graded = selfGrade(result, "5");
        assertTrue(Screens.until(() -> Screens.texts(graded).contains("未完成"), 10000));
        assertTrue(Screens.texts(graded).contains("重做一次(剩余次数2)"));
        graded.findViewById(R.id.doaginBtn).performClick();
        Activity again = Screens.followStarted();
        assertEquals(StudyExamActivity.class, again.getClass());
        assertTrue(Screens.until(again::isFinishing, 10000));
        assertEquals(StudyExamExplainActivity.class, Screens.followStarted().getClass());
    }

    /** Job 11: a photo attached to a test's file question is uploaded, and a tap on it opens the attachment viewer. */
    @Test
    public void anAttachedPhotoIsUploadedAndOpensInTheAttachmentViewer() throws Exception {
        StudyArea.open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File photo = java.io.File.createTempFile("structure", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamActivity.class).putExtra("ActId", "A18")
                .putExtra("ActType", "BACT001").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "附件作业")
                .putExtra("Progress", "0").putExtra("DoAgain", "");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        Activity router = StudyArea.start(StudyExamActivity.class, intent);
        assertTrue(Screens.until(router::isFinishing, 10000));
        Activity exam = Screens.followStarted();
        assertEquals(StudyExamDoActivity.class, exam.getClass());
        assertTrue(Screens.texts(exam).contains("添加附件"));

        tap(exam.getWindow().getDecorView(), "添加附件");
        View album = StudyArea.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        android.widget.ListView sheet = (android.widget.ListView) album.getParent();
        sheet.performItemClick(album, sheet.indexOfChild(album), 0);
        Screens.settle(300);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.util.ArrayList<com.bilibili.boxing.model.entity.BaseMedia> chosen = new java.util.ArrayList<>();
        chosen.add(new com.bilibili.boxing.model.entity.BaseMedia(photo.getPath()));
        shadowOf(exam).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, chosen));
        assertTrue(Screens.until(() -> Screens.texts(exam).contains("upload.jpg"), 10000));

        tap(exam.getWindow().getDecorView(), "upload.jpg");
        Activity viewer = Screens.followStarted();
        assertEquals(com.ixlavia.study.mvp.ui.activity.StudyExamFileWebActivity.class, viewer.getClass());
        assertTrue(viewer.getIntent().getStringExtra("url").endsWith("&furl=http://uploads.example/APP038/upload.jpg"));
    }

    /** Job 8's file input: a file chosen in the picker reaches the question, is uploaded and named. */
    @Test
    public void aChosenFileIsUploadedForTheFileQuestion() throws Exception {
        StudyArea.open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File doc = java.io.File.createTempFile("structure", ".pdf");
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamActivity.class).putExtra("ActId", "A18")
                .putExtra("ActType", "BACT001").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "附件作业")
                .putExtra("Progress", "0").putExtra("DoAgain", "");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        Activity router = StudyArea.start(StudyExamActivity.class, intent);
        assertTrue(Screens.until(router::isFinishing, 10000));
        Activity exam = Screens.followStarted();
        tap(exam.getWindow().getDecorView(), "添加附件");
        View pick = StudyArea.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择附件");
        android.widget.ListView sheet = (android.widget.ListView) pick.getParent();
        sheet.performItemClick(pick, sheet.indexOfChild(pick), 0);
        Screens.settle(300);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(exam).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path", doc.getPath()));
        assertTrue(Screens.until(() -> Screens.texts(exam).contains("upload.jpg"), 10000));
        assertTrue(backend.requests.contains("POST uploads.example/ossupload/uploadInterface.do"));
    }
}
