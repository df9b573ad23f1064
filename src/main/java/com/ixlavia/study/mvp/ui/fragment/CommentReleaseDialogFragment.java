/*
 * Shows a comment-entry dialog with an optional title field and a content field, and posts the
 * typed text on the EventBus once it passes the checks. newInstance stores the hide-title flag and
 * the minimum-length string as arguments. onCreateView reads them once, inflates the layout and
 * calls initViews, which wires the buttons, hides the title if asked, requests the soft keyboard
 * for the content field and installs text watchers. The submit button picks one of two validators
 * by the hideTitle flag, and each validator posts an event with its own tag.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.ui.event.StudyReleaseCommentEvent;
import com.ixlavia.study.mvp.ui.event.StudyReleaseNoTitleCommentEvent;

import org.simple.eventbus.EventBus;

public class CommentReleaseDialogFragment extends DialogFragment {

    private View rootView;
    private TextView cancelButton;
    private TextView submitButton;
    private EditText titleEdit;
    private EditText contentEdit;
    /**
     * Read from the "isHideTitle" argument. When true, the title field is hidden and submit takes
     * the no-title path.
     */
    private boolean hideTitle = false;
    /**
     * Minimum content length kept as decimal text from "mainWordCount" and parsed again on every
     * submit. When it is null or empty, submit returns silently after the blank check.
     */
    private String wordCount;

    /**
     * The values go under the same keys onCreateView reads back, and as fragment arguments they
     * come back when the framework re-creates the fragment.
     */
    public static CommentReleaseDialogFragment newInstance(boolean hideTitle, String wordCount) {
        CommentReleaseDialogFragment fragment = new CommentReleaseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHideTitle", hideTitle);
        bundle.putString("mainWordCount", wordCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view kept from an earlier call is detached from its old parent, because a view can
        // have only one parent, and then reused. Arguments are not re-read and initViews does not
        // run again, so listeners and watchers are installed once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_dialog_comment, container, false);

        // With no arguments, hideTitle stays false and wordCount stays null, so every submit stops
        // before posting.
        if (getArguments() != null) {
            hideTitle = getArguments().getBoolean("isHideTitle");
            wordCount = getArguments().getString("mainWordCount");
        }

        initViews();

        return rootView;
    }

    private void initViews() {
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_dialog);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentReleaseDialogFragment.this.dismiss();
            }
        });

        submitButton = (TextView) rootView.findViewById(R.id.submit_dialog);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideTitle) {
                    submitWithoutTitle();
                } else {
                    submitWithTitle();
                }
            }
        });

        titleEdit = (EditText) rootView.findViewById(R.id.writeCommentTitle);
        contentEdit = (EditText) rootView.findViewById(R.id.writeCommentContent);
        if (hideTitle) {
            titleEdit.setVisibility(View.GONE);
        }

        // The runnable is passed with 500 to the handler. It returns early when getActivity() is
        // null, meaning the fragment is no longer attached. Otherwise it asks the input method to
        // show the keyboard for the content field.
        WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
            @Override
            public void run() {
                Context context = CommentReleaseDialogFragment.this.getActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(CommentReleaseDialogFragment.this.contentEdit, 0);
            }
        }, 500);

        // Watchers are added only after both fields are found, because each watcher reads both
        // fields.
        addTextWatchers();
    }

    /**
     * Both watchers apply one rule: if title and content are both empty the two buttons get one
     * text color, and any text in either field gives them the other color. Lengths here are
     * untrimmed, so a single space already counts as text.
     */
    private void addTextWatchers() {
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommentReleaseDialogFragment.this.titleEdit.getText().toString().length() == 0 && CommentReleaseDialogFragment.this.contentEdit.getText().toString().length() == 0) {
                    CommentReleaseDialogFragment.this.submitButton.setTextColor(-7829368);
                    CommentReleaseDialogFragment.this.cancelButton.setTextColor(-7829368);
                    return;
                }
                CommentReleaseDialogFragment.this.submitButton.setTextColor(-16777216);
                CommentReleaseDialogFragment.this.cancelButton.setTextColor(-16777216);
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommentReleaseDialogFragment.this.titleEdit.getText().toString().length() == 0 && CommentReleaseDialogFragment.this.contentEdit.getText().toString().length() == 0) {
                    CommentReleaseDialogFragment.this.submitButton.setTextColor(-7829368);
                    CommentReleaseDialogFragment.this.cancelButton.setTextColor(-7829368);
                    return;
                }
                CommentReleaseDialogFragment.this.submitButton.setTextColor(-16777216);
                CommentReleaseDialogFragment.this.cancelButton.setTextColor(-16777216);
            }
        });

    }

    /**
     * Checks run in order. A title or content that is blank after trimming shows a toast. An empty
     * wordCount then returns with no feedback. Last, the untrimmed content length must reach the
     * parsed minimum. Example: with wordCount "10", 9 characters shows the minimum-length toast,
     * while 10 characters posts the event tagged "StudyReleaseComment".
     */
    private void submitWithTitle() {
        if (titleEdit.getText().toString().trim().length() == 0 || contentEdit.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "请填完标题或内容", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(wordCount)){
            return;
        }

        int content = contentEdit.getText().toString().length();
        // Integer.parseInt throws NumberFormatException when wordCount is not a plain decimal
        // integer.
        int mainWorkCount = Integer.parseInt(wordCount);
        if (content >= mainWorkCount) {
            EventBus.getDefault().post(new StudyReleaseCommentEvent(titleEdit.getText().toString(), contentEdit.getText().toString()), "StudyReleaseComment");
        }else{
            Toast.makeText(getActivity(), "评论内容要" + mainWorkCount + "个字以上", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same order as submitWithTitle but checks only the content. The title text is
     * still put into the event, which is tagged "StudyReleaseNoTitleComment".
     */
    private void submitWithoutTitle() {
        if (contentEdit.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "请填完标题或内容", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(wordCount)){
            return;
        }

        int content = contentEdit.getText().toString().length();
        int mainWorkCount = Integer.parseInt(wordCount);
        if (content >= mainWorkCount) {
            EventBus.getDefault().post(new StudyReleaseNoTitleCommentEvent(titleEdit.getText().toString(), contentEdit.getText().toString()), "StudyReleaseNoTitleComment");
        }else{
            Toast.makeText(getActivity(), "评论内容要" + mainWorkCount + "个字以上", Toast.LENGTH_SHORT).show();
        }
    }
}
