/*
 * Checks the post detail screen against the test backend. Each test opens the screen for a feed id
 * and waits for both the post and one of its comments, so later steps never run against a
 * half-loaded list. Comments are sent through the editor and the send button. A comment's menu is
 * opened by tapping its row, and an item is chosen by its text. Results are judged by toasts, the
 * visible text, the clipboard, or the backend's stores of comments, deletions, likes and follows.
 */
package com.ixlavia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixlavia.community.mvp.ui.activity.SnsMemberActivity;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboDetailActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A post's detail (SnsWeiboDetailActivity.start(ctx, feedId)): the post, its likers, comments, and the comment menu. */
@Config(qualifiers = "h1200dp")
public class SnsWeiboDetailTest extends AppTest {
    /**
     * Logs out and closes the opened screens after every test, so sessions and screens do not leak
     * into the next one.
     */
    @After
    public void logOut() {
        SnsScreens.logOut();
    }

    /** The post's detail, once it shows the post and its comments. */
    private static SnsWeiboDetailActivity detail(String feedId, String post, String comment) {
        // The screen takes the post id from the feedId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnsWeiboDetailActivity.class).putExtra("feedId", feedId);
        SnsWeiboDetailActivity detail = SnsScreens.open(SnsWeiboDetailActivity.class, intent);
        // The post and its comments load apart, so each is waited for.
        assertTrue(SnsScreens.waitFor(detail, post));
        assertTrue(SnsScreens.waitFor(detail, comment));
        return detail;
    }

    private static void send(SnsWeiboDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.editor)).setText(text);
        detail.findViewById(R.id.send).performClick();
    }

    private static Dialog menuOf(SnsWeiboDetailActivity detail, String comment) {
        // Tapping a comment row opens that comment's action menu as a dialog.
        SnsScreens.rowWith(detail, comment).performClick();
        // the menu shows all its items, the last of which is always 取消
        assertTrue("the comment's menu", Screens.untilClockRuns(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消") != null, 10000));
        // The menu is the newest dialog, already checked above to be showing and fully built.
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(Dialog menu, String item) {
        // Finds the item by its text, then clicks the list row holding it, since the row rather
        // than the label takes the tap.
        SnsScreens.row(Screens.textStartingWith(menu.getWindow().getDecorView(), item)).performClick();
        // Waits for the menu to close, so the next step acts on the screen and not on the dialog.
        assertTrue("the menu closes", Screens.until(() -> !menu.isShowing(), 10000));
    }

    @Test
    public void thePostItsLikersAndItsCommentsAreShown() throws Exception {
        SnsWeiboDetailActivity detail = detail("1001", "#期末复习# 今天把行政管理学第三章的笔记整理完了", "谢谢大家支持");
        assertTrue(SnsScreens.waitFor(detail, "#期末复习# 今天把行政管理学第三章的笔记整理完了"));
        assertTrue(SnsScreens.waitFor(detail, "整理得很清楚，收藏了！"));
        // The likers load by their own request, so their count is waited for separately.
        assertTrue("the likers, loaded apart", SnsScreens.waitFor(detail, "2人喜欢了"));
        assertTrue(Screens.until(() -> ((RecyclerView) detail.findViewById(R.id.recyclerViewDigg)).getAdapter().getItemCount() == 2, 10000));
        // Drops earlier starts, so lastStarted below returns only what the tap launched.
        SnsScreens.drainStarted();
        detail.findViewById(R.id.txtDiggCount).performClick();
        // Read without waiting, so the start must happen within the click itself.
        Intent likers = SnsScreens.lastStarted();
        assertEquals(SnsMemberActivity.class.getName(), likers.getComponent().getClassName());
        // The likers screen gets the post id as its id extra.
        assertEquals("1001", likers.getStringExtra("id"));
    }

    @Test
    public void aCommentArrivesAtTheBackendAndIsListed() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1001", "#期末复习# 今天把行政管理学第三章的笔记整理完了", "谢谢大家支持");
        int kept = backend.store("sns_weibo_comments").size();
        // A comment of one space is sent first; the count check below proves it never reached the
        // backend.
        send(detail, " ");
        send(detail, "第三章我也整理了");
        assertTrue(SnsScreens.waitFor(detail, "第三章我也整理了"));
        assertEquals("an empty comment is not sent", kept + 1, backend.store("sns_weibo_comments").size());
        // The new comment sits at index kept, right after the comments stored before it.
        assertEquals("1001", backend.store("sns_weibo_comments").get(kept).get("feed_id").getAsString());
        assertEquals("第三章我也整理了", backend.store("sns_weibo_comments").get(kept).get("comment").getAsString());
    }

    @Test
    public void aCommentWhoseAnswerIsLostIsSentOnce() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1001", "#期末复习# 今天把行政管理学第三章的笔记整理完了", "谢谢大家支持");
        int kept = backend.store("sns_weibo_comments").size();
        // the backend keeps this comment, but its answer can't be read, as when the line drops before it arrives
        send(detail, "网断前已存下的评论");
        // The failure toast shows even though the backend stored the comment; the count proves it
        // was sent only once.
        assertTrue(Screens.until(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(kept + 1, backend.store("sns_weibo_comments").size());
    }

    @Test
    public void replyPrefillsTheNameAndCopyPutsTheCommentOnTheClipboard() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1001", "#期末复习# 今天把行政管理学第三章的笔记整理完了", "谢谢大家支持");
        // Replying to another user's comment prefills the editor with 回复@ and that commenter's
        // name.
        choose(menuOf(detail, "整理得很清楚"), "回复");
        assertEquals("回复@u10088：", ((EditText) detail.findViewById(R.id.editor)).getText().toString());
        choose(menuOf(detail, "谢谢大家支持"), "复制");
        assertEquals("文本内容已经复制到系统剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the full comment, 谢谢大家支持～, while the row was found only by its
        // prefix.
        assertEquals("谢谢大家支持～", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void onlyMyOwnCommentOffersDeleteAndDeletingReachesTheBackend() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1001", "#期末复习# 今天把行政管理学第三章的笔记整理完了", "谢谢大家支持");
        // Sends a comment of the user's own, so that a delete item can be offered for it.
        send(detail, "这条我要删掉");
        assertTrue(SnsScreens.waitFor(detail, "这条我要删掉"));
        Dialog others = menuOf(detail, "整理得很清楚");
        // Neither the screen nor the other user's menu offers 删除.
        assertFalse(SnsScreens.shows(detail, "删除") || Screens.textStartingWith(others.getWindow().getDecorView(), "删除") != null);
        // Closes this menu by hand, since no item is chosen from it.
        others.dismiss();
        choose(menuOf(detail, "这条我要删掉"), "删除");
        // Deleting is asynchronous; waits until the backend records it.
        assertTrue(Screens.until(() -> backend.store("sns_deleted_comments").size() == 1, 10000));
        List<Map<String, JsonElement>> comments = backend.store("sns_weibo_comments");
        // The deleted id is the newest stored comment, the one sent above.
        assertEquals(comments.get(comments.size() - 1).get("comment_id").getAsString(),
                backend.store("sns_deleted_comments").get(0).get("comment_id").getAsString());
        assertEquals("1001", backend.store("sns_deleted_comments").get(0).get("feed_id").getAsString());
    }

    @Test
    public void commentsArePagedWithoutRepeats() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1002", "下班后坚持学习一小时", "打卡+1");
        int kept = backend.store("sns_weibo_comments").size();
        send(detail, "第1条");
        // Waits for the first comment to be stored, so its fields can be copied.
        assertTrue(Screens.until(() -> backend.store("sns_weibo_comments").size() == kept + 1, 10000));
        // the other 20 are kept as the backend kept the first; sent from the screen one by one, each send's reload
        // of page 1 would race the list's own load of the next page
        List<Map<String, JsonElement>> comments = backend.store("sns_weibo_comments");
        Map<String, JsonElement> first = comments.get(comments.size() - 1);
        for (int i = 2; i <= 21; i++) {
            Map<String, JsonElement> comment = new java.util.LinkedHashMap<>(first);
            // Appending 0 and the index, as id+"02" through id+"021", keeps every copy's id
            // distinct from the first and from each other.
            comment.put("comment_id", new com.google.gson.JsonPrimitive(first.get("comment_id").getAsString() + "0" + i));
            comment.put("content", new com.google.gson.JsonPrimitive("第" + i + "条"));
            comments.add(comment);
        }
        // Reopens the screen so it loads, from page 1, all comments now stored.
        detail = detail("1002", "下班后坚持学习一小时", "打卡+1");
        RecyclerView list = detail.findViewById(R.id.recyclerViewDiggComment);
        // 22 comments, more than one page: all come, each once, and loading stops
        SnsWeiboDetailActivity shown = detail;
        // Count and footer must hold together: a repeated page would push the count past 22, and
        // an unfinished load would leave the footer absent.
        assertTrue(Screens.until(() -> commentCount(list) == 22 && SnsScreens.waitFor(shown, "没有更多了"), 20000));
        assertEquals(22, commentCount(list));
    }

    private static int commentCount(RecyclerView list) {
        // Counts the adapter's data, so rows that are off screen count too.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void likingThePostAndFollowingItsPosterFromTheDetail() {
        SnsScreens.logIn();
        SnsWeiboDetailActivity detail = detail("1002", "下班后坚持学习一小时", "打卡+1");
        int likes = backend.store("sns_weibo_diggs").size();
        // The like icon and the like count both toggle the like: 8 goes to 9 and then back to 8.
        detail.findViewById(R.id.imgLike).performClick();
        assertTrue(Screens.until(() -> "9".equals(SnsScreens.textOf(detail.getWindow().getDecorView(), R.id.txtLike)), 10000));
        // Indexed by the size taken before the tap, so this reads the like just sent.
        assertEquals("1002", backend.store("sns_weibo_diggs").get(likes).get("feed_id").getAsString());
        int undone = backend.store("sns_weibo_undiggs").size();
        detail.findViewById(R.id.txtLike).performClick();
        assertTrue(Screens.until(() -> "8".equals(SnsScreens.textOf(detail.getWindow().getDecorView(), R.id.txtLike)), 10000));
        assertEquals("1002", backend.store("sns_weibo_undiggs").get(undone).get("feed_id").getAsString());
        // Following the poster stores the poster's uid, and the follow button then hides.
        detail.findViewById(R.id.txtFollow).performClick();
        assertTrue(Screens.until(() -> !backend.store("sns_follows").isEmpty(), 10000));
        assertEquals("10088", backend.store("sns_follows").get(0).get("uid").getAsString());
        assertTrue(Screens.until(() -> !detail.findViewById(R.id.txtFollow).isShown(), 10000));
    }
}
