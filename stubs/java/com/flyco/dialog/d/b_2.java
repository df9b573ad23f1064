/* Stand-in for FlycoDialog (com.flyco.dialog): only the members this app calls. */
package com.flyco.dialog.d;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Message dialog with a title, a content text and one to three buttons (kept under its short name: the code
 * names no readable twin). A button with no listener just closes the dialog.
 */
public class b_2 extends BaseDialog<b_2> {
    private String title = "温馨提示";
    private boolean titleShown = true;
    private float titleTextSize = 17f;
    private int style;
    private CharSequence content = "";
    private int btnNum = 2;
    private String[] btnTexts;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    private TextView titleView;
    private TextView contentView;
    private LinearLayout buttonRow;

    public b_2(Context context) {
        super(context);
        widthScale(0.88f);
    }

    /** Title text. */
    public b_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Whether the title shows. */
    public b_2 a(boolean titleShown) {
        this.titleShown = titleShown;
        return this;
    }

    /** Title size in sp. */
    public b_2 a(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    /** Layout style: 1 centres title and content, 0 (default) aligns them left. */
    public b_2 a(int style) {
        this.style = style;
        return this;
    }

    /** Button texts, left to right. */
    public b_2 a(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    /** Button listeners, left to right. */
    public void a(OnBtnClickL... listeners) {
        this.listeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    /** Content text. */
    public b_2 b(String content) {
        this.content = content;
        return this;
    }

    /** Number of buttons (1 to 3). */
    public b_2 b(int btnNum) {
        // FlycoDialog itself throws IllegalStateException when the button count is outside 1 to 3,
        // but this stub clamps the count instead, so 0 gives one button and 5 gives three.
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        root.setBackground(bg);
        titleView = new TextView(mContext);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(dp(16), dp(14), dp(16), 0);
        root.addView(titleView);
        contentView = new TextView(mContext);
        contentView.setTextColor(Color.parseColor("#555555"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(dp(16), dp(14), dp(16), dp(16));
        root.addView(contentView);
        buttonRow = new LinearLayout(mContext);
        root.addView(buttonRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(46)));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        int gravity = style == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        titleView.setVisibility(titleShown ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleView.setGravity(gravity);
        contentView.setText(content);
        contentView.setGravity(gravity);
        String[] defaults = btnNum == 1 ? new String[]{"确定"} : new String[]{"取消", "确定", "继续"};
        buttonRow.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            TextView button = new TextView(mContext);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(Color.parseColor(i == btnNum - 1 ? "#198cff" : "#666666"));
            button.setText(btnTexts != null && i < btnTexts.length ? btnTexts[i] : defaults[Math.min(i, defaults.length - 1)]);
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnBtnClickL listener = index < listeners.length ? listeners[index] : null;
                    if (listener != null) {
                        listener.onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
