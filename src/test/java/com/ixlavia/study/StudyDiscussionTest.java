package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14-15: a discussion's topic, requirement and posts, a new topic, and a reply to a post. */
@RunWith(RobolectricTestRunner.class)
public class StudyDiscussionTest {
    /** Fifty characters and more: the seed discussion's MAIN_WORD_COUNT. */
    private static final String LONG = "服务型政府以公民为本位，强调政府的服务职能，要求政府转变职能、简政放权、优化服务，把群众满意作为工作的出发点和落脚点，这是行政管理发展的方向 & 趋势。";

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void close() {
        StudyArea.close();
    }

    private static StudyDiscussionActivity openDiscussion() {
        StudyArea.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDiscussionActivity.class).putExtra("ActId", "A13")
                .putExtra("ActType", "BACT003").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "讨论");
        StudyDiscussionActivity screen = StudyArea.start(StudyDiscussionActivity.class, intent);
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("我认为行政管理的核心在于服务，大家怎么看？"), 10000));
        return screen;
    }

    private static RecyclerView listOf(android.view.View view) {
        while (!(view instanceof RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** Types into the comment dialog that is showing and submits it. */
    private static void submitDialog(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (title != null) {
            ((EditText) dialog.findViewById(R.id.writeCommentTitle)).setText(title);
        }
        ((EditText) dialog.findViewById(R.id.writeCommentContent)).setText(content);
        dialog.findViewById(R.id.submit_dialog).performClick();
        Screens.settle(100);
    }

    @Test
    public void aDiscussionShowsItsTopicAndPostsAndANewTopicIsSentAndListed() throws Exception {
        StudyDiscussionActivity screen = openDiscussion();
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("讨论：如何理解服务型政府", "要求：发帖1次、回帖2次即可完成",
                "王芳", "张伟: 同意，服务型政府是发展方向。")));
        RecyclerView posts = listOf(StudyArea.viewWithText(screen.getWindow().getDecorView(), "王芳"));
        assertEquals(2, posts.getAdapter().getItemCount());

        screen.findViewById(R.id.addEdit).performClick();
        Screens.settle(200);
        submitDialog("我的看法", "");
        assertEquals("请填完标题或内容", ShadowToast.getTextOfLatestToast());
        submitDialog("我的看法", "服务是核心。");
        assertEquals("评论内容要50个字以上", ShadowToast.getTextOfLatestToast());
        submitDialog("我的看法", LONG);
        assertTrue(Screens.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, JsonElement> topic = backend.store("study_forum_topics").get(0);
        assertEquals("A13", topic.get("formMap.ACT_ID").getAsString());
        assertEquals(StudyArea.STUDENT, topic.get("formMap.USER_ID").getAsString());
        assertTrue(Screens.until(() -> Screens.texts(screen).contains(LONG), 5000));
        assertEquals(3, posts.getAdapter().getItemCount());
    }

    @Test
    public void aReplyToAPostIsSentAndShowsUnderTheStudentsName() throws Exception {
        StudyDiscussionActivity screen = openDiscussion();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        RecyclerView posts = listOf(StudyArea.viewWithText(screen.getWindow().getDecorView(), "王芳"));
        StudyArea.rowWithText(posts, "王芳").performClick();
        Activity detail = Screens.followStarted();
        assertEquals(StudyDiscussionReplyDetailActivity.class, detail.getClass());
        assertTrue(Screens.until(() -> Screens.texts(detail).containsAll(Arrays.asList("我认为行政管理的核心在于服务，大家怎么看？",
                "同意，服务型政府是发展方向。", "张伟")), 5000));

        detail.findViewById(R.id.addEdit).performClick();
        Screens.settle(200);
        submitDialog(null, LONG);
        assertTrue(Screens.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, JsonElement> reply = backend.store("study_forum_replies").get(0);
        assertEquals("FR001", reply.get("formMap.PARENT_ID").getAsString());
        assertEquals(LONG, reply.get("formMap.FORUM_CONTENT").getAsString());
        RecyclerView replies = listOf(StudyArea.viewWithText(detail.getWindow().getDecorView(), LONG));
        assertTrue(StudyArea.viewWithText(StudyArea.rowWithText(replies, LONG), "李明") != null);
    }
}
