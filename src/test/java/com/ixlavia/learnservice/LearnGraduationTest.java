/*
 * Robolectric tests for grades and graduation screens opened with a student's USER_ID: term grades
 * and a course detail, the graduation index's state panels, applying, and signing declarations.
 * The graduation_applies store is cleared before each test, so the index starts at its first
 * state. One test instead seeds a row with STATE "3" to begin at the degree panel. Tests move the
 * index forward by applying, then check which panel's button shows. openPromise waits for a button
 * and checks the type it sends. signAndSubmit draws a stroke, saves it and confirms, and the tests
 * then count the apply requests on the backend.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ixlavia.learnservice.mvp.model.bean.LearnCourseBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnGraduationIndexActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnGraduationPromiseActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnScoreActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnScoreDetailActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Grades from the school-work grid's route (USER_ID), graduation progress, apply and declarations. */
@Config(qualifiers = Learn.TALL)
public class LearnGraduationTest extends AppTest {
    /** Each test begins with a student who has applied for nothing yet. */
    @org.junit.Before
    public void freshStudent() {
        // With nothing kept, the index opens at the apply-for-graduation panel, which is what the
        // first graduation test expects.
        backend.store("graduation_applies").clear();
    }

    @After
    public void closeScreens() {
        Learn.closeAll();
    }

    /** The declaration that the index's button opens once it shows, asked for of the given type. */
    private static LearnGraduationPromiseActivity openPromise(LearnGraduationIndexActivity index, int button, int type) {
        // Waits up to 8000 ms because a panel's button shows only after the index has loaded its
        // state.
        assertTrue(Screens.until(() -> index.findViewById(button).isShown(), 8000));
        Intent intent = Learn.startedBy(index.findViewById(button));
        // The default -1 makes a missing type extra fail against any real type.
        assertEquals(type, intent.getIntExtra("type", -1));
        return Learn.open(LearnGraduationPromiseActivity.class, intent);
    }

    private static void signAndSubmit(LearnGraduationPromiseActivity promise) {
        View pad = promise.findViewById(R.id.sv_sign);
        // Every event shares this time as its down time, which ties the three events into one
        // gesture.
        long now = SystemClock.uptimeMillis();
        // One stroke: down at (20,20), a move to (120,80) 10 ms later, and up there at 20 ms, so
        // the pad records a line rather than a single point.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 80, 0));
        // Saves the drawn signature; Learn.idle then runs the pending work before confirming, so
        // the confirm finds the signature in place.
        promise.findViewById(R.id.btn_sign).performClick();
        Learn.idle();
        promise.findViewById(R.id.btn_confirm).performClick();
        // The submit only proceeds after the confirm dialog's button is tapped.
        Learn.clickOnDialog("确认");
    }

    @Test
    public void gradesShowCreditsAndTermsAndACourseOpensItsDetail() {
        LearnScoreActivity score = Learn.open(LearnScoreActivity.class, Learn.extras("USER_ID", "2023001234"));
        assertTrue(Learn.shows(score, "2023秋行政管理本科1班"));
        assertTrue(Learn.shows(score, "第3学期"));
        assertTrue(Learn.shows(score, "第2学期"));
        RecyclerView terms = score.findViewById(R.id.recyclerView);
        // Course rows show only once their term is open; the term row is tapped only when the
        // course is not already on screen.
        if (Screens.viewWithText(terms, "行政管理学") == null) {
            Learn.row(terms, "第3学期").performClick();
        }
        assertTrue(Learn.shows(score, "公共政策概论"));
        assertTrue(Learn.shows(score, "行政管理学"));
        Intent intent = Learn.startedBy(Learn.row(terms, "行政管理学"));
        // The tapped row passes its course bean under "learn_course"; getKcmc holds the course
        // name shown in the row.
        assertEquals("行政管理学", ((LearnCourseBean) intent.getParcelableExtra("learn_course")).getKcmc());
        LearnScoreDetailActivity detail = Learn.open(LearnScoreDetailActivity.class, intent);
        assertTrue(Learn.shows(detail, "行政管理学"));
        assertTrue(Learn.shows(detail, "78"));
    }

    @Test
    public void graduationShowsItsStateAndApplyingMovesItOn() {
        LearnGraduationIndexActivity index = Learn.open(LearnGraduationIndexActivity.class, Learn.extras("USER_ID", "2023001234"));
        // 36 of 76.0 credits is the seeded student's progress at the first state.
        assertTrue(Learn.shows(index, "已获得36/76.0学分"));
        assertTrue(index.findViewById(R.id.bt_grad_apply_grad).isShown());
        assertTrue("only the state's panel shows", !index.findViewById(R.id.bt_grad_apply_degree).isShown());
        index.findViewById(R.id.bt_grad_apply_grad).performClick();
        assertTrue(Learn.toast("申请成功"));
        // The apply is kept with the student id from USER_ID.
        assertEquals("2023001234", Learn.kept(backend, "graduation_applies", "studentId"));
        // After a successful apply the index reloads and the backend answers the next state, whose
        // panel holds the delay button.
        assertTrue("the reload answers the next state", Screens.until(() -> index.findViewById(R.id.bt_grad_delay_grad).isShown(), 8000));
        assertTrue("the last state's panel is gone", !index.findViewById(R.id.bt_grad_apply_grad).isShown());
    }

    @Test
    public void aSignedDeclarationIsUploadedAndApplied() {
        LearnGraduationIndexActivity index = Learn.open(LearnGraduationIndexActivity.class, Learn.extras("USER_ID", "2023001234"));
        assertTrue(Learn.shows(index, "已获得36/76.0学分"));
        index.findViewById(R.id.bt_grad_apply_grad).performClick();
        // The delay button asks the declaration screen for type 2.
        LearnGraduationPromiseActivity promise = openPromise(index, R.id.bt_grad_delay_grad, 2);
        assertTrue(Learn.shows(promise, "本人李明（学号：2023001234）"));
        // Confirming before signing is refused with a toast and sends nothing.
        promise.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Learn.toast("请先签名确认"));

        signAndSubmit(promise);
        // Polls until exactly one apply2 request has arrived, the one this submit sent.
        assertTrue(Screens.until(() -> Learn.count(backend, "campus.example/api/graduation/certif/apply2") == 1, 8000));
        assertEquals("1", Learn.kept(backend, "graduation_applies", "graduationState"));
        // The signature is kept as the uploaded image's address; the digits vary from run to run,
        // so only the pattern is checked.
        assertTrue(Learn.kept(backend, "graduation_applies", "signature").matches("http://uploads\\.example/APP038/1-sign_\\d+\\.jpg\\.jpg"));
        assertTrue(Screens.until(promise::isFinishing, 8000));
        // The declaration closes after applying, and the index reloads to the degree panel.
        assertTrue("the index reloads to the degree application", Screens.until(() -> index.findViewById(R.id.bt_grad_apply_degree).isShown(), 8000));
    }

    @Test
    public void aStudentWhoKeptTheDegreeSignsTheDegreeApplication() {
        // Seeding a kept row with STATE "3" before opening makes the index start at the degree
        // panel without going through the earlier applies.
        java.util.Map<String, com.google.gson.JsonElement> kept = new java.util.HashMap<>();
        kept.put("STATE", new com.google.gson.JsonPrimitive("3"));
        backend.store("graduation_applies").add(kept);
        LearnGraduationIndexActivity index = Learn.open(LearnGraduationIndexActivity.class, Learn.extras("USER_ID", "2023001234"));
        // The degree button asks the declaration screen for type 1.
        LearnGraduationPromiseActivity promise = openPromise(index, R.id.bt_grad_apply_degree, 1);
        assertTrue(Learn.shows(promise, "获取学位"));
        signAndSubmit(promise);
        // The degree application goes to apply3, not to apply2 as the delay does.
        assertTrue(Screens.until(() -> Learn.count(backend, "campus.example/api/graduation/certif/apply3") == 1, 8000));
        assertEquals("1", Learn.kept(backend, "graduation_applies", "applyDegree"));
        assertEquals("0", Learn.kept(backend, "graduation_applies", "graduationState"));
        // Once the index reloads after the degree application, this score view shows.
        assertTrue(Screens.until(() -> index.findViewById(R.id.tv_grad_index_score4).isShown(), 8000));
    }
}
