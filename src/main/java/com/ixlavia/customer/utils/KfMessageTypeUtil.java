/*
 * Maps a message's msgType string to one of four kind constants, which KfChatItemClickListener
 * compares against to decide what a tap on a row does.
 */
package com.ixlavia.customer.utils;

import com.moor.imkf.IMMessage;
import com.moor.imkf.model.entity.FromToMessage;

/** Kind of a chat message, as used in KfChatRowType names ("C" + kind + "T"/"R"). */
public class KfMessageTypeUtil {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int FILE = 3;
    public static final int INVESTIGATE = 4;

    public static int getMessageType(FromToMessage message) {
        if (IMMessage.TYPE_IMAGE.equals(message.msgType)) {
            return IMAGE;
        } else if (IMMessage.TYPE_FILE.equals(message.msgType)) {
            return FILE;
        } else if (IMMessage.TYPE_INVESTIGATE.equals(message.msgType)) {
            return INVESTIGATE;
        }
        // Any msgType that matches none of the three constants, null included, falls back to TEXT.
        return TEXT;
    }
}
