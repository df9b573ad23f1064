/*
 * Holds the payload carried in SignPhotoBean's data field: fifteen strings and one int. Each field
 * has a plain getter and setter that neither checks nor converts its argument.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class SignPhotoSecondBean {

    /**
     * The string fields start null, so a getter returns null for any value never set, and callers
     * must check before using the result.
     */
    private String bmbf;
    private String bmbz;
    private String byzf;
    private String byzz;
    private String cns;
    /**
     * Stored as text, unlike isUndergraduateCourse below, so any test on it has to be a string
     * comparison.
     */
    private String isOffsite;
    /**
     * The only primitive field: it defaults to 0 rather than null when never set, so an unset
     * value cannot be told apart from an explicit 0. StateInfoBean carries an int field of the
     * same name.
     */
    private int isUndergraduateCourse;
    private String jzz;
    private String qm;
    private String sfzf;
    private String sfzz;
    private String sign;
    private String xlz;
    private String xlzm;
    private String zgxlz;
    private String zp;

    public String getBmbf() {
        return bmbf;
    }

    public String getBmbz() {
        return bmbz;
    }

    public String getByzf() {
        return byzf;
    }

    public String getByzz() {
        return byzz;
    }

    public String getCns() {
        return cns;
    }

    public String getIsOffsite() {
        return isOffsite;
    }

    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    public String getJzz() {
        return jzz;
    }

    public String getQm() {
        return qm;
    }

    public String getSfzf() {
        return sfzf;
    }

    public String getSfzz() {
        return sfzz;
    }

    public String getSign() {
        return sign;
    }

    public String getXlz() {
        return xlz;
    }

    public String getXlzm() {
        return xlzm;
    }

    public String getZgxlz() {
        return zgxlz;
    }

    public String getZp() {
        return zp;
    }

    public void setBmbf(String bmbf) {
        this.bmbf = bmbf;
    }

    public void setBmbz(String bmbz) {
        this.bmbz = bmbz;
    }

    public void setByzf(String byzf) {
        this.byzf = byzf;
    }

    public void setByzz(String byzz) {
        this.byzz = byzz;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setIsOffsite(String isOffsite) {
        this.isOffsite = isOffsite;
    }

    /**
     * Takes an int, so a source value must already be numeric before it is stored; no range is
     * enforced.
     */
    public void setIsUndergraduateCourse(int isUndergraduateCourse) {
        this.isUndergraduateCourse = isUndergraduateCourse;
    }

    public void setJzz(String jzz) {
        this.jzz = jzz;
    }

    public void setQm(String qm) {
        this.qm = qm;
    }

    public void setSfzf(String sfzf) {
        this.sfzf = sfzf;
    }

    public void setSfzz(String sfzz) {
        this.sfzz = sfzz;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setXlz(String xlz) {
        this.xlz = xlz;
    }

    public void setXlzm(String xlzm) {
        this.xlzm = xlzm;
    }

    public void setZgxlz(String zgxlz) {
        this.zgxlz = zgxlz;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }
}
