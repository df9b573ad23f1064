/*
 * Shows a dialog at 85% of the screen width whose only button dismisses it and opens
 * ChoiceTeacherActivity. onCreateView inflates the layout and finds the button, and setUiBeforShow
 * attaches the handler.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class NoChoiceDialog extends BaseDialog<NoChoiceDialog> {
    private Button lookBtn;

    public NoChoiceDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_no_choice, null);
        lookBtn = (Button) inflate.findViewById(R.id.lookBtn);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoChoiceDialog.this.dismiss();
                // Started from the base dialog's mContext; the dialog is dismissed first, so it is
                // gone when the user returns.
                Intent intent = new Intent(mContext, ChoiceTeacherActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
