/*
 * Holds one version-check reply as eight text fields behind plain getters and setters, with no
 * logic of its own. Every field, including size and mustUpdate, is a String, so callers must parse
 * or compare the text themselves, and a field never set stays null.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class VersionBean {

    private String code;
    private String msg;
    private String size;
    /**
     * Kept as text, not a boolean, so any check on it is a string comparison that the caller
     * chooses.
     */
    private String mustUpdate;
    private String url;
    private String version;
    private String userVersion;
    private String upDataLog;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    public String getUpDataLog() {
        return upDataLog;
    }

    public void setUpDataLog(String upDataLog) {
        this.upDataLog = upDataLog;
    }
}
