/*
 * Shows 14 emoji names in a seven-column grid, which makes two full rows, through
 * ExpressionAdapter. Once initSmileView has bound an EditText, a tap builds the tapped "[name]",
 * turns it into an image span and inserts it at the cursor. Until initSmileView is called, no
 * click listener is set and taps do nothing.
 */
package com.ixlavia.community.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.ixlavia.community.R;
import com.ixlavia.community.mvp.ui.adapter.ExpressionAdapter;
import com.ixlavia.community.utils.TextSpanUtils;

import java.util.Arrays;

/**
 * Grid of emoji; a tap writes "[name]" (shown as drawable sns_name) into the attached editor at
 * the cursor.
 */
public class ListFaceView extends GridView {
    /**
     * Array order is grid order: the tapped position indexes this array directly, so each added
     * name adds a cell.
     */
    private static final String[] FACES = {"smile", "laugh", "wink", "love", "cool", "surprise", "sad", "cry", "angry", "sleepy", "thumb", "flower", "heart", "cake"};

    public ListFaceView(Context context) {
        super(context);
        setNumColumns(7);
        setAdapter(new ExpressionAdapter(context, R.layout.sns_row_expression, Arrays.asList(FACES)));
    }

    public void initSmileView(final EditText editText) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The brackets are part of the inserted text, so the editor content keeps the
                // plain "[name]" form even where a picture is drawn over it.
                SpannableString face = new SpannableString("[" + FACES[position] + "]");
                TextSpanUtils.replaceEmojiWithImages(getContext(), face);
                Editable text = editText.getText();
                // getSelectionStart is -1 when the editor has no selection; clamping to 0 puts the
                // emoji at the start instead of passing -1 to insert.
                int start = Math.max(editText.getSelectionStart(), 0);
                text.insert(start, face);
            }
        });
    }
}
