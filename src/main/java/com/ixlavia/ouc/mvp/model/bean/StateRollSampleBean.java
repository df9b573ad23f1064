package com.ixlavia.ouc.mvp.model.bean;

/** A sample picture of the roll form; imgPath is a drawable resource id. */
public class StateRollSampleBean {
    private final int imgPath;

    public StateRollSampleBean(int imgPath) {
        this.imgPath = imgPath;
    }

    public int getImgPath() {
        return imgPath;
    }
}
