package com.ixlavia.im.mvp.model.body;

/** A teacher's tags for one student; tagNames is comma separated. */
public class AddStudentTagBody {
    private String teacherId;
    private String studentHxId;
    private String tagNames;

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setStudentHxId(String studentHxId) {
        this.studentHxId = studentHxId;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }
}
