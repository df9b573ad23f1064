/*
 * Drives the community page and its community login through Robolectric against the fake backend
 * supplied by AppTest. Each test opens the page by route, waits for a known post, then clicks
 * views and checks what appears, which activity intent gets started, or what records the backend
 * stores. Likes and follows need a login first. The logout after each test keeps one test's
 * session from leaking into the next.
 */
package com.ixlavia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.commonservice.event.SnsTjEvent;
import com.ixlavia.community.app.SnsAppLifecycle;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboDetailActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The community page (route /sns/SnsCommunityFragment): its tabs, the follow feed, likes and follows; the community login. */
@Config(qualifiers = "h1200dp")
public class SnsFeedTest extends AppTest {
    /**
     * Runs after each test so that a login, or a session saved by one, never carries over to the
     * next test.
     */
    @After
    public void logOut() {
        SnsScreens.logOut();
    }

    /**
     * Gets the fragment from ARouter by route, hosts it in an activity, and returns only once a
     * known feed post is on screen, so callers can look for rows at once.
     */
    private static FragmentActivity community() {
        Fragment page = (Fragment) ARouter.getInstance().build("/sns/SnsCommunityFragment").navigation();
        FragmentActivity host = SnsScreens.host(page);
        assertTrue(SnsScreens.waitFor(host, "下班后坚持学习一小时"));
        return host;
    }

    @Test
    public void theCommunityPageShowsTheFollowFeedAndTheGroupsTab() {
        FragmentActivity host = community();
        // the tabs; the feed: posts, the topic header and the recommended users
        assertTrue("the tabs, posts and recommended users", Screens.until(() -> Screens.texts(host).containsAll(java.util.Arrays.asList("关注", "小组", "王芳", "张伟")), 10000));
        // Both topic headers of the feed have to show as well.
        assertTrue(SnsScreens.waitFor(host, "#期末复习#") && SnsScreens.waitFor(host, "#我的学习故事#"));
        // Taps the view whose text starts with the groups tab label; its list should then show two
        // known groups.
        Screens.textStartingWith(host.getWindow().getDecorView(), "小组").performClick();
        assertTrue(SnsScreens.waitFor(host, "英语互助角"));
        assertTrue(SnsScreens.waitFor(host, "考试经验分享"));
    }

    @Test
    public void aPostOfTheFeedOpensItsDetail() throws Exception {
        FragmentActivity host = community();
        // Clears earlier recorded starts, so lastStarted returns the intent this click launches.
        SnsScreens.drainStarted();
        SnsScreens.rowWith(host, "下班后坚持学习一小时").performClick();
        Intent next = SnsScreens.lastStarted();
        assertEquals(SnsWeiboDetailActivity.class.getName(), next.getComponent().getClassName());
        // The feed id arrives as a String extra, not a number.
        assertEquals("1002", next.getStringExtra("feedId"));
    }

    @Test
    public void aLikeAndItsUndoReachTheBackendAndTheCount() {
        // Logs in first, because a logged-out like opens the login screen instead, as a later test
        // checks.
        SnsScreens.logIn();
        FragmentActivity host = community();
        View post = SnsScreens.rowWith(host, "下班后坚持学习一小时");
        // The like count starts at 8 in the backend data.
        assertEquals("8", SnsScreens.textOf(post, R.id.txtLike));
        post.findViewById(R.id.txtLike).performClick();
        // The row is looked up again inside the wait, since the list may rebind its rows after the
        // count changes.
        assertTrue(Screens.until(() -> "9".equals(SnsScreens.textOf(SnsScreens.rowWith(host, "下班后坚持学习一小时"), R.id.txtLike)), 10000));
        assertEquals("1002", backend.store("sns_weibo_diggs").get(0).get("feed_id").getAsString());
        // A second tap, this time on the like icon, takes the like back: the count returns to 8
        // and an undo record appears.
        SnsScreens.rowWith(host, "下班后坚持学习一小时").findViewById(R.id.imgLike).performClick();
        assertTrue(Screens.until(() -> "8".equals(SnsScreens.textOf(SnsScreens.rowWith(host, "下班后坚持学习一小时"), R.id.txtLike)), 10000));
        assertEquals("1002", backend.store("sns_weibo_undiggs").get(0).get("feed_id").getAsString());
    }

    @Test
    public void aLikeWhileLoggedOutOpensTheLogin() {
        FragmentActivity host = community();
        // Counts the like records before the tap, so equal counts afterwards prove that no like
        // was sent.
        int likes = backend.store("sns_weibo_diggs").size();
        // Returns the intent started while the given click runs.
        Intent login = SnsScreens.started(() -> SnsScreens.rowWith(host, "下班后坚持学习一小时").findViewById(R.id.txtLike).performClick());
        assertEquals(likes, backend.store("sns_weibo_diggs").size());
        assertEquals("com.ixlavia.ouc.mvp.ui.activity.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void followingAPostersAndARecommendedUserReachesTheBackend() {
        SnsScreens.logIn();
        FragmentActivity host = community();
        // Follows the post's author, who must become the first and only follow record, with uid
        // 10088.
        SnsScreens.rowWith(host, "下班后坚持学习一小时").findViewById(R.id.txtFollow).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_follows").size() == 1, 10000));
        assertEquals("10088", backend.store("sns_follows").get(0).get("uid").getAsString());
        // btnFocus is looked up from the host root, so the first match is taken; that second
        // follow is stored after the first, with uid 10087.
        host.findViewById(R.id.btnFocus).performClick(); // the recommended row's first user
        assertTrue(Screens.until(() -> backend.store("sns_follows").size() == 2, 10000));
        assertEquals("10087", backend.store("sns_follows").get(1).get("uid").getAsString());
    }

    /**
     * Filled by onCounts while this test is registered on the EventBus.
     */
    private final List<SnsTjEvent> counts = new ArrayList<>();

    /**
     * The tag must equal the one the counts are posted with, or this method never runs.
     */
    @Subscriber(tag = "SNSTJ")
    private void onCounts(SnsTjEvent event) {
        counts.add(event);
    }

    @Test
    public void theCommunityLoginKeepsTheUserAndTheCountsComeFromTheBackend() {
        SnsScreens.logIn();
        assertEquals("u10086", ARouter.getInstance().navigation(CommunityInfoService.class).getHostId());
        assertEquals("ot-10086", ARouter.getInstance().navigation(CommunityInfoService.class).getOauthToken());
        // Registered only around the request, and unregistered in finally so that a failed wait
        // does not leave this test subscribed.
        EventBus.getDefault().register(this);
        try {
            ARouter.getInstance().navigation(CommunityInfoService.class).requestUserTj(RuntimeEnvironment.getApplication());
            assertTrue(Screens.until(() -> !counts.isEmpty(), 10000));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Follow and follower counts arrive as strings, 12 and 30.
        assertEquals("12", counts.get(0).getFollow());
        assertEquals("30", counts.get(0).getFollower());
        // a later start of the app restores the session
        UserSession.getInstance().setUser(null);
        new SnsAppLifecycle().onCreate(RuntimeEnvironment.getApplication());
        assertEquals("aut-10086", UserSession.getInstance().getAccessUserToken());
        SnsScreens.logOut();
        // After a logout, a fresh start must not bring the session back, and the host id must read
        // as empty.
        assertTrue(!UserSession.getInstance().isLoggedIn());
        new SnsAppLifecycle().onCreate(RuntimeEnvironment.getApplication());
        assertTrue("a logout is kept too", !UserSession.getInstance().isLoggedIn());
        assertEquals("", ARouter.getInstance().navigation(CommunityInfoService.class).getHostId());
    }
}
