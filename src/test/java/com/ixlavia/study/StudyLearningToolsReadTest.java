/*
 * Launches the reading screen through StudyRouter.startStudyActivity with an act id and a progress
 * value, then checks how the screen loads its material and whether it posts reading progress. A
 * blank progress makes the screen post progress and render the content through
 * loadDataWithBaseURL. Progress Y loads an address with loadUrl and posts nothing. Two other acts
 * end in a dialog whose 确定 closes the screen.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.helper.StudyRouter;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;

import org.junit.Test;

/** A reading activity opened through StudyRouter shows the material and reports the progress. */
public class StudyLearningToolsReadTest extends StudyLearningToolsBase {

    @Test
    public void readingMaterialIsShownAndItsProgressSentWithTheCourseIds() throws Exception {
        StudyMainActivity main = openStudy();
        new StudyRouter().startStudyActivity(main, "阅读材料", "A17", "TK2", "BACT008", "阅读材料", "", 1);
        Activity read = followNext();
        assertTrue(read instanceof StudyReadActivity);
        assertTrue(Screens.until(() -> !backend.store("study_read_progress").isEmpty(), 10000));
        WebView web = Screens.first(read.getWindow().getDecorView(), WebView.class);
        assertTrue(Screens.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("行政组织的概念与类型"));
        // The user, term-course and class ids are not among the router arguments; of the checked
        // fields, only ACT_ID, A17, is passed in the call.
        assertEquals("2023001234", field(last("study_read_progress"), "formMap.USER_ID"));
        assertEquals("TC1", field(last("study_read_progress"), "formMap.TERMCOURSE_ID"));
        assertEquals("C3001", field(last("study_read_progress"), "formMap.CLASS_ID"));
        assertEquals("A17", field(last("study_read_progress"), "formMap.ACT_ID"));
    }

    /**
     * Opens a fresh study screen on each call and varies only the act id and the progress; the
     * other router arguments are those of the first test.
     */
    private static Activity read(String actId, String progress) throws Exception {
        new StudyRouter().startStudyActivity(openStudy(), "阅读材料", actId, "TK2", "BACT008", "阅读材料", progress, 1);
        return followNext();
    }

    @Test
    public void anAddressIsLoadedAsAPageAFileOrAnErrorClosesTheScreenAndADoneReadingSendsNothing() throws Exception {
        // The count is taken before any screen opens, so each later comparison with it counts only
        // posts made by this test.
        int sent = backend.store("study_read_progress").size();
        Activity page = read("A18", "Y");
        WebView web = Screens.first(page.getWindow().getDecorView(), WebView.class);
        assertTrue(Screens.until(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        assertEquals("http://lessons.example/app/student/read/K1/organization.html", shadowOf(web).getLastLoadedUrl());
        // the screen sends its progress as it starts loading, or not at all; the end of this test asks again
        assertEquals("a reading already done sends no progress", sent, backend.store("study_read_progress").size());

        Activity pdf = read("A19", "");
        assertTrue(Screens.until(() -> dialogShows("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢"), 10000));
        clickDialogButton("确定");
        assertTrue(pdf.isFinishing());

        Activity gone = read("A20", "");
        assertTrue(Screens.until(() -> dialogShows("该阅读材料已下架，请联系辅导老师"), 10000));
        clickDialogButton("确定");
        assertTrue(gone.isFinishing());
        // Neither the unsupported file nor the withdrawn material posted progress.
        assertEquals(sent, backend.store("study_read_progress").size());
    }
}
