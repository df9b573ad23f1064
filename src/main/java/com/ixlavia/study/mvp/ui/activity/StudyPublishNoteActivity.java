/*
 * Creates a new note or edits an existing one, with a toggle between private and shared
 * visibility. Edit mode comes from a NOTEBEAN bundle in the intent. Saving goes through title bar
 * action 3, which checks the title and content and asks the presenter to publish or update. The
 * presenter answers through showNotes, which posts the saved note on the event bus under the tag
 * StudyPublishNote and closes the screen. shareFlag is shared state, set by the toggle and read by
 * both save paths.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyPublishNoteComponent;
import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenter;
import com.ixlavia.study.mvp.ui.event.StudyPublishNoteEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class StudyPublishNoteActivity extends BaseActivity<StudyPublishNotePresenter> implements StudyNoteContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.notetitle)
    EditText notetitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.secret)
    TextView secret;
    @BindView(R.id.communion)
    TextView communion;
    /**
     * True only when the NOTEBEAN bundle says so; it makes save call updateNote instead of
     * submitNote.
     */
    private boolean isUpdate = false;
    /**
     * The note being edited. It supplies the id for the update call and the starting title,
     * content and visibility.
     */
    private StudyNoteMapBean noteBean;
    /**
     * Visibility sent on save: "Y" for shared, "N" for private. It defaults to shared, which
     * applies to a new note when no toggle is tapped.
     */
    private String shareFlag = "Y";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPublishNoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_publish_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Logs entry to the new-note screen before the title bar and fields are set up.
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_new");
        setupTitleBar();
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }


    private void setupTitleBar() {
        if (getIntent() != null) {
            // Without the NOTEBEAN extra the screen stays in create mode with empty fields.
            if (getIntent().hasExtra("NOTEBEAN")) {
                Bundle bundle = getIntent().getBundleExtra("NOTEBEAN");
                isUpdate = bundle.getBoolean("isUpdate");
                noteBean = bundle.getParcelable("BEAN");
            }
        }
        titleBar.getCenterTextView().setText("新的笔记");
        titleBar.getRightTextView().setText("保存");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 closes without saving. Action 3 logs the save and chooses update or
                // create by isUpdate.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_keep");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_keep");
                    if (isUpdate) {
                        updateNote();
                    } else {
                        submitNote();
                    }
                }
            }
        });
        // Prefills from the edited note. IS_COMMUNION "Y" maps to status 0 (shared); anything else
        // maps to 1 (private).
        if (isUpdate) {
            notetitle.setText(noteBean.getNOTE_TITLE());
            content.setText(noteBean.getNOTE_CONTENT());
            setShareStatus(noteBean.getIS_COMMUNION().equalsIgnoreCase("Y") ? 0 : 1);
        }
    }

    /**
     * 提交笔记
     */
    private void submitNote() {
        // A title or content that is empty or only whitespace shows a message and sends nothing.
        // The trimmed text is what gets published.
        if (TextUtils.isEmpty(notetitle.getText().toString().trim())) {
            disPlayGeneralMsg("标题不能为空");
        } else if (TextUtils.isEmpty(content.getText().toString().trim())) {
            disPlayGeneralMsg("内容不能为空");
        } else {
            if (mPresenter != null) {
                mPresenter.publishNote(getNoteTitle(), getNoteContent(), shareFlag);
            }
        }
    }

    /**
     * Same checks as submitNote, but the request carries the existing NOTE_ID so the presenter
     * updates that note.
     */
    private void updateNote() {
        if (TextUtils.isEmpty(notetitle.getText().toString().trim())) {
            disPlayGeneralMsg("标题不能为空");
        } else if (TextUtils.isEmpty(content.getText().toString().trim())) {
            disPlayGeneralMsg("内容不能为空");
        } else {
            if (mPresenter != null) {
                mPresenter.publishNoteWithExtra(noteBean.getNOTE_ID(), getNoteTitle(), getNoteContent(), shareFlag);
            }
        }
    }

    /**
     * Returns the trimmed title, or an empty string while the field is not bound.
     */
    public String getNoteTitle() {
        return notetitle != null ? notetitle.getText().toString().trim() : "";
    }

    public String getNoteContent() {
        return content != null ? content.getText().toString().trim() : "";
    }

    /**
     * secret maps to status 1 (private) and communion to 0 (shared); any other id returns without
     * changing the flag.
     */
    @OnClick({R.id.secret, R.id.communion})
    public void onViewClicked(View view) {
        int status = 0;
        switch (view.getId()) {
            case R.id.secret:
                status = 1;
                break;
            case R.id.communion:
                break;
            default:
                return;
        }
        setShareStatus(status);
    }

    /**
     * 0 highlights communion and sets shareFlag to "Y"; any other value highlights secret and sets
     * "N". Each call also writes a statistics entry and a behaviour log entry, including the call
     * made by the edit-mode prefill.
     */
    public void setShareStatus(int isShare) {
        if (isShare == 0) {
            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_share");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_share");
            secret.setBackgroundColor(Color.parseColor("#F1F1F1"));
            secret.setTextColor(Color.parseColor("#9A9A9A"));
            communion.setBackgroundColor(Color.parseColor("#3392FF"));
            communion.setTextColor(Color.parseColor("#ffffff"));
            shareFlag = "Y";
        } else {
            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_private");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_private");
            secret.setBackgroundColor(Color.parseColor("#3392FF"));
            secret.setTextColor(Color.parseColor("#ffffff"));
            communion.setBackgroundColor(Color.parseColor("#F1F1F1"));
            communion.setTextColor(Color.parseColor("#9A9A9A"));
            shareFlag = "N";
        }
    }

    /**
     * A null result means the save failed, so the screen stays open with the entered text for
     * another try.
     */
    @Override
    public void showNotes(StudyNoteMapBean noteMapBean) {
        if (noteMapBean != null) {
            EventBus.getDefault().post(new StudyPublishNoteEvent(noteMapBean), "StudyPublishNote");
            finish();
        } else {
            disPlayGeneralMsg("保存失败，请稍后再试");
        }
    }

}
