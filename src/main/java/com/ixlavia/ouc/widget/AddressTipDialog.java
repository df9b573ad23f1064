/*
 * Asks the user to confirm a default delivery address for course materials or to add another, and
 * reports the choice to a listener passed at construction. onCreateView sets the width to 85% of
 * the screen, inflates the layout and looks up the text views and the two buttons. setUiBeforShow
 * fills the prompt and the receiver, phone and address lines from the bean. It also wires both
 * buttons to dismiss and then call the matching listener method.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.AddressDataBean;
import com.flyco.dialog.widget.base.BaseDialog;

public class AddressTipDialog extends BaseDialog<AddressTipDialog> {
    private Context context;
    private TextView tip;
    private TextView name;
    private TextView phone;
    private TextView address;
    private Button addressSure;
    private Button addAddress;
    private AddressDataBean defAddressBean;
    private AddressTipDialogListener listener;

    public AddressTipDialog(Context context, AddressDataBean defAddressBeans,
                            AddressTipDialogListener listener) {
        super(context);
        this.context = context;
        this.defAddressBean = defAddressBeans;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_adress_tip, null);
        tip = (TextView) inflate.findViewById(R.id.tip);
        name = (TextView) inflate.findViewById(R.id.name);
        phone = (TextView) inflate.findViewById(R.id.phone);
        address = (TextView) inflate.findViewById(R.id.address);
        addressSure = (Button) inflate.findViewById(R.id.adressSure);
        addAddress = (Button) inflate.findViewById(R.id.addAddress);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // With no bean, nothing is filled and neither button gets a click handler, so the layout
        // shows as inflated.
        if (defAddressBean == null) {
            return;
        }
        tip.setText("亲爱的同学你好！为了你顺利收到教材，请确认当前地址是否为你的教材收货地址");
        // Each line is set only when its field is non-empty; an empty field leaves the layout's
        // own text in place.
        if (!TextUtils.isEmpty(defAddressBean.getReceiver())) {
            name.setText("姓名：" + defAddressBean.getReceiver());
        }

        if (!TextUtils.isEmpty(defAddressBean.getMobile())) {
            phone.setText("联系方式：" + defAddressBean.getMobile());
        }

        if (!TextUtils.isEmpty(defAddressBean.getAddress())) {
            address.setText("地址：" + defAddressBean.getAddress());
        }
        addressSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.sureAddressClick();
            }
        });
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.addAddressClick();
            }
        });
    }

    /**
     * Both methods are called only after the dialog has been dismissed.
     */
    public interface AddressTipDialogListener {
        void sureAddressClick();

        void addAddressClick();
    }
}
