/*
 * Holds one StateInfoBean record together with twelve dictionary lists: eleven of StateDicBean and
 * one of StateSubjectTypeBean. The whole set can pass between Android components as a Parcelable.
 * writeToParcel writes info first and then each list in a fixed sequence. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence. Getters and setters hand out
 * and replace the stored references directly.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StateInfoDataBean  implements Parcelable{

    /**
     * Written with writeParcelable, so StateInfoBean must itself be Parcelable; a null info is
     * written as null and read back as null.
     */
    private StateInfoBean info;




    private List<StateDicBean> dicAccountsNatureList;
    private List<StateDicBean> dicExcertificateproveList;
    private List<StateDicBean> dicExeduCertificateList;
    private List<StateDicBean> dicExedubaktypeList;
    private List<StateDicBean> dicExedulevelList;
    /**
     * The only list whose elements are StateSubjectTypeBean rather than StateDicBean. That class's
     * own writeToParcel and Parcel constructor decide how each element and its nested list are
     * laid out.
     */
    private List<StateSubjectTypeBean> dicExsubjectList;
    private List<StateDicBean> dicIsgraduatebytvList;
    private List<StateDicBean> dicMaritalList;
    private List<StateDicBean> dicNationList;
    private List<StateDicBean> dicOccupationList;
    private List<StateDicBean> dicPoliticsstatuList;
    private List<StateDicBean> dicStudentNumberStatusList;

    /**
     * No-arg constructor leaves every field null, for code that fills the bean through setters.
     */
    public StateInfoDataBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them: info, then the twelve lists.
     * Reordering, adding or removing a field on one side only shifts every later read and yields
     * wrong or corrupt lists. A list written as null by writeTypedList comes back null from
     * createTypedArrayList, not as an empty list.
     */
    protected StateInfoDataBean(Parcel in) {
        // The class loader of StateInfoBean is passed so the class of the parceled object can be
        // resolved while unmarshalling.
        info = in.readParcelable(StateInfoBean.class.getClassLoader());
        dicAccountsNatureList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicExcertificateproveList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicExeduCertificateList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicExedubaktypeList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicExedulevelList = in.createTypedArrayList(StateDicBean.CREATOR);
        // Uses the subject-type CREATOR because this slot was written from dicExsubjectList; a
        // StateDicBean CREATOR here would misread the data.
        dicExsubjectList = in.createTypedArrayList(StateSubjectTypeBean.CREATOR);
        dicIsgraduatebytvList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicMaritalList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicNationList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicOccupationList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicPoliticsstatuList = in.createTypedArrayList(StateDicBean.CREATOR);
        dicStudentNumberStatusList = in.createTypedArrayList(StateDicBean.CREATOR);
    }

    /**
     * Android rebuilds instances through this object: createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays for typed-array reads.
     */
    public static final Creator<StateInfoDataBean> CREATOR = new Creator<StateInfoDataBean>() {
        @Override
        public StateInfoDataBean createFromParcel(Parcel in) {
            return new StateInfoDataBean(in);
        }

        @Override
        public StateInfoDataBean[] newArray(int size) {
            return new StateInfoDataBean[size];
        }
    };

    /**
     * Getters return the stored list itself, so a caller's changes to it are seen through this
     * bean too.
     */
    public List<StateDicBean> getDicAccountsNatureList() {
        return dicAccountsNatureList;
    }

    public List<StateDicBean> getDicExcertificateproveList() {
        return dicExcertificateproveList;
    }

    public List<StateDicBean> getDicExeduCertificateList() {
        return dicExeduCertificateList;
    }

    public List<StateDicBean> getDicExedubaktypeList() {
        return dicExedubaktypeList;
    }

    public List<StateDicBean> getDicExedulevelList() {
        return dicExedulevelList;
    }

    public List<StateSubjectTypeBean> getDicExsubjectList() {
        return dicExsubjectList;
    }

    public List<StateDicBean> getDicIsgraduatebytvList() {
        return dicIsgraduatebytvList;
    }

    public List<StateDicBean> getDicMaritalList() {
        return dicMaritalList;
    }

    public List<StateDicBean> getDicNationList() {
        return dicNationList;
    }

    public List<StateDicBean> getDicOccupationList() {
        return dicOccupationList;
    }

    public List<StateDicBean> getDicPoliticsstatuList() {
        return dicPoliticsstatuList;
    }

    public List<StateDicBean> getDicStudentNumberStatusList() {
        return dicStudentNumberStatusList;
    }

    public StateInfoBean getInfo() {
        return info;
    }

    public void setDicAccountsNatureList(List<StateDicBean> dicAccountsNatureList) {
        this.dicAccountsNatureList = dicAccountsNatureList;
    }

    public void setDicExcertificateproveList(List<StateDicBean> dicExcertificateproveList) {
        this.dicExcertificateproveList = dicExcertificateproveList;
    }

    public void setDicExeduCertificateList(List<StateDicBean> dicExeduCertificateList) {
        this.dicExeduCertificateList = dicExeduCertificateList;
    }

    public void setDicExedubaktypeList(List<StateDicBean> dicExedubaktypeList) {
        this.dicExedubaktypeList = dicExedubaktypeList;
    }

    public void setDicExedulevelList(List<StateDicBean> dicExedulevelList) {
        this.dicExedulevelList = dicExedulevelList;
    }

    public void setDicExsubjectList(List<StateSubjectTypeBean> dicExsubjectList) {
        this.dicExsubjectList = dicExsubjectList;
    }

    public void setDicIsgraduatebytvList(List<StateDicBean> dicIsgraduatebytvList) {
        this.dicIsgraduatebytvList = dicIsgraduatebytvList;
    }

    public void setDicMaritalList(List<StateDicBean> dicMaritalList) {
        this.dicMaritalList = dicMaritalList;
    }

    public void setDicNationList(List<StateDicBean> dicNationList) {
        this.dicNationList = dicNationList;
    }

    public void setDicOccupationList(List<StateDicBean> dicOccupationList) {
        this.dicOccupationList = dicOccupationList;
    }

    public void setDicPoliticsstatuList(List<StateDicBean> dicPoliticsstatuList) {
        this.dicPoliticsstatuList = dicPoliticsstatuList;
    }

    public void setDicStudentNumberStatusList(List<StateDicBean> dicStudentNumberStatusList) {
        this.dicStudentNumberStatusList = dicStudentNumberStatusList;
    }

    public void setInfo(StateInfoBean info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special content flags for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(info, i);
        parcel.writeTypedList(dicAccountsNatureList);
        parcel.writeTypedList(dicExcertificateproveList);
        parcel.writeTypedList(dicExeduCertificateList);
        parcel.writeTypedList(dicExedubaktypeList);
        parcel.writeTypedList(dicExedulevelList);
        // Written between dicExedulevelList and dicIsgraduatebytvList; the reader must use
        // StateSubjectTypeBean.CREATOR at that same position.
        parcel.writeTypedList(dicExsubjectList);
        parcel.writeTypedList(dicIsgraduatebytvList);
        parcel.writeTypedList(dicMaritalList);
        parcel.writeTypedList(dicNationList);
        parcel.writeTypedList(dicOccupationList);
        parcel.writeTypedList(dicPoliticsstatuList);
        parcel.writeTypedList(dicStudentNumberStatusList);
    }
}
