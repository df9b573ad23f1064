/*
 * Holds one topic's id, name, count and cover, plus a header string. Gson's @SerializedName maps
 * the JSON keys topic_id, topic_name, count and pic onto the m-prefixed fields.
 */
package com.ixlavia.community.mvp.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnsModelTopicBean {

    @Expose
    private String mHeader;

    @SerializedName(value = "topic_id")
    private int mTopicId;

    @SerializedName(value = "topic_name")
    private String mTopicName;

    @SerializedName(value = "count")
    private int mCount;

    @SerializedName(value = "pic")
    private String mTopicCover;

    public int getCount() {
        return mCount;
    }

    public String getHeader() {
        return mHeader;
    }

    /**
     * Returns mTopicId, the same value that getTopicId returns.
     */
    public int getMaxId() {
        return mTopicId;
    }

    public String getTopicCover() {
        return mTopicCover;
    }

    public int getTopicId() {
        return mTopicId;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public void setTopicCover(String topicCover) {
        mTopicCover = topicCover;
    }

    public void setTopicId(int topicId) {
        mTopicId = topicId;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }
}
