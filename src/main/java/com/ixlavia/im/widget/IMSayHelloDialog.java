/*
 * Shows a single tappable text that reports the tap to an OnSayHelloListener and then closes the
 * dialog. The constructor sets the listener, and setOnEnterCourseListener can replace it; the
 * click handler reads the field when the tap happens, so a replacement made before the tap takes
 * effect.
 */
package com.ixlavia.im.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.im.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class IMSayHelloDialog extends BaseDialog<IMSayHelloDialog> {

    private Context context;
    private TextView txtSayHello;
    private OnSayHelloListener mOnSayHelloListener;

    public IMSayHelloDialog(Context context, OnSayHelloListener mOnSayHelloListener) {
        super(context);
        this.context = context;
        this.mOnSayHelloListener = mOnSayHelloListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.im_dialog_say_hello, null);
        txtSayHello = view.findViewById(R.id.txtSayHello);
        return view;
    }

    public void setOnEnterCourseListener(OnSayHelloListener mOnSayHelloListener) {
        this.mOnSayHelloListener = mOnSayHelloListener;
    }

    @Override
    public void setUiBeforShow() {
        txtSayHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSayHelloListener.sendSayHello();
                dismiss();
            }
        });
    }

    /**
     * Callback invoked once for each tap, before the dialog is dismissed.
     */
    public interface OnSayHelloListener{
        void sendSayHello();
    }

}
