/*
 * Opens the offline cache screen for task TK1, taps the download control of one video row, waits
 * for that row to read 已下载, then opens the download manager from the title bar. The download is
 * checked in three places: a file under OFF_LINE_VIDEO_SAVE_DIR, a CourseOffline entry in ACache,
 * and the manager's listing. The download service bound at the start of the test is unbound in
 * close, after the base class's own close has run.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheActivity;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheManagerActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A task's videos download through FileDownloader (over its own connection, which the backend
 * stand-in reaches as this machine's HTTP proxy), then show in the download manager.
 */
public class StudyOfflineDownloadTest extends StudyLearningToolsBase {

    @After
    @Override
    public void close() {
        super.close();
        // the download service bound here belongs to this test's app, which ends with the test
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
    }

    @Test
    public void aTapDownloadsTheTasksVideoAndTheManagerListsIt() throws Exception {
        // Bound before the screen opens; close() undoes it.
        Screens.bindDownloadService();
        openStudy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyOfflineCacheActivity.class).putExtra("taskId", "TK1");
        StudyOfflineCacheActivity screen = start(StudyOfflineCacheActivity.class, intent);
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("行政组织结构（电子板书）"), 10000));
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("第一章 行政管理概述", "行政组织概述（视频）", "下载")));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View row = rowWithText(list, "行政组织概述（视频）");
        row.findViewById(R.id.rl_right).performClick();
        // FileDownloader hands its callbacks to the main thread a few milliseconds later
        assertTrue(Screens.untilClockRuns(() -> viewWithText(rowWithText(list, "行政组织概述（视频）"), "已下载") != null, 15000));
        // The saved path is the save dir, then K1, the task id TK1, and the act id A11 twice, once
        // as a folder and once as the file name.
        File video = new File(Constants.OFF_LINE_VIDEO_SAVE_DIR + "/K1/TK1/A11/A11");
        assertTrue(new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8).contains("A11.mp4"));
        assertTrue(ACache.get(screen).getAsString("CourseOffline").contains("\"ACT_ID\":\"A11\""));
        // The other row still offers 下载, so the tap downloaded only its own row.
        assertTrue(viewWithText(rowWithText(list, "行政组织结构（电子板书）"), "下载") != null);

        // Clearing the started activities first makes followNext return the manager and not an
        // activity started earlier.
        clearStarted();
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titleBar)).getRightTextView().performClick();
        Activity manager = followNext();
        assertEquals(StudyOfflineCacheManagerActivity.class, manager.getClass());
        assertTrue(Screens.until(() -> Screens.texts(manager).containsAll(
                java.util.Arrays.asList("行政管理学", "第一章 行政管理概述 · 行政组织概述（视频）")), 5000));
        // The used space is fixed at 50M, while the free-space figure that follows is left open.
        assertTrue(Screens.texts(manager).stream().anyMatch(t -> t.startsWith("已下载课程50M，可用空间")));
    }
}
