/*
 * Shows a fixed course registration layout with a close icon that dismisses it and a confirm
 * button that calls an optional listener. onCreateView inflates the layout and finds both
 * controls, and setUiBeforShow attaches their click handlers.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CourseRegisterDialog extends BaseDialog<CourseRegisterDialog> {
    private Context context;
    private DialogClickLister dialogClickLister;
    private ImageView mClose;
    private Button mConfirm;

    public CourseRegisterDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_course_register, null);
        mConfirm = view.findViewById(R.id.confirm);
        mClose = view.findViewById(R.id.close);
        return view;
    }

    /**
     * Can be set before or after show, because the click handler reads the field at tap time.
     */
    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    @Override
    public void setUiBeforShow() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm does not dismiss; with no listener set, tapping it does nothing.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });
    }


    public interface DialogClickLister {
        void onClickLister();
    }
}
