/*
 * Holds one topic record: identifiers, name, text fields, image links and several int flags and
 * times. All eighteen fields are private and each has exactly one getter and one setter that pass
 * the value through unchanged, so the bean does no validation or conversion.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * @desc :话题数据列表
 */
public class SnsTopicBean {

    /**
     * count, ctime and the other int fields read 0 until set, so a missing value cannot be told
     * apart from a real zero.
     */
    private int count;
    private int ctime;
    private String des;
    private String domain;
    private int essence;
    /**
     * img_icons is a single String, not a list; pic below is a separate String as well.
     */
    private String img_icons;
    /**
     * is_top, essence, lock, recommend and status are plain ints with no notes; the bean attaches
     * no meaning to their values.
     */
    private int is_top;
    private int lock;
    private String note;
    private String outlink;
    private String pic;
    private int recommend;
    /**
     * recommend_time is an int like ctime; both keep whatever value the setter was given.
     */
    private int recommend_time;
    /**
     * sign_id is a String while topic_id is an int, so the two ids are handled differently.
     */
    private String sign_id;
    private int status;
    private int topic_id;
    private String topic_name;
    /**
     * topic_user is a String, unlike the int user ids in SnsPostInfoBean and SnsPostsBean.
     */
    private String topic_user;

    public int getCount() {
        return count;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDes() {
        return des;
    }

    public String getDomain() {
        return domain;
    }

    public int getEssence() {
        return essence;
    }

    public String getImg_icons() {
        return img_icons;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getLock() {
        return lock;
    }

    public String getNote() {
        return note;
    }

    public String getOutlink() {
        return outlink;
    }

    public String getPic() {
        return pic;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getRecommend_time() {
        return recommend_time;
    }

    public String getSign_id() {
        return sign_id;
    }

    public int getStatus() {
        return status;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_user() {
        return topic_user;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public void setImg_icons(String img_icons) {
        this.img_icons = img_icons;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setRecommend_time(int recommend_time) {
        this.recommend_time = recommend_time;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setTopic_user(String topic_user) {
        this.topic_user = topic_user;
    }
}
