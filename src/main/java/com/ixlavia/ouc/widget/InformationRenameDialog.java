/*
 * Lets the user edit a name, prefilled with the current one, and broadcasts a changed name as an
 * event. onCreateView sets the width to 85%, inflates the layout and puts the former name in the
 * text field. setUiBeforShow makes cancel dismiss and makes confirm check the input before
 * dismissing.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixlavia.commonservice.event.UpdateNameEvent;
import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

import org.simple.eventbus.EventBus;

public class InformationRenameDialog extends BaseDialog<InformationRenameDialog> {
    private Context context;
    private Button btnCancel;
    private Button btnSure;
    private EditText etValue;
    private String formerName;

    public InformationRenameDialog(Context context, String formerName) {
        super(context);
        this.context = context;
        this.formerName = formerName;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_information_rename, null);
        etValue = (EditText) inflate.findViewById(R.id.etValue);
        btnCancel = (Button) inflate.findViewById(R.id.btnCancel);
        btnSure = (Button) inflate.findViewById(R.id.btnSure);
        etValue.setText(formerName);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationRenameDialog.this.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = etValue.getText().toString();
                // An empty entry shows a toast and keeps the dialog open for another try.
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    // The comparison is exact, so only an identical string skips the event; the
                    // same name with added spaces counts as a change.
                    if (value.equals(formerName)) {
                        InformationRenameDialog.this.dismiss();
                    } else {
                        // Subscribers receive this only if they listen on the same tag string on
                        // the default bus.
                        EventBus.getDefault().post(new UpdateNameEvent(value), "app/update_name");
                        InformationRenameDialog.this.dismiss();

                    }
                }
            }
        });
    }
}
