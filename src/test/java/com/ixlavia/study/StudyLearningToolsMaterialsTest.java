package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyCourseDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: the Tool grid's course materials: one tab per titled record, each page loading its address. */
@RunWith(RobolectricTestRunner.class)
public class StudyLearningToolsMaterialsTest extends StudyLearningToolsBase {

    @Test
    public void eachMaterialGetsATabThatLoadsItsPage() throws Exception {
        Activity data = openTool(openStudy(), 0);
        assertTrue(data instanceof StudyCourseDataActivity);
        assertTrue(Screens.until(() -> shows(data, "课程说明") && shows(data, "考核方式"), 10000));
        ViewPager pager = data.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1, false);
        Screens.settle(300);
        Fragment second = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        assertEquals("http://lessons.example/app/student/courseData/K1/assessment.html",
                shadowOf(webView(second.getView())).getLastLoadedUrl());
    }
}
