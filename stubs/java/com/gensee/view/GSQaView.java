/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.gensee.adapter.AbstractAdapter;
import com.gensee.entity.QAMsg;
import com.gensee.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The class question panel. Questions asked here are kept in memory; no teacher is there to answer.
 */
public abstract class GSQaView extends FrameLayout implements View.OnClickListener {
    private final List<QAMsg> questions = new ArrayList<>();
    private UserInfo self;
    private EditText editText;
    private AbsQaAdapter qaAdapter;

    public GSQaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = getView(context);
        addView(view);
        initView(view);
    }

    protected abstract int getLimitSelfQaId();

    protected abstract int getMeStrRes();

    protected abstract int getQaSendBtnId();

    protected abstract int getQaEditId();

    protected abstract int getTvTipId();

    protected abstract int getQaListViewId();

    protected abstract AbsQaAdapter getQaAdapter(Context context);

    protected abstract int getRelTipId();

    protected abstract int getRelTipStrId();

    protected abstract int getQaShowOwnerTextRes();

    protected abstract View getView(Context context);

    protected abstract int getQaHeadViewLayout();

    protected void initView(View view) {
        editText = (EditText) view.findViewById(getQaEditId());
        qaAdapter = getQaAdapter(getContext());
        ListView listView = (ListView) view.findViewById(getQaListViewId());
        if (listView != null) {
            listView.addHeaderView(LayoutInflater.from(getContext()).inflate(getQaHeadViewLayout(), listView, false));
            listView.setAdapter(qaAdapter);
        }
        View send = view.findViewById(getQaSendBtnId());
        if (send != null) {
            send.setOnClickListener(this);
        }
    }

    /** The member this device joined as; null while not in a class. */
    public void bindSelf(UserInfo self) {
        this.self = self;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != getQaSendBtnId()) {
            return;
        }
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (self == null) {
            Toast.makeText(getContext(), getRelTipStrId(), Toast.LENGTH_SHORT).show();
            return;
        }
        questions.add(new QAMsg(text, self.getName()));
        qaAdapter.notifyData(questions);
        editText.setText("");
    }

    public abstract static class AbsQaAdapter extends AbstractAdapter {

        public AbsQaAdapter(Context context) {
            super(context);
        }

        public void notifyData(List<QAMsg> msgList) {
            setItems(msgList);
        }

        public abstract class AbsQaHolder extends AbstractViewHolder {

            public AbsQaHolder(View view) {
            }

            protected abstract int getAnswerGroupViewId();

            protected abstract int getATextViewId();

            protected abstract int getAUserTextViewId();

            protected abstract int getATimeTextViewId();

            protected abstract int getQTextViewId();

            protected abstract int getQUserTextViewId();

            protected abstract int getQTimeTextViewId();
        }
    }
}
