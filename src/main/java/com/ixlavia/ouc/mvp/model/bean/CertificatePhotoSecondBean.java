/*
 * Stores a flat record of thirty-one String values and five int values, each reached only through
 * its own getter and setter, with no logic, checks or conversions between them. A value read
 * before its setter runs is Java's default: null for the Strings and 0 for the ints. Setters
 * overwrite without condition, so setting a field twice keeps only the last value, and null is
 * stored like any other String.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CertificatePhotoSecondBean {

    private String jzz;
    private String jzzf;
    private String sfzz;
    private String ygzm;//就业协议补充
    private String xsz;
    private String xlzmt;
    /**
     * userType and isOffsite are Strings, not enums or booleans, so code that branches on them
     * must compare text and allow for null.
     */
    private String userType;
    private String yjbyszm;//毕业证书(原件)
    private String ykcns;
    private String byzz;
    private String lqmc;
    private String zp;
    private String dzzch;
    private String cnst;
    private String sfzf;
    private String xlzm;
    private String wygzy;
    /**
     * sign, jbrSign and qm are three separate fields; setting one never changes the others.
     */
    private String sign;
    private String jbrSign;
    private String byzf;
    private String qm;
    private String roster;
    private String jobProve;
    private String cjd;
    private String cns;
    private String isOffsite;
    private String xlz;
    private String zgxlz;//中高专证书
    private String ygzmf;//就业协议副本
    private String bmbz;//毕业登记表
    private String bmbf;//毕业登记表副本
    /**
     * These five ints start at 0, so reading back 0 cannot show whether a setter was called with 0
     * or was never called.
     */
    private int isUndergraduateCourse;
    private int signupByzType;
    private int signupJzzType;
    private int signupSfzType;
    private int zgxlRadioType;


    public String getBmbf() {
        return bmbf;
    }

    /**
     * The parameter here shares the field's name, so the this. prefix is what sends the value to
     * the field; without it the assignment would change only the parameter. The same holds in
     * setBmbz, setYgzmf, setZgxlz, setSign, setJbrSign, setRoster, setJobProve and setXlz.
     */
    public void setBmbf(String bmbf) {
        this.bmbf = bmbf;
    }

    public String getBmbz() {
        return bmbz;
    }

    public void setBmbz(String bmbz) {
        this.bmbz = bmbz;
    }

    public String getYgzmf() {
        return ygzmf;
    }

    public void setYgzmf(String ygzmf) {
        this.ygzmf = ygzmf;
    }

    public String getZgxlz() {
        return zgxlz;
    }

    public void setZgxlz(String zgxlz) {
        this.zgxlz = zgxlz;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }



    public String getJbrSign() {
        return jbrSign;
    }

    public void setJbrSign(String jbrSign) {
        this.jbrSign = jbrSign;
    }

    public String getJzz() {
        return jzz;
    }

    /**
     * From here on, setters take upper-case parameter names, which are only local names; each one
     * still writes the lower-case field with the same letters, as setJzz writes jzz.
     */
    public void setJzz(String JZZ) {
        this.jzz = JZZ;
    }

    public String getJzzf() {
        return jzzf;
    }

    public void setJzzf(String JZZF) {
        this.jzzf = JZZF;
    }

    public String getSfzz() {
        return sfzz;
    }

    public void setSfzz(String SFZZ) {
        this.sfzz = SFZZ;
    }

    public String getYgzm() {
        return ygzm;
    }

    public void setYgzm(String YGZM) {
        this.ygzm = YGZM;
    }

    public String getXsz() {
        return xsz;
    }

    public void setXsz(String XSZ) {
        this.xsz = XSZ;
    }

    public String getXlzmt() {
        return xlzmt;
    }

    public void setXlzmt(String XLZMT) {
        this.xlzmt = XLZMT;
    }

    /**
     * The getter is named getIsOffsite, not isOffsite, because the field is a String rather than a
     * boolean.
     */
    public String getIsOffsite() {
        return isOffsite;
    }

    public void setIsOffsite(String ISOFFSITE) {
        this.isOffsite = ISOFFSITE;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String USERTYPE) {
        this.userType = USERTYPE;
    }

    public String getYjbyszm() {
        return yjbyszm;
    }

    public void setYjbyszm(String YJBYSZM) {
        this.yjbyszm = YJBYSZM;
    }

    public String getYkcns() {
        return ykcns;
    }

    public void setYkcns(String YKCNS) {
        this.ykcns = YKCNS;
    }

    public String getByzz() {
        return byzz;
    }

    public void setByzz(String BYZZ) {
        this.byzz = BYZZ;
    }

    public String getLqmc() {
        return lqmc;
    }

    public void setLqmc(String LQMC) {
        this.lqmc = LQMC;
    }

    public String getZp() {
        return zp;
    }

    public void setZp(String ZP) {
        this.zp = ZP;
    }

    public String getDzzch() {
        return dzzch;
    }

    public void setDzzch(String DZZCH) {
        this.dzzch = DZZCH;
    }

    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    /**
     * No range is enforced. Any int, including a negative one, is stored as given, so callers
     * decide which values have meaning; the same holds for the other int setters.
     */
    public void setIsUndergraduateCourse(int IS_UNDERGRADUATE_COURSE) {
        this.isUndergraduateCourse = IS_UNDERGRADUATE_COURSE;
    }

    public String getCnst() {
        return cnst;
    }

    public void setCnst(String CNST) {
        this.cnst = CNST;
    }

    public String getSfzf() {
        return sfzf;
    }

    public void setSfzf(String SFZF) {
        this.sfzf = SFZF;
    }

    public int getSignupSfzType() {
        return signupSfzType;
    }

    public void setSignupSfzType(int SIGUPSFZ_TYPE) {
        this.signupSfzType = SIGUPSFZ_TYPE;
    }

    public String getXlzm() {
        return xlzm;
    }

    public void setXlzm(String XLZM) {
        this.xlzm = XLZM;
    }

    public String getWygzy() {
        return wygzy;
    }

    public void setWygzy(String WYGZY) {
        this.wygzy = WYGZY;
    }

    public int getSignupJzzType() {
        return signupJzzType;
    }

    public void setSignupJzzType(int SIGUPJZZ_TYPE) {
        this.signupJzzType = SIGUPJZZ_TYPE;
    }

    public int getZgxlRadioType() {
        return zgxlRadioType;
    }

    public void setZgxlRadioType(int ZGXLRADIO_TYPE) {
        this.zgxlRadioType = ZGXLRADIO_TYPE;
    }

    public int getSignupByzType() {
        return signupByzType;
    }

    public void setSignupByzType(int SIGUPBYZ_TYPE) {
        this.signupByzType = SIGUPBYZ_TYPE;
    }

    public String getByzf() {
        return byzf;
    }

    public void setByzf(String BYZF) {
        this.byzf = BYZF;
    }

    public String getQm() {
        return qm;
    }

    public void setQm(String QM) {
        this.qm = QM;
    }

    public String getRoster() {
        return roster;
    }

    public void setRoster(String roster) {
        this.roster = roster;
    }

    public String getJobProve() {
        return jobProve;
    }

    public void setJobProve(String jobProve) {
        this.jobProve = jobProve;
    }

    public String getCjd() {
        return cjd;
    }

    public void setCjd(String CJD) {
        this.cjd = CJD;
    }

    public String getCns() {
        return cns;
    }

    public void setCns(String CNS) {
        this.cns = CNS;
    }

    public String getXlz() {
        return xlz;
    }

    public void setXlz(String xlz) {
        this.xlz = xlz;
    }
}
