/*
 * Holds one question record of fifteen string fields and carries it between Android components as
 * a Parcelable. writeToParcel emits the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two lists must be changed
 * together or values land in the wrong fields. The getters and setters do no checking. Any field
 * may be null, and a null survives a round trip through a parcel.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicBean implements Parcelable {
    private String QA_CONTENT;
    private String IS_RIGHT;
    private String QASTORE_TYPE;
    private String QASTORE_ID;
    private String QASTORE_ANS;
    private String PRONOUNCE_RIGHT;
    private String FILE_TYPE;
    private String QASTORE_CONTENT;
    private String PRONOUNCE_ACCURACY;
    private String R;
    private String ANS_ANALYZE;
    private String QA_TIME;
    private String IS_VOICEREPLY;
    private String FILE_SIZE;
    private String PARENT_ID;

    public StudyVideoTopicBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, QA_CONTENT first and
     * PARENT_ID fifteenth. Adding a field here without a matching write at the same position
     * shifts every later value by one; for example, R would then receive the text written for
     * ANS_ANALYZE.
     */
    protected StudyVideoTopicBean(Parcel in) {
        QA_CONTENT = in.readString();
        IS_RIGHT = in.readString();
        QASTORE_TYPE = in.readString();
        QASTORE_ID = in.readString();
        QASTORE_ANS = in.readString();
        PRONOUNCE_RIGHT = in.readString();
        FILE_TYPE = in.readString();
        QASTORE_CONTENT = in.readString();
        PRONOUNCE_ACCURACY = in.readString();
        R = in.readString();
        ANS_ANALYZE = in.readString();
        QA_TIME = in.readString();
        IS_VOICEREPLY = in.readString();
        FILE_SIZE = in.readString();
        PARENT_ID = in.readString();
    }

    /**
     * Parcel unmarshalling looks up this static field by the name CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray only allocates a null-filled array of
     * the requested size for typed-array reads.
     */
    public static final Creator<StudyVideoTopicBean> CREATOR = new Creator<StudyVideoTopicBean>() {
        @Override
        public StudyVideoTopicBean createFromParcel(Parcel in) {
            return new StudyVideoTopicBean(in);
        }

        @Override
        public StudyVideoTopicBean[] newArray(int size) {
            return new StudyVideoTopicBean[size];
        }
    };

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getIS_RIGHT() {
        return IS_RIGHT;
    }

    public String getIS_VOICEREPLY() {
        return IS_VOICEREPLY;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public String getPRONOUNCE_ACCURACY() {
        return PRONOUNCE_ACCURACY;
    }

    public String getPRONOUNCE_RIGHT() {
        return PRONOUNCE_RIGHT;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public String getQA_CONTENT() {
        return QA_CONTENT;
    }

    public String getQA_TIME() {
        return QA_TIME;
    }

    public String getR() {
        return R;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setIS_RIGHT(String IS_RIGHT) {
        this.IS_RIGHT = IS_RIGHT;
    }

    public void setIS_VOICEREPLY(String IS_VOICEREPLY) {
        this.IS_VOICEREPLY = IS_VOICEREPLY;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public void setPRONOUNCE_ACCURACY(String PRONOUNCE_ACCURACY) {
        this.PRONOUNCE_ACCURACY = PRONOUNCE_ACCURACY;
    }

    public void setPRONOUNCE_RIGHT(String PRONOUNCE_RIGHT) {
        this.PRONOUNCE_RIGHT = PRONOUNCE_RIGHT;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public void setQA_CONTENT(String QA_CONTENT) {
        this.QA_CONTENT = QA_CONTENT;
    }

    public void setQA_TIME(String QA_TIME) {
        this.QA_TIME = QA_TIME;
    }

    /**
     * The field is assigned without this because the parameter name differs from the field only in
     * case.
     */
    public void setR(String r) {
        R = r;
    }

    /**
     * Zero means no file descriptors are among the parceled contents, which holds because every
     * field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fifteen strings with writeString, which accepts null. flags is unused because no
     * nested Parcelable is written. This sequence is the one the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QA_CONTENT);
        dest.writeString(IS_RIGHT);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_ANS);
        dest.writeString(PRONOUNCE_RIGHT);
        dest.writeString(FILE_TYPE);
        dest.writeString(QASTORE_CONTENT);
        dest.writeString(PRONOUNCE_ACCURACY);
        dest.writeString(R);
        dest.writeString(ANS_ANALYZE);
        dest.writeString(QA_TIME);
        dest.writeString(IS_VOICEREPLY);
        dest.writeString(FILE_SIZE);
        dest.writeString(PARENT_ID);
    }
}
