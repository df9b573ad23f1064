/*
 * Describes one activity in an offline course tree together with its download bookkeeping: names
 * and ids, a state string, a progress number, a resource count, nested child activities and two
 * resource lists. allResourceList holds the activity's resources, and leaveResourceList shrinks as
 * setResoureceState sees entries reach state "1". setResoureceDownloadId must run first, because
 * the other two methods find resources only by the download id it stores. Both lists must be set
 * before any of the three methods is called, since looping over a null list throws
 * NullPointerException.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyOfflineActBean {
    private String ACT_ID;
    private String ACT_NAME;
    private String ACT_TYPE_NAME;
    private String CHAPTER_NAME;
    private String COURSE_ID;
    private String COURSE_NAME;
    private String TASK_ID;
    private String TASK_NAME;
    /**
     * The activity's own state and progress are kept apart from each resource's state and
     * progress, and none of the methods below updates them.
     */
    private String state;
    private int progress;
    /**
     * A count held apart from the lists; nothing here keeps it equal to either list's size.
     */
    private int resoureceSize;
    /**
     * Child activities of the same type, so the tree can nest to any depth; the methods below do
     * not descend into them.
     */
    private List<StudyOfflineActBean> CHILD_ACT_DATA;
    private List<StudyOfflineResourceBean> leaveResourceList;
    private List<StudyOfflineResourceBean> allResourceList;

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getResoureceSize() {
        return resoureceSize;
    }

    public void setResoureceSize(int resoureceSize) {
        this.resoureceSize = resoureceSize;
    }

    public List<StudyOfflineActBean> getCHILD_ACT_DATA() {
        return CHILD_ACT_DATA;
    }

    public void setCHILD_ACT_DATA(List<StudyOfflineActBean> CHILD_ACT_DATA) {
        this.CHILD_ACT_DATA = CHILD_ACT_DATA;
    }

    public List<StudyOfflineResourceBean> getLeaveResourceList() {
        return leaveResourceList;
    }

    public void setLeaveResourceList(List<StudyOfflineResourceBean> leaveResourceList) {
        this.leaveResourceList = leaveResourceList;
    }

    public List<StudyOfflineResourceBean> getAllResourceList() {
        return allResourceList;
    }

    public void setAllResourceList(List<StudyOfflineResourceBean> allResourceList) {
        this.allResourceList = allResourceList;
    }

    /** The resource downloading under this task id gets the state; a downloaded one ("1") no longer is left to download. */
    public void setResoureceState(int downloadId, String state) {
        // Every resource in allResourceList with a matching id gets the state, even when several
        // share that id. A resource whose id was never set holds 0, so an id of 0 matches all such
        // resources.
        for (StudyOfflineResourceBean res : allResourceList) {
            if (res.getDownloadId() == downloadId) res.setState(state);
        }
        // An explicit Iterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException; left.remove() deletes the current entry without
        // breaking the walk.
        for (java.util.Iterator<StudyOfflineResourceBean> left = leaveResourceList.iterator(); left.hasNext(); ) {
            StudyOfflineResourceBean res = left.next();
            if (res.getDownloadId() == downloadId) {
                res.setState(state);
                // Only the exact string "1" removes the entry, while null or any other state
                // leaves it in place; calling equals on the literal avoids a NullPointerException
                // when state is null.
                if ("1".equals(state)) left.remove();
            }
        }
    }

    public void setResoureceProgress(int downloadId, int progress) {
        // Updates progress only in allResourceList; entries in leaveResourceList keep their old
        // progress unless they are the same objects.
        for (StudyOfflineResourceBean res : allResourceList) {
            if (res.getDownloadId() == downloadId) res.setProgress(progress);
        }
    }

    /** Ties the download task id to the resource with this url, in both lists. */
    public void setResoureceDownloadId(String url, int downloadId) {
        // A null url matches nothing, and a resource with a null URL never matches because
        // equals(null) is false. Every resource with the same URL gets the id, so for url "a" over
        // resources with URLs "a", "b", "a", the first and third are tied.
        for (StudyOfflineResourceBean res : allResourceList) {
            if (url != null && url.equals(res.getURL())) res.setDownloadId(downloadId);
        }
        // The same match runs over the remaining-resource list, so that later state updates by id
        // can find and remove those entries there.
        for (StudyOfflineResourceBean res : leaveResourceList) {
            if (url != null && url.equals(res.getURL())) res.setDownloadId(downloadId);
        }
    }
}
