/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.entity.UserInfo;

import java.util.List;

/**
 * The class chat panel. The subclass gives its layout and ids; lines sent here are kept in the
 * list in memory (no other member is there to receive them).
 */
public abstract class GSChatView extends FrameLayout implements View.OnClickListener, SelectAvatarInterface {
    private static final int PAGE = 36;

    private UserInfo self;
    private EditText editText;
    private ListView listView;
    private AbsChatAdapter chatAdapter;
    private View expressionLayout;

    public GSChatView(Context context) {
        this(context, null);
    }

    public GSChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = getView(context);
        addView(view);
        initView(view);
    }

    protected abstract int getExpressionPagerId();

    protected abstract int getChatToSelfStrId();

    protected abstract int getChatPublicTvId();

    protected abstract int getSendMsgNotNullId();

    protected abstract int getSelfInfoNullId();

    protected abstract int getChatDisableStrId();

    protected abstract int getChatEnableStrId();

    protected abstract int getPublishPauseStrId();

    protected abstract int getPublishPlayingStrId();

    protected abstract int getExpressionBtnId();

    protected abstract int getExpressionLyId();

    protected abstract int getExpressionIndexLyId();

    protected abstract int getChatLvId();

    protected abstract int getChatLvHeadViewId();

    protected abstract int getTvChatToId();

    protected abstract int getQuerySelfTvId();

    protected abstract int getSendBtnId();

    protected abstract int getChatEditId();

    protected abstract int getExpressionVpId();

    protected abstract int getExpressionGvId();

    protected abstract int getExpressionIndexSelectIvId();

    protected abstract int getExpressionIndexUnSelectIvId();

    protected abstract int getRelTipId();

    protected abstract int getTvTipId();

    protected abstract int getRelTipStrId();

    protected abstract View getView(Context context);

    protected abstract AbsChatToPopView createChatToPopView(View contentView,
            AbsChatToPopView.InterfaceSelarctorName selarctorName, List<UserInfo> list);

    protected abstract AbsGridViewAvatarAdapter getGvAvatarAdapter(Context context, SelectAvatarInterface selectAvatarInterface, int start, int count);

    protected abstract AbsChatAdapter getChatAdapter(Context context);

    protected void initView(View view) {
        editText = (EditText) view.findViewById(getChatEditId());
        listView = (ListView) view.findViewById(getChatLvId());
        chatAdapter = getChatAdapter(getContext());
        if (listView != null) {
            listView.addHeaderView(LayoutInflater.from(getContext()).inflate(getChatLvHeadViewId(), listView, false));
            listView.setAdapter(chatAdapter);
        }
        expressionLayout = view.findViewById(getExpressionLyId());
        GridView grid = (GridView) view.findViewById(getExpressionGvId());
        if (grid != null) {
            grid.setAdapter(getGvAvatarAdapter(getContext(), this, 0, PAGE));
        }
        View send = view.findViewById(getSendBtnId());
        if (send != null) {
            send.setOnClickListener(this);
        }
        View expression = view.findViewById(getExpressionBtnId());
        if (expression != null) {
            expression.setOnClickListener(this);
        }
    }

    /** The member this device joined as; null while not in a class. */
    public void bindSelf(UserInfo self) {
        this.self = self;
    }

    @Override
    public void selectAvatar(String key, Drawable drawable) {
        if (editText != null) {
            editText.getText().insert(editText.getSelectionStart(), key);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == getExpressionBtnId() && expressionLayout != null) {
            expressionLayout.setVisibility(expressionLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (v.getId() == getSendBtnId()) {
            String text = editText.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(getContext(), getSendMsgNotNullId(), Toast.LENGTH_SHORT).show();
            } else if (self == null) {
                Toast.makeText(getContext(), getSelfInfoNullId(), Toast.LENGTH_SHORT).show();
            } else {
                chatAdapter.addMessage(new PublicMessage(self.getName(), text));
                editText.setText("");
                if (listView != null) {
                    listView.setSelection(listView.getCount() - 1);
                }
            }
        }
    }
}
