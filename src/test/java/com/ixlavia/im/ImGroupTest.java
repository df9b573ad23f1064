/*
 * Robolectric tests that log in, walk the IM module's group screens and check what each screen
 * shows and which Intent each tap starts. The shared helpers work as a chain: next takes the most
 * recent recorded activity start, build launches that Intent's activity, and rows and until poll a
 * list until it has rows that can be tapped. Tests reach the group info screen in two ways:
 * through the group chat's more button, or by starting the info activity directly with the extras
 * that openGroupData sets. The calendar helpers find month grids by class name and tap a day cell
 * at coordinates worked out from the grid's size. Each test logs in first and ends the session
 * afterwards.
 */
package com.ixlavia.im;

import static com.ixlavia.im.ImChatTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordActivity;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.ixlavia.im.mvp.ui.activity.IMGroupDataActivity;
import com.ixlavia.im.mvp.ui.activity.IMShowNormalFileActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups: my groups (I9), the group chat (I2), its info (I11), members (I12), files (I13), notices (I14), forms (I15), history (I16). */
public class ImGroupTest extends AppTest {
    /**
     * Runs after every test, failed ones included, so no test starts with a session left over from
     * the previous one.
     */
    @After
    public void logOut() {
        ImChatTest.endSession();
    }

    static Intent next() {
        // getNextStartedActivity removes the Intent it returns, so each call gives a later start
        // and null once none is pending. Tests use that null to assert that a tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity build(Intent intent) throws Exception {
        // Resolves the class named by the Intent's component. asSubclass throws ClassCastException
        // when that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity to resumed, and visible attaches its window so its views are
        // laid out and take clicks.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    static RecyclerView listOf(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static boolean rows(RecyclerView list, int count) {
        // Checks both the adapter count and the attached children, because callers click
        // getChildAt rows and need bound row views, not just data. With two groups, rows(list, 2)
        // stays false until both rows are laid out.
        return list.getAdapter() != null && list.getAdapter().getItemCount() >= count && list.getChildCount() >= count;
    }

    /** Opens the group chat of the seed's first group from My groups. */
    static Activity openGroupChat() throws Exception {
        Activity tabs = ImChatTest.openTabs();
        // The hint switches the tabs to My groups. That page's fragment is the third one in the
        // manager, which is why index 2 is used.
        tabs.findViewById(R.id.txtGroupChatHint).performClick();
        RecyclerView groups = ((FragmentActivity) tabs).getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recyclerView);
        assertTrue(until(() -> rows(groups, 2), 5000));
        groups.getChildAt(0).performClick();
        // Launches the chat activity that the row click recorded.
        return Screens.followStarted();
    }

    static Activity openGroupData() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupDataActivity.class);
        intent.putExtra("groupName", "行政管理答疑群").putExtra("groupId", "g7001"); // as the group chat's "more" passes them
        Activity data = build(intent);
        // The member count text shows that the info has loaded. Callers tap rows of this screen
        // only after it appears, and the wait is at most 8000 ms.
        assertTrue(until(() -> Screens.texts(data).contains("共4人"), 8000));
        return data;
    }

    @Test
    public void myGroupsListsTheUsersGroupsAndATapOpensTheGroupChat() throws Exception {
        ImChatTest.logIn();
        Activity tabs = ImChatTest.openTabs();
        tabs.findViewById(R.id.txtGroupChatHint).performClick();
        RecyclerView groups = ((FragmentActivity) tabs).getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recyclerView);
        assertTrue(until(() -> rows(groups, 2), 5000));
        assertEquals(2, groups.getAdapter().getItemCount()); // not the group the user is no member of
        List<String> texts = Screens.texts(tabs);
        assertTrue(texts.toString(), texts.contains("行政管理答疑群") && texts.contains("公共政策学习群"));
        // The second row is the second seeded group. A group chat Intent carries that group's id
        // as userId and chatType 2, while a one-to-one chat carries 1.
        groups.getChildAt(1).performClick();
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("G7002", chat.getStringExtra("userId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void aGroupChatShowsTheNewNoticeAndSavesAGroupMessage() throws Exception {
        ImChatTest.logIn();
        Activity chat = openGroupChat();
        assertTrue(until(() -> Screens.texts(chat).contains("行政管理答疑群"), 10000));
        // The notice appears in a dialog. The check scans every dialog Robolectric recorded for
        // one that is still showing and whose decor view holds the notice text.
        assertTrue(until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && Screens.viewWithText(d.getWindow().getDecorView(), "本学期期末考试将于2027年1月10日开始，请同学们按时完成形成性考核作业。") != null), 8000));
        // The backend's request log records each request as method and URL in one string, so this
        // confirms the chat asked for the group's mute state.
        assertTrue(until(() -> backend.requests.contains("GET im.example/easemob/selMute"), 10000));
        ImChatTest.send(chat, "大家好");
        assertTrue(until(() -> ImChatTest.saved("大家好") != null, 8000));
        // discussion_id and sessionId show the message was stored as a group message of the first
        // group, not as a one-to-one message.
        Map<String, JsonElement> item = ImChatTest.saved("大家好");
        assertEquals("1", item.get("discussion_id").getAsString());
        assertEquals("G7001", item.get("sessionId").getAsString());
    }

    @Test
    public void theGreetingIsOfferedOnceAGroupAndSendsAHello() throws Exception {
        ImChatTest.logIn();
        Activity chat = openGroupChat();
        // The greeting dialog is found by its hello button rather than by any text.
        assertTrue(until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.txtSayHello) != null), 10000));
        Dialog hello = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.txtSayHello) != null).findFirst().get();
        hello.findViewById(R.id.txtSayHello).performClick();
        // Tapping hello saves a message to the same group session and closes the dialog.
        assertTrue(until(() -> ImChatTest.saved("[ciya]") != null, 8000));
        assertEquals("G7001", ImChatTest.saved("[ciya]").get("sessionId").getAsString());
        assertTrue(!hello.isShowing());
        chat.finish();
        // Counts the dialogs shown so far. After reopening, the skip then checks only dialogs from
        // the second visit, where the greeting must not appear again for this group.
        int shown = ShadowDialog.getShownDialogs().size();
        openGroupChat();
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(shown).noneMatch(d -> d.findViewById(R.id.txtSayHello) != null));
    }

    @Test
    public void groupInfoShowsTheMembersAndKeepsTheSwitches() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        // The member grid fills after the header count, so the test waits again on a member name.
        assertTrue(until(() -> Screens.texts(data).contains("张伟"), 10000)); // the members' grid is filled
        List<String> texts = Screens.texts(data);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王老师（班主任）", "李明", "王芳", "张伟", "行政管理答疑群")));
        assertEquals(View.GONE, data.findViewById(R.id.layoutMute).getVisibility()); // a student mutes no one
        ((SwitchCompat) data.findViewById(R.id.switch_disturb)).setChecked(true);
        data.finish();
        Activity again = openGroupData();
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_disturb)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_just_teacher)).isChecked());
    }

    @Test
    public void groupMembersComeOwnerFirstThenByNameAndOnlyTeachersOpenAChat() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        // The member count row opens the member list.
        data.findViewById(R.id.txtGroupNumber).performClick();
        Activity members = Screens.followStarted();
        assertTrue(until(() -> Screens.texts(members).contains("张伟"), 8000));
        List<String> texts = Screens.texts(members);
        int owner = texts.indexOf("王老师（班主任）"), li = texts.indexOf("李明"), wang = texts.indexOf("王芳"), zhang = texts.indexOf("张伟");
        // A missing name gives -1 from indexOf, which fails one of the comparisons, so this single
        // check proves presence and order together.
        assertTrue(texts.toString(), owner >= 0 && owner < li && li < wang && wang < zhang);
        RecyclerView list = listOf(members);
        View student = Screens.viewWithText(list, "李明");
        // Climbs from the text view to the row that is a direct child of the list, because the row
        // is what holds the click listener.
        while (student.getParent() != list) {
            student = (View) student.getParent();
        }
        student.performClick();
        // A student's row starts nothing. A teacher's row opens a one-to-one chat with the
        // teacher's id.
        assertEquals(null, next());
        View teacher = Screens.viewWithText(list, "王老师（班主任）");
        while (teacher.getParent() != list) {
            teacher = (View) teacher.getParent();
        }
        teacher.performClick();
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("T1001", chat.getStringExtra("userId"));
    }

    @Test
    public void groupFilesAreListedAndSearchedAndFetchedOrOpenedFromACopy() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        data.findViewById(R.id.txtFile).performClick();
        Activity files = Screens.followStarted();
        assertTrue(until(() -> Screens.texts(files).contains("考试安排.xlsx"), 8000));
        assertTrue(Screens.texts(files).contains("行政管理学复习提纲.pdf"));
        java.io.File copy = new java.io.File(com.ixlavia.commonsdk.core.Constants.DownLoadPath, "考试安排.xlsx"); // downloaded before
        // An empty file under the card's name in the download folder makes that file count as
        // already downloaded. The tap then opens the copy with ACTION_VIEW instead of fetching it.
        copy.getParentFile().mkdirs();
        assertTrue(copy.createNewFile() || copy.isFile());
        listOf(files).getChildAt(1).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(copy.getAbsolutePath(), view.getData().getPath());
        // The copy is removed so it does not affect later tests, and assertTrue confirms the
        // delete succeeded.
        assertTrue(copy.delete());

        // Searching with an empty field only shows a toast and sends no request.
        files.findViewById(R.id.txtSearch).performClick();
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) files.findViewById(R.id.edtSearch)).setText("复习");
        files.findViewById(R.id.txtSearch).performClick();
        // The backend records each search with its term under fileName. The list then narrows to
        // the matching file.
        assertTrue(until(() -> backend.store("im_file_searches").stream().anyMatch(i -> "复习".equals(i.get("fileName").getAsString())), 8000));
        assertTrue("only the file found", until(() -> !Screens.texts(files).contains("考试安排.xlsx"), 8000));
        assertTrue(Screens.texts(files).contains("行政管理学复习提纲.pdf"));
        // After the search the matching file sits at row 0. It has no local copy, so the tap opens
        // the file viewer with its name and url.
        listOf(files).getChildAt(0).performClick();
        Intent open = next();
        assertEquals(IMShowNormalFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("行政管理学复习提纲.pdf", open.getStringExtra("name"));
        assertEquals("http://files.campus-app.example/group/review.pdf", open.getStringExtra("url"));
        // The fetch runs in the background. The test waits with peek, which leaves the Intent in
        // place, and next then takes it.
        build(open); // fetches the file from its host, then opens it
        java.io.File fetched = new java.io.File(com.ixlavia.commonsdk.core.Constants.DownLoadPath, "行政管理学复习提纲.pdf");
        assertTrue(until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 8000));
        assertEquals(fetched.getAbsolutePath(), next().getData().getPath());
        // Reads the saved file as UTF-8 and expects the url's last segment in its content, which
        // shows the bytes came from that url.
        assertTrue(new String(java.nio.file.Files.readAllBytes(fetched.toPath()), "UTF-8").contains("review.pdf"));
        assertTrue("a later test's card shows it not downloaded", fetched.delete());
    }

    @Test
    public void groupNoticesOpenTheirPage() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        data.findViewById(R.id.txtNotice).performClick();
        Activity notices = Screens.followStarted();
        assertTrue(until(() -> Screens.texts(notices).contains("本周在线答疑时间"), 8000));
        assertTrue(Screens.texts(notices).contains("关于期末考试安排的通知"));
        // Row 1 is the second notice. Its page url is built from the notice id, the user id and
        // status S.
        listOf(notices).getChildAt(1).performClick();
        Intent page = next();
        assertEquals(IMCommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/message/notice/detail?messageId=N5002&userId=S2023001234&status=S", page.getStringExtra("url"));
    }

    @Test
    public void aGroupFormFilledInTellsItsDoneAndCloses() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        data.findViewById(R.id.txtTable).performClick();
        Activity forms = Screens.followStarted();
        assertTrue(until(() -> Screens.texts(forms).contains("教材领取登记"), 8000));
        // The form row opens a web page whose url is built the same way as a notice's, but on the
        // form's write path.
        listOf(forms).getChildAt(0).performClick();
        Intent intent = next();
        assertEquals("http://app.example/message/form/write?messageId=FM101&userId=S2023001234&status=S", intent.getStringExtra("url"));
        Activity web = build(intent);
        WebView view = Screens.first(web.getWindow().getDecorView(), WebView.class);
        // Scripts in the page reach the app through the JavaScript interface registered as
        // "Phone". The test calls its method by reflection, just as such a script would.
        Object phone = shadowOf(view).getJavascriptInterface("Phone");
        phone.getClass().getMethod("FillFormComplete").invoke(phone); // the page's script: Phone.FillFormComplete()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Finishing the form shows a success toast and closes the page.
        assertTrue(web.isFinishing());
    }

    @Test
    public void chatHistoryByTeacherListsTheGroupsRecords() throws Exception {
        ImChatTest.logIn();
        Activity data = openGroupData();
        data.findViewById(R.id.layoutChatRecord).performClick();
        Activity filter = Screens.followStarted();
        // The teacher filter lists only teachers, so no student name appears in it.
        filter.findViewById(R.id.layoutJustTeacher).performClick();
        Activity teachers = Screens.followStarted();
        assertTrue(until(() -> Screens.texts(teachers).contains("王老师（班主任）"), 8000));
        assertFalse(Screens.texts(teachers).contains("李明"));
        listOf(teachers).getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(IMChatRecordActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the first teacher opens the records, filtered by that teacher's id.
        assertEquals("T1001", intent.getStringExtra("userId"));
        Activity records = build(intent);
        assertTrue(until(() -> Screens.texts(records).contains("同学们好，期末复习资料已上传到群文件。"), 8000));
        assertTrue(Screens.texts(records).contains("收到，谢谢王老师！"));
    }

    @Test
    public void chatHistoryByDateTakesADayUpToTodayOnlyAndShowsWhatWasSent() throws Exception {
        ImChatTest.logIn();
        Activity chat = openGroupChat();
        // A message sent now must appear among today's records.
        ImChatTest.send(chat, "明天交作业");
        assertTrue(until(() -> ImChatTest.saved("明天交作业") != null, 8000));
        chat.findViewById(R.id.imgMore).performClick();
        Activity data = Screens.followStarted();
        data.findViewById(R.id.layoutChatRecord).performClick();
        Activity filter = Screens.followStarted();
        filter.findViewById(R.id.layoutDate).performClick();
        Activity dates = Screens.followStarted();
        List<View> months = new java.util.ArrayList<>();
        // The months are collected again on every poll, because the calendar adds its grids after
        // layout. A width above zero means tap coordinates can be computed.
        assertTrue(until(() -> {
            months.clear();
            collectMonths(dates.getWindow().getDecorView(), months);
            return months.size() > 1 && months.get(0).getWidth() > 0;
        }, 10000));
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Row 1 is next month's grid. A day that has not come yet starts nothing.
        tapDay(months.get(1), 1); // next month: still to come
        assertEquals(null, next());
        tapDay(months.get(0), today.get(java.util.Calendar.DAY_OF_MONTH));
        assertTrue(until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent intent = next();
        assertEquals(IMChatRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent's date is today's date formatted as yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(today.getTime()), intent.getStringExtra("date"));
        Activity records = build(intent);
        assertTrue(until(() -> Screens.texts(records).contains("明天交作业"), 8000));
        assertTrue(Screens.texts(records).contains("收到，谢谢王老师！"));
    }

    /** The calendar's month grids, in order (views of the calendar's own drawing). */
    static void collectMonths(View view, List<View> months) {
        // Matches the calendar library's inner classes by name prefix. The walk visits parents
        // before children, so the months come out in layout order.
        if (view.getClass().getName().startsWith("com.maning.calendarlibrary.MNCalendarVertical$")) {
            months.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMonths(((ViewGroup) view).getChildAt(i), months);
            }
        }
    }

    /** A tap on the day's cell of a month grid (7 columns, 6 rows, the 1st under its weekday). */
    static void tapDay(View month, int day) throws Exception {
        // firstColumn, read by reflection, is the grid column from 0 to 6 that holds the month's
        // 1st day.
        java.lang.reflect.Field first = month.getClass().getDeclaredField("firstColumn");
        first.setAccessible(true);
        // For example, when the 1st is in column 3, day 15 gives cell 3 + 15 - 1 = 17, which is
        // column 17 % 7 = 3 and row 17 / 7 = 2.
        int cell = first.getInt(month) + day - 1;
        // Aims at the cell's center. For cell 17 that is x = 3.5 × width / 7 and y = 2.5 × height
        // / 6.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f, y = (cell / 7 + 0.5f) * month.getHeight() / 6f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make one tap.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // what the tap posts
    }
}
