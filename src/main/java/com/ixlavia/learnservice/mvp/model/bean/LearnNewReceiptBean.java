/*
 * Carries an invoice record between Android components as a Parcelable. writeToParcel writes its
 * four strings, the Parcel constructor reads them back, and CREATOR is what Android calls to
 * rebuild single instances and arrays. Every value stays a string, size included.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An e-invoice: number, PDF address, file size and issue time. */
public class LearnNewReceiptBean implements Parcelable {
    private String invoice_sn;
    private String invoice_pdf;
    private String size;
    private String create_time;

    public LearnNewReceiptBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing the order on one side only would
     * put values into the wrong fields.
     */
    protected LearnNewReceiptBean(Parcel in) {
        invoice_sn = in.readString();
        invoice_pdf = in.readString();
        size = in.readString();
        create_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoice_sn);
        dest.writeString(invoice_pdf);
        dest.writeString(size);
        dest.writeString(create_time);
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LearnNewReceiptBean> CREATOR = new Creator<LearnNewReceiptBean>() {
        @Override
        public LearnNewReceiptBean createFromParcel(Parcel in) {
            return new LearnNewReceiptBean(in);
        }

        @Override
        public LearnNewReceiptBean[] newArray(int size) {
            return new LearnNewReceiptBean[size];
        }
    };

    public String getInvoice_sn() {
        return invoice_sn;
    }

    public String getInvoice_pdf() {
        return invoice_pdf;
    }

    public String getSize() {
        return size;
    }

    public String getCreate_time() {
        return create_time;
    }
}
