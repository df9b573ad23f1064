/*
 * Read-only holder of one course record: nine String fields, each returned as is by its own
 * getter, with no setters or checks.
 */
package com.ixlavia.ouc.mvp.model.bean;

/** The free course created for a user who has not signed up. */
public class ChoiceCourseBean {
    /**
     * Ids, time and progress are all kept as text, so callers must parse them before any numeric
     * use or comparison.
     */
    private String course_name;
    private String time;
    private String my_progress;
    private String teacher_id;
    private String class_id;
    private String course_id;
    private String term_course_id;
    private String student_id;
    private String choose_id;

    public String getCourse_name() {
        return course_name;
    }

    public String getTime() {
        return time;
    }

    public String getMy_progress() {
        return my_progress;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getTerm_course_id() {
        return term_course_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getChoose_id() {
        return choose_id;
    }
}
