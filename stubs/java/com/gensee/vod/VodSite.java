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
 * Recorded classes on this machine: a room number names a recording at once. The chat and the questions
 * (with their answers) kept with a recording are this machine's seed below, by the recording numbers of
 * the backend stand-in's seed; they come PAGE lines a page, with the page's number and whether more follow.
 */
public class VodSite {
    public static final int ERR_VOD_NOT_EXIST = 15;

    private static final int PAGE = 10;
    /** The seed: recording number, sender, chat line. */
    private static final String[][] CHAT = {
            {"86410300", "王老师", "同学们晚上好，今天讲行政管理学第一章。"},
            {"86410300", "李明", "老师好！"},
            {"86410300", "王芳", "课件在哪里下载？"},
            {"86410300", "王老师", "课件已上传到群文件。"},
            {"86410299", "王老师", "欢迎参加导学课。"},
            {"86410299", "张伟", "老师好"},
    };
    /** The seed: recording number, asker, question, answerer, answer. */
    private static final String[][] QA = {
            {"86410300", "李明", "第一章的重点是什么？", "王老师", "行政管理的含义与特征。"},
            {"86410300", "王芳", "形成性考核什么时候截止？", "王老师", "12月25日。"},
            {"86410299", "张伟", "导学课有回放吗？", "王老师", "有，在已结束列表里。"},
    };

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
            List<ChatMsg> all = new ArrayList<>();
            for (String[] row : CHAT) {
                if (row[0].equals(vodId)) {
                    all.add(new ChatMsg(row[1], row[2]));
                }
            }
            listener.onChatHistory(vodId, page(all, page), page, all.size() > page * PAGE);
        }
    }

    public void getQaHistory(String vodId, int page) {
        if (listener != null) {
            List<QAMsg> all = new ArrayList<>();
            for (String[] row : QA) {
                if (row[0].equals(vodId)) {
                    all.add(new QAMsg(row[2], row[1], row[4], row[3]));
                }
            }
            listener.onQaHistory(vodId, page(all, page), page, all.size() > page * PAGE);
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
    }

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onVodErr(int errCode);

        void onVodDetail(VodObject vodObject);

        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);
    }
}
