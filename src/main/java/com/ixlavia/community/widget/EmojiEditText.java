package com.ixlavia.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixlavia.community.utils.TextSpanUtils;

/**
 * EditText that rebuilds its text after a paste so emoji are rendered.
 */
public class EmojiEditText extends EditText {
    private Context mContext;

    public EmojiEditText(Context context) {
        super(context);
        mContext = context;
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * The platform paste runs first. Only after a paste is the whole text rebuilt through
     * buildLinkedText. The platform's consumed result is still returned unchanged.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste) {
            // setText drops the cursor, so it is put back at the same distance from the end.
            int fromEnd = length() - getSelectionEnd();
            setText(TextSpanUtils.buildLinkedText(mContext, getText().toString(), this));
            setSelection(Math.max(0, length() - fromEnd));
        }
        return consumed;
    }
}
