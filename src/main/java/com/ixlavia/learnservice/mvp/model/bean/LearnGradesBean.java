/*
 * Represents one term row in an expandable list. Gson fills the fields from the upper-case keys
 * named in @SerializedName, and the parent AbstractExpandableItem supplies expand and collapse
 * state and its own sub-item list. The list parsed from TERM is kept in a separate field, and
 * nothing in this class copies it into the parent's sub-item list.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnGradesBean extends AbstractExpandableItem<LearnCourseBean> implements MultiItemEntity {

    @SerializedName(value = "IS_CURRENT")
    private String isCurrent;
    @SerializedName(value = "TERM")
    private List<LearnCourseBean> term;
    @SerializedName(value = "TERM_CODE")
    private String termCode;
    @SerializedName(value = "TERM_ID")
    private String termId;
    @SerializedName(value = "TERM_NAME")
    private String termName;

    public String getIsCurrent() {
        return isCurrent;
    }

    public List<LearnCourseBean> getTerm() {
        return term;
    }

    public String getTermCode() {
        return termCode;
    }

    public String getTermId() {
        return termId;
    }

    public String getTermName() {
        return termName;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setTerm(List<LearnCourseBean> term) {
        this.term = term;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    /**
     * Returns 0 for every instance, so all grade rows share one view type in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 places these rows at the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
