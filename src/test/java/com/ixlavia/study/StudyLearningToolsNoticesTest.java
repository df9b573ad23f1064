/*
 * Drives the notice list from the Tool grid's index 4, narrows it with a title search, opens the
 * first remaining row, and checks both the detail text and the read the backend receives. The
 * order matters: the search leaves the final-exam notice at adapter position 0, so the posted read
 * is expected for B002.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyNoticeIndexActivity;
import com.ixlavia.study.mvp.ui.activity.StudyNoticeInfoActivity;

import org.junit.Test;

/** The Tool grid's notices: the course's list, a search by title, and a notice's detail. */
public class StudyLearningToolsNoticesTest extends StudyLearningToolsBase {

    @Test
    public void noticesAreListedSearchedAndOpened() throws Exception {
        Activity notices = openTool(openStudy(), 4);
        assertTrue(notices instanceof StudyNoticeIndexActivity);
        assertTrue(Screens.until(() -> shows(notices, "第三章形考作业已发布") && shows(notices, "期末考试安排通知"), 10000));

        // Only the notice whose title contains 期末 should remain, so the wait below passes once the
        // chapter-three notice is gone.
        search(notices, "期末");
        assertTrue(Screens.until(() -> !shows(notices, "第三章形考作业已发布"), 10000));
        assertTrue(shows(notices, "期末考试安排通知"));

        RecyclerView list = notices.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = followNext();
        assertTrue(info instanceof StudyNoticeInfoActivity);
        assertTrue(Screens.until(() -> shows(info, "本课程期末考试定于2027年1月10日上午进行，闭卷。"), 5000));
        assertTrue(shows(info, "教务处"));
        assertTrue(Screens.until(() -> !backend.store("study_notice_reads").isEmpty(), 10000));
        assertEquals("B002", field(last("study_notice_reads"), "formMap.BULLETIN_ID"));
        assertEquals("2023001234", field(last("study_notice_reads"), "formMap.USER_ID"));
        // The list screen is still filtered after the detail has opened.
        assertFalse(shows(notices, "第三章形考作业已发布"));
    }
}
