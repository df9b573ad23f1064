/*
 * Switches the study screen to its condition tab and checks that it shows the learning state with
 * its message, the score against the class average, the progress share, and the online hours
 * against the class average.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertTrue;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.Test;

/** The 学情 tab shows my learning situation in the course. */
public class StudyLearningToolsSituationTest extends StudyLearningToolsBase {

    @Test
    public void theSituationTabShowsStateScoreProgressAndOnlineTime() throws Exception {
        StudyMainActivity main = openStudy();
        main.findViewById(R.id.tab_rb_condition).performClick();
        assertTrue(Screens.until(() -> shows(main, "学习正常"), 10000));
        assertTrue(shows(main, "学习进度良好，继续保持！"));
        assertTrue(shows(main, "78/100分"));
        assertTrue(shows(main, "班级平均72分"));
        assertTrue(shows(main, "62.5%"));
        assertTrue(shows(main, "21小时"));
        assertTrue(shows(main, "班级平均16小时"));
    }
}
