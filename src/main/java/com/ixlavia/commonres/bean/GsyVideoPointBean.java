/*
 * Mutable holder for a float percentage, a color int and a showing flag, all read and written
 * through plain accessors.
 */
package com.ixlavia.commonres.bean;

public class GsyVideoPointBean {

    private float percentage;
    private int color;
    private boolean isShowing;

    /**
     * Leaves percentage and color at 0 and the showing flag false.
     */
    public GsyVideoPointBean(){}

    /**
     * The showing flag is not set here, so it starts false.
     */
    public GsyVideoPointBean(float percentage,int color){
        this.percentage = percentage;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public float getPercentage() {
        return percentage;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
