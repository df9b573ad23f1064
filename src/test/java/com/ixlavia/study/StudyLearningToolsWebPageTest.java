package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 39: the web page screen (no other code calls its start()): its title, its page, and links kept inside it. */
@RunWith(RobolectricTestRunner.class)
public class StudyLearningToolsWebPageTest extends StudyLearningToolsBase {

    @Test
    public void thePageGivenIsShownUnderItsTitleAndItsLinksStayInside() throws Exception {
        StudyWebViewActivity.start(openStudy(), "http://lessons.example/app/student/courseData/K1/explain.html", "课程说明");
        Activity web = Screens.followStarted();
        assertTrue(web instanceof StudyWebViewActivity);
        assertTrue(shows(web, "课程说明"));
        WebView view = webView(web.getWindow().getDecorView());
        assertEquals("http://lessons.example/app/student/courseData/K1/explain.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://lessons.example/app/student/courseData/K1/assessment.html"));
        assertEquals("http://lessons.example/app/student/courseData/K1/assessment.html", shadowOf(view).getLastLoadedUrl());
    }
}
