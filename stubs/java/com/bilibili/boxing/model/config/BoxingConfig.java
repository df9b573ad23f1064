/* Stand-in for Boxing (com.bilibili.boxing): only the members this app calls. */
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/** Picker settings: single or multiple images, camera icon, placeholder, maximum count, crop. */
public class BoxingConfig implements Serializable {
    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    private final Mode mode;
    private int cameraRes;
    private int placeholderRes;
    private int maxCount = 9;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /** Sets the camera icon. */
    public BoxingConfig a(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    /** Sets the most images a multiple pick may return. */
    public BoxingConfig b(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Sets the placeholder shown while an image loads. */
    public BoxingConfig c(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public int getCameraRes() {
        return cameraRes;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }
}
