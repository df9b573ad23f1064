/*
 * Shows a grid of six study tools and opens the matching screen when one is tapped. createTools
 * builds the items in a fixed order, and initData hands them to a StudyToolAdapter. initData also
 * maps each tapped grid position back to a destination, logging the tap to two statistics helpers
 * first. The root view is inflated once and kept in rootView, so later view creations reuse it.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyToolBean;
import com.ixlavia.study.mvp.ui.activity.StudyCourseDataActivity;
import com.ixlavia.study.mvp.ui.activity.StudyNoteListActivity;
import com.ixlavia.study.mvp.ui.activity.StudyNoticeIndexActivity;
import com.ixlavia.study.mvp.ui.activity.StudyShareResourceActivity;
import com.ixlavia.study.mvp.ui.activity.StudySolveQuestionActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyToolAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyToolFragment extends BaseFragment {

    @BindView(R.id.toolGridView)
    GridView toolGridView;
    /**
     * Kept across view recreations so the layout is inflated, and the page-visit statistic
     * recorded, only once per fragment instance.
     */
    private View rootView;

    /**
     * The list order is the contract with the click switch in initData: index 0 is course data
     * through index 5 is the live class, so moving an item here requires moving its case too.
     */
    private List<StudyToolBean> createTools() {
        List<StudyToolBean> tools = new ArrayList<>();
        StudyToolBean courseData = new StudyToolBean("课程资料", R.mipmap.study_btn_kecheng);
        StudyToolBean note = new StudyToolBean("学习笔记", R.mipmap.study_btn_xuexibiji);
        StudyToolBean share = new StudyToolBean("共享资料", R.mipmap.study_btn_gongxiangziliao);
        StudyToolBean answer = new StudyToolBean("教师答疑", R.mipmap.study_btn_jiaoshidayi);
        StudyToolBean notice = new StudyToolBean("通知公告", R.mipmap.study_btn_tongzhigonggao);
        StudyToolBean live = new StudyToolBean("直播课堂", R.mipmap.study_btn_zhiboketang);
        tools.add(courseData);
        tools.add(note);
        tools.add(share);
        tools.add(answer);
        tools.add(notice);
        tools.add(live);
        return tools;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still be attached to the parent from a previous view creation; it must
        // be detached, because a view can have only one parent and adding it to the new container
        // would fail.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Recorded only here, on the first inflation, so returning to the fragment does not
            // log the visit again.
            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool");
            rootView = inflater.inflate(R.layout.study_fragment_tool, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter receives a fresh list each time initData runs; positions reported by the
        // click listener index into this list.
        StudyToolAdapter adapter = new StudyToolAdapter(getActivity(), createTools());
        toolGridView.setAdapter(adapter);

        toolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays null for positions without a destination; the default case returns before
                // it could be passed to startActivity.
                Class activity = null;
                switch (position) {
                    // Each case logs the same event key to both DataStatisticsHelper and
                    // StudentBehaviorLogHelper before choosing the activity class.
                    case 0:
                        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_data");
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_data");
                        activity = StudyCourseDataActivity.class;
                        break;
                    case 1:
                        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note");
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note");
                        activity = StudyNoteListActivity.class;
                        break;
                    case 2:
                        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_share");
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_share");
                        activity = StudyShareResourceActivity.class;
                        break;
                    case 3:
                        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer");
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_answer");
                        activity = StudySolveQuestionActivity.class;
                        break;
                    case 4:
                        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_notice");
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_notice");
                        activity = StudyNoticeIndexActivity.class;
                        break;
                    case 5:
                            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_living");
                            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_living");

                            // The live class is opened through ARouter by path, with the current
                            // user, class, course and phone values from AppConfig copied into the
                            // bundle at tap time.
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NAME", AppConfig.userName);
                            bundle.putString("CLASS_ID", AppConfig.classId);
                            bundle.putString("TERMCOURSE_ID", AppConfig.termCourseId);
                            bundle.putString("COURSE_ID", AppConfig.courseId);
                            bundle.putString("USER_ID", AppConfig.userId);
                            bundle.putString("Phone", AppConfig.phone);
                            ARouter.getInstance().build("/Live/LiveStudyMainActivity").with(bundle).navigation(getActivity());
                            // Returns so the shared startActivity call below is skipped for this
                            // ARouter-launched screen.
                            return;
                    default:
                        return;
                }

                // Reached only from cases 0 to 4, each of which set activity to a non-null class.
                ArmsUtils.startActivity(activity);

            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }
}
