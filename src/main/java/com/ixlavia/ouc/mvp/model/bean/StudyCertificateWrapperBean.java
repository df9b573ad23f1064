/*
 * Holds the StudyCertificateBean list that Gson fills from the JSON array imageList. The accessors
 * drop the m prefix and return or replace that same list.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudyCertificateWrapperBean {

    @SerializedName("imageList")
    private List<StudyCertificateBean> mAllCertificate;

    public List<StudyCertificateBean> getAllCertificate() {
        return mAllCertificate;
    }

    public void setAllCertificate(List<StudyCertificateBean> mAllCertificate) {
        this.mAllCertificate = mAllCertificate;
    }
}
