/*
 * Parcelable entry with a code, a name and a nested list of StateSubjectTypeSonBean. writeToParcel
 * writes code, then name, then the list via writeList. The Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StateSubjectTypeBean  implements Parcelable{

            private String code;
            private String name;
            /**
             * Nested entries; the getter and setter share this reference directly, without
             * copying.
             */
            private List<StateSubjectTypeSonBean> dicExsubjectkindList;

    public StateSubjectTypeBean() {
    }

    /**
     * Always builds a fresh ArrayList before readList, so after unparceling this field is never
     * null. A list written as null comes back empty, and otherwise readList adds the stored items
     * into it.
     */
    protected StateSubjectTypeBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        dicExsubjectkindList = new ArrayList<>();
        // readList resolves each element's class with the class loader of StateSubjectTypeSonBean.
        // writeList writes each element with its type tag, so elements must be a type Parcel can
        // marshal or writing throws at runtime.
        in.readList(dicExsubjectkindList,StateSubjectTypeSonBean.class.getClassLoader());
    }

    public static final Creator<StateSubjectTypeBean> CREATOR = new Creator<StateSubjectTypeBean>() {
        @Override
        public StateSubjectTypeBean createFromParcel(Parcel in) {
            return new StateSubjectTypeBean(in);
        }

        @Override
        public StateSubjectTypeBean[] newArray(int size) {
            return new StateSubjectTypeBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public List<StateSubjectTypeSonBean> getDicExsubjectkindList() {
        return dicExsubjectkindList;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDicExsubjectkindList(List<StateSubjectTypeSonBean> dicExsubjectkindList) {
        this.dicExsubjectkindList = dicExsubjectkindList;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
            // Order code, name, list must match the constructor's reads exactly, or the strings
            // and list shift into the wrong fields.
            parcel.writeString(code);
            parcel.writeString(name);
            parcel.writeList(dicExsubjectkindList);
    }
}
