/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.vod;

import android.content.Context;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes on this machine: a room number names a recording at once; it holds no chat or
 * questions.
 */
public class VodSite {
    public static final int ERR_VOD_NOT_EXIST = 15;

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public static void init(Context context, OnTaskRet ret) {
        ret.onTaskRet(true, 0, "");
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    /** Answers a moment later on a worker thread, as the SDK's request to its server does (callers hand the result to their own handler). */
    public void getVodObject(final InitParam param) {
        if (listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return;
                }
                if (param == null || TextUtils.isEmpty(param.getNumber())) {
                    listener.onVodErr(ERR_VOD_NOT_EXIST);
                    return;
                }
                listener.onVodObject(param.getNumber());
                listener.onVodDetail(new VodObject(param.getNumber()));
            }
        }).start();
    }

    public void getChatHistory(String vodId, int page) {
        if (listener != null) {
            listener.onChatHistory(vodId, new ArrayList<ChatMsg>(), 0, page <= 1);
        }
    }

    public void getQaHistory(String vodId, int page) {
        if (listener != null) {
            listener.onQaHistory(vodId, new ArrayList<QAMsg>(), 0, page <= 1);
        }
    }

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onVodErr(int errCode);

        void onVodDetail(VodObject vodObject);

        void onChatHistory(String vodId, List<ChatMsg> list, int totalCount, boolean clear);

        void onQaHistory(String vodId, List<QAMsg> list, int totalCount, boolean clear);
    }
}
