/*
 * Opens the study area for the seed course, then starts the bookmarks screen directly by its
 * Intent. It checks that the screen lists two bookmarks with their record time, and that a search
 * narrows the list to the matching one.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMarkerActivity;

import org.junit.Test;

/** The bookmarks screen (no other code opens it: started by its Intent) lists and searches my bookmarks. */
public class StudyLearningToolsBookmarksTest extends StudyLearningToolsBase {

    @Test
    public void bookmarksAreListedAndSearched() throws Exception {
        StudyMainActivity main = openStudy();
        Activity marks = start(StudyMarkerActivity.class, new Intent(main, StudyMarkerActivity.class));
        assertTrue(Screens.until(() -> shows(marks, "行政组织的五个特征") && shows(marks, "服务型政府的内涵")
                && shows(marks, "2026-12-12 20:40:00记录"), 10000));

        // A word found in only one bookmark's title must drop the other bookmark while the match
        // stays listed.
        search(marks, "服务");
        assertTrue(Screens.until(() -> !shows(marks, "行政组织的五个特征"), 10000));
        assertTrue(shows(marks, "服务型政府的内涵"));
    }
}
