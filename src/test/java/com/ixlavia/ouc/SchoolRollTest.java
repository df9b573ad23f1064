/*
 * Robolectric tests of the school roll screens run against the stub backend: the audit waiting,
 * failure and success pages, the read-only roll info, and the whole multi-page form. Most tests
 * call MeTabTest.meTab() before opening a screen, and @After logs out after each one. Each test
 * checks what reached the backend through backend.store(...) records and backend.requests. The
 * form test moves through a ViewPager one page at a time. It uses three helpers: page() waits for
 * a page, tapAndSee() expects a validation toast, and pickPhoto() plays the image picker round
 * trip. Each helper lifts the click guard before the next tap.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.RollInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The school roll's form, its audit pages and the approved roll info. */
public class SchoolRollTest extends AppTest {
    @After
    public void logOut() {
        Screens.logOut();
    }

    @Test
    public void theWaitingPageShowsTheAuditIsPending() throws Exception {
        Activity wait = Robolectric.buildActivity(CheckStateWaitActivity.class).setup().visible().get();
        assertTrue(Screens.texts(wait).contains("待审核"));
    }

    @Test
    public void aFailedAuditShowsItsReasonAndResubmitsToTheForm() throws Exception {
        MeTabTest.meTab();
        // The state is parsed by Gson from JSON, so the bean's fields are filled the same way a
        // backend answer would fill them.
        CheckStateSonBean state = new Gson().fromJson("{\"auditState\":\"0\",\"auditContent\":\"身份证照片不清晰，请重新上传\","
                + "\"auditOperator\":\"学籍科\",\"auditDt\":\"2026-09-20 10:00:00\"}", CheckStateSonBean.class);
        // The failure page takes its audit state from the "CheckState" extra; without that extra
        // there would be no reason or approver to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckStateFailureActivity.class).putExtra("CheckState", state);
        Activity failed = Robolectric.buildActivity(CheckStateFailureActivity.class, intent).setup().visible().get();
        // The page prefixes a label to the audit content and to the operator, so these checks look
        // for the full labelled strings.
        assertTrue(Screens.texts(failed).contains("不通过原因：身份证照片不清晰，请重新上传"));
        assertTrue(Screens.texts(failed).contains("审批人：学籍科"));
        failed.findViewById(R.id.btn_submit_again).performClick();
        // The page finishing is the sign that the resubmission went through; the next line then
        // requires the form activity to have been started.
        assertTrue("resubmitted, the form opens", Screens.until(failed::isFinishing, 10000));
        StudyTabTest.started(StateInfoActivity.class);
        // The roll_again record must carry the student id, which is the same id other tests expect
        // for the logged-in student.
        assertEquals("2023001234", backend.store("roll_again").get(0).get("studentId").getAsString());
    }

    @Test
    public void aPassedAuditIsConfirmed() throws Exception {
        MeTabTest.meTab();
        Activity passed = Robolectric.buildActivity(CheckStateSuccessActivity.class).setup().visible().get();
        assertTrue(Screens.texts(passed).contains("审核结果"));
        passed.findViewById(R.id.btn_roll_next).performClick();
        assertTrue("confirmed, the page closes", Screens.until(passed::isFinishing, 10000));
        // Exactly one confirmation record shows that a single tap sent one request.
        assertEquals(1, backend.store("roll_confirms").size());
    }

    @Test
    public void theApprovedRollInfoIsShownReadOnly() throws Exception {
        MeTabTest.meTab();
        Activity roll = Robolectric.buildActivity(RollInfoActivity.class).setup().visible().get();
        // The five sections are added in separate transactions, so each is waited for.
        java.util.List<String> sections = java.util.Arrays.asList("李明", "liming@example.com", "2023秋行政管理本科1班", "北京某职业技术学院");
        // The texts are polled until all of them are present, because the sections arrive at
        // different times.
        assertTrue("the backend's roll", Screens.until(() -> Screens.texts(roll).containsAll(sections), 10000));
        assertTrue(Screens.until(() -> backend.requests.contains("GET campus-app.example/api/roll/getCertificateInfo"), 10000));
        // The roll info layout has no resubmit button at all, which is what keeps the page
        // read-only.
        assertTrue("nothing can be edited", roll.findViewById(R.id.btn_submit_again) == null);
    }

    /** Types into the field of a labelled form row. */
    static void type(android.view.View row, String text) {
        // Only direct children of the row are scanned, and the loop stops at the first EditText it
        // finds.
        android.widget.EditText field = null;
        for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount() && field == null; i++) {
            android.view.View child = ((android.view.ViewGroup) row).getChildAt(i);
            if (child instanceof android.widget.EditText) {
                field = (android.widget.EditText) child;
            }
        }
        // If a row has no EditText child, field stays null and this call throws
        // NullPointerException, which fails the test at that row.
        field.setText(text);
    }

    private static android.view.View page(android.support.v4.view.ViewPager pager, int index) throws Exception {
        // The failure message shows the current page, the latest toast and up to four of the
        // latest requests. Math.max keeps subList valid for short lists: with 2 requests it takes
        // subList(0, 2).
        assertTrue("on page " + index + ", was " + pager.getCurrentItem() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + backend.requests.subList(Math.max(0, backend.requests.size() - 4), backend.requests.size()), Screens.until(() -> pager.getCurrentItem() == index, 10000));
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view can be missing even after the pager switches pages, so it is waited
        // for before anything is looked up in it.
        assertTrue("page " + index + " is made", Screens.until(() -> page.getView() != null, 10000));
        Screens.liftClickGuard();
        return page.getView();
    }

    private static void tapAndSee(android.view.View button, String message) throws Exception {
        button.performClick();
        // Passes only when the latest toast equals the expected text exactly; the actual toast is
        // added to the failure message.
        assertTrue(message + ", was " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                Screens.until(() -> message.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        Screens.liftClickGuard();
    }

    /** Picks a photo for a slot as the user does: the slot opens the image picker, whose pick is uploaded. */
    private static void pickPhoto(Activity form, android.view.View slot, String name) throws Exception {
        // Uploads are counted first, so the wait below looks for exactly one more. For example,
        // with 1 earlier upload it waits for 2.
        int uploads = java.util.Collections.frequency(backend.requests, "POST files.vendor.example/ossupload/uploadInterface.do");
        slot.performClick();
        assertTrue("the slot asks for a photo", Screens.until(() -> shadowOf(form).peekNextStartedActivityForResult() != null, 10000));
        // getNext (unlike peek above) removes the request, so the next pick waits for a new one.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertTrue("the image picker", picker.intent.getComponent().getClassName().endsWith("BoxingActivity"));
        // A real 40×30 PNG is written to the cache directory so the upload has a readable file.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.bilibili.boxing.model.entity.BaseMedia> result = new java.util.ArrayList<>();
        result.add(new com.bilibili.boxing.model.entity.BaseMedia(picked.getPath()));
        // The picker's result is delivered as Boxing's EXTRA_RESULT list holding one BaseMedia for
        // the file.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, result));
        assertTrue("the photo is uploaded", Screens.until(() -> java.util.Collections.frequency(backend.requests,
                "POST files.vendor.example/ossupload/uploadInterface.do") == uploads + 1, 10000));
        // The upload counts as handled only once no ProgressDialog is showing anymore.
        assertTrue("its answer is taken: the upload's loading closes", Screens.until(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs()
                .stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()), 10000));
        Screens.liftClickGuard();
    }

    @Test
    public void theRollFormIsConfirmedPageByPageThroughToTheSignature() throws Exception {
        // Granting these permissions up front means the form's photo and phone-state steps need no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE);
        MeTabTest.meTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StateInfoActivity.class).putExtra("Step", 0);
        Activity form = Robolectric.buildActivity(StateInfoActivity.class, intent).setup().visible().get();
        android.support.v4.view.ViewPager pager = form.findViewById(R.id.viewPager);
        // The assertion message ties the adapter's appearance to the backend's roll, so nothing is
        // touched until it is set.
        assertTrue("the backend's roll", Screens.until(() -> pager.getAdapter() != null, 10000));

        android.view.View base = page(pager, 0);
        assertTrue(StudyTabTest.texts(base).contains("李明"));
        base.findViewById(R.id.tv_nation).performClick();
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker wheel = Screens.first(picker, android.widget.NumberPicker.class);
        // The wheel is set to the index of the entry among its displayed values.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("达斡尔族"));
        Screens.viewWithText(picker, "确定").performClick();
        Screens.liftClickGuard();
        base.findViewById(R.id.btn_next).performClick();
        android.view.View contact = page(pager, 1);
        assertEquals("2023001234", backend.store("roll_base").get(0).get("studentId").getAsString());
        // The stored mzm must be "31", the code expected for the entry picked on the wheel.
        assertEquals("the picked group's code", "31", backend.store("roll_base").get(0).get("mzm").getAsString());
        type(contact.findViewById(R.id.et_postcode), "1000");
        // A four-digit postcode is rejected with a toast; the six-digit one below passes and is
        // stored as yzbm.
        tapAndSee(contact.findViewById(R.id.btn_next), "邮编格式有误");
        type(contact.findViewById(R.id.et_postcode), "100081");
        contact.findViewById(R.id.btn_next).performClick();
        android.view.View apply = page(pager, 2);
        assertEquals("100081", backend.store("roll_contact").get(0).get("yzbm").getAsString());
        apply.findViewById(R.id.btn_next).performClick();

        android.view.View college = page(pager, 3);
        // With the required fields empty, the college page refuses to go on; filling both numbers
        // lets it proceed.
        tapAndSee(college.findViewById(R.id.btn_next), "还有未填写选项");
        type(college.findViewById(R.id.et_orig_materialnum), "ZM2016000123");
        type(college.findViewById(R.id.et_orig_num), "2013004567");
        college.findViewById(R.id.btn_next).performClick();

        android.view.View photos = page(pager, 4);
        // The college page saves to the roll_contact store too, so its record is the second one,
        // at index 1.
        assertEquals("ZM2016000123", backend.store("roll_contact").get(1).get("excertificateprovenum").getAsString());
        // Each missing photo has its own toast, checked in the order the page validates them: the
        // job proof first, then the degree report.
        tapAndSee(photos.findViewById(R.id.btn_roll_next), "请选择在职证明");
        pickPhoto(form, photos.findViewById(R.id.job_photo_one1), "job");
        tapAndSee(photos.findViewById(R.id.btn_roll_next), "请选择学历认证报告或电子注册备案表");
        pickPhoto(form, photos.findViewById(R.id.undergraduate_photo2), "degree");
        photos.findViewById(R.id.btn_roll_next).performClick();

        android.view.View promise = page(pager, 5);
        // Leaving the photo page must have stored at least one certificate record.
        assertTrue("the certificates are kept", backend.store("roll_certificates").size() > 0);
        tapAndSee(promise.findViewById(R.id.btn_roll_next), "请先阅读并同意入学承诺书");
        ((android.widget.CheckBox) promise.findViewById(R.id.checkbox)).setChecked(true);
        promise.findViewById(R.id.btn_roll_next).performClick();

        android.view.View sign = page(pager, 6);
        // The confirmation box is checked before the signature, so its toast comes first.
        tapAndSee(sign.findViewById(R.id.btn_roll_next), "请确认信息的正确无误及其真实性");
        ((android.widget.CheckBox) sign.findViewById(R.id.cb_promise)).setChecked(true);
        tapAndSee(sign.findViewById(R.id.btn_roll_next), "您没有签名");
        android.view.View pad = sign.findViewById(R.id.lpv_sign);
        // This builds one stroke sharing downTime t. It goes down at (10,10), then makes ten moves
        // of (+8,+5) each, reaching (90,60) at i=10, and lifts there at t+120.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + i * 8, 10 + i * 5, 0));
        }
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, 90, 60, 0));
        // The certificate count is taken before submitting, so the signature must add exactly one
        // record.
        int kept = backend.store("roll_certificates").size();
        sign.findViewById(R.id.btn_roll_next).performClick();
        assertTrue("signed and submitted, the audit result opens", Screens.until(form::isFinishing, 15000));
        // The signature is written as sign.png under the app's root path.
        assertTrue(new java.io.File(com.ixlavia.commonsdk.core.Constants.AppRootPath, "sign.png").isFile());
        assertEquals("the signature is kept", kept + 1, backend.store("roll_certificates").size());
        // After signing, the status is fetched, and the success audit page must be the activity
        // that was started.
        assertTrue(backend.requests.contains("GET learning.campus.example/api/getStatus"));
        StudyTabTest.started(CheckStateSuccessActivity.class);
    }
}
