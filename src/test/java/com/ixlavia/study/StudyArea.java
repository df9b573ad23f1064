package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the study area behind the fee gate, with the extras that ouc's CourseFragment.startStudy passes. */
final class StudyArea {
    static final String STUDENT = "2023001234";

    private StudyArea() {
    }

    /** The Intent that CourseFragment.startStudy builds for the seed's first course (TC1, K1, C3001). */
    static Intent courseIntent() {
        Bundle param = new Bundle();
        param.putString("CLASS_ID", "C3001");
        param.putString("COURSE_ID", "K1");
        param.putString("TERMCOURSE_ID", "TC1");
        param.putString("USER_ID", STUDENT);
        param.putString("USER_NAME", "李明");
        param.putString("COURSE_NAME", "行政管理学");
        param.putString("CHOOSE_ID", "CH1");
        param.putString("TYPE_ID", com.ixlavia.ouc.app.AppConfig.TYPE_ID);
        param.putString("APP_ID", com.ixlavia.ouc.app.AppConfig.appCode);
        return new Intent(RuntimeEnvironment.getApplication(), StudyMainActivity.class).putExtras(param);
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static StudyMainActivity open() {
        StudyMainActivity main = start(StudyMainActivity.class, courseIntent());
        Screens.settle(300);
        return main;
    }

    /** Builds and shows the screen for the Intent; close() destroys it again, as leaving it would. */
    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        Screens.liftClickGuard();
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().visible().get();
    }

    /** Destroys the screens that start() opened, so none of them still takes the app's events in a later test. */
    static void close() {
        Screens.settle(50); // lets a tap's pending work end here, not in the next test
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        OPENED.clear();
    }

    /** The first shown view under root whose text is the given one, or null. */
    static View viewWithText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that holds the view with the given text. */
    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
