/*
 * Shows one note: its title in the title bar, its content, author and date. bindNote reads the
 * note and an ownership flag from intent extras, and only the owner keeps the right-hand edit
 * button, which opens StudyPublishNoteActivity with the note for update. When an event tagged
 * StudyPublishNote arrives, the note is replaced and refreshViews redraws the same fields.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.ui.event.StudyPublishNoteEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

public class StudyNoteDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.notetitle)
    TextView notetitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;

    /**
     * Starts as an empty bean so it is non-null when the intent has no extras; the NOTE extra
     * replaces it otherwise.
     */
    private StudyNoteMapBean note = new StudyNoteMapBean();
    /**
     * Defaults to false; the IS_MY_NOTE extra sets it, and false hides the edit button.
     */
    private boolean isMyNote = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_note_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindNote();
    }

    /**
     * 显示笔记数据
     */
    private void bindNote() {
        if (getIntent().getExtras() != null) {
            note = getIntent().getExtras().getParcelable("NOTE");
            isMyNote = getIntent().getExtras().getBoolean("IS_MY_NOTE");
        }

        titleBar.getCenterTextView().setText(note.getNOTE_TITLE());
        titleBar.getRightTextView().setText("编辑");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the page and action 3 opens the editor.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    openEditor();
                }
            }
        });
        content.setText(note.getNOTE_CONTENT());
        // The owner sees the fixed self label in place of a name; anyone else sees the author's
        // real name and no edit button.
        if (isMyNote) {
            name.setText("我");
        } else {
            name.setText(note.getREALNAME());
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
        date.setText(note.getCREATED_DT());
    }

    /**
     * 打开编辑页面
     */
    private void openEditor() {
        Intent in = new Intent(this, StudyPublishNoteActivity.class);
        Bundle bundle = new Bundle();
        // The note and the update flag travel inside a nested bundle under NOTEBEAN, not as
        // top-level extras.
        bundle.putParcelable("BEAN", note);
        bundle.putBoolean("isUpdate", true);
        in.putExtra("NOTEBEAN", bundle);
        startActivity(in);
    }

    @Subscriber(tag = "StudyPublishNote")
    private void updateWithTag(StudyPublishNoteEvent event) {
        // refreshViews updates text only, so ownership and the edit button stay as bindNote set
        // them.
        note = event.getNoteBean();
        refreshViews();
    }

    /**
     * 刷新显示
     */
    private void refreshViews() {
        titleBar.getCenterTextView().setText(note.getNOTE_TITLE());
        content.setText(note.getNOTE_CONTENT());
        if (isMyNote) {
            name.setText("我");
        } else {
            name.setText(note.getREALNAME());
        }
        date.setText(note.getCREATED_DT());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean useEventBus() {
        // Returns true; the tagged subscriber method above depends on event bus delivery.
        return true;
    }
}
