/*
 * Holds one tutoring room record from the getTutorList response and can be passed between Android
 * components as a Parcelable. Gson fills every field from uppercase keys, all as strings even
 * where a value looks numeric or like a flag, so callers parse them. The Parcel constructor and
 * writeToParcel move the same 22 strings in the same order, and CREATOR rebuilds instances through
 * that constructor, so those two methods must always change together.
 */
package com.ixlavia.live.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/*
 * 直播房间基础信息
 */
public class LiveStateInfoBean implements Parcelable {

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * be called CREATOR.
     */
    public static final Parcelable.Creator<LiveStateInfoBean> CREATOR = new Parcelable.Creator<LiveStateInfoBean>() {
        @Override
        public LiveStateInfoBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields in write order.
            return new LiveStateInfoBean(in);
        }

        @Override
        public LiveStateInfoBean[] newArray(int size) {
            // Gives Parcel a typed, empty array of the requested size when it reads arrays of this
            // class.
            return new LiveStateInfoBean[size];
        }
    };

    @SerializedName("VIDEOTOKEN")
    private String mVideoToken;
    /**
     * The start date and the three ONLINETUTOR_START keys are kept as separate raw strings;
     * nothing here converts one into another.
     */
    @SerializedName("TUTORSTARTDATE")
    private String mTutorsStartDate;
    @SerializedName("ONLINETUTOR_ID")
    private String mOnlineTurorId; //直播编号
    /**
     * The participant count arrives as a string, so a caller wanting a number must parse it and
     * handle a null or non-numeric value.
     */
    @SerializedName("PARTICIPATE_NUM")
    private String mParticipateNum;
    @SerializedName("ONLINETUTOR_START")
    private String mOnlineTutorStart; //直播开始时间
    /**
     * mNowDate and mTodayDate come from the response, not from the device clock.
     */
    @SerializedName("NOWDATE")
    private String mNowDate; //当前系统时间
    @SerializedName("REALNAME")
    private String mRealName;
    @SerializedName("ONLINETUTOR_START_D")
    private String mOnlineTutorStartD;
    @SerializedName("VIDEOJOINURL")
    private String mVideoJoinUrl;
    /**
     * The tutor type is a string code, so callers compare it as text.
     */
    @SerializedName("ONLINETUTOR_TYPE")
    private String mOnlineTutorType;
    @SerializedName("ONLINETUTOR_START_M")
    private String mOnlineTutorStartM;
    /**
     * Student tokens and join URLs are stored as received; the bean neither checks nor expires
     * them.
     */
    @SerializedName("STUDENTTOKEN")
    private String mStudentToken;
    @SerializedName("STUDENTJOINURL")
    private String mStudentJoinUrl; //直播房间地址

    /**
     * The finish marker is a string, so checks against it need string equality.
     */
    @SerializedName("ONLINETUTOR_FINISH")
    private String mOnlineTutorFinish; //是否结束
    @SerializedName("ONLINETUTOR_DESC")
    private String mOnlineTutorDesc; //直播介绍
    @SerializedName("R")
    private String r;
    @SerializedName("ONLINETUTOR_NAME")
    private String mOnlineTutorName; //直播名称
    @SerializedName("STUDENTCLIENTTOKEN")
    private String mStudentClientToken;
    @SerializedName("TODAYDATE")
    private String mTodayDate; //当前日期
    @SerializedName("CLASSROOM_ID")
    private String mClassroomId;
    @SerializedName("CREATED_DT")
    private String mCreatedDt;
    @SerializedName("TO_URL")
    private String mToUrl; //直播房间地址



    /**
     * No-arg constructor used by Gson and by code that fills the bean through setters; every field
     * starts null.
     */
    public LiveStateInfoBean() {
    }

    protected LiveStateInfoBean(Parcel in) {
        // Each readString takes the next string in the parcel, so the reads must follow
        // writeToParcel exactly. If the mOnlineTutorStart read were removed, mNowDate would get
        // the fifth string, the start value, and every later field would shift in the same way.
        mVideoToken = in.readString();
        mTutorsStartDate = in.readString();
        mOnlineTurorId = in.readString();
        mParticipateNum = in.readString();
        mOnlineTutorStart = in.readString();
        mNowDate = in.readString();
        mRealName = in.readString();
        mOnlineTutorStartD = in.readString();
        mVideoJoinUrl = in.readString();
        mOnlineTutorType = in.readString();
        mOnlineTutorStartM = in.readString();
        mStudentToken = in.readString();
        mStudentJoinUrl = in.readString();
        mOnlineTutorFinish = in.readString();
        mOnlineTutorDesc = in.readString();
        // r is the sixteenth string, read between the description and the name, which matches its
        // write position.
        r = in.readString();
        mOnlineTutorName = in.readString();
        mStudentClientToken = in.readString();
        mTodayDate = in.readString();
        mClassroomId = in.readString();
        mCreatedDt = in.readString();
        // mToUrl is the twenty-second and last string; a new field needs its read and its write at
        // the same position.
        mToUrl = in.readString();
    }


    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getClassroomId() {
        return mClassroomId;
    }

    public String getCreatedDt() {
        return mCreatedDt;
    }

    public String getNowDate() {
        return mNowDate;
    }

    public String getOnlineTurorId() {
        return mOnlineTurorId;
    }

    public String getOnlineTutorDesc() {
        return mOnlineTutorDesc;
    }

    public String getOnlineTutorFinish() {
        return mOnlineTutorFinish;
    }

    public String getOnlineTutorName() {
        return mOnlineTutorName;
    }

    public String getOnlineTutorStart() {
        return mOnlineTutorStart;
    }

    public String getOnlineTutorStartD() {
        return mOnlineTutorStartD;
    }

    public String getOnlineTutorStartM() {
        return mOnlineTutorStartM;
    }

    public String getOnlineTutorType() {
        return mOnlineTutorType;
    }

    public String getParticipateNum() {
        return mParticipateNum;
    }

    public String getR() {
        return r;
    }

    public String getRealName() {
        return mRealName;
    }

    public String getStudentClientToken() {
        return mStudentClientToken;
    }

    public String getStudentJoinUrl() {
        return mStudentJoinUrl;
    }

    public String getStudentToken() {
        return mStudentToken;
    }

    public String getToUrl() {
        return mToUrl;
    }

    public String getTodayDate() {
        return mTodayDate;
    }

    public String getTutorsStartDate() {
        return mTutorsStartDate;
    }

    public String getVideoJoinUrl() {
        return mVideoJoinUrl;
    }

    public String getVideoToken() {
        return mVideoToken;
    }

    public void setClassroomId(String classroomId) {
        mClassroomId = classroomId;
    }

    public void setCreatedDt(String createdDt) {
        mCreatedDt = createdDt;
    }

    public void setNowDate(String nowDate) {
        mNowDate = nowDate;
    }

    public void setOnlineTurorId(String onlineTurorId) {
        mOnlineTurorId = onlineTurorId;
    }

    public void setOnlineTutorDesc(String onlineTutorDesc) {
        mOnlineTutorDesc = onlineTutorDesc;
    }

    public void setOnlineTutorFinish(String onlineTutorFinish) {
        mOnlineTutorFinish = onlineTutorFinish;
    }

    public void setOnlineTutorName(String onlineTutorName) {
        mOnlineTutorName = onlineTutorName;
    }

    public void setOnlineTutorStart(String onlineTutorStart) {
        mOnlineTutorStart = onlineTutorStart;
    }

    public void setOnlineTutorStartD(String onlineTutorStartD) {
        mOnlineTutorStartD = onlineTutorStartD;
    }

    public void setOnlineTutorStartM(String onlineTutorStartM) {
        mOnlineTutorStartM = onlineTutorStartM;
    }

    public void setOnlineTutorType(String onlineTutorType) {
        mOnlineTutorType = onlineTutorType;
    }

    public void setParticipateNum(String participateNum) {
        mParticipateNum = participateNum;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setRealName(String realName) {
        mRealName = realName;
    }

    public void setStudentClientToken(String studentClientToken) {
        mStudentClientToken = studentClientToken;
    }

    public void setStudentJoinUrl(String studentJoinUrl) {
        mStudentJoinUrl = studentJoinUrl;
    }

    public void setStudentToken(String studentToken) {
        mStudentToken = studentToken;
    }

    public void setToUrl(String toUrl) {
        mToUrl = toUrl;
    }

    public void setTodayDate(String todayDate) {
        mTodayDate = todayDate;
    }

    public void setTutorsStartDate(String tutorsStartDate) {
        mTutorsStartDate = tutorsStartDate;
    }

    public void setVideoJoinUrl(String videoJoinUrl) {
        mVideoJoinUrl = videoJoinUrl;
    }

    public void setVideoToken(String videoToken) {
        mVideoToken = videoToken;
    }

    /**
     * Writes the 22 strings in the fixed order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: writeString records null and readString returns it, so unset
        // values survive the round trip.
        dest.writeString(mVideoToken);
        dest.writeString(mTutorsStartDate);
        dest.writeString(mOnlineTurorId);
        dest.writeString(mParticipateNum);
        dest.writeString(mOnlineTutorStart);
        dest.writeString(mNowDate);
        dest.writeString(mRealName);
        dest.writeString(mOnlineTutorStartD);
        dest.writeString(mVideoJoinUrl);
        dest.writeString(mOnlineTutorType);
        dest.writeString(mOnlineTutorStartM);
        dest.writeString(mStudentToken);
        dest.writeString(mStudentJoinUrl);
        dest.writeString(mOnlineTutorFinish);
        dest.writeString(mOnlineTutorDesc);
        dest.writeString(r);
        dest.writeString(mOnlineTutorName);
        dest.writeString(mStudentClientToken);
        dest.writeString(mTodayDate);
        dest.writeString(mClassroomId);
        dest.writeString(mCreatedDt);
        dest.writeString(mToUrl);
    }

}
