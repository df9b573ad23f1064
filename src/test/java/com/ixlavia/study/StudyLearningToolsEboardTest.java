/*
 * Checks the e-board activity, type BACT014 for activity A15 on task TK2, reached through
 * StudyRouter. boardReads counts the board-load requests the backend has seen, so a rise shows
 * that the board reloaded. The first test opens a linked reading from the board and expects a
 * reload once the reading finishes. It then leaves by Back and a confirm dialog, and checks the
 * stored time and progress records. The second test passes progress N, which routes to the result
 * screen instead.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.helper.StudyRouter;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The e-board (BACT014) with its linked activities, its progress, and its result. */
public class StudyLearningToolsEboardTest extends StudyLearningToolsBase {

    private static long boardReads() {
        // Earlier loads are counted too, so only the difference between two calls is meaningful.
        return backend.requests.stream().filter(r -> r.endsWith("/eeboard/getEeboardApp.do")).count();
    }

    @Test
    public void theBoardListsItsActivitiesOpensOneAndSendsItsProgressOnLeaving() throws Exception {
        // Progress 40 is expected to open the board itself, while the second test's N opens the
        // result screen.
        new StudyRouter().startStudyActivity(openStudy(), "行政组织结构（电子板书）", "A15", "TK2", "BACT014", "电子板书", "40", 1);
        Activity board = followNext();
        assertTrue(board instanceof StudyEboardActivity);
        assertTrue(Screens.until(() -> shows(board, "行政组织概述（视频）") && shows(board, "阅读：行政组织的类型"), 10000));

        RecyclerView catalog = board.findViewById(R.id.recyclerView);
        // The second catalog row is a reading. Its peeked Intent must carry that reading's id, the
        // board's task and open type 2, where the router used 1 for the board.
        catalog.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(StudyReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A12", next.getStringExtra("ActId"));
        assertEquals("TK2", next.getStringExtra("TaskId"));
        assertEquals(2, next.getIntExtra("OpenType", 0));
        // The count is taken before the reading opens, so the later comparison sees only loads
        // that follow it.
        long before = boardReads();
        Activity read = followNext();
        assertTrue(Screens.until(() -> !backend.store("study_read_progress").isEmpty(), 10000));
        read.finish();
        assertTrue("the board reloads when its activity is done", Screens.until(() -> boardReads() > before, 10000));

        // Back is sent as a key event. The board asks for confirmation before it closes and sends
        // its time and progress.
        board.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickDialogButton("确定");
        assertTrue(Screens.until(board::isFinishing, 10000));
        assertEquals("A15", field(last("study_eboard_times"), "formMap.ACT_ID"));
        assertEquals("2023001234", field(last("study_eboard_times"), "formMap.USER_ID"));
        assertEquals("TC1", field(last("study_eboard_progress"), "formMap.TERMCOURSE_ID"));
        assertEquals("10", field(last("study_eboard_progress"), "formMap.NEED_POINT"));
        assertEquals("46.2", field(last("study_eboard_progress"), "formMap.STU_ACT_PERCENT"));
    }

    @Test
    public void aDoneBoardOpensItsResultWithTheItemsCheckedAndCanBeDoneAgain() throws Exception {
        new StudyRouter().startStudyActivity(openStudy(), "行政组织结构（电子板书）", "A15", "TK2", "BACT014", "电子板书", "N", 1);
        Activity result = followNext();
        assertTrue(result instanceof StudyEboardResultActivity);
        assertTrue(Screens.until(() -> shows(result, "观看时长达到要求") && shows(result, "完成关联阅读"), 10000));
        assertTrue(shows(result, "未完成"));
        result.findViewById(R.id.doaginBtn).performClick();
        // getNextStartedActivity takes the Intent off the queue. The result screen must also
        // finish itself when it restarts the board with the same id and progress.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyEboardActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("A15", again.getStringExtra("ActId"));
        assertEquals("N", again.getStringExtra("Progress"));
        assertTrue(result.isFinishing());
    }
}
