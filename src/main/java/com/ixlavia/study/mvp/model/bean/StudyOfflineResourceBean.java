/*
 * Tracks one downloadable resource by its URL, together with a download id, an index, a child
 * flag, a state string and a progress value, all changed through plain setters.
 * StudyOfflineActBean finds resources by URL to set the download id, then by that id to update
 * state and progress.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyOfflineResourceBean {
    private String URL;
    /**
     * Stays 0 until a download id is set, so every resource not yet tied shares the id 0.
     */
    private int downloadId;
    private int index;
    private boolean child;
    private String state;
    private int progress;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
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
}
