/*
 * Keeps term data in memory for the process through a lazily created singleton. Check state, term
 * wrapper and flag are stored per student under UserSession's current student id, so they follow
 * whoever is signed in at call time, while course data is stored under a query string from
 * buildQuery. Each map is created on its first write, and clearAll empties and drops all four,
 * leaving termType unchanged.
 */
package com.ixlavia.ouc.app;

import android.text.TextUtils;

import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 学期业务数据的中转缓存（单例）
 */

public class TermDataCache {
    private static TermDataCache instance;
    private int termType;
    /**
     * Except courseMap, these maps are keyed by UserSession's getStudentId(), so reads return
     * only the data of the student signed in at call time.
     */
    private Map<String,TermWrapperBean> termWrapperMap;
    private Map<String,CheckStateBean> checkStateMap;
    private Map<String,Boolean> flagMap;
    private Map<String,TermCourseBean> courseMap;

    private TermDataCache(){}

    public static TermDataCache getInstance(){
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops a thread that waited on the lock from building a second instance.
        if (instance == null){
            synchronized (TermDataCache.class){
                if (instance == null){
                    instance = new TermDataCache();
                }
            }
        }
        return instance;
    }

    public int getTermType() {
        return termType;
    }

    public String buildQuery(String sid,String semester,String termId){
        // Builds a course key; e.g. sid "S1", semester "2", termId "T9" give
        // "sid=S1&semester=2&termId=T9", and a null part appears as the text null.
        return "sid="+sid+"&semester="+semester+"&termId="+termId;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public void putCheckState(CheckStateBean checkState) {
        // A null bean is ignored, leaving any earlier entry for this student in place; otherwise
        // the earlier entry is replaced.
        if (checkState == null){
            return;
        }
        if (checkStateMap == null){
            checkStateMap = new HashMap<>();
        }
        checkStateMap.put(UserSession.getInstance().getStudentId(),checkState);
    }

    public void putTermWrapper(TermWrapperBean termWrapperBean){
        if (termWrapperBean == null){
            return;
        }
        if (termWrapperMap == null){
            termWrapperMap = new HashMap<>();
        }
        termWrapperMap.put(UserSession.getInstance().getStudentId(),termWrapperBean);
    }

    public void putCourse(String buildQuery, TermCourseBean termCourseBean) {
        // An empty key or a null bean is ignored; otherwise an existing entry under the same key
        // is replaced.
        if (TextUtils.isEmpty(buildQuery) || termCourseBean == null){
            return;
        }
        if (courseMap == null){
            courseMap = new HashMap<>();
        }
        courseMap.put(buildQuery,termCourseBean);
    }

    /**
     * 按当前学生缓存布尔标志
     */
    public void setFlag(boolean flag){
        if (flagMap == null){
            flagMap = new HashMap<>();
        }
        flagMap.put(UserSession.getInstance().getStudentId(),flag);
    }

    public boolean hasCourse(String buildQuery) {
        if (TextUtils.isEmpty(buildQuery)){
            return false;
        }
        return courseMap != null && courseMap.get(buildQuery) != null;
    }

    public TermCourseBean getCourse(String buildQuery) {
        // Unlike hasCourse this does not check courseMap, so it throws NullPointerException before
        // the first putCourse or after clearAll; call hasCourse first.
        return courseMap.get(buildQuery);
    }

    public void removeCourse(String buildQuery) {
        if (courseMap == null || TextUtils.isEmpty(buildQuery)){
            return;
        }
        courseMap.remove(buildQuery);
    }

    public boolean hasCheckState(){
        return getCheckState() != null;
    }

    public CheckStateBean getCheckState(){
        return checkStateMap == null ? null : checkStateMap.get(UserSession.getInstance().getStudentId());
    }

    public void removeCheckState() {
        if (checkStateMap != null){
            checkStateMap.remove(UserSession.getInstance().getStudentId());
            // Removing the check state also sets this student's flag back to false, but only when
            // a check-state map already exists.
            setFlag(false);
        }
    }

    public Boolean getFlag(){
        // Returns false when no flag was ever stored, but null when the map exists without an
        // entry for this student, so unboxing the result can throw.
        return flagMap == null ? Boolean.valueOf(false) : flagMap.get(UserSession.getInstance().getStudentId());
    }

    public boolean isCheckOverdue() {
        // True only when the current student's check state has type "1" and its content has
        // isOverdue "1"; any missing or empty piece gives false.
        return getCheckState() != null && !TextUtils.isEmpty(getCheckState().getType()) && getCheckState().getType().equals("1") && getCheckState().getContent() != null && !TextUtils.isEmpty(getCheckState().getContent().getIsOverdue()) && getCheckState().getContent().getIsOverdue().equals("1");
    }

    public boolean isChargeRequired() {
        // True only when the current student's check state has charge "2".
        return  getCheckState() != null && !TextUtils.isEmpty(getCheckState().getCharge()) && getCheckState().getCharge().equals("2");
    }

    public TermWrapperBean getTermWrapper(){
        return termWrapperMap == null ? null : termWrapperMap.get(UserSession.getInstance().getStudentId());
    }

    public boolean hasTermWrapper(){
        return getTermWrapper() != null;
    }

    /**
     * 清除所有缓存
     */
    public void clearAll(){
        if (courseMap != null){
            courseMap.clear();
        }
        if (checkStateMap != null){
            checkStateMap.clear();
        }
        if (flagMap != null){
            flagMap.clear();
        }
        if (termWrapperMap != null){
            termWrapperMap.clear();
        }
        // After clearing, the maps are set to null, so the next write of each kind builds a new
        // map and getCourse throws until putCourse runs again.
        courseMap = null;
        checkStateMap = null;
        flagMap = null;
        termWrapperMap = null;
    }
}
