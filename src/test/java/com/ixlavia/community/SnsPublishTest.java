/*
 * Drives the community publishing screens under Robolectric against the test backend. Each test
 * logs in through SnsScreens, opens a screen from an Intent that the app itself started or from
 * one built by hand, types or picks content, and taps publish. It then checks both the toast and
 * what the backend stored. A refused tap is followed by idling the main looper before the next
 * tap, and screens opened from a started Intent rely on SnsScreens.started having dropped older
 * starts. The @After hook logs out and closes every opened screen, so no session or screen carries
 * into the next test.
 */
package com.ixlavia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.community.mvp.ui.activity.SnsPostActivity;
import com.ixlavia.community.mvp.ui.activity.SnsPublishActivity;
import com.ixlavia.community.mvp.ui.activity.SnsRecommendTopicActivity;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboTopicActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.io.File;
import java.io.FileOutputStream;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post (text, images, topic, group post), picking a topic, a topic's page (route /sns/SnsWeiboTopic) and my posts (route /sns/SnsPost). */
@Config(qualifiers = "h1200dp")
public class SnsPublishTest extends AppTest {
    /**
     * Runs after every test, failed ones included, so one test's login and open screens never
     * reach the next.
     */
    @After
    public void logOut() {
        SnsScreens.logOut();
    }

    /**
     * Opens the publish screen for the given Intent; the tests pass either a hand-built Intent
     * with type 2 or the one a start helper launched, and its extras set the screen's mode.
     */
    private static SnsPublishActivity publish(Intent intent) {
        return SnsScreens.open(SnsPublishActivity.class, intent);
    }

    /**
     * Reads the post text field as a plain String, used to check what a topic pick or a paste
     * wrote into it.
     */
    private static String content(Activity publish) {
        return ((EditText) publish.findViewById(R.id.weibo_content)).getText().toString();
    }

    @Test
    public void aTextPostIsCheckedPublishedAndListedInMyPosts() {
        SnsScreens.logIn();
        // Captures the Intent that startPublish launches from a plain caller activity and opens
        // the screen from it, so the screen gets exactly the extras the app sets.
        SnsPublishActivity publish = publish(SnsScreens.started(() -> SnsPublishActivity.startPublish(SnsScreens.caller())));
        // An empty tap must be refused with a toast before anything is sent.
        publish.findViewById(R.id.publish).performClick();
        assertEquals("文本内容不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes the next tap after this one is handled
        ((EditText) publish.findViewById(R.id.weibo_content)).setText("今天复习了第五章");
        // content_length shows the characters left: eight characters typed give 132, and the 141
        // characters in aTooLongPostIsRefused give -1, which puts the limit at 140.
        assertEquals("132", SnsScreens.textOf(publish.getWindow().getDecorView(), R.id.content_length));
        publish.findViewById(R.id.publish).performClick();
        // Publishing is asynchronous; the screen finishing within ten seconds is the sign that the
        // backend answered with success.
        assertTrue(Screens.until(publish::isFinishing, 10000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Reads index 0, so this relies on the store holding no earlier post in this test.
        assertEquals("今天复习了第五章", backend.store("sns_weibo").get(0).get("content").getAsString());
        // Goes through the ARouter route as the app does, with isSelf true so the page shows the
        // logged-in user's own posts.
        Intent mine = SnsScreens.started(() -> ARouter.getInstance().build("/sns/SnsPost").withString("USER_ID", "10086")
                .withBoolean("isSelf", true).navigation(RuntimeEnvironment.getApplication()));
        SnsPostActivity posts = SnsScreens.open(SnsPostActivity.class, mine);
        assertTrue(SnsScreens.waitFor(posts, "今天复习了第五章"));
        assertTrue(SnsScreens.waitFor(posts, "我的动态"));
    }

    @Test
    public void aPostWhoseAnswerIsLostIsSentOnce() {
        SnsScreens.logIn();
        // the backend keeps these, but their answers can't be read, as when the line drops before they arrive
        SnsPublishActivity publish = publish(new Intent(RuntimeEnvironment.getApplication(), SnsPublishActivity.class).putExtra("type", 2));
        // Counts the stored posts before the tap, so the check below proves exactly one request
        // reached the backend and the lost answer caused no resend.
        int kept = backend.store("sns_weibo").size();
        ((EditText) publish.findViewById(R.id.weibo_content)).setText("网断前已存下的动态");
        publish.findViewById(R.id.publish).performClick();
        // Waits for the failure toast rather than for the screen to close, since no success answer
        // ever arrives.
        assertTrue(Screens.until(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(kept + 1, backend.store("sns_weibo").size());
        // The same lost-answer case for a group post, which the backend keeps in the separate
        // sns_posts store.
        SnsPublishActivity group = publish(SnsScreens.started(() -> SnsPublishActivity.startWeibaPublish(SnsScreens.caller(), "301")));
        int posts = backend.store("sns_posts").size();
        ((EditText) group.findViewById(R.id.weibo_title)).setText("复习计划");
        ((EditText) group.findViewById(R.id.weibo_content)).setText("网断前已存下的帖子");
        // Clears the earlier 发布失败 toast, so the wait below can pass only on this post's own
        // failure toast.
        ShadowToast.reset();
        group.findViewById(R.id.publish).performClick();
        assertTrue(Screens.until(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(posts + 1, backend.store("sns_posts").size());
    }

    @Test
    public void aTooLongPostIsRefused() {
        SnsScreens.logIn();
        SnsPublishActivity publish = publish(new Intent(RuntimeEnvironment.getApplication(), SnsPublishActivity.class).putExtra("type", 2));
        // Builds 141 characters, one past the limit of 140, so the remaining count reads -1.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 141; i++) {
            text.append('字');
        }
        ((EditText) publish.findViewById(R.id.weibo_content)).setText(text);
        assertEquals("-1", SnsScreens.textOf(publish.getWindow().getDecorView(), R.id.content_length));
        int kept = backend.store("sns_weibo").size();
        publish.findViewById(R.id.publish).performClick();
        // The refusal is a toast shown at once, before any request is made.
        assertEquals("文本内容超出限定长度", ShadowToast.getTextOfLatestToast());
        // Waits briefly, so a request sent by mistake would have time to reach the store before
        // the count is compared.
        Screens.settle(300);
        assertEquals(kept, backend.store("sns_weibo").size());
    }

    @Test
    public void aPostWithTwoImagesUploadsThemWithTheText() throws Exception {
        SnsScreens.logIn();
        // Grants camera and storage up front, so the attach tap below is not stopped by a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SnsPublishActivity publish = publish(new Intent(RuntimeEnvironment.getApplication(), SnsPublishActivity.class).putExtra("type", 2));
        // The picker's Intent; its result is fed back by hand below instead of running the picker.
        Intent picker = SnsScreens.started(() -> publish.findViewById(R.id.attach_image).performClick());
        ArrayList<BaseMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes real 40x30 PNG files, so each picked path points at a readable image to
                // upload.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(new BaseMedia(file.getPath()));
        }
        // The message shows what was started if the tap launched nothing.
        assertTrue(String.valueOf(picker), picker != null);
        // Hands both files back under Boxing.EXTRA_RESULT, the shape in which the picker returns
        // its selection.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        ((EditText) publish.findViewById(R.id.weibo_content)).setText("两张笔记");
        publish.findViewById(R.id.publish).performClick();
        assertTrue(Screens.until(publish::isFinishing, 15000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest stored post is the one this tap sent.
        Map<String, JsonElement> post = backend.store("sns_weibo").get(backend.store("sns_weibo").size() - 1);
        assertEquals("两张笔记", post.get("content").getAsString());
        // act must be upload_photo, showing the text went out together with the images.
        assertEquals("upload_photo", post.get("act").getAsString());
    }

    @Test
    public void aPasteLeavesTheCursorAfterThePastedText() {
        // No login: only the text field's paste behaviour is tested.
        SnsPublishActivity publish = publish(new Intent(RuntimeEnvironment.getApplication(), SnsPublishActivity.class).putExtra("type", 2));
        EditText text = publish.findViewById(R.id.weibo_content);
        text.setText("复习第章");
        // Puts the cursor after 复习第, so pasting 五 gives 复习第五章 with the cursor at 4, just after the
        // pasted character.
        text.setSelection(3);
        ((ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "五"));
        // Pastes through the context-menu action, so the field's own paste handling runs as it
        // would for a user.
        text.onTextContextMenuItem(android.R.id.paste);
        assertEquals("复习第五章", content(publish));
        assertEquals(4, text.getSelectionEnd());
    }

    @Test
    public void aGroupPostNeedsATitleAndGoesToTheGroup() {
        SnsScreens.logIn();
        // Opens the group publish screen for group 301, which also needs a title.
        SnsPublishActivity publish = publish(SnsScreens.started(() -> SnsPublishActivity.startWeibaPublish(SnsScreens.caller(), "301")));
        ((EditText) publish.findViewById(R.id.weibo_content)).setText("期末复习计划");
        // Content alone is refused: a group post must carry a title.
        publish.findViewById(R.id.publish).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes the next tap after this one is handled
        ((EditText) publish.findViewById(R.id.weibo_title)).setText("复习计划");
        publish.findViewById(R.id.publish).performClick();
        assertTrue(Screens.until(publish::isFinishing, 10000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The group id, title and content all land in sns_posts, not in sns_weibo.
        assertEquals("301", backend.store("sns_posts").get(0).get("weiba_id").getAsString());
        assertEquals("复习计划", backend.store("sns_posts").get(0).get("title").getAsString());
        assertEquals("期末复习计划", backend.store("sns_posts").get(0).get("content").getAsString());
    }

    @Test
    public void aPickedOrTypedTopicGoesIntoThePost() {
        SnsScreens.logIn();
        SnsPublishActivity publish = publish(new Intent(RuntimeEnvironment.getApplication(), SnsPublishActivity.class).putExtra("type", 2));
        // Tapping attach_topic starts the topic picker; its Intent is reused below to open the
        // picker a second time.
        Intent pick = SnsScreens.started(() -> publish.findViewById(R.id.attach_topic).performClick());
        SnsRecommendTopicActivity topics = SnsScreens.open(SnsRecommendTopicActivity.class, pick);
        assertTrue(SnsScreens.waitFor(topics, "#学习打卡#"));
        assertTrue(SnsScreens.waitFor(topics, "#期末复习#"));
        SnsScreens.rowWith(topics, "#学习打卡#").performClick();
        // Tapping a row ends the picker, returning the topic name without its # marks as
        // recent_topic.
        assertTrue(topics.isFinishing());
        assertEquals("学习打卡", shadowOf(topics).getResultIntent().getStringExtra("recent_topic"));
        // Feeds the picker's result back; the publish screen wraps the name in # and writes it
        // into the text.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("#学习打卡#", content(publish));

        // A second picker from the same Intent, used to test search.
        SnsRecommendTopicActivity search = SnsScreens.open(SnsRecommendTopicActivity.class, pick);
        assertTrue(SnsScreens.waitFor(search, "#学习打卡#"));
        EditText query = search.findViewById(R.id.input_search_query);
        // Typing starts the search without a submit; the list must change to matches only.
        query.setText("复习");
        // the backend searches the topics by the typed words
        assertTrue(Screens.texts(search).toString(), Screens.until(() -> SnsScreens.shows(search, "#期末复习#")
                && !SnsScreens.shows(search, "#学习打卡#") && !SnsScreens.shows(search, "#我的学习故事#"), 10000));
        query.setText("英语");
        assertTrue(SnsScreens.waitFor(search, "#英语角#"));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Scrolls to the end to reach the footer that reports no more rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // the search's matches come all at once: the list ends with them, with no other topics after them
        assertTrue(SnsScreens.waitFor(search, "没有更多了"));
        // Counts the adapter's data, not laid-out views, so rows that are off screen count too.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        query.setText("英语角");
        // Submitting with the search key returns the typed query as the topic, even though no row
        // was tapped.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("英语角", shadowOf(search).getResultIntent().getStringExtra("recent_topic"));
    }

    @Test
    public void aTopicsPageShowsItsPostsAndPublishesUnderTheTopic() {
        SnsScreens.logIn();
        // Opens the topic page by route with a bare name; the # marks appear later, in the Intent
        // the page starts.
        Intent intent = SnsScreens.started(() -> ARouter.getInstance().build("/sns/SnsWeiboTopic").withString("topicName", "期末复习")
                .navigation(RuntimeEnvironment.getApplication()));
        SnsWeiboTopicActivity topic = SnsScreens.open(SnsWeiboTopicActivity.class, intent);
        // The header count and the one post the backend holds for this topic.
        assertTrue(SnsScreens.waitFor(topic, "该话题共有1条相关分享"));
        assertTrue(SnsScreens.waitFor(topic, "#期末复习# 今天把行政管理学第三章的笔记整理完了"));
        View post = SnsScreens.rowWith(topic, "#期末复习# 今天把行政管理学第三章的笔记整理完了");
        // Like, then unlike: the count goes 12 to 13 and back, and each action lands in its own
        // store with feed id 1001.
        post.findViewById(R.id.txtLike).performClick();
        // Looks the row up again after each change, since the list can rebind its rows and leave
        // an earlier view stale.
        assertTrue(Screens.until(() -> "13".equals(SnsScreens.textOf(SnsScreens.rowWith(topic, "#期末复习# 今天把"), R.id.txtLike)), 10000));
        assertEquals("1001", backend.store("sns_weibo_diggs").get(0).get("feed_id").getAsString());
        SnsScreens.rowWith(topic, "#期末复习# 今天把").findViewById(R.id.txtLike).performClick();
        assertTrue(Screens.until(() -> "12".equals(SnsScreens.textOf(SnsScreens.rowWith(topic, "#期末复习# 今天把"), R.id.txtLike)), 10000));
        assertEquals("1001", backend.store("sns_weibo_undiggs").get(0).get("feed_id").getAsString());
        // Publishing from a topic page passes the topic, wrapped in #, as topic_name, and the
        // publish screen prefills the text with it.
        Intent next = SnsScreens.started(() -> topic.findViewById(R.id.publish).performClick());
        assertEquals("#期末复习#", next.getStringExtra("topic_name"));
        assertEquals("#期末复习#", content(publish(next)));
    }
}
