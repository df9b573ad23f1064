/*
 * Opens the Tool tab's first item, the course materials screen, and checks that its tabs show the
 * records' titles. It also checks that the second tab's page loads its own address in a WebView.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyCourseDataActivity;

import org.junit.Test;

/** The Tool grid's course materials: one tab per titled record, each page loading its address. */
public class StudyLearningToolsMaterialsTest extends StudyLearningToolsBase {

    @Test
    public void eachMaterialGetsATabThatLoadsItsPage() throws Exception {
        Activity data = openTool(openStudy(), 0);
        assertTrue(data instanceof StudyCourseDataActivity);
        assertTrue(Screens.until(() -> shows(data, "课程说明") && shows(data, "考核方式"), 10000));
        ViewPager pager = data.findViewById(R.id.mViewPager);
        // Selecting the second tab and waiting for its fragment view ensures its WebView exists
        // before the shadow's last loaded URL is read.
        pager.setCurrentItem(1, false);
        View second = fragmentView(pager, 1);
        assertTrue(Screens.until(() -> Screens.first(second, WebView.class) != null && shadowOf(Screens.first(second, WebView.class)).getLastLoadedUrl() != null, 10000));
        assertEquals("http://lessons.example/app/student/courseData/K1/assessment.html",
                shadowOf(Screens.first(second, WebView.class)).getLastLoadedUrl());
    }
}
