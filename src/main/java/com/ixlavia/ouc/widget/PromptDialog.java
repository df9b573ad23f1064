/*
 * Shows a fixed prompt layout in a plain Android dialog that cannot be closed by the back key or
 * by a touch outside, so its three buttons are the only way out or onward. The constructor
 * configures the window before onCreate sets the content, and the button handlers forward to a
 * GiveUpClickLister.
 */
package com.ixlavia.ouc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixlavia.ouc.R;

public class PromptDialog extends Dialog {

    private Context mContext;

    private GiveUpClickLister dialogClickLister;

    public PromptDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initDialog();
    }

    protected void initDialog() {
        // Window features must be requested before any content is set, which is why this runs from
        // the constructor rather than from onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        // The close and service buttons call the listener directly, so setDialogClickLister must
        // be called before either one is tapped.
        findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickLister.onGiveUpLister();
                dismiss();
            }
        });

        findViewById(R.id.tvSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A service tap leaves the dialog open, while the sign-up tap above only dismisses it.
        findViewById(R.id.txtService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickLister.service();
            }
        });
    }

    public void setDialogClickLister(GiveUpClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    public interface GiveUpClickLister {
        void onGiveUpLister();

        void service();
    }
}
