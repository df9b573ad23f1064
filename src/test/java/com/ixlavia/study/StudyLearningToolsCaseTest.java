/*
 * Drives a case analysis activity of type BACT009, for activity A16 on task TK2, opened through
 * StudyRouter. openCase routes there from the study area and waits for the case text. tab switches
 * the screen's pager and waits until that page's fragment view exists; list reads the RecyclerView
 * of whichever page is current. One test walks the excellent and classmates lists into their
 * detail screens. The other publishes an analysis, checks the stored fields, edits it through the
 * update screen, and feeds both results back to the case screen.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.helper.StudyRouter;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCaseStudentDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyUpdateMyReplyActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A case analysis activity (BACT009): the case and its lists, publishing and editing my analysis. */
public class StudyLearningToolsCaseTest extends StudyLearningToolsBase {

    private static Activity openCase() throws Exception {
        // openStudy has already dropped the earlier started activities, so the next started one is
        // the screen the router opens here.
        new StudyRouter().startStudyActivity(openStudy(), "案例分析：机构改革", "A16", "TK2", "BACT009", "案例分析", "", 1);
        Activity caseActivity = followNext();
        assertTrue(caseActivity instanceof StudyCaseAnalysisActivity);
        assertTrue(Screens.until(() -> shows(caseActivity, "案例：某市政府“放管服”改革"), 10000));
        return caseActivity;
    }

    private static void tab(Activity caseActivity, int index) {
        ViewPager pager = caseActivity.findViewById(R.id.viewpager);
        // Passing false switches pages without a smooth scroll, so the page is current at once.
        // fragmentView then waits for that page's view, so later lookups don't find null.
        pager.setCurrentItem(index, false);
        fragmentView(pager, index);
    }

    private static RecyclerView list(Activity caseActivity) {
        ViewPager pager = caseActivity.findViewById(R.id.viewpager);
        // This follows the pager's current item, so tab must be called first to choose which list
        // is read.
        return fragmentView(pager, pager.getCurrentItem()).findViewById(R.id.recyclerView);
    }

    @Test
    public void theCaseTheExcellentAndTheClassmatesAnalysesShowWithTheirScores() throws Exception {
        Activity caseActivity = openCase();
        tab(caseActivity, 1);
        assertTrue(Screens.until(() -> shows(caseActivity, "案例分析：政府职能转变"), 10000));
        RecyclerView excellent = list(caseActivity);
        // Scrolling to the second row makes the list bind it so its title shows. The test then
        // scrolls back and waits for row 0's holder, because findViewHolderForAdapterPosition
        // returns null for a row that isn't laid out.
        excellent.scrollToPosition(1);
        assertTrue(Screens.until(() -> shows(caseActivity, "案例分析：一网通办与便民服务"), 10000));
        excellent.scrollToPosition(0);
        assertTrue(Screens.until(() -> excellent.findViewHolderForAdapterPosition(0) != null, 5000));
        excellent.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity essence = followNext();
        assertTrue(essence instanceof StudyCaseEssenceDetailActivity);
        assertTrue(Screens.until(() -> shows(essence, "老师己评：92，优秀"), 5000));
        assertTrue(shows(essence, "分析到位，条理清晰。"));

        tab(caseActivity, 2);
        assertTrue(Screens.until(() -> shows(caseActivity, "案例分析：政府职能转变"), 10000));
        RecyclerView classmates = list(caseActivity);
        // The last classmate row is scrolled into view first, so its holder exists when it is
        // clicked below.
        int lastOne = classmates.getAdapter().getItemCount() - 1;
        classmates.scrollToPosition(lastOne);
        assertTrue(Screens.until(() -> shows(caseActivity, "赵敏"), 10000));
        classmates.findViewHolderForAdapterPosition(lastOne).itemView.performClick();
        Activity student = followNext();
        assertTrue(student instanceof StudyCaseStudentDetailActivity);
        assertTrue(Screens.until(() -> shows(student, "改革压缩了办事环节"), 5000));
    }

    @Test
    public void myAnalysisIsPublishedAsTypedThenEdited() throws Exception {
        Activity caseActivity = openCase();
        caseActivity.findViewById(R.id.releaseBtn).performClick();
        // The Intent is only peeked, not taken, so followNext still finds it. It is kept for
        // handing the result back to the case screen later.
        Intent releaseIntent = shadowOf(caseActivity).peekNextStartedActivity();
        Activity release = followNext();
        assertTrue(release instanceof StudyReleaseCaseAnalysisActivity);
        CommonTitleBar bar = release.findViewById(R.id.titleBar);
        // Publishing with both fields empty must be refused with a toast, before the form is
        // filled.
        bar.getRightTextView().performClick();
        assertEquals("请填写题目和内容", ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.replyTitle)).setText("放管服 & 效率");
        ((EditText) release.findViewById(R.id.replyContent)).setText("简政放权，提高效率 100%");
        bar.getRightTextView().performClick();
        assertTrue(Screens.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored reply must carry the typed title unchanged, ampersand included, along with
        // this case's term course, student, activity and task.
        assertEquals("放管服 & 效率", field(last("study_case_replies"), "formMap.REPLY_TITLE"));
        assertEquals("TC1", field(last("study_case_replies"), "formMap.TERMCOURSE_ID"));
        assertEquals("2023001234", field(last("study_case_replies"), "formMap.USER_ID"));
        assertEquals("A16", field(last("study_case_replies"), "formMap.ACT_ID"));
        assertEquals("TK2", field(last("study_case_replies"), "formMap.TASK_ID"));
        // Delivers result code 100 for the release Intent, as if the release screen had returned.
        // The case screen must then reload and show the new analysis with its note that a score is
        // pending.
        shadowOf(caseActivity).receiveResult(releaseIntent, 100, null);
        assertTrue(Screens.until(() -> shows(caseActivity, "放管服 & 效率") && shows(caseActivity, "请等待老师评分"), 10000));

        RecyclerView mine = list(caseActivity);
        // Row 0 of the current list is expected to be the new analysis; its teacherBtn opens the
        // update screen.
        mine.getChildAt(0).findViewById(R.id.teacherBtn).performClick();
        Intent updateIntent = shadowOf(caseActivity).peekNextStartedActivity();
        Activity update = followNext();
        assertTrue(update instanceof StudyUpdateMyReplyActivity);
        // The update screen fills its title from the stored reply; the test waits for that before
        // overwriting it.
        assertTrue(Screens.until(() -> "放管服 & 效率".equals(((EditText) update.findViewById(R.id.replyTitle)).getText().toString()), 5000));
        ((EditText) update.findViewById(R.id.replyTitle)).setText("放管服改革 & 服务型政府");
        ((CommonTitleBar) update.findViewById(R.id.titleBar)).getRightTextView().performClick();
        assertTrue(Screens.until(update::isFinishing, 10000));
        // Saving the edit must change the one stored reply rather than add a second, and the
        // update also carries the class id.
        assertEquals(1, backend.store("study_case_replies").size());
        assertEquals("C3001", field(last("study_case_replies"), "formMap.CLASS_ID"));
        // Result code 101 for the update Intent must make the case screen show the edited title.
        shadowOf(caseActivity).receiveResult(updateIntent, 101, null);
        assertTrue(Screens.until(() -> shows(caseActivity, "放管服改革 & 服务型政府"), 10000));
    }
}
