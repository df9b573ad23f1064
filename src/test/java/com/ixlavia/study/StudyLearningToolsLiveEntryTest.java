/*
 * Opens the study area, switches to the Tool tab and taps its sixth grid item. It then checks that
 * the started Intent targets the live part's main screen and carries the term course, class,
 * course, student and user name from the study area's own Intent.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.ixlavia.live.mvp.ui.activity.LiveStudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Tool grid's live classes open the live part's main screen with the course context. */
public class StudyLearningToolsLiveEntryTest extends StudyLearningToolsBase {

    @Test
    public void liveClassesOpenTheLivePartWithTheCourse() throws Exception {
        StudyMainActivity main = openStudy();
        GridView grid = toolGrid(main);
        // Only the Intent is checked, taken with getNextStartedActivity, so the live screen itself
        // is never built.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveStudyMainActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("TC1", live.getStringExtra("TERMCOURSE_ID"));
        assertEquals("C3001", live.getStringExtra("CLASS_ID"));
        assertEquals("K1", live.getStringExtra("COURSE_ID"));
        assertEquals("2023001234", live.getStringExtra("USER_ID"));
        assertEquals("13800138000", live.getStringExtra("USER_NAME"));
    }
}
