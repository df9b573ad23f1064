/*
 * Robolectric tests of a task's test and its file-question work, each run from the student's first
 * attempt. takeTest enters through the router and the explanation screen, answer fills in the
 * three questions and submits, and selfGrade scores the open question from the result screen and
 * resubmits. Both answer and selfGrade hand back the StudyExamResultActivity that follows. Scores
 * are traced from the objective points into the stored WORK_POINT and the shown summary.
 * openFileWork and pick cover attachments, with the picker's result delivered by hand through
 * receiveResult.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamExplainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A test taken question by question, its graded result, and the self-grading of its open question. */
public class StudyExamTest extends StudyLearningToolsBase {

    /** Each test takes the test for the first time. */
    @Before
    public void noAttemptsYet() {
        // Emptying both stores lets tests read get(0) as this attempt's record and start from a
        // fresh attempt count.
        backend.store("study_work_answers").clear();
        backend.store("study_work_checks").clear();
    }

    /** Taps the next button of the page shown: each question page has its own. */
    static void next(Activity exam) {
        // The next button is looked up within the shown page, because a lookup on the whole
        // activity could return another page's button.
        shownPage(exam).findViewById(R.id.nextBtn).performClick();
        afterTap();
    }

    /** Opens the task's test as StudyRouter does, through its explanation, and answers Q101 and Q102 as given. */
    static Activity takeTest(String q101, String q102, String q103) throws Exception {
        // With Progress "Y" the router leads to the explanation screen instead of straight to the
        // questions.
        openStudy();
        Activity explain = throughRouter(StudyExamActivity.class, routed(StudyExamActivity.class, "A12", "BACT001", "测验")
                .putExtra("Progress", "Y").putExtra("DoAgain", ""));
        assertEquals(StudyExamExplainActivity.class, explain.getClass());
        return answer(explain, q101, q102, q103);
    }

    /** Starts the test from its explanation (开始答题), answers its three questions as given and submits. */
    static Activity answer(Activity explain, String q101, String q102, String q103) throws Exception {
        assertTrue(Screens.until(() -> Screens.texts(explain).contains("第一章形考测验，满分40分，24分及格"), 10000));
        explain.findViewById(R.id.startBtn).performClick();
        Activity exam = followNext();
        assertEquals(StudyExamDoActivity.class, exam.getClass());
        // Q101 and Q102 are answered by tapping the option whose text is given, and Q103 is typed
        // into the third page's field.
        tap(exam.getWindow().getDecorView(), q101);
        next(exam);
        tap(exam.getWindow().getDecorView(), q102);
        next(exam);
        ((EditText) shownPage(exam).findViewById(R.id.questionEdit)).setText(q103);
        // Next on the last page asks to submit, and 确定 confirms; the exam screen then finishes and
        // the result screen starts.
        next(exam);
        clickDialogButton("确定");
        assertTrue(Screens.until(exam::isFinishing, 10000));
        Activity result = followNext();
        assertEquals(StudyExamResultActivity.class, result.getClass());
        return result;
    }

    /** Opens the self-grading from the result's 去自评, rates the open question and submits; answers the next result. */
    static Activity selfGrade(Activity result, String... scores) throws Exception {
        // The same button reads 去自评 while self-grading is pending and offers a redo afterwards.
        assertEquals("去自评", ((android.widget.Button) result.findViewById(R.id.doaginBtn)).getText().toString());
        result.findViewById(R.id.doaginBtn).performClick();
        Activity grading = followNext();
        assertEquals(StudyExamDoActivity.class, grading.getClass());
        // Two taps on next skip the objective questions and reach the open question.
        next(grading);
        next(grading);
        // Each score is entered and submitted in turn. In the first test "", "25" and then "16"
        // are given, and the stored check carries 16 with WORK_POINT 26, that is 10 objective
        // points plus 16.
        for (String score : scores) {
            ((EditText) grading.findViewById(R.id.selfRatingMyScore)).setText(score);
            grading.findViewById(R.id.myScoreSubmit).performClick();
            afterTap();
        }
        // Next on the last page, then 确定, submits the grading, which finishes the screen and opens
        // a new result.
        next(grading);
        clickDialogButton("确定");
        assertTrue(Screens.until(grading::isFinishing, 10000));
        Activity graded = followNext();
        assertEquals(StudyExamResultActivity.class, graded.getClass());
        return graded;
    }

    /** Opens the task's work with a file question (A18) as StudyRouter does, straight to its questions. */
    private static Activity openFileWork(String... permissions) throws Exception {
        openStudy();
        // Permissions are granted before opening, so each caller decides which ones the screen
        // finds granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Activity exam = throughRouter(StudyExamActivity.class, routed(StudyExamActivity.class, "A18", "BACT001", "附件作业")
                .putExtra("Progress", "0").putExtra("DoAgain", ""));
        assertEquals(StudyExamDoActivity.class, exam.getClass());
        assertTrue(Screens.until(() -> Screens.texts(exam).contains("添加附件"), 10000));
        return exam;
    }

    /** Taps 添加附件, then the action sheet's item with this text; answers the picker's Intent that it starts. */
    private static Intent pick(Activity exam, String item) {
        tap(exam.getWindow().getDecorView(), "添加附件");
        assertTrue(Screens.until(() -> dialogShows(item), 10000));
        View choice = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        // The action sheet is a ListView, so the item is clicked through performItemClick at the
        // choice's index.
        android.widget.ListView sheet = (android.widget.ListView) choice.getParent();
        sheet.performItemClick(choice, sheet.indexOfChild(choice), 0);
        assertTrue("the picker is started", Screens.until(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        // peek waits without consuming the intent, and get then takes it so that it can be
        // answered.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aTestIsTakenAndGradedAgainstTheKeyThenItsOpenQuestionSelfGraded() throws Exception {
        Activity result = takeTest("国家行政机关", "错误", "政治性、社会性、服务性。");
        assertTrue(Screens.until(() -> Screens.texts(result).contains("待自评"), 10000));
        // There are 2 objective questions worth 20.0 points; with one right the score is 10.0,
        // which matches the stored WORK_POINT of "10".
        assertTrue(Screens.texts(result).stream().anyMatch(t -> t.startsWith("客观题共2题，20.0分，你答对了1题，得10.0分。")));
        Map<String, JsonElement> sent = backend.store("study_work_answers").get(0);
        assertEquals("10", sent.get("formMap.WORK_POINT").getAsString());
        assertEquals("A12", sent.get("formMap.WORK_ID").getAsString());
        assertEquals(STUDENT, sent.get("formMap.USER_ID").getAsString());
        assertTrue(sent.get("formMap.STUANSWEROBJ").getAsString().contains("政治性、社会性、服务性。"));

        // Self-grading 16 gives 10 + 16 = 26, which reaches the 24-point pass mark, so the result
        // reads 己完成.
        Activity graded = selfGrade(result, "", "25", "16");
        assertTrue(Screens.until(() -> Screens.texts(graded).contains("己完成")
                && Screens.texts(graded).contains("测验要达到24分以上，才算完成，您当前最高得分26.0分"), 10000));
        Map<String, JsonElement> check = backend.store("study_work_checks").get(0);
        assertTrue(check.entrySet().stream().anyMatch(e -> e.getKey().startsWith("formMap.RESULT_") && e.getValue().getAsString().equals("16")));
        assertEquals("26", check.get("formMap.WORK_POINT").getAsString());
        // read back, the result holds the self-graded points on the open question
        assertTrue(Screens.texts(graded).contains("本次测验得26.0分，您己达到本次测验要求。具体情况如下：\r\n客观题共2题，20.0分，"
                + "你答对了1题，得10.0分。\r\n主观题共1题，20.0分，你回答了1题，得16.0分"));
    }

    @Test
    public void aFailedTestOffersARedoThatAsksForTheTestAgain() throws Exception {
        // Both objective answers are wrong, so the score is 0, and self-grading 5 gives 5, below
        // 24.
        Activity result = takeTest("企业", "错误", "不知道。");
        assertTrue(Screens.until(() -> Screens.texts(result).contains("待自评"), 10000));
        assertTrue(Screens.texts(result).stream().anyMatch(t -> t.startsWith("客观题共2题，20.0分，你答对了0题，得0.0分。")));
        Activity graded = selfGrade(result, "5");
        assertTrue(Screens.until(() -> Screens.texts(graded).contains("未完成"), 10000));
        assertTrue(Screens.texts(graded).contains("重做一次(剩余次数2)"));
        // The redo opens StudyExamActivity, which finishes at once and forwards to the explanation
        // screen.
        graded.findViewById(R.id.doaginBtn).performClick();
        Activity again = followNext();
        assertEquals(StudyExamActivity.class, again.getClass());
        assertTrue(Screens.until(again::isFinishing, 10000));
        assertEquals(StudyExamExplainActivity.class, followNext().getClass());
    }

    @Test
    public void aRedoAfterSelfGradingShowsItsOwnStatusUntilItIsSelfGraded() throws Exception {
        // The first attempt scores 10 + 16 = 26; the redo gets both objective answers right for
        // 20, and with 12 self-graded it scores 32, which becomes the highest score shown.
        Activity first = takeTest("国家行政机关", "错误", "政治性。");
        assertTrue(Screens.until(() -> Screens.texts(first).contains("待自评"), 10000));
        Activity graded = selfGrade(first, "16");
        assertTrue(Screens.until(() -> Screens.texts(graded).contains("己完成"), 10000));
        graded.findViewById(R.id.doaginBtn).performClick();
        Activity again = followNext();
        assertTrue(Screens.until(again::isFinishing, 10000));
        Activity redo = answer(followNext(), "国家行政机关", "正确", "政治性、社会性。");
        assertTrue(Screens.until(() -> Screens.texts(redo).contains("待自评"), 10000));
        // last reads the newest answer record, which belongs to the redo and not the first
        // attempt.
        assertEquals("20", field(last("study_work_answers"), "formMap.WORK_POINT"));
        assertTrue(Screens.texts(redo).stream().anyMatch(t -> t.startsWith("客观题共2题，20.0分，你答对了2题，得20.0分。")));
        Activity regraded = selfGrade(redo, "12");
        assertTrue(Screens.until(() -> Screens.texts(regraded).contains("己完成")
                && Screens.texts(regraded).contains("测验要达到24分以上，才算完成，您当前最高得分32.0分"), 10000));
    }

    /** A photo attached to a test's file question is uploaded, and a tap on it opens it in the image viewer. */
    @Test
    public void anAttachedPhotoIsUploadedAndOpensInTheAttachmentViewer() throws Exception {
        // A small temporary file with a .jpg suffix serves as the chosen photo.
        java.io.File photo = java.io.File.createTempFile("structure", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Activity exam = openFileWork(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent picker = pick(exam, "相册");
        java.util.ArrayList<com.bilibili.boxing.model.entity.BaseMedia> chosen = new java.util.ArrayList<>();
        chosen.add(new com.bilibili.boxing.model.entity.BaseMedia(photo.getPath()));
        // The picker's result is delivered by hand as a Boxing EXTRA_RESULT list holding one
        // BaseMedia for the temp file.
        shadowOf(exam).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, chosen));
        // The name shown and uploaded is the file's own name with ".jpg" appended.
        String sent = photo.getName() + ".jpg";
        assertTrue(Screens.until(() -> Screens.texts(exam).contains(sent), 10000));

        tap(exam.getWindow().getDecorView(), sent);
        Activity viewer = followNext();
        assertEquals(com.ixlavia.study.mvp.ui.activity.StudyImageActivity.class, viewer.getClass());
        // The viewer's url is the upload base, then "1-", then the sent name.
        assertEquals("http://uploads.example/APP038/1-" + sent, viewer.getIntent().getStringExtra("url"));
    }

    /** A picture added to the open question is sent once, also when its page is submitted from twice. */
    @Test
    public void anOpenQuestionsPictureIsSentOnceWhenTheSubmitIsAskedTwice() throws Exception {
        java.io.File photo = java.io.File.createTempFile("sketch", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        openStudy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity explain = throughRouter(StudyExamActivity.class, routed(StudyExamActivity.class, "A12", "BACT001", "测验")
                .putExtra("Progress", "Y").putExtra("DoAgain", ""));
        assertTrue(Screens.until(() -> Screens.texts(explain).contains("第一章形考测验，满分40分，24分及格"), 10000));
        explain.findViewById(R.id.startBtn).performClick();
        Activity exam = followNext();
        next(exam);
        next(exam);
        ((EditText) shownPage(exam).findViewById(R.id.questionEdit)).setText("见图");
        shownPage(exam).findViewById(R.id.rl_add_photo).performClick();
        afterTap();
        assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        java.util.ArrayList<com.bilibili.boxing.model.entity.BaseMedia> chosen = new java.util.ArrayList<>();
        chosen.add(new com.bilibili.boxing.model.entity.BaseMedia(photo.getPath()));
        shadowOf(exam).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, chosen));
        // The first submit is cancelled with 取消 and the second is confirmed, so the submit is
        // asked for twice but sent once.
        next(exam);
        clickDialogButton("取消");
        next(exam);
        clickDialogButton("确定");
        assertTrue(Screens.until(() -> backend.store("study_work_answers").size() == 1, 10000));
        String sent = backend.store("study_work_answers").get(0).get("formMap.STUANSWEROBJ").getAsString();
        // Splitting with limit -1 keeps trailing pieces, so the piece count minus one is the
        // number of uploaded paths, which must be exactly 1.
        assertEquals(1, sent.split("uploads.example/APP038/", -1).length - 1);
    }

    /** The file input: a file chosen in the picker is uploaded, shown by its own name, and its path submitted. */
    @Test
    public void aChosenFileIsUploadedForTheFileQuestion() throws Exception {
        java.io.File doc = java.io.File.createTempFile("structure", ".pdf");
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Activity exam = openFileWork(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent picker = pick(exam, "选择附件");
        // The file picker's result carries the chosen path in the result_file_path extra.
        shadowOf(exam).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path", doc.getPath()));
        String sent = doc.getName() + ".jpg";  // the model sends the file's name with ".jpg" added
        assertTrue(Screens.until(() -> Screens.texts(exam).contains(sent), 10000));
        next(exam);
        clickDialogButton("确定");
        assertTrue(Screens.until(() -> backend.store("study_work_answers").size() == 1, 10000));
        // The stored answer holds the uploaded url followed by a comma and the shown name.
        assertTrue(backend.store("study_work_answers").get(0).get("formMap.STUANSWEROBJ").getAsString()
                .contains("http://uploads.example/APP038/1-" + sent + "," + sent));
    }
}
