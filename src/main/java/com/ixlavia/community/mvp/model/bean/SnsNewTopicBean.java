/*
 * Read-only holder of a topic's name, picture and count, all kept as strings just as the response
 * gives them.
 */
package com.ixlavia.community.mvp.model.bean;

/** A topic of the follow feed header. */
public class SnsNewTopicBean {
    private String topic_name;
    private String pic;
    private String count;

    public String getTopic_name() {
        return topic_name;
    }

    public String getPic() {
        return pic;
    }

    public String getCount() {
        return count;
    }
}
