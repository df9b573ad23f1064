/*
 * Robolectric test of a task's comment screen, which is opened for TaskId TK1 after openStudy. It
 * checks that the list loads page by page with no comment repeated and no footer row after the
 * last page. It also checks that an empty reply is refused, and that a typed reply is stored and
 * shown first.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.mvp.ui.activity.StudyCourseCommentActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseCommentAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A task's comments, page by page, and a new comment. */
public class StudyCourseCommentTest extends StudyLearningToolsBase {

    /**
     * Gathers the comment texts so that comparing the size of a HashSet with the list size can
     * expose a comment that was added twice.
     */
    private static List<String> contents(StudyCourseCommentAdapter adapter) {
        List<String> contents = new ArrayList<>();
        for (Object item : adapter.getData()) {
            contents.add(((StudyCourseCommentSubBean) item).getCOMMENTCONTENT());
        }
        return contents;
    }

    @Test
    public void theTasksCommentsLoadPageByPageEachOnceAndANewCommentShowsAsTyped() throws Exception {
        openStudy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCourseCommentActivity.class).putExtra("TaskId", "TK1");
        StudyCourseCommentActivity screen = start(StudyCourseCommentActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StudyCourseCommentAdapter adapter = (StudyCourseCommentAdapter) list.getAdapter();
        // The first page brings 10 comments.
        assertTrue(Screens.until(() -> adapter.getData().size() == 10, 10000));
        assertTrue(Screens.texts(screen).contains("这一章的案例很有启发。"));

        // Scrolling to the last row asks for the next page, which adds one comment for a total of
        // 11.
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(Screens.until(() -> adapter.getData().size() == 11, 5000));
        // A second scroll after the last page must not add a load-more row, so the item count
        // falls back to the data size.
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue("the list asks for no page after the last (no load-more row)",
                Screens.until(() -> adapter.getItemCount() == adapter.getData().size(), 5000));
        assertEquals(11, adapter.getData().size());
        // Eleven distinct texts among 11 items show that no page was appended twice.
        assertEquals(11, new HashSet<>(contents(adapter)).size());

        // Submitting with an empty field only toasts; afterTap settles before the text is typed.
        screen.findViewById(R.id.txt_reply).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        afterTap();

        ((EditText) screen.findViewById(R.id.edt_reply)).setText("学完了 & 收获100%");
        screen.findViewById(R.id.txt_reply).performClick();
        assertTrue(Screens.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("TK1", backend.store("study_task_comments").get(0).get("formMap.TASK_ID").getAsString());
        // After posting, the list is reloaded and the new comment must sit at position 0.
        assertTrue(Screens.until(() -> "学完了 & 收获100%".equals(contents(adapter).get(0)), 5000));
        // the reload starts at page 1 (the list's end may load page 2 after it): each comment shows once
        assertEquals(adapter.getData().size(), new HashSet<>(contents(adapter)).size());
    }
}
