/*
 * Holds one record of 58 fields, 56 strings and two ints. A record can be filled through setters
 * after the no-argument constructor, or rebuilt from an Android Parcel. writeToParcel writes every
 * field in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, so the two methods together form one format. Getters and setters only
 * read and assign.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable requires writeToParcel, describeContents and a public static CREATOR field, and all
 * three are defined below.
 */
public class StateInfoBean implements Parcelable {

    /**
     * String fields start null; Parcel.writeString accepts null and readString returns it as null,
     * so unset values survive a round trip as null rather than as empty text.
     */
    private String academic;
    private String accountId;
    private String area;
    private String avatar;
    private String bjmc;
    private String certificatetype;
    private String city;
    private String csrq;
    private String dzxx;
    private String exeducertificate;
    private String exedulevel;
    private String exgraduatedtime;
    private String exschool;
    private String exsubject;
    private String gradeName;
    private String hkszd;
    private String hkxzm;
    private String hyzkm;
    /**
     * One of only two int fields. It defaults to 0 when never set and is written with writeInt as
     * the 19th value, between hyzkm and isgraduatebytv.
     */
    private int isUndergraduateCourse;
    private String isgraduatebytv;
    private String isonjob;
    private String lxdh;
    private String nativeplace;
    /**
     * The second int field, written as the 24th value between nativeplace and politicsstatus; here
     * too, 0 stands for both an unset value and an explicit 0.
     */
    private int perfectStatus;
    private String politicsstatus;
    private String province;
    private String pycc;
    private String pyccName;
    private String scCo;
    private String scCoAddr;
    private String sfzh;
    private String sjh;
    private String specialtyName;
    private String studentId;
    private String txdz;
    private String userType;
    private String xbm;
    private String xbmName;
    private String xh;
    private String xjzt;
    private String xm;
    private String xxmc;
    private String xxzxName;
    private String yzbm;
    /**
     * The fields from mzm down are written after yzbm in both parcel methods, in declaration
     * order.
     */
    private String mzm;
    private String jobPost;
    private String exsubjectkind;
    private String exedubaktype;
    private String exedumajor;
    private String excertificatenum;
    private String excertificateprove;
    private String excertificateprovenum;
    private String exeduname;
    private String exedunum;

    /**
     * These four fields are the last four values in the parcel, in this order, after exedunum.
     */
    private String specialtyId;
    private String gradeId;
    private String xxzxCode;
    private String gradeSpecialtyId;


    /**
     * Leaves every string null and both ints 0, so values must come in through the setters
     * afterwards.
     */
    public StateInfoBean() {
    }

    /**
     * A parcel holds no field names, so each read takes the next value by position alone. If the
     * read of area were dropped, avatar would receive area's text and each later field would take
     * the value written one slot earlier. Protected, so code outside the package that is not a
     * subclass reaches it only through CREATOR.
     */
    protected StateInfoBean(Parcel in) {
        academic = in.readString();
        accountId = in.readString();
        area = in.readString();
        avatar = in.readString();
        bjmc = in.readString();
        certificatetype = in.readString();
        city = in.readString();
        csrq = in.readString();
        dzxx = in.readString();
        exeducertificate = in.readString();
        exedulevel = in.readString();
        exgraduatedtime = in.readString();
        exschool = in.readString();
        exsubject = in.readString();
        gradeName = in.readString();
        hkszd = in.readString();
        hkxzm = in.readString();
        hyzkm = in.readString();
        // readInt here and at perfectStatus pairs with writeInt at the same positions; the read
        // and write calls must match in type slot for slot, not only in order.
        isUndergraduateCourse = in.readInt();
        isgraduatebytv = in.readString();
        isonjob = in.readString();
        lxdh = in.readString();
        nativeplace = in.readString();
        perfectStatus = in.readInt();
        politicsstatus = in.readString();
        province = in.readString();
        pycc = in.readString();
        pyccName = in.readString();
        scCo = in.readString();
        scCoAddr = in.readString();
        sfzh = in.readString();
        sjh = in.readString();
        specialtyName = in.readString();
        studentId = in.readString();
        txdz = in.readString();
        userType = in.readString();
        xbm = in.readString();
        xbmName = in.readString();
        xh = in.readString();
        xjzt = in.readString();
        xm = in.readString();
        xxmc = in.readString();
        xxzxName = in.readString();
        yzbm = in.readString();
        // Reading resumes with mzm after yzbm, matching where writeToParcel puts the
        // later-declared fields.
        mzm = in.readString();
        jobPost = in.readString();
        exsubjectkind = in.readString();
        exedubaktype = in.readString();
        exedumajor = in.readString();
        excertificatenum = in.readString();
        excertificateprove = in.readString();
        excertificateprovenum = in.readString();
        exeduname = in.readString();
        exedunum = in.readString();
        // The final four reads; anything appended to writeToParcel must also be appended here,
        // after gradeSpecialtyId.
        specialtyId = in.readString();
        gradeId = in.readString();
        xxzxCode = in.readString();
        gradeSpecialtyId = in.readString();
    }

    /**
     * Android looks up this field to rebuild instances when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<StateInfoBean> CREATOR = new Creator<StateInfoBean>() {
        @Override
        public StateInfoBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the 58 values in order.
            return new StateInfoBean(in);
        }

        @Override
        public StateInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; no elements are
            // created here.
            return new StateInfoBean[size];
        }
    };

    /**
     * Accessors are arranged alphabetically, unlike the fields; their order has no effect on
     * parcelling, which depends only on writeToParcel and the Parcel constructor.
     */
    public String getAcademic() {
        return academic;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBjmc() {
        return bjmc;
    }

    public String getCertificatetype() {
        return certificatetype;
    }

    public String getCity() {
        return city;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getDzxx() {
        return dzxx;
    }

    public String getExcertificatenum() {
        return excertificatenum;
    }

    public String getExcertificateprove() {
        return excertificateprove;
    }

    public String getExcertificateprovenum() {
        return excertificateprovenum;
    }

    public String getExedubaktype() {
        return exedubaktype;
    }

    public String getExeducertificate() {
        return exeducertificate;
    }

    public String getExedulevel() {
        return exedulevel;
    }

    public String getExedumajor() {
        return exedumajor;
    }

    public String getExeduname() {
        return exeduname;
    }

    public String getExedunum() {
        return exedunum;
    }

    public String getExgraduatedtime() {
        return exgraduatedtime;
    }

    public String getExschool() {
        return exschool;
    }

    public String getExsubject() {
        return exsubject;
    }

    public String getExsubjectkind() {
        return exsubjectkind;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradeSpecialtyId() {
        return gradeSpecialtyId;
    }

    public String getHkszd() {
        return hkszd;
    }

    public String getHkxzm() {
        return hkxzm;
    }

    public String getHyzkm() {
        return hyzkm;
    }

    /**
     * Returns 0 for a record where this value was never set, the same as an explicit 0.
     */
    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    public String getIsgraduatebytv() {
        return isgraduatebytv;
    }

    public String getIsonjob() {
        return isonjob;
    }

    public String getJobPost() {
        return jobPost;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getMzm() {
        return mzm;
    }

    public String getNativeplace() {
        return nativeplace;
    }

    /**
     * This int getter cannot return null; an unset value reads as 0.
     */
    public int getPerfectStatus() {
        return perfectStatus;
    }

    public String getPoliticsstatus() {
        return politicsstatus;
    }

    public String getProvince() {
        return province;
    }

    public String getPycc() {
        return pycc;
    }

    public String getPyccName() {
        return pyccName;
    }

    public String getScCo() {
        return scCo;
    }

    public String getScCoAddr() {
        return scCoAddr;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getSjh() {
        return sjh;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTxdz() {
        return txdz;
    }

    public String getUserType() {
        return userType;
    }

    public String getXbm() {
        return xbm;
    }

    public String getXbmName() {
        return xbmName;
    }

    public String getXh() {
        return xh;
    }

    public String getXjzt() {
        return xjzt;
    }

    public String getXm() {
        return xm;
    }

    public String getXxmc() {
        return xxmc;
    }

    public String getXxzxCode() {
        return xxzxCode;
    }

    public String getXxzxName() {
        return xxzxName;
    }

    public String getYzbm() {
        return yzbm;
    }

    /**
     * Setters assign without validation or trimming, and passing null clears a string field. A
     * copy made from a parcel is a separate object, so changes made here afterwards do not reach
     * it.
     */
    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public void setCertificatetype(String certificatetype) {
        this.certificatetype = certificatetype;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setDzxx(String dzxx) {
        this.dzxx = dzxx;
    }

    public void setExcertificatenum(String excertificatenum) {
        this.excertificatenum = excertificatenum;
    }

    public void setExcertificateprove(String excertificateprove) {
        this.excertificateprove = excertificateprove;
    }

    public void setExcertificateprovenum(String excertificateprovenum) {
        this.excertificateprovenum = excertificateprovenum;
    }

    public void setExedubaktype(String exedubaktype) {
        this.exedubaktype = exedubaktype;
    }

    public void setExeducertificate(String exeducertificate) {
        this.exeducertificate = exeducertificate;
    }

    public void setExedulevel(String exedulevel) {
        this.exedulevel = exedulevel;
    }

    public void setExedumajor(String exedumajor) {
        this.exedumajor = exedumajor;
    }

    public void setExeduname(String exeduname) {
        this.exeduname = exeduname;
    }

    public void setExedunum(String exedunum) {
        this.exedunum = exedunum;
    }

    public void setExgraduatedtime(String exgraduatedtime) {
        this.exgraduatedtime = exgraduatedtime;
    }

    public void setExschool(String exschool) {
        this.exschool = exschool;
    }

    public void setExsubject(String exsubject) {
        this.exsubject = exsubject;
    }

    public void setExsubjectkind(String exsubjectkind) {
        this.exsubjectkind = exsubjectkind;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeSpecialtyId(String gradeSpecialtyId) {
        this.gradeSpecialtyId = gradeSpecialtyId;
    }

    public void setHkszd(String hkszd) {
        this.hkszd = hkszd;
    }

    public void setHkxzm(String hkxzm) {
        this.hkxzm = hkxzm;
    }

    public void setHyzkm(String hyzkm) {
        this.hyzkm = hyzkm;
    }

    /**
     * Takes an int, so a text value must be converted by the caller before it is stored.
     */
    public void setIsUndergraduateCourse(int isUndergraduateCourse) {
        this.isUndergraduateCourse = isUndergraduateCourse;
    }

    public void setIsgraduatebytv(String isgraduatebytv) {
        this.isgraduatebytv = isgraduatebytv;
    }

    public void setIsonjob(String isonjob) {
        this.isonjob = isonjob;
    }

    public void setJobPost(String jobPost) {
        this.jobPost = jobPost;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMzm(String mzm) {
        this.mzm = mzm;
    }

    public void setNativeplace(String nativeplace) {
        this.nativeplace = nativeplace;
    }

    /**
     * Any int, negatives included, is accepted; no range is enforced.
     */
    public void setPerfectStatus(int perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public void setPoliticsstatus(String politicsstatus) {
        this.politicsstatus = politicsstatus;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPycc(String pycc) {
        this.pycc = pycc;
    }

    public void setPyccName(String pyccName) {
        this.pyccName = pyccName;
    }

    public void setScCo(String scCo) {
        this.scCo = scCo;
    }

    public void setScCoAddr(String scCoAddr) {
        this.scCoAddr = scCoAddr;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public void setSpecialtyId(String specialtyId) {
        this.specialtyId = specialtyId;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTxdz(String txdz) {
        this.txdz = txdz;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setXbm(String xbm) {
        this.xbm = xbm;
    }

    public void setXbmName(String xbmName) {
        this.xbmName = xbmName;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public void setXjzt(String xjzt) {
        this.xjzt = xjzt;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public void setXxzxCode(String xxzxCode) {
        this.xxzxCode = xxzxCode;
    }

    public void setXxzxName(String xxzxName) {
        this.xxzxName = xxzxName;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; every field written is a
     * string or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 58 fields; flags is not read, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call sequence is the parcel format and must match the Parcel constructor call for
        // call, so a new field belongs at the end of both lists.
        dest.writeString(academic);
        dest.writeString(accountId);
        dest.writeString(area);
        dest.writeString(avatar);
        dest.writeString(bjmc);
        dest.writeString(certificatetype);
        dest.writeString(city);
        dest.writeString(csrq);
        dest.writeString(dzxx);
        dest.writeString(exeducertificate);
        dest.writeString(exedulevel);
        dest.writeString(exgraduatedtime);
        dest.writeString(exschool);
        dest.writeString(exsubject);
        dest.writeString(gradeName);
        dest.writeString(hkszd);
        dest.writeString(hkxzm);
        dest.writeString(hyzkm);
        // writeInt keeps this 19th slot numeric; the reader uses readInt at the same position.
        dest.writeInt(isUndergraduateCourse);
        dest.writeString(isgraduatebytv);
        dest.writeString(isonjob);
        dest.writeString(lxdh);
        dest.writeString(nativeplace);
        // The second and last writeInt, the 24th value; every other slot is a string.
        dest.writeInt(perfectStatus);
        dest.writeString(politicsstatus);
        dest.writeString(province);
        dest.writeString(pycc);
        dest.writeString(pyccName);
        dest.writeString(scCo);
        dest.writeString(scCoAddr);
        dest.writeString(sfzh);
        dest.writeString(sjh);
        dest.writeString(specialtyName);
        dest.writeString(studentId);
        dest.writeString(txdz);
        dest.writeString(userType);
        dest.writeString(xbm);
        dest.writeString(xbmName);
        dest.writeString(xh);
        dest.writeString(xjzt);
        dest.writeString(xm);
        dest.writeString(xxmc);
        dest.writeString(xxzxName);
        dest.writeString(yzbm);
        // From here the later-declared fields follow yzbm, in the same order the constructor reads
        // them.
        dest.writeString(mzm);
        dest.writeString(jobPost);
        dest.writeString(exsubjectkind);
        dest.writeString(exedubaktype);
        dest.writeString(exedumajor);
        dest.writeString(excertificatenum);
        dest.writeString(excertificateprove);
        dest.writeString(excertificateprovenum);
        dest.writeString(exeduname);
        dest.writeString(exedunum);
        // The last four values; gradeSpecialtyId is the 58th and final write, mirrored by the last
        // read in the Parcel constructor.
        dest.writeString(specialtyId);
        dest.writeString(gradeId);
        dest.writeString(xxzxCode);
        dest.writeString(gradeSpecialtyId);
    }
}
