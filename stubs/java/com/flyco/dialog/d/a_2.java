/* Stand-in for FlycoDialog (com.flyco.dialog): only the members this app calls. */
package com.flyco.dialog.d;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.b.b_2;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Action sheet at the bottom of the screen: an optional title, the items, and a cancel button (kept under its
 * short name: the code names no readable twin).
 */
public class a_2 extends BaseDialog<a_2> {
    private final String[] items;
    private boolean titleShown = true;
    private b_2 itemClickListener;
    private TextView titleView;

    /** animateView: the view the sheet animates from (unused here). */
    public a_2(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    /** Whether the title shows. */
    public a_2 a(boolean titleShown) {
        this.titleShown = titleShown;
        return this;
    }

    public void a(b_2 listener) {
        itemClickListener = listener;
    }

    @Override
    public View onCreateView() {
        mLlTop.setGravity(Gravity.BOTTOM);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        titleView = new TextView(mContext);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("请选择");
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView);
        ListView list = new ListView(mContext);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.a(parent, view, position, id);
                }
            }
        });
        root.addView(list);
        TextView cancel = new TextView(mContext);
        cancel.setGravity(Gravity.CENTER);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(Color.parseColor("#198cff"));
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        titleView.setVisibility(titleShown ? View.VISIBLE : View.GONE);
    }
}
