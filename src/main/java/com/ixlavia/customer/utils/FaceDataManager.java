/*
 * Singleton that builds the chat's emoji data. init turns the name and drawable tables into
 * ChatEmoji entries and splits them into pages, and getSpannable makes one emoji's text display as
 * its picture. init must run before faces or allFaceGroups are read. Both lists are public and are
 * refilled in place, so readers that keep a reference to them see each rebuild.
 */
package com.ixlavia.customer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.ixlavia.customer.R;
import com.moor.imkf.model.entity.ChatEmoji;

import java.util.ArrayList;
import java.util.List;

/** The chat's emoji: each is written as "[name]" in the text and drawn from its drawable. */
public class FaceDataManager {
    private static final int PAGE_SIZE = 20;
    private static final String[] NAMES = {"微笑", "大笑", "难过", "生气", "惊讶", "再见"};
    /**
     * Entries pair with NAMES by index, so the two arrays must have the same length, or init goes
     * out of bounds.
     */
    private static final int[] IDS = {R.drawable.kf_face_1, R.drawable.kf_face_2, R.drawable.kf_face_3,
            R.drawable.kf_face_4, R.drawable.kf_face_5, R.drawable.kf_face_6};
    private static final FaceDataManager instance = new FaceDataManager();

    public List<ChatEmoji> faces = new ArrayList<>();
    /** Pages of up to 20 emoji, each ending with the delete key. */
    public List<List<ChatEmoji>> allFaceGroups = new ArrayList<>();

    public static FaceDataManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        List<ChatEmoji> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            ChatEmoji emoji = new ChatEmoji();
            emoji.setId(IDS[i]);
            emoji.setCharacter("[" + NAMES[i] + "]");
            list.add(emoji);
        }
        List<List<ChatEmoji>> groups = new ArrayList<>();
        // Worked example: the six emoji here make one page of 7 entries, six plus the delete key.
        // Forty-five emoji would make pages of 20, 20 and 5, each followed by a delete key.
        for (int start = 0; start < list.size(); start += PAGE_SIZE) {
            List<ChatEmoji> page = new ArrayList<>(list.subList(start, Math.min(start + PAGE_SIZE, list.size())));
            // The delete entry gets a drawable but no character, so it puts no "[name]" text
            // anywhere.
            ChatEmoji delete = new ChatEmoji();
            delete.setId(R.drawable.kf_face_del_icon);
            page.add(delete);
            groups.add(page);
        }
        // Everything is built in locals first and only then copied over, so a second init call
        // replaces the contents instead of appending. Being synchronized, two calls cannot
        // interleave their writes.
        faces.clear();
        faces.addAll(list);
        allFaceGroups.clear();
        allFaceGroups.addAll(groups);
    }

    /** The emoji text with its picture over it, sized to the edit text's font. */
    public SpannableString getSpannable(Context context, int id, String character, EditText editText) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // getTextSize is in pixels, so the picture is a square the height of the edit text's font.
        int size = (int) editText.getTextSize();
        drawable.setBounds(0, 0, size, size);
        SpannableString spannable = new SpannableString(character);
        spannable.setSpan(new ImageSpan(drawable), 0, character.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
