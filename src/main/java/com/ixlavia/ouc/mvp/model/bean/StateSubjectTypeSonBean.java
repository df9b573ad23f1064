/*
 * Carries a subject kind's code and name as a Parcelable, with only the name readable through a
 * getter. writeToParcel and the Parcel constructor agree on one order, code then name, so an
 * instance comes back unchanged after a parcel round trip.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A subject kind under a subject type of the roll form: code and name. */
public class StateSubjectTypeSonBean implements Parcelable {
    private String code;
    private String name;

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch swaps code and name without
     * any error.
     */
    protected StateSubjectTypeSonBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    /**
     * Static creator the framework uses to unparcel instances and to size typed arrays.
     */
    public static final Creator<StateSubjectTypeSonBean> CREATOR = new Creator<StateSubjectTypeSonBean>() {
        @Override
        public StateSubjectTypeSonBean createFromParcel(Parcel in) {
            return new StateSubjectTypeSonBean(in);
        }

        @Override
        public StateSubjectTypeSonBean[] newArray(int size) {
            return new StateSubjectTypeSonBean[size];
        }
    };

    public String getName() {
        return name;
    }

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
