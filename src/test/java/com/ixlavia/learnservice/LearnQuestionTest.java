/*
 * Robolectric tests for the head-teacher question screens opened with USER_ID: the list, a
 * question's detail and replies, asking with photos, following up and marking a question solved.
 * feedback_solved is cleared before each test, so question FB003 starts unsolved. openList waits
 * for a seeded question, and openQuestion opens a detail by tapping its row. pictures writes small
 * JPEG files to the cache directory and wraps them as the picker's result. Counts of the list
 * request taken before an action show that the list reloads after it.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAskAgainActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAskQuestionActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnQuestionActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnQuestionDetailActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Questions to the head teacher from customer service's route (USER_ID): list, ask, follow up, solve. */
@Config(qualifiers = Learn.TALL)
public class LearnQuestionTest extends AppTest {
    /** Each test begins with the seed's second question unsolved. */
    @org.junit.Before
    public void unsolved() {
        // With no solved marks kept, "考试可以改考点吗？" (FB003) shows as unsolved with its solve bar.
        backend.store("feedback_solved").clear();
    }

    @After
    public void closeScreens() {
        Learn.closeAll();
    }

    private LearnQuestionActivity openList() {
        LearnQuestionActivity list = Learn.open(LearnQuestionActivity.class, Learn.extras("USER_ID", "2023001234"));
        // Waits for a seeded question, so callers start from a loaded list.
        assertTrue(Learn.shows(list, "教材什么时候发放？"));
        return list;
    }

    private LearnQuestionDetailActivity openQuestion(LearnQuestionActivity list, String title) {
        return Learn.open(LearnQuestionDetailActivity.class, Learn.startedBy(Learn.row(list.findViewById(R.id.recyclerView), title)));
    }

    private static ArrayList<BaseMedia> pictures(String... names) throws Exception {
        ArrayList<BaseMedia> picked = new ArrayList<>();
        for (String name : names) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each name gets a 40x30 bitmap saved as JPEG at quality 90, and try-with-resources
            // closes the file before its path is handed on.
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(new BaseMedia(picture.getAbsolutePath()));
        }
        return picked;
    }

    @Test
    public void questionsListAndAQuestionShowsItsReplies() {
        LearnQuestionActivity list = openList();
        assertTrue(Learn.shows(list, "考试可以改考点吗？"));
        LearnQuestionDetailActivity detail = openQuestion(list, "考试可以改考点吗？");
        assertTrue(Learn.shows(detail, "我想把笔试考点换到朝阳区，可以吗？"));
        assertTrue(Learn.shows(detail, "未解决"));
        assertTrue(Learn.shows(detail, "1个回复"));
        assertTrue(Learn.shows(detail, "预约期内可在考试页面修改考点。"));
        // An unsolved question shows its solve bar; the solved one shows none.
        assertTrue(detail.findViewById(R.id.ll_solve).isShown());
        LearnQuestionDetailActivity solved = openQuestion(list, "教材什么时候发放？");
        assertTrue(Learn.shows(solved, "已解决"));
        assertTrue("a solved question has no solve bar", !solved.findViewById(R.id.ll_solve).isShown());
    }

    @Test
    public void aListRowShowsTheQuestionsTextAndTime() {
        android.view.View row = Learn.row(openList().findViewById(R.id.recyclerView), "考试可以改考点吗？");
        assertEquals("我想把笔试考点换到朝阳区，可以吗？", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2026-12-05 09:30:00", ((TextView) row.findViewById(R.id.tv_answer_time)).getText().toString());
    }

    @Test
    public void askingAQuestionWithPhotosUploadsThemAndTheListReloads() throws Exception {
        LearnQuestionActivity list = openList();
        LearnAskQuestionActivity ask = Learn.open(LearnAskQuestionActivity.class, Learn.startedBy(list.findViewById(R.id.btn_ask)));
        CommonTitleBar bar = ask.findViewById(R.id.titleBar);
        bar.getRightTextView().performClick();
        // Submitting with empty fields is refused with this toast.
        assertTrue(Learn.toast("内容不能为空"));

        // Storage and camera permissions are granted first so the photo button goes on to start
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ask.findViewById(R.id.tv_photo).performClick();
        Intent picker = Learn.startedForResult(ask);
        // Feeding the picker's result back with two pictures stands for the student choosing them.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(Boxing.EXTRA_RESULT, pictures("q1.jpg", "q2.jpg")));
        ((EditText) ask.findViewById(R.id.et_title)).setText("准考证在哪里打印？");
        ((EditText) ask.findViewById(R.id.edit_content)).setText("考试页面没有找到打印入口。");
        // The list request count before submitting lets the test see the reload that follows.
        int loads = Learn.count(backend, "campus.example/api/headTeacherService/feedback/list");
        bar.getRightTextView().performClick();
        assertTrue(Screens.until(() -> backend.store("feedbacks").size() == 1, 8000));
        // A single upload request carries both pictures.
        assertEquals(1, Learn.count(backend, "uploads.example/ossupload/uploadInterface.do"));
        assertEquals("准考证在哪里打印？", Learn.kept(backend, "feedbacks", "title"));
        assertEquals("考试页面没有找到打印入口。", Learn.kept(backend, "feedbacks", "content"));
        com.google.gson.JsonArray sent = backend.store("feedbacks").get(0).get("imgUrls").getAsJsonArray();
        assertEquals("both pictures' paths, each with its own name", 2, sent.size());
        // The pictures are named 1- and 2- in order, with digits that vary between runs.
        assertTrue(sent.get(0).getAsString().matches("http://uploads\\.example/APP038/1-CERTIFICATE_\\d+\\.jpg"));
        assertTrue(sent.get(1).getAsString().matches("http://uploads\\.example/APP038/2-CERTIFICATE_\\d+\\.jpg"));
        assertTrue(Learn.toast("提问成功"));
        assertTrue(Screens.until(ask::isFinishing, 8000));
        assertTrue(Screens.until(() -> Learn.count(backend, "campus.example/api/headTeacherService/feedback/list") > loads, 8000));
        assertTrue(Learn.shows(list, "准考证在哪里打印？"));
    }

    @Test
    public void aFollowUpGoesToTheAnsweredQuestionAndJoinsItsThread() {
        LearnQuestionActivity list = openList();
        LearnQuestionDetailActivity detail = openQuestion(list, "考试可以改考点吗？");
        // The follow-up button starts the follow-up screen with the question's id FB003 as "pid".
        Intent intent = Learn.startedBy(detail.findViewById(R.id.unsolve));
        assertEquals("FB003", intent.getStringExtra("pid"));
        LearnAskAgainActivity again = Learn.open(LearnAskAgainActivity.class, intent);
        CommonTitleBar bar = again.findViewById(R.id.titleBar);
        bar.getRightTextView().performClick();
        // An empty follow-up is refused before anything is sent.
        assertTrue(Learn.toast("请输入追问内容"));
        ((EditText) again.findViewById(R.id.edit_content)).setText("机考考点也可以改吗？");
        bar.getRightTextView().performClick();
        assertTrue(Learn.toast("追问成功"));
        assertEquals("FB003", Learn.kept(backend, "feedback_asks", "pid"));
        assertEquals("机考考点也可以改吗？", Learn.kept(backend, "feedback_asks", "content"));
        // The follow-up joins the detail's thread on screen.
        assertTrue(Learn.shows(detail, "机考考点也可以改吗？"));
        assertTrue("a trailing question waits for the teacher", Screens.until(() -> !detail.findViewById(R.id.ll_solve).isShown(), 8000));
    }

    @Test
    public void markingAQuestionSolvedSendsItAndShowsItSolved() {
        LearnQuestionActivity list = openList();
        LearnQuestionDetailActivity detail = openQuestion(list, "考试可以改考点吗？");
        // Taken before solving, so the reload that follows can be told apart from earlier loads.
        int loads = Learn.count(backend, "campus.example/api/headTeacherService/feedback/list");
        detail.findViewById(R.id.solve).performClick();
        // Solving asks for confirmation first; nothing is sent until "确定" is tapped.
        assertTrue(Learn.onDialog("确定该问题已解决吗？"));
        Learn.clickOnDialog("确定");
        assertTrue(Screens.until(() -> backend.store("feedback_solved").size() == 1, 8000));
        // The solved mark is kept under the question's id.
        assertEquals("FB003", Learn.kept(backend, "feedback_solved", "id"));
        assertTrue(Learn.shows(detail, "已解决"));
        assertTrue(Screens.until(() -> !detail.findViewById(R.id.ll_solve).isShown(), 8000));
        assertTrue("the list reloads with it solved", Screens.until(() -> Learn.count(backend, "campus.example/api/headTeacherService/feedback/list") > loads
                && Screens.viewWithText(Learn.row(list.findViewById(R.id.recyclerView), "考试可以改考点吗？"), "已解决") != null, 8000));
    }
}
