/*
 * Carries one dictionary entry's code and name as a Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel writes code then name, and the Parcel constructor reads them back in that
 * order.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a roll-form dictionary list (nation, marital state, ...): code and name. */
public class StateDicBean implements Parcelable {
    private String code;
    private String name;

    /**
     * Reads in the same order writeToParcel writes; swapping either side would put the name in
     * code and the code in name.
     */
    protected StateDicBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static creator to rebuild single instances and
     * arrays.
     */
    public static final Creator<StateDicBean> CREATOR = new Creator<StateDicBean>() {
        @Override
        public StateDicBean createFromParcel(Parcel in) {
            return new StateDicBean(in);
        }

        @Override
        public StateDicBean[] newArray(int size) {
            return new StateDicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(name);
    }
}
