/*
 * Holds the text and image URLs of a follow-up question as one object.
 */
package com.ixlavia.learnservice.mvp.ui.event;

import java.util.ArrayList;
import java.util.List;

public class LearnAskAgainEvent {
    private String content;
    private List<String> imgUrlList;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getImgUrlList; the setter accepts only an ArrayList.
     */
    public LearnAskAgainEvent(String content, List<String> imgUrlList) {
        this.content = content;
        this.imgUrlList = imgUrlList;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
