/*
 * Holds the short form of a topic, carrying only lock, pic, topic_id and topic_name, which share
 * names and types with fields of SnsTopicBean; the two classes are unrelated, and nothing in
 * either converts one to the other.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsTopicDetailBean {

    private int lock;
    private String pic;
    private int topic_id;
    private String topic_name;

    public int getLock() {
        return lock;
    }

    public String getPic() {
        return pic;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }
}
