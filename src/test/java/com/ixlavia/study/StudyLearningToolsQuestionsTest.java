/*
 * Exercises the teacher Q&A screen from the Tool grid's index 3: its paged lists, the ask form
 * with its checks and photo attachments, and a question's detail with its reply dialog. Each test
 * starts fresh through openQuestions. The helpers reach views that live inside fragments, so tabs
 * are switched through the ViewPager and the dialog is found by its fragment tag. The form fields
 * posted to the backend are read back with field(last(...)).
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudySolveQuestionActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Tool grid's teacher Q&A: its three lists, asking a question with photos, reading and replying to one. */
public class StudyLearningToolsQuestionsTest extends StudyLearningToolsBase {

    /**
     * Switches without animation so the page is current at once, then returns the RecyclerView of
     * that page's fragment view; when only the switch matters, as with tab 2, the return value can
     * be ignored.
     */
    private static RecyclerView list(Activity questions, int tab) {
        ViewPager pager = questions.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab, false);
        return fragmentView(pager, tab).findViewById(R.id.recyclerView);
    }

    /**
     * Returns null until the detail screen has added the reply dialog under the tag
     * StudyQuestionComment, so callers poll it.
     */
    private static DialogFragment replyDialog(Activity detail) {
        return (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("StudyQuestionComment");
    }

    private static Activity openQuestions() throws Exception {
        Activity questions = openTool(openStudy(), 3);
        assertTrue(questions instanceof StudySolveQuestionActivity);
        return questions;
    }

    @Test
    public void theAnsweredTheUnansweredAndMyQuestionsAreListed() throws Exception {
        Activity questions = openQuestions();
        assertTrue(Screens.until(() -> shows(questions, "第三章的作业什么时候截止？"), 10000));
        // Scrolling tab 0's list to its second row lets the second question be found.
        list(questions, 0).scrollToPosition(1);
        assertTrue(Screens.until(() -> shows(questions, "期末考试是开卷还是闭卷？"), 10000));
        assertTrue(Screens.until(() -> shows(questions, "第五章的案例在哪里下载？"), 10000));
        // Tab 2 holds the student's own questions, and the question asked in the next test also
        // appears there.
        list(questions, 2);
        assertTrue(Screens.until(() -> shows(questions, "形考作业可以补交吗？"), 10000));
    }

    @Test
    public void aQuestionIsAskedAsTypedWithTwoPhotosAndListed() throws Exception {
        Activity questions = openQuestions();
        ((CommonTitleBar) questions.findViewById(R.id.titleBar)).getRightTextView().performClick();
        Activity ask = followNext();
        assertTrue(ask instanceof StudyAddQuestionActivity);
        CommonTitleBar bar = ask.findViewById(R.id.titleBar);
        ((EditText) ask.findViewById(R.id.txt_addUQTitle)).setText("案例分析 & 评分");
        bar.getRightTextView().performClick();
        // A title alone is refused, and submitting with empty content raises this toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // Both permissions are granted first so that the photo tap goes on to start the picker for
        // a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.findViewById(R.id.rl_add_photograph).performClick();
        assertTrue(Screens.until(() -> shadowOf(ask).peekNextStartedActivityForResult() != null, 10000));
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        ArrayList<BaseMedia> photos = new ArrayList<>();
        // Two real 8×8 PNG files are written to the cache dir and handed back as the picker's
        // result, as if the user had chosen them.
        for (String name : new String[]{"p1.png", "p2.png"}) {
            File photo = new File(ask.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new BaseMedia(photo.getAbsolutePath()));
        }
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, photos));

        ((EditText) ask.findViewById(R.id.txt_addUQContent)).setText("评分标准是 60% 还是 80%？");
        bar.getRightTextView().performClick();
        assertTrue(Screens.until(ask::isFinishing, 10000));
        // Both photos go up in one upload whose files field lists the two, and the posted question
        // holds one address per photo, numbered 1- and 2- in picking order.
        assertEquals(2, field(last("study_question_uploads"), "files").split(",").length);
        String[] attached = field(last("study_questions"), "formMap.IMG_URL").split(",");
        assertEquals(2, attached.length);
        assertTrue(attached[0].startsWith("http://files.study.example/APP038/1-"));
        assertTrue(attached[1].startsWith("http://files.study.example/APP038/2-"));
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // The & and % in title and content come back unchanged, so they survive the form encoding.
        assertEquals("案例分析 & 评分", field(last("study_questions"), "formMap.SUBJECT_TITLE"));
        assertEquals("评分标准是 60% 还是 80%？", field(last("study_questions"), "formMap.SUBJECT_CONTENT"));
        assertEquals("TC1", field(last("study_questions"), "formMap.TERMCOURSE_ID"));
        assertEquals("C3001", field(last("study_questions"), "formMap.CLASS_ID"));
        assertEquals("2023001234", field(last("study_questions"), "formMap.USER_ID"));
        list(questions, 2);
        assertTrue(Screens.until(() -> shows(questions, "案例分析 & 评分"), 10000));
    }

    @Test
    public void aQuestionShowsItsRepliesAndTakesMine() throws Exception {
        Activity questions = openQuestions();
        assertTrue(Screens.until(() -> shows(questions, "第三章的作业什么时候截止？"), 10000));
        // Position 0 of the first tab is the chapter-three question, which the posted reply below
        // names as SUBJECT_ID SQ001.
        list(questions, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = followNext();
        assertTrue(detail instanceof StudyQuestionDetailActivity);
        assertTrue(Screens.until(() -> shows(detail, "形考作业12月31日截止，请按时提交。"), 10000));
        assertTrue(shows(detail, "想确认一下形考作业的截止时间。"));
        assertTrue(shows(detail, "收到，谢谢老师！"));

        RecyclerView replies = detail.findViewById(R.id.recyclerView);
        // Tapping a reply row opens the dialog for that reply, so PARENT_ID is expected to be
        // RP001 while SUBJECT_ID stays the question.
        replies.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("the reply dialog shows", Screens.until(() -> replyDialog(detail) != null && replyDialog(detail).getDialog() != null, 5000));
        DialogFragment dialog = replyDialog(detail);
        dialog.getDialog().findViewById(R.id.submit_dialog).performClick();
        // An empty reply is refused with a toast before any text is typed.
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getDialog().findViewById(R.id.writeCommentContent)).setText("好的 & 谢谢");
        dialog.getDialog().findViewById(R.id.submit_dialog).performClick();
        assertTrue(Screens.until(() -> !backend.store("study_question_replies").isEmpty(), 10000));
        assertEquals("好的 & 谢谢", field(last("study_question_replies"), "formMap.REPLY_CONTENT"));
        assertEquals("RP001", field(last("study_question_replies"), "formMap.PARENT_ID"));
        assertEquals("SQ001", field(last("study_question_replies"), "formMap.SUBJECT_ID"));
        assertEquals("2023001234", field(last("study_question_replies"), "formMap.USER_ID"));
        // The posted reply then shows in the detail list as well.
        assertTrue(Screens.until(() -> shows(detail, "好的 & 谢谢"), 10000));
    }
}
