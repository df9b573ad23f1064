/*
 * Adapts GSQaView's question-and-answer panel by supplying layouts, view ids and strings through
 * overridden getters. It renders each QAMsg as a question line and an optional answer line, each
 * with a coloured speaker prefix. sendMessage reuses the inherited send path by filling the editor
 * and passing the send button to onClick. The item holder finds its own views from the item layout
 * and returns 0 for every id getter of the base holder.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.live.R;
import com.ixlavia.live.player.BitmapUtils;
import com.gensee.adapter.AbstractAdapter;
import com.gensee.entity.QAMsg;
import com.gensee.view.GSQaView;

import java.util.List;

public class LiveImpQaView extends GSQaView {

    public LiveImpQaView(Context context) {
        super(context, null);
    }

    public LiveImpQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveImpQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLimitSelfQaId() {
        return R.id.looktaking_tv;
    }

    @Override
    protected int getMeStrRes() {
        return R.string.live_chat_me;
    }

    @Override
    protected int getQaSendBtnId() {
        return R.id.gsQaSend;
    }

    @Override
    protected int getQaEditId() {
        return R.id.gsQaEdit;
    }

    @Override
    protected int getTvTipId() {
        return R.id.tv_tip;
    }

    @Override
    protected int getQaListViewId() {
        return R.id.gsQaListView;
    }

    @Override
    protected AbsQaAdapter getQaAdapter(Context context) {
        return new QaAdapter(context);
    }

    @Override
    protected int getRelTipId() {
        return R.id.rl_tip;
    }

    @Override
    protected int getRelTipStrId() {
        return R.string.live_query_self_tip;
    }

    @Override
    protected int getQaShowOwnerTextRes() {
        return R.string.live_justlookmyqa;
    }

    @Override
    protected View getView(Context context) {
        // Inflated without a parent, so the root's layout params come from whatever container
        // later adds it.
        return inflate(context, R.layout.live_qa_layout, null);
    }

    @Override
    protected int getQaHeadViewLayout() {
        return R.layout.live_chat_header_layout;
    }

    @Override
    protected void initView(View view) {
        // The base initialisation runs first; then this class keeps its own references to the
        // editor and send button, which sendMessage needs.
        super.initView(view);
        mEditor = (EditText) view.findViewById(getQaEditId());
        mSendButton = view.findViewById(getQaSendBtnId());
    }

    private EditText mEditor;
    private View mSendButton;

    public void sendMessage(String msg) {
        // Null or empty text is ignored. Otherwise the text replaces the editor content and the
        // inherited onClick runs with the send button view, as a tap on it would.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mEditor.setText(msg);
        onClick(mSendButton);
    }

    class QaAdapter extends AbsQaAdapter {

        public QaAdapter(Context specContext) {
            super(specContext);
        }

        @Override
        protected View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.live_qa_item, null);
        }

        @Override
        protected AbstractAdapter.AbstractViewHolder createViewHolder(View view) {
            return new QAItemHolder(view);
        }

        @Override
        public void notifyData(List<QAMsg> msgList) {
            super.notifyData(msgList);
        }

        class QAItemHolder extends AbsQaHolder {

            private View mAnswerView;
            private View mQuestionView;
            private TextView mAnswer;
            private TextView mQuestion;

            public QAItemHolder(View itemView) {
                // Passes null to the base holder and looks up the item's views here from itemView
                // instead.
                super(null);
                mAnswerView = itemView.findViewById(R.id.answer_layout);
                mQuestionView = itemView.findViewById(R.id.question_layout);
                mAnswer = (TextView) itemView.findViewById(R.id.answer);
                mQuestion = (TextView) itemView.findViewById(R.id.question);
            }

            @Override
            protected int getAnswerGroupViewId() {
                return 0;
            }

            @Override
            protected int getATextViewId() {
                return 0;
            }

            @Override
            protected int getAUserTextViewId() {
                return 0;
            }

            @Override
            protected int getATimeTextViewId() {
                return 0;
            }

            @Override
            protected int getQTextViewId() {
                return 0;
            }

            @Override
            protected int getQUserTextViewId() {
                return 0;
            }

            @Override
            protected int getQTimeTextViewId() {
                return 0;
            }

            @Override
            public void init(int i) {
                QAMsg item = (QAMsg) getItem(i);
                if (item == null) {
                    return;
                }
                String questOwnerName = item.getQuestOwnerName();
                String question = item.getQuestion();
                int color;
                // Default prefix colour for other users' names.
                color = Color.parseColor("#27DAF1");
                // When BitmapUtils.isMatchingKey accepts the asker's name, the message counts as
                // the user's own: it gets a different colour and the name is replaced by "我".
                if (BitmapUtils.isMatchingKey(questOwnerName)) {
                    color = Color.parseColor("#3392ff");
                    questOwnerName = "我";
                    if (!TextUtils.isEmpty(question) && question.startsWith("(我)")) {
                        // Strips the leading marker, so "(我)hello" becomes "hello".
                        question = question.substring("(我)".length(), question.length());
                    }
                }
                String qPrefix = questOwnerName + " 问：";
                // Holders are reused across rows, so the answer row's visibility is set in both
                // branches to avoid showing a stale answer.
                if (TextUtils.isEmpty(item.getAnswer())) {
                    mAnswerView.setVisibility(View.GONE);
                } else {
                    String aPrefix = item.getAnswerOwner() + " 回答 " + questOwnerName + "：";
                    String answer = item.getAnswer();
                    mAnswerView.setVisibility(View.VISIBLE);
                    SpannableString spannable = new SpannableString(aPrefix + answer);
                    // Only the prefix is coloured: for aPrefix "T 回答 我：" (7 chars) the span covers
                    // indices 0–6, and the answer text keeps the default colour.
                    spannable.setSpan(new ForegroundColorSpan(color), 0, aPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mAnswer.setText(spannable);
                }

                SpannableString qSpanable = new SpannableString(qPrefix + question);
                // The question prefix gets the same colour as the answer prefix, so both lines of
                // one message match.
                qSpanable.setSpan(new ForegroundColorSpan(color), 0, qPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mQuestion.setText(qSpanable);
            }

        }
    }
}
