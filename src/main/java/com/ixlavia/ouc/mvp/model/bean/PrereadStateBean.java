/*
 * Holds a state reply: a status string, two flags, an end-date string, a step number and a nested
 * PrereadStateContentBean. It has plain accessors and no logic.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class PrereadStateBean {



    private String status;
    /**
     * The accessors are named isIsRegularCollege and setIsRegularCollege. Any code or mapper that
     * looks them up by name must use exactly these spellings.
     */
    private boolean isRegularCollege;
    private String prereadEndDate;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int conversionStep;
    /**
     * Primitive boolean, so it reads false until set, and an unset flag cannot be told apart from
     * false.
     */
    private boolean canConversion;
    /**
     * Nested bean that stays null unless set. Callers must check it before reading its fields.
     */
    private PrereadStateContentBean content;

    public String getStatus() {
        return status;
    }

    public boolean isIsRegularCollege() {
        return isRegularCollege;
    }

    public String getPrereadEndDate() {
        return prereadEndDate;
    }

    public int getConversionStep() {
        return conversionStep;
    }

    public boolean isCanConversion() {
        return canConversion;
    }

    public PrereadStateContentBean getContent() {
        return content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsRegularCollege(boolean isRegularCollege) {
        this.isRegularCollege = isRegularCollege;
    }

    public void setPrereadEndDate(String prereadEndDate) {
        this.prereadEndDate = prereadEndDate;
    }

    public void setConversionStep(int conversionStep) {
        this.conversionStep = conversionStep;
    }

    public void setCanConversion(boolean canConversion) {
        this.canConversion = canConversion;
    }

    public void setContent(PrereadStateContentBean content) {
        this.content = content;
    }
}
