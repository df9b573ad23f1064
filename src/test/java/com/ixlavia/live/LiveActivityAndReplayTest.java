/*
 * Exercises the live-activity screens and recorded-class playback through the routes and static
 * starters their callers use, against the backend. Each helper creates a bare FragmentActivity
 * host, navigates from it, then follows the started intent into the real screen; openDetail also
 * waits until the activity's title has loaded. The waiting and text helpers (until, next, texts)
 * come from LiveTutoringTest, so both classes share one clock-driven wait and one view-text
 * walker. The recording tests choose which recording loads only through the number at the end of
 * the link placed in the bean.
 */
package com.ixlavia.live;

import static com.ixlavia.live.LiveTutoringTest.next;
import static com.ixlavia.live.LiveTutoringTest.texts;
import static com.ixlavia.live.LiveTutoringTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.ui.activity.LiveDetailActivity;
import com.ixlavia.live.mvp.ui.activity.LiveTutoringActivity;
import com.ixlavia.live.mvp.ui.activity.LiveVodActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Live activities (L4), an activity's detail and entry (L4b), a recorded class (L8) with its chat (L9) and Q&A (L10). */
public class LiveActivityAndReplayTest extends AppTest {
    /** The student as the school-work grid and the promo box pass it: no class or course. */
    static Bundle student() {
        // Empty class, term course and course ids, with USER_ID set to the student number.
        return LiveTutoringTest.student("", "", "", "2023001234");
    }

    /** An activity's detail as the promo box opens it: its route, with the student and the activity's id. */
    static Activity openDetail(String id) throws Exception {
        // The host exists only as the context to navigate from.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = student();
        bundle.putBoolean("ARouter", true);
        // The activity's id goes into the same bundle as the student fields.
        bundle.putString("live_id", id);
        ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(host);
        Activity detail = Screens.followStarted();
        // LV101 maps to one title and every other id to the second, so this helper suits only the
        // two ids the tests pass.
        assertTrue(until(() -> Screens.texts(detail).contains(id.equals("LV101") ? "行政管理学导学直播" : "公共政策概论精讲"), 8000));
        return detail;
    }

    @Test
    public void liveActivitiesAreListedAndATapOpensTheActivitysDetail() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/Live/LiveActionActivity").with(student()).navigation(host); // as the school-work grid does
        Activity list = Screens.followStarted();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(until(() -> Screens.texts(list).contains("期末复习直播答疑"), 8000));
        assertTrue(Screens.texts(list).containsAll(java.util.Arrays.asList("行政管理学导学直播", "直播中")));
        // The adapter's count minus its footer gives the three activities.
        assertEquals(3, rows.getAdapter().getItemCount() - 1); // the three activities, then the load-more footer
        // Child 1 is the second row, whose detail must carry LV102.
        rows.getChildAt(1).performClick();
        Intent detail = next();
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LV102", detail.getStringExtra("live_id"));
    }

    @Test
    public void enteringALiveActivityRecordsItAndJoinsItsRoom() throws Exception {
        Activity detail = openDetail("LV101");
        detail.findViewById(R.id.btnLive).performClick();
        Intent live = next();
        assertEquals(LiveTutoringActivity.class.getName(), live.getComponent().getClassName());
        // The room number and token follow the activity id: LV101 gives RLV101 and ct-LV101.
        assertEquals("RLV101", live.getStringExtra("room_number"));
        assertEquals("ct-LV101", live.getStringExtra("room_token"));
        assertEquals("李明", live.getStringExtra("user_name"));
        // The entry record is written asynchronously; it is read only once the store holds
        // something, and type "0" marks a live entry.
        assertTrue(until(() -> !backend.store("live_records").isEmpty(), 8000));
        Map<String, JsonElement> record = backend.store("live_records").get(0);
        assertEquals("2023001234", record.get("studentId").getAsString());
        assertEquals("LV101", record.get("id").getAsString());
        assertEquals("0", record.get("type").getAsString());

        Activity replay = openDetail("LV100");
        replay.findViewById(R.id.btnLive).performClick();
        Intent vod = next();
        assertEquals(LiveVodActivity.class.getName(), vod.getComponent().getClassName());
        // For LV100 the same button starts the recorded-class screen instead, with room VRLV100,
        // and its record has type "1".
        assertEquals("VRLV100", vod.getStringExtra("room_number"));
        assertTrue(until(() -> backend.store("live_records").stream().anyMatch(r -> "1".equals(r.get("type").getAsString())), 8000));
    }

    /** A recorded session as the ended tab's detail opens it. */
    static Activity openRecording(String link) throws Exception {
        // Only the tutor id, the join link and the token are set; the link's last segment is what
        // differs between the tests.
        LiveStateInfoBean bean = new com.google.gson.Gson().fromJson("{\"ONLINETUTOR_ID\":\"OT300\",\"VIDEOJOINURL\":\"" + link
                + "\",\"VIDEOTOKEN\":\"vt-OT300\"}", LiveStateInfoBean.class);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // LiveVodActivity.start starts from the host; followStarted then opens the resulting
        // screen.
        LiveVodActivity.start(host, bean);
        return Screens.followStarted();
    }

    @Test
    public void aRecordedClassShowsItsOwnChat() throws Exception {
        Activity vod = openRecording("http://vod.example/training/site/v/86410300");
        ViewPager pages = vod.findViewById(R.id.mViewPager);
        pages.setCurrentItem(1); // 聊天
        assertTrue(until(() -> texts(pages).stream().anyMatch(t -> t.contains("课件已上传到群文件。")), 8000));
        List<String> chat = texts(pages);
        assertTrue(chat.toString(), chat.stream().anyMatch(t -> t.equals("王老师：同学们晚上好，今天讲行政管理学第一章。")));
        // This line belongs to the other recording's chat, so the chat must have been fetched for
        // this link's number.
        assertTrue(chat.stream().noneMatch(t -> t.contains("欢迎参加导学课。"))); // another recording's
    }

    @Test
    public void aRecordedClassShowsItsQuestionsWithTheirAnswers() throws Exception {
        Activity vod = openRecording("http://vod.example/training/site/v/86410299");
        ViewPager pages = vod.findViewById(R.id.mViewPager);
        // the questions load when their page is opened, for the recording found by then: its chat shows it is
        assertTrue(until(() -> texts(pages).stream().anyMatch(t -> t.contains("欢迎参加导学课。")), 10000));
        // The questions load only when this page is opened, after the chat above has shown which
        // recording was found.
        pages.setCurrentItem(2); // 问答
        assertTrue(until(() -> texts(pages).stream().anyMatch(t -> t.contains("有，在已结束列表里。")), 8000));
        assertTrue(texts(pages).stream().anyMatch(t -> t.contains("导学课有回放吗？")));
        // A question from the other recording must not appear.
        assertTrue(texts(pages).stream().noneMatch(t -> t.contains("第一章的重点是什么？")));
    }

    @Test
    public void aRecordingThatCannotBeFoundSaysSo() throws Exception {
        openRecording("http://vod.example/other/86410300"); // a link of another form: no recording number
        // Only a toast is checked, with a shorter 5 s wait.
        assertTrue(until(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
