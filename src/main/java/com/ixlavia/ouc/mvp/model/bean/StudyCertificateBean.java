/*
 * Single certificate entry whose image string is read from the JSON key IMAGE into mImage.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 学籍证明
 */
public class StudyCertificateBean {

    @SerializedName("IMAGE")
    private String mImage;

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }


}
