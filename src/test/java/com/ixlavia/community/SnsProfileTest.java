/*
 * Covers user profiles, the full-screen picture viewer, and the member lists, which show likers,
 * group members, follows and fans, against AppTest's fake backend. Each screen is reached by an
 * ARouter route with string extras, and the recorded intent is then opened as an activity. The
 * album helpers switch pages and wait until two photos are laid out before any tap. Each test ends
 * with a logout and the unbinding of the download service.
 */
package com.ixlavia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.ui.activity.SnsImageViewPagerActivity;
import com.ixlavia.community.mvp.ui.activity.SnsMemberActivity;
import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;
import com.ixlavia.community.mvp.ui.adapter.SnsUserPhotoListAdapter;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A user's profile (route /sns/SnsUserDetail) with its home, shares and album; the full-screen images; likers, members, follows and fans (route /sns/SnsMember). */
@Config(qualifiers = "h1200dp")
public class SnsProfileTest extends AppTest {
    @After
    public void logOut() {
        SnsScreens.logOut();
        // the download service bound here belongs to this test's app, which ends with the test
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
    }

    /**
     * Navigates to the profile of the given user id and waits until the given text shows.
     */
    private static SnsUserDetailActivity profile(String uid, String shown) {
        SnsScreens.drainStarted();
        ARouter.getInstance().build("/sns/SnsUserDetail").withString("user_id", uid).navigation(RuntimeEnvironment.getApplication());
        SnsUserDetailActivity profile = SnsScreens.open(SnsUserDetailActivity.class, SnsScreens.lastStarted());
        assertTrue(SnsScreens.waitFor(profile, shown));
        return profile;
    }

    /**
     * One activity serves every member list: the type picks which list to show, and the id is the
     * user, post or group it belongs to.
     */
    private static SnsMemberActivity members(String type, String id, String shown) {
        SnsScreens.drainStarted();
        ARouter.getInstance().build("/sns/SnsMember").withString("type", type).withString("id", id).navigation(RuntimeEnvironment.getApplication());
        SnsMemberActivity members = SnsScreens.open(SnsMemberActivity.class, SnsScreens.lastStarted());
        assertTrue(SnsScreens.waitFor(members, shown));
        return members;
    }

    /**
     * Switches the profile's page at once, without the scroll animation.
     */
    private static void tab(SnsUserDetailActivity profile, int index) {
        ((ViewPager) profile.findViewById(R.id.pagers)).setCurrentItem(index, false);
    }

    /** The album's tab, shown with its two photos. */
    private static RecyclerView album(SnsUserDetailActivity profile) {
        // Page 2 holds the album. The wait needs two data items and at least two laid-out
        // children, so getChildAt(1) is safe for callers.
        tab(profile, 2);
        assertTrue("the album", Screens.until(() -> {
            // The overload that takes a View, looked up again on every check because the page's
            // views may not exist yet.
            RecyclerView album = album(profile.findViewById(R.id.pagers));
            return album != null && ((BaseQuickAdapter<?, ?>) album.getAdapter()).getData().size() == 2 && album.getChildCount() >= 2;
        }, 10000));
        return album(profile.findViewById(R.id.pagers));
    }

    /** The album's list: the list of the pages whose adapter shows photos. */
    private static RecyclerView album(View root) {
        // Takes the first RecyclerView whose adapter is the photo adapter, since other pages hold
        // lists of their own.
        return Screens.first(root, RecyclerView.class, list -> list.getAdapter() instanceof SnsUserPhotoListAdapter);
    }

    @Test
    public void aProfileShowsTheUsersInfoSharesAndAlbum() {
        SnsUserDetailActivity profile = profile("10087", "粉丝 1");
        assertTrue(SnsScreens.waitFor(profile, "王芳") && SnsScreens.waitFor(profile, "关注 1"));
        assertTrue(SnsScreens.waitFor(profile, "一起加油，期末顺利！") && SnsScreens.waitFor(profile, "北京市朝阳区"));
        // Page 1 holds the user's shares.
        tab(profile, 1);
        assertTrue(SnsScreens.waitFor(profile, "#期末复习# 今天把行政管理学第三章的笔记整理完了"));
        RecyclerView album = album(profile);
        SnsScreens.drainStarted();
        // Tapping the second photo starts the viewer at index 1, and the list entry at index 1 has
        // the second photo's url.
        album.getChildAt(1).performClick();
        Intent viewer = SnsScreens.lastStarted();
        assertEquals(SnsImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
        ArrayList<SnsImageBean> photos = viewer.getParcelableArrayListExtra("photolist");
        assertEquals("http://static.campus-app.example/img/photo_4002.png", photos.get(1).getOriUrl());
    }

    @Test
    public void aProfileWithoutIntroOrPlaceShowsTheDefaults() {
        // This profile has no intro, and its page must show the default text in its place.
        SnsUserDetailActivity profile = profile("10095", "同学10095");
        assertTrue(SnsScreens.waitFor(profile, "这家伙很懒，什么都没留下"));
    }

    @Test
    public void theFullScreenImagesPageAndSaveTheShownOne() {
        SnsUserDetailActivity profile = profile("10087", "粉丝 1");
        RecyclerView album = album(profile);
        SnsScreens.drainStarted();
        album.getChildAt(0).performClick();
        SnsImageViewPagerActivity viewer = SnsScreens.open(SnsImageViewPagerActivity.class, SnsScreens.lastStarted());
        ViewPager pager = viewer.findViewById(R.id.vp_photos);
        // The viewer pages over both album photos; moving to page 2 shows the 2 / 2 counter.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        assertTrue(SnsScreens.waitFor(viewer, "2 / 2"));
        // The download service is bound before the save tap; the After method unbinds it again.
        Screens.bindDownloadService();
        viewer.findViewById(R.id.ib_save).performClick();
        // String.valueOf turns a missing toast into "null", so the check fails instead of
        // throwing.
        assertTrue(Screens.untilClockRuns(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已下载成功"), 20000));
        // The file fetched is the shown second picture, not the first.
        assertTrue("the shown picture is fetched", backend.requests.contains("GET static.campus-app.example/img/photo_4002.png"));
    }

    @Test
    public void myFollowsAndMyFansAreListedAndOpenTheirProfiles() {
        SnsScreens.logIn();
        // Lists the follows of user 10086, and the screen must show its title.
        SnsMemberActivity follows = members("follow", "10086", "王芳");
        assertTrue(SnsScreens.waitFor(follows, "我的关注"));
        // the followed user's button takes the follow back, and then follows again
        View followed = SnsScreens.rowWith(follows, "王芳");
        // The button text shows the followed state. A tap takes the follow back for uid 10087 and
        // flips the text, and a second tap follows again.
        assertEquals("已关注", SnsScreens.textOf(followed, R.id.image_add));
        followed.findViewById(R.id.image_add).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_unfollows").size() == 1, 10000));
        assertEquals("10087", backend.store("sns_unfollows").get(0).get("uid").getAsString());
        assertTrue(Screens.until(() -> "关注TA".equals(SnsScreens.textOf(SnsScreens.rowWith(follows, "王芳"), R.id.image_add)), 10000));
        SnsScreens.rowWith(follows, "王芳").findViewById(R.id.image_add).performClick();
        assertTrue(Screens.until(() -> backend.store("sns_follows").size() == 1, 10000));
        assertEquals("10087", backend.store("sns_follows").get(0).get("uid").getAsString());
        // The same user's fans; tapping a fan's row opens that fan's profile with user_id 10088.
        SnsMemberActivity fans = members("follower", "10086", "张伟");
        assertTrue(SnsScreens.waitFor(fans, "我的粉丝") && SnsScreens.waitFor(fans, "王芳"));
        SnsScreens.drainStarted();
        SnsScreens.rowWith(fans, "张伟").performClick();
        Intent profile = SnsScreens.lastStarted();
        assertEquals(SnsUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10088", profile.getStringExtra("user_id"));
    }

    @Test
    public void thePostsLikersAndTheGroupsMembersAreListed() {
        // Post likers come from weibo_digg_list, group members from weiba_member_list, and
        // group-post likers from post_digg_list; each one shows its own title.
        SnsMemberActivity likers = members("weibo_digg_list", "1001", "在职学习会计，欢迎交流");
        assertTrue(SnsScreens.waitFor(likers, "点赞列表") && SnsScreens.waitFor(likers, "一起加油，期末顺利！"));
        SnsMemberActivity group = members("weiba_member_list", "301", "王芳");
        assertTrue(SnsScreens.waitFor(group, "成员") && SnsScreens.waitFor(group, "张伟"));
        SnsMemberActivity postLikers = members("post_digg_list", "5001", "王芳");
        assertTrue(SnsScreens.waitFor(postLikers, "点赞列表"));
    }
}
