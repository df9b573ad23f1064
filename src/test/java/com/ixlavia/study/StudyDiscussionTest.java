/*
 * Robolectric tests of a discussion task, opened as activity A13, and of the reply screen for one
 * of its posts. openDiscussion reaches the loaded topic, and listOf finds the list that holds a
 * shown text. openDialog and submitDialog work the comment dialog that both screens use. A
 * submission is checked through its toast, the record the backend stores and the row that appears
 * in the list.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A discussion's topic, requirement and posts, a new topic, and a reply to a post. */
public class StudyDiscussionTest extends StudyLearningToolsBase {
    /** Fifty characters and more: the seed discussion's MAIN_WORD_COUNT. */
    private static final String LONG = "服务型政府以公民为本位，强调政府的服务职能，要求政府转变职能、简政放权、优化服务，把群众满意作为工作的出发点和落脚点，这是行政管理发展的方向 & 趋势。";

    /**
     * Starts StudyDiscussionActivity with the routed intent for A13 and returns only once the seed
     * post's text shows.
     */
    private static StudyDiscussionActivity openDiscussion() {
        openStudy();
        StudyDiscussionActivity screen = start(StudyDiscussionActivity.class, routed(StudyDiscussionActivity.class, "A13", "BACT003", "讨论"));
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("我认为行政管理的核心在于服务，大家怎么看？"), 10000));
        return screen;
    }

    /**
     * Climbs parent by parent from the given view until it reaches a RecyclerView, so the view
     * must sit inside one.
     */
    private static RecyclerView listOf(android.view.View view) {
        while (!(view instanceof RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** Taps the button that opens the comment dialog, and waits until it shows. */
    private static void openDialog(Activity screen) {
        screen.findViewById(R.id.addEdit).performClick();
        // All three conditions are needed: a latest dialog that is still showing and that holds
        // writeCommentContent, so some other dialog is not taken for the comment dialog.
        assertTrue("the comment dialog shows", Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.writeCommentContent) != null, 5000));
    }

    /** Types into the comment dialog that is showing and submits it. */
    private static void submitDialog(String title, String content) {
        // The latest dialog is reused across calls, because a refused submission leaves the same
        // dialog open for the next try.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null title is passed for a reply, which has no title field to fill in.
        if (title != null) {
            ((EditText) dialog.findViewById(R.id.writeCommentTitle)).setText(title);
        }
        ((EditText) dialog.findViewById(R.id.writeCommentContent)).setText(content);
        dialog.findViewById(R.id.submit_dialog).performClick();
        afterTap();
    }

    @Test
    public void aDiscussionShowsItsTopicAndPostsAndANewTopicIsSentAndListed() throws Exception {
        StudyDiscussionActivity screen = openDiscussion();
        assertTrue(Screens.until(() -> Screens.texts(screen).containsAll(Arrays.asList("讨论：如何理解服务型政府", "要求：发帖1次、回帖2次即可完成",
                "王芳", "张伟: 同意，服务型政府是发展方向。")), 5000));
        RecyclerView posts = listOf(viewWithText(screen.getWindow().getDecorView(), "王芳"));
        // The seed discussion starts with 2 posts.
        assertEquals(2, posts.getAdapter().getItemCount());

        openDialog(screen);
        // Three submissions in turn: empty content is refused, short content fails the
        // 50-character rule, and LONG is accepted.
        submitDialog("我的看法", "");
        assertTrue(Screens.until(() -> "请填完标题或内容".equals(ShadowToast.getTextOfLatestToast()), 5000));
        submitDialog("我的看法", "服务是核心。");
        assertTrue(Screens.until(() -> "评论内容要50个字以上".equals(ShadowToast.getTextOfLatestToast()), 5000));
        submitDialog("我的看法", LONG);
        assertTrue(Screens.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, JsonElement> topic = backend.store("study_forum_topics").get(0);
        assertEquals("A13", topic.get("formMap.ACT_ID").getAsString());
        assertEquals(STUDENT, topic.get("formMap.USER_ID").getAsString());
        assertTrue(Screens.until(() -> Screens.texts(screen).contains(LONG), 5000));
        // The count rises from 2 to 3 with the new topic.
        assertEquals(3, posts.getAdapter().getItemCount());
    }

    @Test
    public void aReplyToAPostIsSentAndShowsUnderTheStudentsName() throws Exception {
        StudyDiscussionActivity screen = openDiscussion();
        // Clears the started-activity queue so that followNext picks up the screen this tap
        // starts.
        clearStarted();
        RecyclerView posts = listOf(viewWithText(screen.getWindow().getDecorView(), "王芳"));
        rowWithText(posts, "王芳").performClick();
        Activity detail = followNext();
        assertEquals(StudyDiscussionReplyDetailActivity.class, detail.getClass());
        assertTrue(Screens.until(() -> Screens.texts(detail).containsAll(Arrays.asList("我认为行政管理的核心在于服务，大家怎么看？",
                "同意，服务型政府是发展方向。", "张伟")), 5000));

        openDialog(detail);
        submitDialog(null, LONG);
        assertTrue(Screens.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, JsonElement> reply = backend.store("study_forum_replies").get(0);
        // FR001 is the id of the tapped post, which the reply names as its parent.
        assertEquals("FR001", reply.get("formMap.PARENT_ID").getAsString());
        assertEquals(LONG, reply.get("formMap.FORUM_CONTENT").getAsString());
        assertTrue(Screens.until(() -> viewWithText(detail.getWindow().getDecorView(), LONG) != null, 5000));
        RecyclerView replies = listOf(viewWithText(detail.getWindow().getDecorView(), LONG));
        // The check is scoped to the new reply's own row, so 13800138000 must appear inside that
        // row.
        assertTrue(viewWithText(rowWithText(replies, LONG), "13800138000") != null);
    }
}
