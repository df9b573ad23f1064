/*
 * Holds one chat record and maps its string message-type code to one of thirteen int view types,
 * which a multi-item list adapter reads through getItemType to choose a row layout. Only text and
 * picture records are split into sent and received, by comparing SEND_USER with the user id held
 * by UserSession. Every other known code maps to a received type, and an empty or unknown code
 * falls back to received text.
 */
package com.ixlavia.im.mvp.model.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.im.app.UserSession;

/**
 * 聊天记录
 */
public class ChatRecordBean implements MultiItemEntity {
    /**
     * These are view type ids, separate from the string codes in MESSAGE_TYPE; for example, code
     * "9" maps to 0x0C, not to 9.
     */
    public static final int TYPE_RECEIVED_FILE = 0x01;
    public static final int TYPE_RECEIVED_LINK = 0x02;
    public static final int TYPE_RECEIVED_MESSAGE = 0x03;
    public static final int TYPE_RECEIVED_NOTICE = 0x04;
    public static final int TYPE_RECEIVED_PICTURE = 0x05;
    public static final int TYPE_RECEIVED_TABLE = 0x06;
    public static final int TYPE_SENT_PICTURE = 0x07;
    public static final int TYPE_SENT_MESSAGE = 0x08;
    public static final int TYPE_RECEIVED_IMAGE_TEXT = 0x09;
    public static final int TYPE_RECEIVED_IMAGE_TEXT_LINK = 0x0A;
    public static final int TYPE_RECEIVED_ACTIVITY_GROUP = 0x0B;
    public static final int TYPE_RECEIVED_ACTIVITY_LIVE = 0x0C;//直播类型
    public static final int TYPE_RECEIVED_ACTIVITY_DAILY  = 0x0D;//日常消息通知类型

    private String TIME;
    /**
     * A string code compared by exact equality in getItemType, so " 1" or "01" falls to the
     * default branch.
     */
    private String MESSAGE_TYPE;
    private String MESSAGE_CONTENT;
    private String MESSAGE_EXTEND;
    private String SEND_USER;

    public String getFILE_URL() {
        return FILE_URL;
    }

    private String FILE_URL;


    @Override
    public int getItemType() {
        // Null and empty both count as missing, so a record with no type renders as received text
        // instead of failing.
        if(TextUtils.isEmpty(MESSAGE_TYPE)){
            return TYPE_RECEIVED_MESSAGE;
        }else{
            if(MESSAGE_TYPE.equals("0")){//文字消息
                // SEND_USER must be non-null for codes "0" and "1" because equals is called on it;
                // a match with the session user id makes the row a sent one.
                if(SEND_USER.equals(UserSession.getInstance().getUserId())){
                    return TYPE_SENT_MESSAGE;
                }
                return TYPE_RECEIVED_MESSAGE;
            }else if(MESSAGE_TYPE.equals("1")){//图片消息
                if(SEND_USER.equals(UserSession.getInstance().getUserId())){
                    return TYPE_SENT_PICTURE;
                }
                return TYPE_RECEIVED_PICTURE;
            }else if(MESSAGE_TYPE.equals("2")){//链接消息
                return TYPE_RECEIVED_LINK;
            }else if(MESSAGE_TYPE.equals("3")){//文件消息
                return TYPE_RECEIVED_FILE;
            }else if(MESSAGE_TYPE.equals("4")){//表单任务
                return TYPE_RECEIVED_TABLE;
            }else if(MESSAGE_TYPE.equals("5")){//公告
                return TYPE_RECEIVED_NOTICE;
            }else if(MESSAGE_TYPE.equals("6")){//图文消息类型
                return TYPE_RECEIVED_IMAGE_TEXT;
            }else if(MESSAGE_TYPE.equals("7")){//图文链接消息类型
                return TYPE_RECEIVED_IMAGE_TEXT_LINK;
            }else if(MESSAGE_TYPE.equals("10")){//日常日程消息类型
                return TYPE_RECEIVED_ACTIVITY_DAILY;
            }else if(MESSAGE_TYPE.equals("8")){//活动消息类型
                return TYPE_RECEIVED_ACTIVITY_GROUP;
            }else if(MESSAGE_TYPE.equals("9")){//直播消息类型
                return TYPE_RECEIVED_ACTIVITY_LIVE;
            }else{//默认文字消息
                return TYPE_RECEIVED_MESSAGE;
            }
        }
    }

    public String getTIME() {
        return TIME;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public String getMESSAGE_CONTENT() {
        return MESSAGE_CONTENT;
    }

    public String getMESSAGE_EXTEND() {
        return MESSAGE_EXTEND;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public void setMESSAGE_TYPE(String MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }

    public void setMESSAGE_CONTENT(String MESSAGE_CONTENT) {
        this.MESSAGE_CONTENT = MESSAGE_CONTENT;
    }

    public void setMESSAGE_EXTEND(String MESSAGE_EXTEND) {
        this.MESSAGE_EXTEND = MESSAGE_EXTEND;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }
}
