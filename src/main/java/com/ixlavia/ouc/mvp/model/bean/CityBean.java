/*
 * Describes a city with name, letters, initial, fullname and province strings, and implements
 * Parcelable by writing and reading those five fields in that order.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean implements Parcelable {

    private String name;
    private String letters;
    private String initial;
    private String fullname;
    private String province;


    public CityBean() {

    }

    /**
     * Sets only name, initial and letters, so fullname and province stay null. The parameter order
     * here (name, initial, letters) differs from the parcel order (name, letters, initial), so
     * callers must pass arguments by this signature, not by field order.
     */
    public CityBean(String name, String initial, String letters) {
        this.name = name;
        this.initial = initial;
        this.letters = letters;
    }

    /**
     * Follows writeToParcel's order, not the three-argument constructor's. For example, the second
     * readString goes into letters, not into initial.
     */
    protected CityBean(Parcel in) {
        name = in.readString();
        letters = in.readString();
        initial = in.readString();
        fullname = in.readString();
        province = in.readString();
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(letters);
        dest.writeString(initial);
        dest.writeString(fullname);
        dest.writeString(province);
    }
}
