/*
 * Holds a student's graduation status as forty-two fields (thirteen int, one double, the rest
 * String) and lets Android pass it between components through a Parcel. writeToParcel flattens the
 * fields in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that sequence using the read method that matches each type. The no-argument
 * constructor leaves every int at 0, CREDIT_TOTAL at 0.0 and every String null, ready for the
 * setters or a field-based mapper to fill. Getters and setters only store and return values; no
 * field is parsed, validated or derived from another.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学生毕业资格
 */

public class LearnGraduationBean implements Parcelable {

    /**
     * Declaration order, constructor read order and writeToParcel write order are the same here;
     * keeping all three aligned makes a missing or misplaced field easy to spot when one is added.
     */
    private String progressStu3;
    private String progressStu4;
    /**
     * Although its name ends in DT like the String date fields, DELAY_GRADUATION_DT is an int, so
     * it must be read with readInt and written with writeInt.
     */
    private int DELAY_GRADUATION_DT;
    private String progressStu5;
    private String REGISTER_SIGN_DATE;
    private String xh;
    private int STATE;
    private String progressStu6;
    private int HAS_PHOTO;
    private String progressStu1;
    private String progressStu2;
    private String xm;
    private String REGISTER_COMPANY;
    private String ROLL_REGISTER_END_DT;
    private int STUDY_DATE;
    private String EXPRESS_NUMBER;
    private String DEGREE_CERT_RECEIVE_BEGIN_DT;
    /**
     * CREDIT_TOTAL is the only double and travels through readDouble and writeDouble, while CREDIT
     * is an int, so the two can hold different kinds of value, for example 75.5 and 75.
     */
    private double CREDIT_TOTAL;
    private String ELE_REGISTRATION_NUMBER;
    private String GRA_REMARKS;
    private int CREDIT;
    private String SIGNATURE;
    private String GRA_CERT_RECEIVE_BEGIN_DT;
    private String registerBeginDt;
    private String REGISTER_COMPANY_NO;
    private int HISTORY_STUDENT;
    private String GRA_ARCHIVES_RECEIVE_BEGIN_DT;
    private int CHOOSE_DEGREE;
    private String ROLL_REGISTER_START_DT;
    private String DEGREE_CERT_RECEIVE_END_DT;
    private int CREDIT_STATUS;
    private String DEGREE_STATUS;
    private int CURRENT_TERM;
    private int HAS_DEFENCE;
    private int REGISTER_SIGN_STATE;
    private String GRA_CERT_RECEIVE_END_DT;
    private String DEGREE_REMARKS;
    private String DEGREE_INFO_REMARKS;
    private String GRA_ARCHIVES_RECEIVE_END_DT;
    private int HAS_REGISTER;
    private int STUDY_STATUS;
    private String registerEndDt;

    /**
     * Leaves ints at 0 and Strings null; it lets instances be created without a Parcel, before any
     * setter runs.
     */
    public LearnGraduationBean() {
    }

    /**
     * A Parcel carries no field names, so position alone decides which value lands in which field.
     * If one String were added in writeToParcel right after progressStu4 but not here, the read of
     * DELAY_GRADUATION_DT in the third slot would consume that String's data as an int, and every
     * later field would be shifted.
     */
    protected LearnGraduationBean(Parcel in) {
        // readString returns null for a String that was written as null, so unset fields survive
        // the round trip as null.
        progressStu3 = in.readString();
        progressStu4 = in.readString();
        DELAY_GRADUATION_DT = in.readInt();
        progressStu5 = in.readString();
        REGISTER_SIGN_DATE = in.readString();
        xh = in.readString();
        STATE = in.readInt();
        progressStu6 = in.readString();
        HAS_PHOTO = in.readInt();
        progressStu1 = in.readString();
        progressStu2 = in.readString();
        xm = in.readString();
        REGISTER_COMPANY = in.readString();
        ROLL_REGISTER_END_DT = in.readString();
        STUDY_DATE = in.readInt();
        EXPRESS_NUMBER = in.readString();
        DEGREE_CERT_RECEIVE_BEGIN_DT = in.readString();
        // Must be readDouble to match writeDouble; reading it as an int would take too few bytes
        // and misalign every read after it.
        CREDIT_TOTAL = in.readDouble();
        ELE_REGISTRATION_NUMBER = in.readString();
        GRA_REMARKS = in.readString();
        CREDIT = in.readInt();
        SIGNATURE = in.readString();
        GRA_CERT_RECEIVE_BEGIN_DT = in.readString();
        registerBeginDt = in.readString();
        REGISTER_COMPANY_NO = in.readString();
        HISTORY_STUDENT = in.readInt();
        GRA_ARCHIVES_RECEIVE_BEGIN_DT = in.readString();
        CHOOSE_DEGREE = in.readInt();
        ROLL_REGISTER_START_DT = in.readString();
        DEGREE_CERT_RECEIVE_END_DT = in.readString();
        CREDIT_STATUS = in.readInt();
        DEGREE_STATUS = in.readString();
        CURRENT_TERM = in.readInt();
        HAS_DEFENCE = in.readInt();
        REGISTER_SIGN_STATE = in.readInt();
        GRA_CERT_RECEIVE_END_DT = in.readString();
        DEGREE_REMARKS = in.readString();
        DEGREE_INFO_REMARKS = in.readString();
        GRA_ARCHIVES_RECEIVE_END_DT = in.readString();
        HAS_REGISTER = in.readInt();
        STUDY_STATUS = in.readInt();
        // registerEndDt is the last value written, so this read finishes the object's data in the
        // parcel.
        registerEndDt = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final Creator<LearnGraduationBean> CREATOR = new Creator<LearnGraduationBean>() {
        @Override
        public LearnGraduationBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which performs the ordered reads.
            return new LearnGraduationBean(in);
        }

        @Override
        public LearnGraduationBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills the slots
            // when it unparcels an array of these objects.
            return new LearnGraduationBean[size];
        }
    };

    /**
     * Like every int getter here, returns 0 both when the source supplied 0 and when the field was
     * never set; the class keeps no flag that tells the two apart.
     */
    public int getCHOOSE_DEGREE() {
        return CHOOSE_DEGREE;
    }

    public int getCREDIT() {
        return CREDIT;
    }

    public int getCREDIT_STATUS() {
        return CREDIT_STATUS;
    }

    /**
     * Returns the double exactly as stored; any rounding for display is left to the caller.
     */
    public double getCREDIT_TOTAL() {
        return CREDIT_TOTAL;
    }

    public int getCURRENT_TERM() {
        return CURRENT_TERM;
    }

    public String getDEGREE_CERT_RECEIVE_BEGIN_DT() {
        return DEGREE_CERT_RECEIVE_BEGIN_DT;
    }

    public String getDEGREE_CERT_RECEIVE_END_DT() {
        return DEGREE_CERT_RECEIVE_END_DT;
    }

    public String getDEGREE_INFO_REMARKS() {
        return DEGREE_INFO_REMARKS;
    }

    public String getDEGREE_REMARKS() {
        return DEGREE_REMARKS;
    }

    public String getDEGREE_STATUS() {
        return DEGREE_STATUS;
    }

    public int getDELAY_GRADUATION_DT() {
        return DELAY_GRADUATION_DT;
    }

    public String getELE_REGISTRATION_NUMBER() {
        return ELE_REGISTRATION_NUMBER;
    }

    public String getEXPRESS_NUMBER() {
        return EXPRESS_NUMBER;
    }

    public String getGRA_ARCHIVES_RECEIVE_BEGIN_DT() {
        return GRA_ARCHIVES_RECEIVE_BEGIN_DT;
    }

    public String getGRA_ARCHIVES_RECEIVE_END_DT() {
        return GRA_ARCHIVES_RECEIVE_END_DT;
    }

    public String getGRA_CERT_RECEIVE_BEGIN_DT() {
        return GRA_CERT_RECEIVE_BEGIN_DT;
    }

    public String getGRA_CERT_RECEIVE_END_DT() {
        return GRA_CERT_RECEIVE_END_DT;
    }

    public String getGRA_REMARKS() {
        return GRA_REMARKS;
    }

    public int getHAS_DEFENCE() {
        return HAS_DEFENCE;
    }

    public int getHAS_PHOTO() {
        return HAS_PHOTO;
    }

    public int getHAS_REGISTER() {
        return HAS_REGISTER;
    }

    public int getHISTORY_STUDENT() {
        return HISTORY_STUDENT;
    }

    /**
     * The six progressStu fields are independent Strings; nothing here orders them or checks that
     * one is set before another.
     */
    public String getProgressStu1() {
        return progressStu1;
    }

    public String getProgressStu2() {
        return progressStu2;
    }

    public String getProgressStu3() {
        return progressStu3;
    }

    public String getProgressStu4() {
        return progressStu4;
    }

    public String getProgressStu5() {
        return progressStu5;
    }

    public String getProgressStu6() {
        return progressStu6;
    }

    public String getREGISTER_COMPANY() {
        return REGISTER_COMPANY;
    }

    public String getREGISTER_COMPANY_NO() {
        return REGISTER_COMPANY_NO;
    }

    public String getREGISTER_SIGN_DATE() {
        return REGISTER_SIGN_DATE;
    }

    public int getREGISTER_SIGN_STATE() {
        return REGISTER_SIGN_STATE;
    }

    public String getROLL_REGISTER_END_DT() {
        return ROLL_REGISTER_END_DT;
    }

    public String getROLL_REGISTER_START_DT() {
        return ROLL_REGISTER_START_DT;
    }

    public String getRegisterBeginDt() {
        return registerBeginDt;
    }

    public String getRegisterEndDt() {
        return registerEndDt;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public int getSTATE() {
        return STATE;
    }

    public int getSTUDY_DATE() {
        return STUDY_DATE;
    }

    public int getSTUDY_STATUS() {
        return STUDY_STATUS;
    }

    /**
     * xh and xm are returned exactly as stored; nothing in this class reads or compares them.
     */
    public String getXh() {
        return xh;
    }

    public String getXm() {
        return xm;
    }

    /**
     * Setters assign without checks, so any int, including a negative one, is accepted as given.
     */
    public void setCHOOSE_DEGREE(int CHOOSE_DEGREE) {
        this.CHOOSE_DEGREE = CHOOSE_DEGREE;
    }

    public void setCREDIT(int CREDIT) {
        this.CREDIT = CREDIT;
    }

    public void setCREDIT_STATUS(int CREDIT_STATUS) {
        this.CREDIT_STATUS = CREDIT_STATUS;
    }

    public void setCREDIT_TOTAL(double CREDIT_TOTAL) {
        this.CREDIT_TOTAL = CREDIT_TOTAL;
    }

    public void setCURRENT_TERM(int CURRENT_TERM) {
        this.CURRENT_TERM = CURRENT_TERM;
    }

    public void setDEGREE_CERT_RECEIVE_BEGIN_DT(String DEGREE_CERT_RECEIVE_BEGIN_DT) {
        this.DEGREE_CERT_RECEIVE_BEGIN_DT = DEGREE_CERT_RECEIVE_BEGIN_DT;
    }

    public void setDEGREE_CERT_RECEIVE_END_DT(String DEGREE_CERT_RECEIVE_END_DT) {
        this.DEGREE_CERT_RECEIVE_END_DT = DEGREE_CERT_RECEIVE_END_DT;
    }

    public void setDEGREE_INFO_REMARKS(String DEGREE_INFO_REMARKS) {
        this.DEGREE_INFO_REMARKS = DEGREE_INFO_REMARKS;
    }

    public void setDEGREE_REMARKS(String DEGREE_REMARKS) {
        this.DEGREE_REMARKS = DEGREE_REMARKS;
    }

    public void setDEGREE_STATUS(String DEGREE_STATUS) {
        this.DEGREE_STATUS = DEGREE_STATUS;
    }

    public void setDELAY_GRADUATION_DT(int DELAY_GRADUATION_DT) {
        this.DELAY_GRADUATION_DT = DELAY_GRADUATION_DT;
    }

    public void setELE_REGISTRATION_NUMBER(String ELE_REGISTRATION_NUMBER) {
        this.ELE_REGISTRATION_NUMBER = ELE_REGISTRATION_NUMBER;
    }

    public void setEXPRESS_NUMBER(String EXPRESS_NUMBER) {
        this.EXPRESS_NUMBER = EXPRESS_NUMBER;
    }

    public void setGRA_ARCHIVES_RECEIVE_BEGIN_DT(String GRA_ARCHIVES_RECEIVE_BEGIN_DT) {
        this.GRA_ARCHIVES_RECEIVE_BEGIN_DT = GRA_ARCHIVES_RECEIVE_BEGIN_DT;
    }

    public void setGRA_ARCHIVES_RECEIVE_END_DT(String GRA_ARCHIVES_RECEIVE_END_DT) {
        this.GRA_ARCHIVES_RECEIVE_END_DT = GRA_ARCHIVES_RECEIVE_END_DT;
    }

    public void setGRA_CERT_RECEIVE_BEGIN_DT(String GRA_CERT_RECEIVE_BEGIN_DT) {
        this.GRA_CERT_RECEIVE_BEGIN_DT = GRA_CERT_RECEIVE_BEGIN_DT;
    }

    public void setGRA_CERT_RECEIVE_END_DT(String GRA_CERT_RECEIVE_END_DT) {
        this.GRA_CERT_RECEIVE_END_DT = GRA_CERT_RECEIVE_END_DT;
    }

    public void setGRA_REMARKS(String GRA_REMARKS) {
        this.GRA_REMARKS = GRA_REMARKS;
    }

    public void setHAS_DEFENCE(int HAS_DEFENCE) {
        this.HAS_DEFENCE = HAS_DEFENCE;
    }

    public void setHAS_PHOTO(int HAS_PHOTO) {
        this.HAS_PHOTO = HAS_PHOTO;
    }

    public void setHAS_REGISTER(int HAS_REGISTER) {
        this.HAS_REGISTER = HAS_REGISTER;
    }

    public void setHISTORY_STUDENT(int HISTORY_STUDENT) {
        this.HISTORY_STUDENT = HISTORY_STUDENT;
    }

    public void setProgressStu1(String progressStu1) {
        this.progressStu1 = progressStu1;
    }

    public void setProgressStu2(String progressStu2) {
        this.progressStu2 = progressStu2;
    }

    public void setProgressStu3(String progressStu3) {
        this.progressStu3 = progressStu3;
    }

    public void setProgressStu4(String progressStu4) {
        this.progressStu4 = progressStu4;
    }

    public void setProgressStu5(String progressStu5) {
        this.progressStu5 = progressStu5;
    }

    public void setProgressStu6(String progressStu6) {
        this.progressStu6 = progressStu6;
    }

    public void setREGISTER_COMPANY(String REGISTER_COMPANY) {
        this.REGISTER_COMPANY = REGISTER_COMPANY;
    }

    public void setREGISTER_COMPANY_NO(String REGISTER_COMPANY_NO) {
        this.REGISTER_COMPANY_NO = REGISTER_COMPANY_NO;
    }

    public void setREGISTER_SIGN_DATE(String REGISTER_SIGN_DATE) {
        this.REGISTER_SIGN_DATE = REGISTER_SIGN_DATE;
    }

    public void setREGISTER_SIGN_STATE(int REGISTER_SIGN_STATE) {
        this.REGISTER_SIGN_STATE = REGISTER_SIGN_STATE;
    }

    public void setROLL_REGISTER_END_DT(String ROLL_REGISTER_END_DT) {
        this.ROLL_REGISTER_END_DT = ROLL_REGISTER_END_DT;
    }

    public void setROLL_REGISTER_START_DT(String ROLL_REGISTER_START_DT) {
        this.ROLL_REGISTER_START_DT = ROLL_REGISTER_START_DT;
    }

    public void setRegisterBeginDt(String registerBeginDt) {
        this.registerBeginDt = registerBeginDt;
    }

    public void setRegisterEndDt(String registerEndDt) {
        this.registerEndDt = registerEndDt;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public void setSTUDY_DATE(int STUDY_DATE) {
        this.STUDY_DATE = STUDY_DATE;
    }

    public void setSTUDY_STATUS(int STUDY_STATUS) {
        this.STUDY_STATUS = STUDY_STATUS;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in declaration order with the write method for its type; flags is unused
     * because no field is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset String is written and later read back as null.
        dest.writeString(progressStu3);
        dest.writeString(progressStu4);
        dest.writeInt(DELAY_GRADUATION_DT);
        dest.writeString(progressStu5);
        dest.writeString(REGISTER_SIGN_DATE);
        dest.writeString(xh);
        dest.writeInt(STATE);
        dest.writeString(progressStu6);
        dest.writeInt(HAS_PHOTO);
        dest.writeString(progressStu1);
        dest.writeString(progressStu2);
        dest.writeString(xm);
        dest.writeString(REGISTER_COMPANY);
        dest.writeString(ROLL_REGISTER_END_DT);
        dest.writeInt(STUDY_DATE);
        dest.writeString(EXPRESS_NUMBER);
        dest.writeString(DEGREE_CERT_RECEIVE_BEGIN_DT);
        // Pairs with readDouble in the constructor; changing the type of CREDIT_TOTAL means
        // changing both lines together.
        dest.writeDouble(CREDIT_TOTAL);
        dest.writeString(ELE_REGISTRATION_NUMBER);
        dest.writeString(GRA_REMARKS);
        dest.writeInt(CREDIT);
        dest.writeString(SIGNATURE);
        dest.writeString(GRA_CERT_RECEIVE_BEGIN_DT);
        dest.writeString(registerBeginDt);
        dest.writeString(REGISTER_COMPANY_NO);
        dest.writeInt(HISTORY_STUDENT);
        dest.writeString(GRA_ARCHIVES_RECEIVE_BEGIN_DT);
        dest.writeInt(CHOOSE_DEGREE);
        dest.writeString(ROLL_REGISTER_START_DT);
        dest.writeString(DEGREE_CERT_RECEIVE_END_DT);
        dest.writeInt(CREDIT_STATUS);
        dest.writeString(DEGREE_STATUS);
        dest.writeInt(CURRENT_TERM);
        dest.writeInt(HAS_DEFENCE);
        dest.writeInt(REGISTER_SIGN_STATE);
        dest.writeString(GRA_CERT_RECEIVE_END_DT);
        dest.writeString(DEGREE_REMARKS);
        dest.writeString(DEGREE_INFO_REMARKS);
        dest.writeString(GRA_ARCHIVES_RECEIVE_END_DT);
        dest.writeInt(HAS_REGISTER);
        dest.writeInt(STUDY_STATUS);
        // The last write; appending a new field after it, and reading it at the end of the
        // constructor, leaves every earlier position unchanged.
        dest.writeString(registerEndDt);
    }

}
