/*
 * Opens the screen for one study activity. startStudyActivity first records a behaviour log event.
 * When openType is 1 it then caches the activity's fields in preferences, keyed by task id. Next
 * it picks an Activity class from the actType code, packs ids, title, open type and usually
 * progress into a Bundle, and starts that Activity. The video, questionnaire and e-board types
 * also branch on progress: "Y" or "N" goes to a result screen and any other value goes to the
 * working screen, while a null progress starts nothing.
 */
package com.ixlavia.study.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;

public class StudyRouter {

    /**
     * actType must not be null, because a switch on a null String throws NullPointerException. The
     * other Strings may be null and pass into the Bundle as null extras. The exception is
     * progress, which some branches below test before use.
     */
    public void startStudyActivity(Context context, String actName, String actId, String taskId, String actType, String title,
                                   String progress,int openType) {
        //后台打点
        StudentBehaviorLogHelper.getInstance().recordLogs("app_practice_problem");
        // The log call above runs before any check, so it is recorded even when the switch later
        // starts nothing or shows the unsupported toast. Each cache key is a field name with the
        // task id appended: taskId "T7" stores the title under "TitleT7". Entries for different
        // tasks can therefore coexist, and a repeat call for the same task overwrites them.
        // Progress is not cached.
        if(openType==1){
            //openType为1时缓存本次作业信息
            PreferencesUtils.putString(context,"ActName"+taskId,actName);
            PreferencesUtils.putString(context,"ActId"+taskId,actId);
            PreferencesUtils.putString(context,"ActType"+taskId,actType);
            PreferencesUtils.putString(context,"Title"+taskId,title);
            // The task id is stored under its own value, so the key "TaskIdT7" holds "T7".
            PreferencesUtils.putString(context,"TaskId"+taskId,taskId);
        }
        Intent intent;

        // Codes are matched exactly and case-sensitively. Any code without a case of its own, for
        // example BACT006 or BACT007, falls through to the default toast.
        switch (actType) {
            // The exam and practice bundles send DoAgain as an empty String and always include
            // Progress, even when progress is null.
            case "BACT001": //考试
                intent = new Intent(context,StudyExamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId",actId);
                bundle.putString("ActType","BACT001");
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putString("Title",title);
                bundle.putString("Progress",progress);
                bundle.putString("DoAgain","");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            // The keys match the exam bundle; only the target screen and the ActType value differ.
            case "BACT002": //练习
                intent = new Intent(context,StudyPracticeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("ActId",actId);
                bundle2.putString("ActType","BACT002");
                bundle2.putString("TaskId",taskId);
                bundle2.putInt("OpenType",openType);
                bundle2.putString("Title",title);
                bundle2.putString("Progress",progress);
                bundle2.putString("DoAgain","");
                intent.putExtras(bundle2);
                context.startActivity(intent);
                break;
            // Discussion passes neither Progress nor DoAgain.
            case "BACT003"://讨论
                intent = new Intent(context, StudyDiscussionActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("ActId", actId);
                bundle3.putString("ActType", "BACT003");
                bundle3.putString("TaskId", taskId);
                bundle3.putInt("OpenType",openType);
                bundle3.putString("Title",title);
                intent.putExtras(bundle3);
                context.startActivity(intent);
                break;
            case "BACT004"://视频
                // A null progress returns at once with no toast. By this point the log event and
                // any openType 1 cache writes have already happened.
                if (progress == null) {
                    return;
                } else if (progress.equals("Y") || progress.equals("N")) {
                    // Both "Y" and "N" open the result screen. Any other non-null value, including
                    // an empty string, opens playback instead.
                    intent = new Intent(context, StudyVideoResultActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("ActId", actId);
                    bundle4.putString("ActType", "BACT004");
                    bundle4.putString("TaskId", taskId);
                    bundle4.putInt("OpenType",openType);
                    bundle4.putString("Title",title);
                    bundle4.putString("Progress",progress);
                    intent.putExtras(bundle4);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, StudyVideoActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("ActId", actId);
                    bundle4.putString("ActType", "BACT004");
                    bundle4.putString("TaskId", taskId);
                    bundle4.putInt("OpenType",openType);
                    bundle4.putString("Title",title);
                    // Here DoAgain is a boolean false, unlike the String that the exam and
                    // practice bundles use, so the receiving screen has to read it as a boolean.
                    bundle4.putBoolean("DoAgain",false);
                    bundle4.putString("Progress",progress);
                    intent.putExtras(bundle4);
                    context.startActivity(intent);
                }
                break;
            case "BACT005"://问卷
                // Questionnaires follow the same progress rule as video, but progress only chooses
                // the screen: neither bundle below carries it.
                if (progress != null) {
                    if (progress.equals("Y") || progress.equals("N")) {
                        intent = new Intent(context, StudyQuestionNairesResultActivity.class);
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("ActId", actId);
                        bundle5.putString("ActType", "BACT005");
                        bundle5.putString("TaskId", taskId);
                        bundle5.putInt("OpenType",openType);
                        bundle5.putString("Title",title);
                        intent.putExtras(bundle5);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, StudyQuestionNairesActivity.class);
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("ActId", actId);
                        bundle5.putString("ActType", "BACT005");
                        bundle5.putString("TaskId", taskId);
                        bundle5.putInt("OpenType",openType);
                        bundle5.putString("Title",title);
                        intent.putExtras(bundle5);
                        context.startActivity(intent);
                    }
                } else {
                    // This is the same silent return as the video branch when progress is null.
                    return;
                }

                break;
            case "BACT008"://阅读
                intent = new Intent(context, StudyReadActivity.class);
                Bundle bundle8 = new Bundle();
                bundle8.putString("ActId", actId);
                bundle8.putString("ActType", "BACT008");
                bundle8.putString("TaskId", taskId);
                bundle8.putInt("OpenType",openType);
                bundle8.putString("Title",title);
                // Reading forwards progress without checking it, so a null value reaches the
                // screen as a null extra.
                bundle8.putString("Progress",progress);
                intent.putExtras(bundle8);
                context.startActivity(intent);
                break;
            // Case analysis, like discussion, sends no Progress.
            case "BACT009"://案例分析
                intent = new Intent(context, StudyCaseAnalysisActivity.class);
                Bundle bundle9 = new Bundle();
                bundle9.putString("ActId", actId);
                bundle9.putString("ActType", "BACT009");
                bundle9.putString("TaskId", taskId);
                bundle9.putInt("OpenType",openType);
                bundle9.putString("Title",title);
                intent.putExtras(bundle9);
                context.startActivity(intent);
                break;
            case "BACT014"://电子版面
                // The e-board branch repeats the video rule. A null progress returns, "Y" or "N"
                // opens the result screen with Progress, and anything else opens the board with
                // DoAgain set to false.
                if (progress == null) {
                    return;
                } else if (progress.equals("Y") || progress.equals("N")) {
                    intent = new Intent(context, StudyEboardResultActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("ActId", actId);
                    bundle4.putString("ActType", "BACT014");
                    bundle4.putString("TaskId", taskId);
                    bundle4.putInt("OpenType",openType);
                    bundle4.putString("Title",title);
                    bundle4.putString("Progress",progress);
                    intent.putExtras(bundle4);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, StudyEboardActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("ActId", actId);
                    bundle4.putString("ActType", "BACT014");
                    bundle4.putString("TaskId", taskId);
                    bundle4.putInt("OpenType",openType);
                    bundle4.putString("Title",title);
                    bundle4.putBoolean("DoAgain",false);
                    bundle4.putString("Progress",progress);
                    intent.putExtras(bundle4);
                    context.startActivity(intent);
                }
                break;
            default:
                // An unknown code only shows a short toast; nothing is started and the caller gets
                // no signal.
                Toast.makeText(context, "此课程APP暂不支持,请移步电脑浏览器学习,谢谢", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
