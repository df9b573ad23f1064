/*
 * Shows a prompt at 85% of the screen width with a login button and a close icon. The login button
 * dismisses the dialog and starts PhoneLoginActivity from the context given at construction. The
 * close icon only dismisses.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixlavia.commonres.IconTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class ExperienceDialog extends BaseDialog<ExperienceDialog> {

    private Context context;
    private Button btnLogin;
    private IconTextView iconColse;

    public ExperienceDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_experience, null);
        btnLogin = (Button) inflate.findViewById(R.id.btn_login);
        iconColse = (IconTextView) inflate.findViewById(R.id.icon_colse);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the activity starts means the dialog is gone when the user
                // comes back from the login screen.
                ExperienceDialog.this.dismiss();
                Intent intent = new Intent();
                intent.setClass(context, PhoneLoginActivity.class);
                context.startActivity(intent);
            }
        });
        iconColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceDialog.this.dismiss();
            }
        });
    }
}
