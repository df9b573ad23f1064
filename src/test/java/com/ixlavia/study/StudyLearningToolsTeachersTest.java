/*
 * Switches the study screen to its teacher tab, checks the first and second teacher cards, and
 * opens the question form from the second card's ask button.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.Test;

/** The 老师 tab lists my teachers; a card's ask button opens the question form. */
public class StudyLearningToolsTeachersTest extends StudyLearningToolsBase {

    @Test
    public void myTeachersAreListedAndOneCanBeAsked() throws Exception {
        StudyMainActivity main = openStudy();
        main.findViewById(R.id.tab_rb_teacher).performClick();
        assertTrue(Screens.until(() -> shows(main, "王老师") && shows(main, "周一至周五 9:00-17:00在线为你服务"), 10000));
        RecyclerView teachers = main.findViewById(R.id.recyclerView);
        // Scrolling to the second card has it laid out, so findViewHolderForAdapterPosition(1)
        // below returns a holder instead of null.
        teachers.scrollToPosition(1);
        assertTrue(Screens.until(() -> shows(main, "赵老师") && shows(main, "负责作业答疑。"), 10000));
        // The click goes to the card's ll_question child, not to the card itself.
        teachers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_question).performClick();
        Activity ask = followNext();
        assertTrue(ask instanceof StudyAddQuestionActivity);
    }
}
