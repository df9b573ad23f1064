/*
 * Opens the study notice detail screen for a push message. The extra JSON is parsed into
 * JPushExtraBean, and its ids are packed with the session's student id and number into a Bundle.
 * ARouter then navigates to the detail route.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.JPushExtraBean;
import com.google.gson.Gson;

public class PushMessageRouter {


    public static void openStudyNoticeDetail(String extra, Context mContext) {


        Gson gson = new Gson();
        JPushExtraBean bean = gson.fromJson(extra, JPushExtraBean.class);
        // Gson gives null for null or empty extra, which ends here without navigating.
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("messageID", bean.getId());
        bundle.putString("StudentID", UserSession.getInstance().getStudentId());
        bundle.putString("StudentNO", UserSession.getInstance().getUser().getStudentNo());
        bundle.putString("TeacherMsgID", bean.getTeacher_msg_id());
        bundle.putString("MessageSource", bean.getMessage_source());
        ARouter.getInstance().build("/learn/LearnStudyNoticeDetail").with(bundle).navigation(mContext);


    }
}
