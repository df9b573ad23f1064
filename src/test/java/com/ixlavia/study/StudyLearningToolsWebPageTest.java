/*
 * Starts the web page screen with an address and a title, then checks that the title is shown, the
 * address is loaded, and a link passed to the WebViewClient is handled by the screen. Because the
 * override returns true and the last loaded URL changes to the link, the link loads in the same
 * WebView rather than leaving the screen.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyWebViewActivity;

import org.junit.Test;

/** The web page screen (no other code calls its start()): its title, its page, and links kept inside it. */
public class StudyLearningToolsWebPageTest extends StudyLearningToolsBase {

    @Test
    public void thePageGivenIsShownUnderItsTitleAndItsLinksStayInside() throws Exception {
        StudyWebViewActivity.start(openStudy(), "http://lessons.example/app/student/courseData/K1/explain.html", "课程说明");
        Activity web = followNext();
        assertTrue(web instanceof StudyWebViewActivity);
        assertTrue(Screens.until(() -> shows(web, "课程说明"), 5000));
        WebView view = Screens.first(web.getWindow().getDecorView(), WebView.class);
        assertTrue(Screens.until(() -> shadowOf(view).getLastLoadedUrl() != null, 5000));
        assertEquals("http://lessons.example/app/student/courseData/K1/explain.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://lessons.example/app/student/courseData/K1/assessment.html"));
        assertEquals("http://lessons.example/app/student/courseData/K1/assessment.html", shadowOf(view).getLastLoadedUrl());
    }
}
