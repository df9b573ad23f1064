/*
 * Robolectric tests for study notices, opened either by the list route with USER_ID or by the push
 * route with message extras. Each test takes the size of notice_reads before opening the detail
 * and waits for exactly one new row, then checks the fields of the kept read.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeDetailActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Study notices from the message centre's route (USER_ID) and from the push's route (messageID, StudentID, ...). */
@Config(qualifiers = Learn.TALL)
public class LearnNoticeTest extends AppTest {
    @After
    public void closeScreens() {
        Learn.closeAll();
    }

    @Test
    public void noticesListAndOneOpensAndIsMarkedRead() {
        LearnStudyNoticeActivity list = Learn.open(LearnStudyNoticeActivity.class, Learn.extras("USER_ID", "2023001234"));
        assertTrue(Learn.shows(list, "关于期末考试预约的通知"));
        assertTrue(Learn.shows(list, "教材发放通知"));
        Intent intent = Learn.startedBy(Learn.row(list.findViewById(R.id.recyclerView), "教材发放通知"));
        assertEquals("M602", intent.getStringExtra("messageID"));
        // The size is taken before the detail opens, so only the read that the detail posts is
        // counted.
        int reads = backend.store("notice_reads").size();
        LearnStudyNoticeDetailActivity detail = Learn.open(LearnStudyNoticeDetailActivity.class, intent);
        assertTrue(Learn.shows(detail, "本学期教材已开始发放，请确认收货地址。"));
        assertTrue(Screens.until(() -> backend.store("notice_reads").size() == reads + 1, 8000));
        assertEquals("M602", Learn.kept(backend, "notice_reads", "messageId"));
        assertEquals("2023001234", Learn.kept(backend, "notice_reads", "userId"));
        // The read is sent with status "0" and the notice's own messageID.
        assertEquals("0", Learn.kept(backend, "notice_reads", "status"));
    }

    @Test
    public void aPushedTeacherNoticeOpensAndMarksTheTeachersMessageRead() {
        int reads = backend.store("notice_reads").size();
        LearnStudyNoticeDetailActivity detail = Learn.open(LearnStudyNoticeDetailActivity.class, Learn.extras(
                "messageID", "M601", "StudentID", "2023001234", "StudentNO", "2023001234",
                "TeacherMsgID", "TM77", "MessageSource", "1"));
        // The pushed route loads the notice's content and title from its messageID alone, without
        // the list.
        assertTrue(Learn.shows(detail, "2027年1月期末考试预约将于12月25日截止，请尽快完成考试预约。"));
        assertTrue(Learn.shows(detail, "关于期末考试预约的通知"));
        assertTrue(Screens.until(() -> backend.store("notice_reads").size() == reads + 1, 8000));
        // With a teacher message id present, the read is sent for TM77 instead of M601, and the
        // user id is S2023001234 rather than the StudentID extra as passed.
        assertEquals("TM77", Learn.kept(backend, "notice_reads", "messageId"));
        assertEquals("S2023001234", Learn.kept(backend, "notice_reads", "userId"));
    }
}
