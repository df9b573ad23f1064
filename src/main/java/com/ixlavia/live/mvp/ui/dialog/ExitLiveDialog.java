/*
 * Confirmation dialog for leaving a live session. It shows the exit layout with confirm and cancel
 * buttons and reports only a confirm through ExitConfirmListener. The window is set up in the
 * constructor and sized in onCreate once the layout is set.
 */
package com.ixlavia.live.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixlavia.live.R;
import com.jess.arms.utils.ArmsUtils;

public class ExitLiveDialog extends Dialog {

    /**
     * Optional; when it is unset, confirm only closes the dialog.
     */
    private ExitConfirmListener listener;

    public ExitLiveDialog(Context context) {
        super(context);
        initWindow();
    }

    protected void initWindow() {
        // This runs from the constructor, before onCreate sets the content view, as
        // requestWindowFeature requires. The transparent background leaves only the layout
        // visible, and a touch outside cancels the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(ExitConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_exit);

        findViewById(R.id.exit_live_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the callback acts.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        findViewById(R.id.exit_live_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The width comes from ArmsUtils.a with 308.0F and the height wraps the content. Both are
        // written into the window's attributes object in place.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ArmsUtils.a(getContext(), 308.0F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface ExitConfirmListener {
        void onConfirm();
    }
}
