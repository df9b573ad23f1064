/*
 * Holds one question or feedback entry, with its text, author details, image URLs and a list of
 * replies of the same type, so the entries can form a tree of any depth. It implements Parcelable
 * so the whole tree can be passed between Android components. The protected constructor and
 * writeToParcel must handle the fields in the same order, and the nested replies are parcelled
 * recursively through CREATOR.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LearnQuestionFeedContentBean implements Parcelable {

    private String title;
    private String content;
    private String id;
    private String pid;
    private String createDt;
    private String type;
    private String creatorRole;
    private List<String> imgUrls;
    private String teacherName;
    private String teacherType;
    /**
     * Replies use this same class, so parcelling an entry also parcels each reply and each reply's
     * replies.
     */
    private List<LearnQuestionFeedContentBean> gjtFeedbackVoList;

    /**
     * Every field stays null until a setter runs.
     */
    public LearnQuestionFeedContentBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A parcel has no field names, so
     * a read out of order moves every later value into the wrong field. imgUrls is read after
     * teacherType, not in declaration order, to match the writer.
     */
    protected LearnQuestionFeedContentBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        id = in.readString();
        pid = in.readString();
        createDt = in.readString();
        type = in.readString();
        creatorRole = in.readString();
        teacherName = in.readString();
        teacherType = in.readString();
        // Returns null if a null list was written, so callers must still check imgUrls for null.
        imgUrls = in.createStringArrayList();
        // readList adds items to a list that already exists, so the list must be created first. A
        // null list written by writeList therefore comes back as this empty list, not as null.
        gjtFeedbackVoList = new ArrayList<>();
        // The class loader lets readList find the CREATOR of each nested element.
        in.readList(gjtFeedbackVoList,LearnQuestionFeedContentBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(pid);
        dest.writeString(createDt);
        dest.writeString(type);
        dest.writeString(creatorRole);
        dest.writeString(teacherName);
        dest.writeString(teacherType);
        // The position of imgUrls here must stay in step with createStringArrayList in the
        // constructor.
        dest.writeStringList(imgUrls);
        // writeList tags each element with its type, so readList can rebuild the nested entries
        // without being told their class.
        dest.writeList(gjtFeedbackVoList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the class holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<LearnQuestionFeedContentBean> CREATOR = new Creator<LearnQuestionFeedContentBean>() {
        @Override
        public LearnQuestionFeedContentBean createFromParcel(Parcel in) {
            return new LearnQuestionFeedContentBean(in);
        }

        @Override
        public LearnQuestionFeedContentBean[] newArray(int size) {
            return new LearnQuestionFeedContentBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getType() {
        return type;
    }

    public String getCreatorRole() {
        return creatorRole;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public List<LearnQuestionFeedContentBean> getGjtFeedbackVoList() {
        return gjtFeedbackVoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatorRole(String creatorRole) {
        this.creatorRole = creatorRole;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public void setGjtFeedbackVoList(List<LearnQuestionFeedContentBean> gjtFeedbackVoList) {
        this.gjtFeedbackVoList = gjtFeedbackVoList;
    }
}
