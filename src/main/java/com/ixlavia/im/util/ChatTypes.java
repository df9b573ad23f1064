/*
 * Static helpers for the chat screens: converting the app's chat numbers to the client's
 * conversation types, giving a user an index letter, checking the network and external storage,
 * summarising a message for a list, and building a big-expression text message. None of them keeps
 * state.
 */
package com.ixlavia.im.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.UserBean;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Chat helpers: the app's chat type numbers (1 single, 2 group, 3 chat room), message digests,
 * expression messages and device checks.
 */
public class ChatTypes {

    /**
     * Any number other than 2 or 3, including 0 or unknown values, falls back to a single chat.
     */
    public static EMConversation.EMConversationType toEmChatType(int chatType) {
        if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == 3) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /** The upper-case first letter of the nick (or name), by pinyin for Chinese; "#" when none. */
    public static void setUserInitialLetter(UserBean user) {
        // An empty nickname falls back to the username; when both are empty the letter stays "#".
        String name = TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname();
        String letter = "#";
        if (!TextUtils.isEmpty(name)) {
            char first = name.charAt(0);
            // For a Chinese first character, the first pinyin reading gives the letter; when no
            // reading comes back, the character itself is used, so "anna" yields "A" and "3d"
            // yields "#".
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
            String head = pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(first);
            char c = Character.toUpperCase(head.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                letter = String.valueOf(c);
            }
        }
        user.setInitialLetter(letter);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A short text for a message in the conversation list. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                // Big expressions are text messages flagged by createExpressionMessage below, so
                // the flag is checked before the text is used.
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    return context.getString(R.string.im_message_expression);
                }
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.im_message_picture);
            default:
                // Types other than text and image give an empty digest.
                return "";
        }
    }

    /** A big-expression message: its text is the expression name in brackets. */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        // For example, expressionName "smile" gives the text "[smile]"; the id attribute is set
        // only when identityCode is not null, while the flag is always set.
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        return message;
    }
}
