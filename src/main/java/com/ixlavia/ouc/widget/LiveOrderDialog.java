/*
 * Shows the title, time and teacher of a live session, passed to the constructor, in a dialog at
 * 85% of the screen width. onCreateView inflates the layout and finds the views. setUiBeforShow
 * writes the three strings and attaches click handlers, and only the close icon's handler
 * dismisses.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.commonres.IconTextView;
import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class LiveOrderDialog extends BaseDialog<LiveOrderDialog> {
    private TextView liveTitle;
    private TextView liveTime;
    private TextView teacherName;
    private TextView lookOther;
    private IconTextView icon_colse;
    /**
     * Held from construction until setUiBeforShow copies them into the text views; with no
     * setters, they cannot change afterwards.
     */
    private String title;
    private String time;
    private String teacher;
    public LiveOrderDialog(Context context,String title,String time,String teacher) {
        super(context);
        this.title = title;
        this.time = time;
        this.teacher = teacher;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        // Uses the base dialog's mContext, since this class keeps no context of its own.
        View inflate = View.inflate(mContext, R.layout.dialog_live_order, null);
       liveTitle= (TextView) inflate.findViewById(R.id.liveTitle);
       liveTime= (TextView) inflate.findViewById(R.id.liveTime);
       teacherName= (TextView) inflate.findViewById(R.id.teacherName);
       lookOther= (TextView) inflate.findViewById(R.id.lookOther);
       icon_colse= (IconTextView) inflate.findViewById(R.id.icon_colse);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        liveTitle.setText(title);
        liveTime.setText(time);
        teacherName.setText(teacher);
        lookOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        icon_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
