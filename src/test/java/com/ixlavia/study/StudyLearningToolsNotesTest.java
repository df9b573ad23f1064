/*
 * Tests the notes screen opened from the Tool tab's second item. list reads the RecyclerView in a
 * given tab's fragment of the notes pager. rightButton taps the title bar's right text, which
 * serves as the action on the list, detail, publish and edit screens. One test opens a classmate's
 * note and checks that its detail can't be edited. The other writes a private note, checks the
 * stored fields, then edits it from its detail, makes it shared, and checks that the same record
 * is updated.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyNoteDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudyNoteListActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Tool grid's notes: my and classmates' lists with a detail, writing a note and editing it. */
public class StudyLearningToolsNotesTest extends StudyLearningToolsBase {

    private static RecyclerView list(Activity notes, int tab) {
        ViewPager pager = notes.findViewById(R.id.viewPager);
        return fragmentView(pager, tab).findViewById(R.id.recyclerView);
    }

    private static void rightButton(Activity activity) {
        ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getRightTextView().performClick();
    }

    @Test
    public void myAndTheClassmatesNotesAreListedAndOpenTheirDetail() throws Exception {
        Activity notes = openTool(openStudy(), 1);
        assertTrue(notes instanceof StudyNoteListActivity);
        assertTrue(Screens.until(() -> shows(notes, "第三章笔记") && shows(notes, "行政组织结构要点"), 10000));
        // Tab 1 holds the classmates' notes. Its second row is scrolled into view so its holder
        // exists before it is clicked.
        RecyclerView classmates = list(notes, 1);
        classmates.scrollToPosition(1);
        assertTrue(Screens.until(() -> shows(notes, "服务型政府读书笔记"), 10000));
        classmates.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = followNext();
        assertTrue(detail instanceof StudyNoteDetailActivity);
        assertTrue(Screens.until(() -> shows(detail, "服务型政府以公民为本位，强调回应性与责任性。"), 5000));
        assertTrue(shows(detail, "张伟"));
        // The right title-bar action must be hidden on a note that isn't the student's own.
        assertTrue("a classmate's note can't be edited",
                !((CommonTitleBar) detail.findViewById(R.id.titleBar)).getRightTextView().isShown());
    }

    @Test
    public void aNoteIsWrittenAsTypedThenEdited() throws Exception {
        Activity notes = openTool(openStudy(), 1);
        assertTrue(Screens.until(() -> shows(notes, "第三章笔记"), 10000));
        rightButton(notes);
        Activity publish = followNext();
        assertTrue(publish instanceof StudyPublishNoteActivity);
        // Saving without a title must be refused with a toast, before anything is typed.
        rightButton(publish);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.notetitle)).setText("组织 & 结构");
        ((EditText) publish.findViewById(R.id.content)).setText("矩阵制 = 直线 + 项目");
        // Tapping secret marks the note as private, which is stored as IS_COMMUNION N.
        publish.findViewById(R.id.secret).performClick();
        rightButton(publish);
        assertTrue(Screens.until(publish::isFinishing, 10000));
        assertEquals("组织 & 结构", field(last("study_notes"), "formMap.addNoteTitle"));
        assertEquals("a private note", "N", field(last("study_notes"), "formMap.IS_COMMUNION"));
        assertEquals("TC1", field(last("study_notes"), "formMap.TERMCOURSE_ID"));
        assertEquals("2023001234", field(last("study_notes"), "formMap.USER_ID"));
        // The notes list must refresh by itself after the publish screen closes; the test delivers
        // no result here.
        assertTrue(Screens.until(() -> shows(notes, "组织 & 结构") && shows(notes, "矩阵制 = 直线 + 项目"), 10000));

        // Tab 0 holds the student's own notes, where the new note is expected first.
        list(notes, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = followNext();
        rightButton(detail);
        Activity edit = followNext();
        // Waits until the edit screen has filled in the stored content before replacing it.
        assertTrue(Screens.until(() -> "矩阵制 = 直线 + 项目".equals(((EditText) edit.findViewById(R.id.content)).getText().toString()), 5000));
        ((EditText) edit.findViewById(R.id.content)).setText("矩阵制 = 直线职能 + 项目小组");
        // Tapping communion switches the note to shared, which the check below expects as Y.
        edit.findViewById(R.id.communion).performClick();
        rightButton(edit);
        assertTrue(Screens.until(edit::isFinishing, 10000));
        assertTrue(Screens.until(() -> shows(detail, "矩阵制 = 直线职能 + 项目小组"), 10000));
        // Editing must update the existing record: there is still exactly one note, and it now
        // carries the class id.
        assertEquals(1, backend.store("study_notes").size());
        assertEquals("C3001", field(last("study_notes"), "formMap.CLASS_ID"));
        assertEquals("now shared", "Y", field(last("study_notes"), "formMap.IS_COMMUNION"));
        assertTrue(Screens.until(() -> shows(notes, "矩阵制 = 直线职能 + 项目小组"), 10000));
    }
}
