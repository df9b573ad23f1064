/*
 * Covers the group list, a group's page, and a group post's detail page against AppTest's fake
 * backend. group and post reach each screen as a user would: they navigate or click, take the
 * recorded start intent, open that activity, and wait for a known text. Tests that join, like or
 * reply log in first, and then check both the screen and the records the backend stores. Each test
 * ends with a logout.
 */
package com.ixlavia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.ui.activity.SnsImageViewPagerActivity;
import com.ixlavia.community.mvp.ui.activity.SnsPostDetailActivity;
import com.ixlavia.community.mvp.ui.activity.SnsPublishActivity;
import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;
import com.ixlavia.community.mvp.ui.activity.SnsWeibaDetailActivity;
import com.ixlavia.community.mvp.ui.fragment.SnsGroupFragment;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups: the group list and joining, a group's page (route /sns/SnsWeibaDetail), joining and leaving it, its posts, likes and replies. */
@Config(qualifiers = "h1200dp")
public class SnsGroupTest extends AppTest {
    /**
     * Logs out after each test so that no session carries over between tests.
     */
    @After
    public void logOut() {
        SnsScreens.logOut();
    }

    /**
     * Navigates by route from the application context, then opens the activity from the recorded
     * intent, so the extras checked are the ones the router really built. If the wait fails, the
     * message lists every visible text.
     */
    private static SnsWeibaDetailActivity group(String weibaId, String shown) {
        SnsScreens.drainStarted();
        ARouter.getInstance().build("/sns/SnsWeibaDetail").withString("weibaId", weibaId).navigation(RuntimeEnvironment.getApplication());
        Intent intent = SnsScreens.lastStarted();
        SnsWeibaDetailActivity group = SnsScreens.open(SnsWeibaDetailActivity.class, intent);
        assertTrue(Screens.texts(group).toString(), SnsScreens.waitFor(group, shown));
        return group;
    }

    /**
     * Opens a post by tapping its row on the group page and waits until the title shows on the
     * detail screen.
     */
    private static SnsPostDetailActivity post(SnsWeibaDetailActivity group, String title) {
        SnsScreens.drainStarted();
        SnsScreens.rowWith(group, title).performClick();
        Intent intent = SnsScreens.lastStarted();
        SnsPostDetailActivity post = SnsScreens.open(SnsPostDetailActivity.class, intent);
        assertTrue(SnsScreens.waitFor(post, title));
        return post;
    }

    @Test
    public void theGroupListShowsMyGroupsAndAllAndJoinsAGroup() {
        SnsScreens.logIn();
        FragmentActivity host = SnsScreens.host(SnsGroupFragment.newInstance());
        assertTrue(SnsScreens.waitFor(host, "考试经验分享"));
        assertTrue(SnsScreens.waitFor(host, "我的小组") && SnsScreens.waitFor(host, "全部小组") && SnsScreens.waitFor(host, "154个成员"));
        // Notes how many requests came before the join, so that only later requests are searched
        // for the list being asked again.
        int asked = backend.requests.size();
        SnsScreens.rowWith(host, "英语互助角").findViewById(R.id.btnFocus).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_weiba_follows").size() == 1, 10000));
        // Joining the row's group stores one record with weiba id 302.
        assertEquals("302", backend.store("sns_weiba_follows").get(0).get("weiba_id").getAsString());
        // the list is asked again after the join
        assertTrue(Screens.until(() -> backend.requests.subList(asked, backend.requests.size())
                .contains("GET api.community.example/v1/xiaozhu/getlist"), 10000));
        SnsScreens.drainStarted();
        SnsScreens.rowWith(host, "考试经验分享").performClick();
        // Tapping a group row passes its id as the String extra weibaId.
        assertEquals("303", SnsScreens.lastStarted().getStringExtra("weibaId"));
    }

    @Test
    public void aGroupsPageShowsItsInfoMembersAndPosts() {
        // Group 301 is opened, and its page must show the given post title.
        SnsWeibaDetailActivity group = group("301", "第三章作业讨论");
        assertTrue(SnsScreens.waitFor(group, "行政管理学习小组"));
        assertTrue(SnsScreens.waitFor(group, "86人") && SnsScreens.waitFor(group, "5条动态"));
        assertTrue(SnsScreens.waitFor(group, "复习提纲分享"));
        // Finds the row holding the title view, then its member list, which must lay out exactly
        // two entries.
        ViewGroup members = SnsScreens.row(group.findViewById(R.id.tv_weiba_title1)).findViewById(R.id.recyclerView);
        assertTrue(Screens.until(() -> members.getChildCount() == 2, 10000));
    }

    @Test
    public void joiningAndLeavingAGroupFromItsPage() {
        SnsScreens.logIn();
        // Joins group 302 with txtFollow; the check reads the newest join record rather than a
        // count.
        SnsWeibaDetailActivity other = group("302", "英语互助角");
        other.findViewById(R.id.txtFollow).performClick();
        assertTrue(Screens.until(() -> !backend.store("sns_weiba_follows").isEmpty()
                && "302".equals(backend.store("sns_weiba_follows").get(backend.store("sns_weiba_follows").size() - 1).get("weiba_id").getAsString()), 10000));
        SnsWeibaDetailActivity mine = group("301", "第三章作业讨论");
        // On group 301 the tv_weiba_follow view records a leave instead, with weiba id 301.
        mine.findViewById(R.id.tv_weiba_follow).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_weiba_unfollows").size() == 1, 10000));
        assertEquals("301", backend.store("sns_weiba_unfollows").get(0).get("weiba_id").getAsString());
        SnsScreens.drainStarted();
        // The publish button starts SnsPublishActivity with the group's id and type 1; the default
        // of 0 makes a missing type fail.
        mine.findViewById(R.id.publish).performClick();
        Intent publish = SnsScreens.lastStarted();
        assertEquals(SnsPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("301", publish.getStringExtra("weiba_id"));
        assertEquals(1, publish.getIntExtra("type", 0));
    }

    @Test
    public void aGroupPostShowsItsRepliesAndLikers() {
        // Opens the post of group 301 that carries the title, then checks its reply and a like
        // count of 1.
        SnsPostDetailActivity post = post(group("301", "第三章作业讨论"), "第三章作业讨论");
        assertTrue(SnsScreens.waitFor(post, "我也卡在这题，一起讨论！"));
        assertTrue(Screens.until(() -> "1".equals(SnsScreens.textOf(post.getWindow().getDecorView(), R.id.tv_dig_num)), 10000));
        // a replier's avatar opens the replier's profile
        SnsScreens.drainStarted();
        // The avatar inside the reply row, not the row itself, must open SnsUserDetailActivity for
        // user 10088.
        SnsScreens.rowWith(post, "我也卡在这题，一起讨论！").findViewById(R.id.comment_user_avatar).performClick();
        Intent profile = SnsScreens.lastStarted();
        assertEquals(SnsUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10088", profile.getStringExtra("user_id"));
    }

    @Test
    public void aPictureTappedInAGroupPostOpensFullScreen() {
        SnsPostDetailActivity post = post(group("301", "复习提纲分享"), "复习提纲分享");
        WebView content = post.findViewById(R.id.wv_content);
        // Waits until the post's HTML has been loaded into the WebView by loadDataWithBaseURL.
        assertTrue(Screens.until(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null, 10000));
        // the post's second picture, as the page's script hands it on when tapped
        Matcher picture = Pattern.compile("<img src=\"([^\"]+)\"").matcher(shadowOf(content).getLastLoadDataWithBaseURL().data);
        assertTrue(picture.find() && picture.find());
        SnsScreens.drainStarted();
        ((SnsPostDetailActivity.ImageListener) shadowOf(content).getJavascriptInterface("imagelistner")).openImage(picture.group(1));
        Intent viewer = SnsScreens.lastStarted();
        assertEquals(SnsImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets only the tapped picture, so the index is 0 and the list holds one entry,
        // whose url is checked next.
        assertEquals(0, viewer.getIntExtra("index", -1));
        ArrayList<SnsImageBean> photos = viewer.getParcelableArrayListExtra("photolist");
        assertEquals(1, photos.size());
        assertEquals("http://static.campus-app.example/img/photo_4002.png", photos.get(0).getOriUrl());
        SnsImageViewPagerActivity shown = SnsScreens.open(SnsImageViewPagerActivity.class, viewer);
        // The viewer's counter shows 1 / 1 for that single picture.
        assertTrue(SnsScreens.waitFor(shown, "1 / 1"));
    }

    @Test
    public void likingAGroupPostAndTakingItBack() {
        SnsScreens.logIn();
        SnsPostDetailActivity post = post(group("301", "复习提纲分享"), "复习提纲分享");
        // The first child of this menu is the like control; a second tap on it takes the like
        // back.
        ViewGroup menu = post.findViewById(R.id.editor_extend_menu);
        menu.getChildAt(0).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_post_diggs").size() == 1, 10000));
        // The like record names post 5002.
        assertEquals("5002", backend.store("sns_post_diggs").get(0).get("post_id").getAsString());
        // the likers are asked again and show the new one
        assertTrue(Screens.until(() -> "2".equals(SnsScreens.textOf(post.getWindow().getDecorView(), R.id.tv_dig_num)), 10000));
        menu.getChildAt(0).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_post_undiggs").size() == 1, 10000));
        assertEquals("5002", backend.store("sns_post_undiggs").get(0).get("post_id").getAsString());
    }

    @Test
    public void aReplyToAGroupPostArrivesAndIsListed() {
        SnsScreens.logIn();
        SnsPostDetailActivity post = post(group("301", "第三章作业讨论"), "第三章作业讨论");
        // Waits for the existing reply, so the list has loaded before the new one is sent.
        assertTrue(SnsScreens.waitFor(post, "我也卡在这题"));
        ((EditText) post.findViewById(R.id.editor)).setText("我来讲讲我的思路");
        post.findViewById(R.id.send).performClick();
        assertTrue(SnsScreens.waitFor(post, "我来讲讲我的思路"));
        assertEquals("5001", backend.store("sns_post_replies").get(0).get("post_id").getAsString());
        assertEquals("我来讲讲我的思路", backend.store("sns_post_replies").get(0).get("content").getAsString());
        // Each reply record stores the post id, the text, and the group id 301.
        assertEquals("301", backend.store("sns_post_replies").get(0).get("weiba_id").getAsString());
    }

    @Test
    public void aCommentAfterAReplyIsNoLongerSentAsAReply() {
        SnsScreens.logIn();
        SnsPostDetailActivity post = post(group("301", "第三章作业讨论"), "第三章作业讨论");
        assertTrue(SnsScreens.waitFor(post, "我也卡在这题"));
        // Tapping a reply row opens a dialog; the wait gives it up to 10 s to show.
        SnsScreens.rowWith(post, "我也卡在这题").performClick();
        assertTrue(Screens.untilClockRuns(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // Picks the dialog row whose text starts with the reply label, which aims the next message
        // at that reply's author.
        SnsScreens.row(Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回复")).performClick();
        // Notes the reply count first, so the new records are found at index kept and kept + 1.
        int kept = backend.store("sns_post_replies").size();
        ((EditText) post.findViewById(R.id.editor)).append("同意");
        post.findViewById(R.id.send).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_post_replies").size() == kept + 1, 10000));
        // The message sent right after choosing to reply targets uid 10088.
        assertEquals("10088", backend.store("sns_post_replies").get(kept).get("to_uid").getAsString());
        ((EditText) post.findViewById(R.id.editor)).setText("另外一个问题");
        post.findViewById(R.id.send).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_post_replies").size() == kept + 2, 10000));
        // The next message carries an empty to_uid, so the reply target lasts for one send only.
        assertEquals("", backend.store("sns_post_replies").get(kept + 1).get("to_uid").getAsString());
    }

    @Test
    public void aReplyWhoseAnswerIsLostIsSentOnce() {
        SnsScreens.logIn();
        SnsPostDetailActivity post = post(group("301", "第三章作业讨论"), "第三章作业讨论");
        assertTrue(SnsScreens.waitFor(post, "我也卡在这题"));
        // Notes the reply count, so the check below can prove that exactly one reply was stored.
        int kept = backend.store("sns_post_replies").size();
        // the backend keeps this reply, but its answer can't be read, as when the line drops before it arrives
        ((EditText) post.findViewById(R.id.editor)).setText("网断前已存下的回复");
        post.findViewById(R.id.send).performClick();
        // Waits up to 15 s for the failure toast.
        assertTrue(Screens.until(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Exactly one more record must exist: the reply was not sent a second time.
        assertEquals(kept + 1, backend.store("sns_post_replies").size());
    }
}
