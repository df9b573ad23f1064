/*
 * Holds one exam batch record: an id, code and name; five start/end string pairs that each carry
 * an int flag; four end-only strings; start/end pairs under the bktk and xwyy prefixes; a status
 * string; and a boolean isClick. Apart from getters and setters, it implements Parcelable so an
 * instance can be carried inside an Android Parcel, for example in Intent extras or a Bundle.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Those two sequences are the wire format and must
 * change together.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain getters and setters do no checking, so any field may be null, or 0 for the ints, when
 * read.
 */
public class LearnExamBean implements Parcelable {

    private String examBatchId;
    private String examBatchCode;
    private String name;
    /**
     * The book, online, provinceOnline, paper and machine groups follow one pattern: a start
     * string, an end string and then an int flag. writeToParcel keeps that grouping, except that
     * it writes bookEnd before bookSt.
     */
    private String bookSt;
    private String bookEnd;
    /**
     * The int flags default to 0 on a new instance, so an unset flag cannot be told apart from an
     * explicit 0.
     */
    private int isBook;
    private String onlineSt;
    private String onlineEnd;
    private int isOnline;
    private String provinceOnlineSt;
    private String provinceOnlineEnd;
    private int isProvinceOnline;
    private String paperSt;
    private String paperEnd;
    private int isPaper;
    private String machineSt;
    private String machineEnd;
    private int isMachine;
    /**
     * These four fields have only an end value, with no start string or int flag beside them.
     */
    private String shapeEnd;
    private String recordEnd;
    private String thesisEnd;
    private String reportEnd;
    /**
     * The bktk and xwyy pairs have no int flag. Their parcel order mixes End-first and St-first,
     * so check both methods before touching them.
     */
    private String bktkBookSt;
    private String bktkBookEnd;
    private String xwyyBookSt;
    private String xwyyBookEnd;
    private String bktkExamSt;
    private String bktkExamEnd;
    private String xwyyExamSt;
    private String xwyyExamEnd;
    /**
     * Kept as a String, so any comparison must be done as text rather than numerically.
     */
    private String status;

    /**
     * The accessors are named isClick/setClick rather than getIsClick. The value travels through
     * the parcel as a single byte.
     */
    private boolean isClick;

    public String getBktkBookEnd() {
        return bktkBookEnd;
    }

    public void setBktkBookEnd(String bktkBookEnd) {
        this.bktkBookEnd = bktkBookEnd;
    }

    public String getBktkBookSt() {
        return bktkBookSt;
    }

    public void setBktkBookSt(String bktkBookSt) {
        this.bktkBookSt = bktkBookSt;
    }

    public String getBktkExamEnd() {
        return bktkExamEnd;
    }

    public void setBktkExamEnd(String bktkExamEnd) {
        this.bktkExamEnd = bktkExamEnd;
    }

    public String getBktkExamSt() {
        return bktkExamSt;
    }

    public void setBktkExamSt(String bktkExamSt) {
        this.bktkExamSt = bktkExamSt;
    }

    public String getBookEnd() {
        return bookEnd;
    }

    public void setBookEnd(String bookEnd) {
        this.bookEnd = bookEnd;
    }

    public String getBookSt() {
        return bookSt;
    }

    public void setBookSt(String bookSt) {
        this.bookSt = bookSt;
    }

    public String getExamBatchCode() {
        return examBatchCode;
    }

    public void setExamBatchCode(String examBatchCode) {
        this.examBatchCode = examBatchCode;
    }

    public String getExamBatchId() {
        return examBatchId;
    }

    public void setExamBatchId(String examBatchId) {
        this.examBatchId = examBatchId;
    }

    public int getIsBook() {
        return isBook;
    }

    public void setIsBook(int isBook) {
        this.isBook = isBook;
    }

    public int getIsMachine() {
        return isMachine;
    }

    public void setIsMachine(int isMachine) {
        this.isMachine = isMachine;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public int getIsProvinceOnline() {
        return isProvinceOnline;
    }

    public void setIsProvinceOnline(int isProvinceOnline) {
        this.isProvinceOnline = isProvinceOnline;
    }

    public String getMachineEnd() {
        return machineEnd;
    }

    public void setMachineEnd(String machineEnd) {
        this.machineEnd = machineEnd;
    }

    public String getMachineSt() {
        return machineSt;
    }

    public void setMachineSt(String machineSt) {
        this.machineSt = machineSt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnlineEnd() {
        return onlineEnd;
    }

    public void setOnlineEnd(String onlineEnd) {
        this.onlineEnd = onlineEnd;
    }

    public String getOnlineSt() {
        return onlineSt;
    }

    public void setOnlineSt(String onlineSt) {
        this.onlineSt = onlineSt;
    }

    public String getPaperEnd() {
        return paperEnd;
    }

    public void setPaperEnd(String paperEnd) {
        this.paperEnd = paperEnd;
    }

    public String getPaperSt() {
        return paperSt;
    }

    public void setPaperSt(String paperSt) {
        this.paperSt = paperSt;
    }

    public String getProvinceOnlineEnd() {
        return provinceOnlineEnd;
    }

    public void setProvinceOnlineEnd(String provinceOnlineEnd) {
        this.provinceOnlineEnd = provinceOnlineEnd;
    }

    public String getProvinceOnlineSt() {
        return provinceOnlineSt;
    }

    public void setProvinceOnlineSt(String provinceOnlineSt) {
        this.provinceOnlineSt = provinceOnlineSt;
    }

    public String getRecordEnd() {
        return recordEnd;
    }

    public void setRecordEnd(String recordEnd) {
        this.recordEnd = recordEnd;
    }

    public String getReportEnd() {
        return reportEnd;
    }

    public void setReportEnd(String reportEnd) {
        this.reportEnd = reportEnd;
    }

    public String getShapeEnd() {
        return shapeEnd;
    }

    public void setShapeEnd(String shapeEnd) {
        this.shapeEnd = shapeEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThesisEnd() {
        return thesisEnd;
    }

    public void setThesisEnd(String thesisEnd) {
        this.thesisEnd = thesisEnd;
    }

    public String getXwyyBookEnd() {
        return xwyyBookEnd;
    }

    public void setXwyyBookEnd(String xwyyBookEnd) {
        this.xwyyBookEnd = xwyyBookEnd;
    }

    public String getXwyyBookSt() {
        return xwyyBookSt;
    }

    public void setXwyyBookSt(String xwyyBookSt) {
        this.xwyyBookSt = xwyyBookSt;
    }

    public String getXwyyExamEnd() {
        return xwyyExamEnd;
    }

    public void setXwyyExamEnd(String xwyyExamEnd) {
        this.xwyyExamEnd = xwyyExamEnd;
    }

    public String getXwyyExamSt() {
        return xwyyExamSt;
    }

    public void setXwyyExamSt(String xwyyExamSt) {
        this.xwyyExamSt = xwyyExamSt;
    }

    /**
     * Declaring the protected Parcel constructor suppresses Java's implicit default, so this
     * explicit no-arg constructor is what lets code build an instance empty and fill it through
     * setters.
     */
    public LearnExamBean() {
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are among the
     * flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel carries no field names, only values in sequence. For example, bookEnd is written
     * before bookSt here and is read first in the constructor as well. If only one side were
     * reordered, the two strings would silently trade places on arrival, because both are read
     * with readString and nothing checks them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns null for it, so unset string
        // fields come back as null instead of failing.
        dest.writeString(this.examBatchId);
        dest.writeString(this.examBatchCode);
        dest.writeString(this.name);
        dest.writeString(this.bookEnd);
        dest.writeString(this.bookSt);
        dest.writeInt(this.isBook);
        dest.writeString(this.onlineSt);
        dest.writeString(this.onlineEnd);
        dest.writeInt(this.isOnline);
        dest.writeString(this.provinceOnlineSt);
        dest.writeString(this.provinceOnlineEnd);
        dest.writeInt(this.isProvinceOnline);
        dest.writeString(this.paperSt);
        dest.writeString(this.paperEnd);
        dest.writeInt(this.isPaper);
        dest.writeString(this.machineSt);
        dest.writeString(this.machineEnd);
        dest.writeInt(this.isMachine);
        dest.writeString(this.shapeEnd);
        dest.writeString(this.recordEnd);
        dest.writeString(this.thesisEnd);
        dest.writeString(this.reportEnd);
        dest.writeString(this.bktkBookEnd);
        dest.writeString(this.bktkBookSt);
        dest.writeString(this.xwyyBookEnd);
        dest.writeString(this.xwyyBookSt);
        dest.writeString(this.bktkExamEnd);
        dest.writeString(this.bktkExamSt);
        dest.writeString(this.xwyyExamSt);
        dest.writeString(this.xwyyExamEnd);
        dest.writeString(this.status);
        // Parcel has no boolean write on older APIs, so isClick is packed as a byte: true becomes
        // 1 and false becomes 0.
        dest.writeByte(this.isClick ? (byte) 1 : (byte) 0);
    }

    /**
     * The reads must match writeToParcel one for one. An extra or missing read would shift every
     * later field by one slot and misalign the int and byte reads after it.
     */
    protected LearnExamBean(Parcel in) {
        this.examBatchId = in.readString();
        this.examBatchCode = in.readString();
        this.name = in.readString();
        this.bookEnd = in.readString();
        this.bookSt = in.readString();
        this.isBook = in.readInt();
        this.onlineSt = in.readString();
        this.onlineEnd = in.readString();
        this.isOnline = in.readInt();
        this.provinceOnlineSt = in.readString();
        this.provinceOnlineEnd = in.readString();
        this.isProvinceOnline = in.readInt();
        this.paperSt = in.readString();
        this.paperEnd = in.readString();
        this.isPaper = in.readInt();
        this.machineSt = in.readString();
        this.machineEnd = in.readString();
        this.isMachine = in.readInt();
        this.shapeEnd = in.readString();
        this.recordEnd = in.readString();
        this.thesisEnd = in.readString();
        this.reportEnd = in.readString();
        this.bktkBookEnd = in.readString();
        this.bktkBookSt = in.readString();
        this.xwyyBookEnd = in.readString();
        this.xwyyBookSt = in.readString();
        this.bktkExamEnd = in.readString();
        this.bktkExamSt = in.readString();
        this.xwyyExamSt = in.readString();
        this.xwyyExamEnd = in.readString();
        this.status = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.isClick = in.readByte() != 0;
    }

    /**
     * Android finds this field by the exact name CREATOR, which must be public static final, when
     * it rebuilds instances from a Parcel. createFromParcel delegates to the protected
     * constructor, and newArray supplies a typed array when arrays of this bean are unparcelled.
     */
    public static final Creator<LearnExamBean> CREATOR = new Creator<LearnExamBean>() {
        @Override
        public LearnExamBean createFromParcel(Parcel source) {
            return new LearnExamBean(source);
        }

        @Override
        public LearnExamBean[] newArray(int size) {
            return new LearnExamBean[size];
        }
    };
}
