/*
 * Hosts a CourseFragment in course_container, with no presenter and nothing injected.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.CourseFragment;
import com.jess.arms.di.component.AppComponent;

public class CourseActivity extends BaseActivity {

    /**
     * Left empty because this activity has no fields to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is placed into course_container on first creation; afterwards it is restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.course_container, CourseFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

}
