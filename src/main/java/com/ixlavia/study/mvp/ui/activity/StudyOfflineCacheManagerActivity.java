/*
 * Shows cached offline course material. It reads a JSON list of cached activity records stored in
 * ACache under "CourseOffline" and groups them by course id. The groups go into an expandable list
 * with every group opened. initData sets the title and back action, then calls loadCourses.
 * loadCourses builds an ordered course list and a map from group position to that course's
 * records, and hands both to the adapter together. The header line shows the summed resource size
 * and the free space on the data partition, each passed through formatSize.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyOfflineActBean;
import com.ixlavia.study.mvp.model.bean.StudyOfflineCourseInfoBean;
import com.ixlavia.study.mvp.ui.adapter.OfflineCourseAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyOfflineCacheManagerActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.employSize)
    TextView employSize;
    @BindView(R2.id.offlineCacheList)
    ExpandableListView offlineCacheList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_offline_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("离线管理");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

        loadCourses();
    }

    private void loadCourses() {
        String json = ACache.get(this).getAsString("CourseOffline");
        List<StudyOfflineActBean> actList;
        // TextUtils.isEmpty covers both a missing entry and an empty string, so nothing cached
        // gives an empty list, no groups and a total of "0B".
        if (TextUtils.isEmpty(json)) {
            actList = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            actList = gson.fromJson(json, new TypeToken<List<StudyOfflineActBean>>(){}.getType());
        }

        List<StudyOfflineCourseInfoBean> courseInfoList = new ArrayList<>(); //已下载的课程列表
        long size = 0;
        if (actList.size() > 0) {
            // Seeding with the first record's course is harmless because the loop below also
            // visits record 0, matches that course and adds nothing. Courses keep the order in
            // which they first appear: records with course ids A, B, A give courses [A, B].
            courseInfoList.add(new StudyOfflineCourseInfoBean(actList.get(0).getCOURSE_ID(), actList.get(0).getCOURSE_NAME()));
            for (int actCount = 0; actCount < actList.size(); actCount++) {
                // The total counts every record, so a course with several cached activities adds
                // each of their sizes.
                size += actList.get(actCount).getResoureceSize();
                boolean needAdd = true;
                for (int courseCount = 0; courseCount < courseInfoList.size(); courseCount++) {
                    if (actList.get(actCount).getCOURSE_ID().equals(courseInfoList.get(courseCount).getCOURSE_ID())) {
                        needAdd = false;
                    }
                }
                if (needAdd) {
                    courseInfoList.add(new StudyOfflineCourseInfoBean(actList.get(actCount).getCOURSE_ID(), actList.get(actCount).getCOURSE_NAME()));
                }
            }
        }
        
        // Keys are positions in courseInfoList (0 to n-1), so group i in the adapter pairs
        // courseInfoList.get(i) with its records, kept in their cached order.
        Map<Integer, List<StudyOfflineActBean>> actMap = new HashMap<>();
        for (int courseCount = 0; courseCount < courseInfoList.size(); courseCount++) {
            List<StudyOfflineActBean> act = new ArrayList<>();
            for (int actCount = 0; actCount < actList.size(); actCount++) {
                if (courseInfoList.get(courseCount).getCOURSE_ID().equals(actList.get(actCount).getCOURSE_ID())) {
                    act.add(actList.get(actCount));
                }
            }
            actMap.put(courseCount, act);
        }

        // The long total is passed on as a long here; the text shows downloaded size and then free
        // space.
        employSize.setText("已下载课程" + formatSize(Long.parseLong(size + "")) + "，可用空间" + formatSize(getAvailableSpace()));

        OfflineCourseAdapter adapter = new OfflineCourseAdapter(getApplicationContext(), courseInfoList, actMap);
        offlineCacheList.setAdapter(adapter);
        // The count is read once, before any group is expanded, when only group rows are listed,
        // so the loop expands each course group exactly once.
        for (int listCount = 0, count = offlineCacheList.getCount(); listCount < count; listCount++){
            offlineCacheList.expandGroup(listCount);//展开列表
        }
    }

    /**
     * Gives the bytes free to the app on the data partition as block size times available blocks.
     * For example, 4096-byte blocks with 1,000,000 available give 4,096,000,000 bytes.
     */
    private long getAvailableSpace() {
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();      //获取每块的大小（Byte）
        long availableBlock = stat.getAvailableBlocks();    //获取剩余块的数量
        return blockSize * availableBlock;
    }

    /**
     * The unit is chosen by 1024-based thresholds, and the division is done in double so the
     * pattern "#" can round to a whole number. For example, 1023 gives "1023B", and 1536 gives
     * 1.5, which rounds to "2K".
     */
    private String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#");
        if (size < 1024) {
            return format.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "M";
        } else return format.format(size / (1024.0 * 1024 * 1024)) + "G";
    }

    /**
     * Nothing is injected, so this screen has no presenter and does all its loading itself.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
