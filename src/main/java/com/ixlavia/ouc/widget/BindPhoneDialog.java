/*
 * Shows a dialog at 85% of the screen width with a bind button and a close text. Both handlers
 * dismiss the dialog first; the bind button then starts BindPhoneActivity from the context passed
 * in. onCreateView must run before setUiBeforShow, because the listeners are attached to views
 * found there.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Asks a user without a bound phone to bind one. The bind button opens BindPhoneActivity and
 * the close text only dismisses.
 */
public class BindPhoneDialog extends BaseDialog<BindPhoneDialog> {

    /**
     * Kept for inflating the layout and starting the bind screen.
     */
    private Context context;
    private Button btnBind;
    private TextView txtClose;

    public BindPhoneDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // Sets the width to 0.85 of the screen; it is called before inflating so the size is fixed
        // before the view is returned.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_bind_phone, null);
        btnBind = (Button) inflate.findViewById(R.id.btn_bind);
        txtClose = (TextView) inflate.findViewById(R.id.txtClose);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the next screen so the dialog does not stay over the
                // caller when the user comes back.
                BindPhoneDialog.this.dismiss();
                context.startActivity(new Intent(context, BindPhoneActivity.class));
            }
        });
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneDialog.this.dismiss();
            }
        });
    }
}
