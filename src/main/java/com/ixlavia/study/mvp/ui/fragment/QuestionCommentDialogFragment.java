/*
 * Shows a reply dialog with only a content field and posts the text on the EventBus under
 * "StudyQuestionComment" when it is not empty. onCreateView does all setup in one pass. It
 * inflates the shared comment layout, wires cancel to dismiss and submit to submitComment, hides
 * the title field, requests the keyboard for the content field and installs watchers that recolor
 * both buttons. Later calls reuse the cached view and skip setup.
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
import com.ixlavia.study.mvp.ui.event.StudyQuestionCommentEvent;

import org.simple.eventbus.EventBus;

public class QuestionCommentDialogFragment extends DialogFragment {
    private View rootView;
    private TextView cancelButton;
    private TextView submitButton;
    private EditText titleEdit;
    private EditText contentEdit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is detached from any previous parent before it is returned, and the
        // setup below runs only on the first call.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_dialog_comment, null);

        cancelButton = (TextView) rootView.findViewById(R.id.cancel_dialog);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionCommentDialogFragment.this.dismiss();
            }
        });

        submitButton = (TextView) rootView.findViewById(R.id.submit_dialog);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });

        titleEdit = (EditText) rootView.findViewById(R.id.writeCommentTitle);
        contentEdit = (EditText) rootView.findViewById(R.id.writeCommentContent);
        // The title field is always hidden here, but it is still looked up because both watchers
        // read its text.
        titleEdit.setVisibility(View.GONE);

        // The runnable passed with 500 to the handler returns when getActivity() is null.
        // Otherwise it asks the input method to show the keyboard for the content field.
        WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
            @Override
            public void run() {
                Context context = QuestionCommentDialogFragment.this.getActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(QuestionCommentDialogFragment.this.contentEdit, 0);
            }
        }, 500);

        addTextWatchers();

        return rootView;
    }

    /**
     * Both watchers share one rule: both fields empty gives the buttons one color, and text in
     * either field gives the other. They also fire when text is set from code.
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
                if (QuestionCommentDialogFragment.this.titleEdit.getText().toString().length() == 0 && QuestionCommentDialogFragment.this.contentEdit.getText().toString().length() == 0) {
                    QuestionCommentDialogFragment.this.submitButton.setTextColor(-7829368);
                    QuestionCommentDialogFragment.this.cancelButton.setTextColor(-7829368);
                    return;
                }
                QuestionCommentDialogFragment.this.submitButton.setTextColor(-16777216);
                QuestionCommentDialogFragment.this.cancelButton.setTextColor(-16777216);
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
                if (QuestionCommentDialogFragment.this.titleEdit.getText().toString().length() == 0 && QuestionCommentDialogFragment.this.contentEdit.getText().toString().length() == 0) {
                    QuestionCommentDialogFragment.this.submitButton.setTextColor(-7829368);
                    QuestionCommentDialogFragment.this.cancelButton.setTextColor(-7829368);
                    return;
                }
                QuestionCommentDialogFragment.this.submitButton.setTextColor(-16777216);
                QuestionCommentDialogFragment.this.cancelButton.setTextColor(-16777216);
            }
        });

    }


    /**
     * There is no trimming and no minimum length here. Any non-empty text, even a single space, is
     * posted, while null or empty text shows a toast.
     */
    private void submitComment() {
        String comment = contentEdit.getText().toString();
        if (!TextUtils.isEmpty(comment)) {
            EventBus.getDefault().post(new StudyQuestionCommentEvent(comment), "StudyQuestionComment");
        } else {
            Toast.makeText(getActivity(), "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
