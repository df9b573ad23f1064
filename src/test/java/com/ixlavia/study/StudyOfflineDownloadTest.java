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
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheActivity;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheManagerActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 6-7: a task's videos download through FileDownloader (over its own connection, which the backend
 * stand-in reaches as this machine's HTTP proxy), then show in the download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyOfflineDownloadTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @After
    public void close() {
        StudyArea.close();
        // the download service bound here belongs to this test's app, which ends with the test
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aTapDownloadsTheTasksVideoAndTheManagerListsIt() throws Exception {
        Screens.bindDownloadService();
        StudyArea.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyOfflineCacheActivity.class).putExtra("taskId", "TK1");
        StudyOfflineCacheActivity screen = StudyArea.start(StudyOfflineCacheActivity.class, intent);
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("行政组织结构（电子板书）"), 10000));
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("第一章 行政管理概述", "行政组织概述（视频）", "下载")));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View row = StudyArea.rowWithText(list, "行政组织概述（视频）");
        row.findViewById(R.id.rl_right).performClick();
        // FileDownloader hands its callbacks to the main thread a few milliseconds later
        assertTrue(Screens.untilClockRuns(() -> StudyArea.viewWithText(StudyArea.rowWithText(list, "行政组织概述（视频）"), "已下载") != null, 15000));
        File video = new File(Constants.OFF_LINE_VIDEO_SAVE_DIR + "/K1/TK1/A11/A11");
        assertTrue(new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8).contains("A11.mp4"));
        assertTrue(ACache.get(screen).getAsString("CourseOffline").contains("\"ACT_ID\":\"A11\""));
        assertTrue(StudyArea.viewWithText(StudyArea.rowWithText(list, "行政组织结构（电子板书）"), "下载") != null);

        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titleBar)).getRightTextView().performClick();
        Activity manager = Screens.followStarted();
        assertEquals(StudyOfflineCacheManagerActivity.class, manager.getClass());
        assertTrue(Screens.texts(manager).containsAll(java.util.Arrays.asList("行政管理学", "第一章 行政管理概述 · 行政组织概述（视频）")));
        assertTrue(Screens.texts(manager).stream().anyMatch(t -> t.startsWith("已下载课程50M，可用空间")));
    }
}
