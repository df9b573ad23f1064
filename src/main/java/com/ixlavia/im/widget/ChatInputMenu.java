/*
 * Inflates a layout holding a PrimaryMenu and a GridView and links them. The primary row's "+"
 * button toggles the grid, and its send button hands non-empty text to the listener set by
 * setChatInputMenuListener. Each grid cell is an entry added by registerExtendMenuItem. Entries
 * and their click listeners sit in two parallel lists that the grid adapter and click handler read
 * by position. The primary row does nothing on taps until init has wired it.
 */
package com.ixlavia.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.EmojiconGroupEntityBean;
import com.ixlavia.im.mvp.ui.listener.EmojiconInputListener;
import com.ixlavia.im.mvp.ui.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input: a text field with send and "+" buttons, and under it the extend menu (picture,
 * camera ...) that "+" opens.
 */
public class ChatInputMenu extends LinearLayout {
    private final PrimaryMenu primaryMenu;
    private final GridView extendMenu;
    /**
     * Each entry is {nameRes, drawableRes, itemId}. Index i here matches index i in itemListeners,
     * and a grid position is that same index.
     */
    private final List<int[]> items = new ArrayList<>();
    private final List<ItemClickListener> itemListeners = new ArrayList<>();
    private EmojiconInputListener listener;

    public ChatInputMenu(Context context) {
        this(context, null);
    }

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.im_widget_chat_input_menu, this);
        primaryMenu = (PrimaryMenu) findViewById(R.id.primary_menu);
        extendMenu = (GridView) findViewById(R.id.extend_menu);
        extendMenu.setAdapter(new ItemAdapter());
        extendMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both parallel lists, and the listener receives the entry's
                // itemId (element 2), not the position. For example, if the third registered entry
                // has id 7, tapping cell 2 calls that entry's own listener with 7.
                itemListeners.get(position).onItemClick(items.get(position)[2], view);
            }
        });
    }

    /** Sets up the input; expression groups are not offered when null. */
    public void init(List<EmojiconGroupEntityBean> emojiconGroupList) {
        // Wires the primary row's buttons and text watcher. The row's editText and sendButton are
        // only looked up here, so setMuteStatus must not be called before init.
        primaryMenu.init(this);
    }

    /**
     * Adds the entry and its listener in one call, which keeps the two lists the same length.
     * Registration order is the grid order. notifyDataSetChanged makes the grid show the new cell
     * at once.
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ItemClickListener listener) {
        items.add(new int[]{nameRes, drawableRes, itemId});
        itemListeners.add(listener);
        ((BaseAdapter) extendMenu.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The field is read at tap and keystroke time, so this may be called before or after init.
     * While it is null, send does nothing and text changes are not forwarded.
     */
    public void setChatInputMenuListener(EmojiconInputListener listener) {
        this.listener = listener;
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    void toggleExtendMenu() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** false when it closed the extend menu (the back press is used up), true otherwise. */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    /**
     * Reads items live, so the cell count follows registrations. getItem returns the int[] entry,
     * and the id is just the position.
     */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is; only its image and label are reset from the entry.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_menu_item, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.image)).setImageResource(items.get(position)[1]);
            ((TextView) convertView.findViewById(R.id.textview)).setText(items.get(position)[0]);
            return convertView;
        }
    }

    /** The text row: field, "+" and send; while muted nothing can be typed or sent. */
    public static class PrimaryMenu extends LinearLayout {
        private EditText editText;
        private Button sendButton;

        public PrimaryMenu(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * The views are looked up inside this row, so its layout must hold et_sendmessage,
         * btn_send and btn_more.
         */
        void init(final ChatInputMenu menu) {
            editText = (EditText) findViewById(R.id.et_sendmessage);
            sendButton = (Button) findViewById(R.id.btn_send);
            findViewById(R.id.btn_more).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.toggleExtendMenu();
                }
            });
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = editText.getText().toString();
                    // Empty text or a missing listener leaves the field untouched. Otherwise the
                    // field is cleared before the callback, so the listener gets the text exactly
                    // once.
                    if (!TextUtils.isEmpty(text) && menu.listener != null) {
                        editText.setText("");
                        menu.listener.onTextCommitted(text);
                    }
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit is forwarded with the TextWatcher's own arguments.
                    if (menu.listener != null) {
                        menu.listener.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        /**
         * Disabling both views blocks typing and sending. Muting also discards any draft, and
         * unmuting clears the hint but does not bring the draft back.
         */
        public void setMuteStatus(boolean muted) {
            editText.setEnabled(!muted);
            sendButton.setEnabled(!muted);
            editText.setHint(muted ? getContext().getString(R.string.im_muted) : "");
            if (muted) {
                editText.setText("");
            }
        }
    }
}
