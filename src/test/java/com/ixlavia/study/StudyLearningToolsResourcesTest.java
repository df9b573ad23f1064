/*
 * Opens the Tool grid's index 2 and waits until the shared-resource list shows two resource titles
 * and one date.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyShareResourceActivity;

import org.junit.Test;

/** The Tool grid's shared resources of the course. */
public class StudyLearningToolsResourcesTest extends StudyLearningToolsBase {

    @Test
    public void theCoursesSharedResourcesAreListed() throws Exception {
        Activity resources = openTool(openStudy(), 2);
        assertTrue(resources instanceof StudyShareResourceActivity);
        assertTrue(Screens.until(() -> shows(resources, "行政管理学复习提纲") && shows(resources, "2026-12-10")
                && shows(resources, "第三章课件"), 10000));
    }
}
