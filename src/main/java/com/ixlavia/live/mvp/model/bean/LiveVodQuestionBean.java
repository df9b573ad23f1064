/*
 * Holds one question row as author, text and a self flag, all supplied at construction because
 * there is no no-arg constructor; setters allow later edits.
 */
package com.ixlavia.live.mvp.model.bean;

/**
 * 点播提问的条目信息
 */

public class LiveVodQuestionBean {
    private String mAuthor;
    private String mContent;
    /**
     * mSelf is only stored; nothing here derives it from the author.
     */
    private boolean mSelf;


    public LiveVodQuestionBean(String author, String content, boolean self) {
        mAuthor = author;
        mContent = content;
        mSelf = self;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getContent() {
        return mContent;
    }

    public boolean isSelf() {
        return mSelf;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setSelf(boolean self) {
        mSelf = self;
    }

}
