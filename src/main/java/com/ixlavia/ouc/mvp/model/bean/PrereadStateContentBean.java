/*
 * Holds two strings and implements Android Parcelable so instances can pass through an Intent or
 * Bundle. writeToParcel writes the fields, and the CREATOR rebuilds them through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrereadStateContentBean implements Parcelable {

    private String specialtyName;
    private String name;

    public PrereadStateContentBean() {
    }

    /**
     * Reads in the same order that writeToParcel writes: specialtyName, then name. Reordering
     * either side swaps the two values after a round trip.
     */
    protected PrereadStateContentBean(Parcel in) {
        specialtyName = in.readString();
        name = in.readString();
    }

    /**
     * Android finds this by the exact public static field name CREATOR. Without it, unparceling
     * this type throws at runtime.
     */
    public static final Creator<PrereadStateContentBean> CREATOR = new Creator<PrereadStateContentBean>() {
        @Override
        public PrereadStateContentBean createFromParcel(Parcel in) {
            return new PrereadStateContentBean(in);
        }

        @Override
        public PrereadStateContentBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code fills in.
            return new PrereadStateContentBean[size];
        }
    };

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getName() {
        return name;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor. writeString accepts
        // null, and it reads back as null.
        dest.writeString(specialtyName);
        dest.writeString(name);
    }
}
