/*
 * Robolectric tests that drive the customer-service chat from the FAQ page through the
 * service-group dialog into KfChatActivity. They also make the service side act through
 * ServiceDesk: replies, queueing, claiming, ending, rating requests and failed assignments. Every
 * screen is built through open, which records its controller in opened, and closeAll tears those
 * down before it resets the chat manager, ServiceDesk and, when needed, the login. Started screens
 * are seen by draining the application's started-activity queue. Tests therefore call
 * lastStarted() just before a tap, to throw away older intents, and then read only what that tap
 * started. Waits go through Screens.until with a millisecond limit and fail the assertion when it
 * runs out.
 */
package com.ixlavia.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.ixlavia.customer.app.KfChatManager;
import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.mvp.ui.activity.KfFAQActivity;
import com.ixlavia.customer.mvp.ui.activity.KfImageViewLookActivity;
import com.ixlavia.customer.mvp.ui.activity.KfOfflineMessageActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnQuestionActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.ServiceDesk;
import com.moor.imkf.model.entity.FromToMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer-service chat: from the FAQ page to a service group, the chat itself, and what the service side does. */
@Config(qualifiers = "h1200dp")
public class KfChatTest extends AppTest {
    /**
     * Holds every controller built by open or logIn, so closeAll can end each of those screens
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by logIn only, so closeAll logs out just in tests that logged in.
     */
    private boolean loggedIn;

    /**
     * Ends the screens first, then quits the chat manager, clears KfChatManager.initialized and
     * resets ServiceDesk. The flag must be cleared so the next test's init connects again, and the
     * reset matters because tests change ServiceDesk settings and groups.
     */
    @After
    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Skips controllers already taken through destroy during the test, so only live
            // screens get the pause, stop and destroy sequence.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        IMChatManager.getInstance().quit();
        KfChatManager.initialized = false;
        ServiceDesk.getInstance().reset();
        if (loggedIn) {
            Screens.logOut();
        }
    }

    /** Builds and shows the screen, and runs what its start has already posted. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, and visible() attaches the window, so isShown
        // checks and clicks behave as on a shown screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(controller);
        // Runs the main-looper tasks that the screen's start posted, so the returned activity has
        // already handled them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Waits for the app to start a screen and answers the last one it started. */
    private static Intent started() {
        // A one-element array because the lambda can only capture effectively final locals, and
        // the found intent must survive between polls.
        Intent[] next = new Intent[1];
        assertTrue("a screen is started", Screens.until(() -> {
            Intent last = lastStarted();
            // lastStarted() drains the queue, so an intent found on one poll is gone on the next;
            // keeping the earlier value stops a later empty poll from losing it.
            next[0] = last != null ? last : next[0];
            return next[0] != null;
        }, 10000));
        return next[0];
    }

    private static Intent lastStarted() {
        Intent last = null;
        Intent next;
        // Each getNextStartedActivity call removes one intent from the queue, so this loop empties
        // it and keeps only the newest. For starts A, B and C it returns C and leaves nothing, and
        // with no starts it returns null.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    /** The service groups that the chat manager offers once it has connected the chat, from a shown screen. */
    private View groups() {
        // init is handed a plain shown activity, and the group dialog is expected to attach to it.
        Activity shown = open(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        KfChatManager.getInstance().init(shown);
        // the group dialog, over whatever else the app shows by then (e.g. the main screen's prompts after a login)
        assertTrue("the service groups", Screens.until(() -> Screens.dialogWith("学籍服务") != null, 10000));
        return Screens.dialogWith("学籍服务").getWindow().getDecorView();
    }

    /** The chat with one service group, chosen from the chat manager's groups. */
    private KfChatActivity chat(String group) {
        View groups = groups();
        // Drains intents started while the groups appeared (for example by a login), so started()
        // answers the chat that the tap opens.
        lastStarted();
        // Clicks the whole list row that holds the group's label, found by climbing to the
        // RecyclerView's direct child.
        row(Screens.textStartingWith(groups, group)).performClick();
        return open(KfChatActivity.class, started());
    }


    private static TextView text(Activity activity, String text) {
        return Screens.textStartingWith(activity.getWindow().getDecorView(), text);
    }

    private static List<FromToMessage> history() {
        // The tests read index 0 of this list as the newest message and index 1 as the one before
        // it.
        return IMChatManager.getInstance().getMessages(10);
    }

    /** Opens the "+" panel and taps one of its items. */
    private static void more(KfChatActivity chat, String item) {
        chat.findViewById(R.id.chatMore).performClick();
        // The panel's items only appear after the tap on +, so the wait comes before the label
        // lookup.
        assertTrue(item + " is shown after one tap on +", Screens.until(() -> text(chat, item) != null, 5000));
        TextView label = text(chat, item);
        ((View) label.getParent()).performClick();
    }

    @Test
    public void theServiceButtonOfTheFaqOffersTheGroupsAndOpensTheChosenOne() {
        // Empties the started queue before routing, so the next lastStarted() returns the FAQ
        // screen's intent alone.
        lastStarted();
        ARouter.getInstance().build("/customer/KfFAQActivity").navigation(RuntimeEnvironment.getApplication());
        Intent faq = lastStarted();
        KfFAQActivity page = open(KfFAQActivity.class, faq);
        page.findViewById(R.id.ivService).performClick();
        // The wait also needs a group label in the dialog, since the latest dialog could be a
        // different one.
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "课程咨询") != null, 10000));
        Dialog groups = ShadowDialog.getLatestDialog();
        View root = groups.getWindow().getDecorView();
        assertNotNull(Screens.textStartingWith(root, "课程咨询"));
        assertNotNull(Screens.textStartingWith(root, "考试报名"));
        assertNotNull(Screens.textStartingWith(root, "学籍服务"));
        // Drains again so the intent read after the row tap is the chat the group opened.
        lastStarted();
        row(Screens.textStartingWith(root, "考试报名")).performClick();
        Intent next = lastStarted();
        assertEquals(KfChatActivity.class.getName(), next.getComponent().getClassName());
        // Choosing the 考试报名 group starts the chat with PeerId 10002.
        assertEquals("10002", next.getStringExtra("PeerId"));
        KfChatActivity chat = open(KfChatActivity.class, next);
        // an emoji goes into the input
        chat.findViewById(R.id.chatEmojiNormal).performClick();
        ViewPager faces = chat.findViewById(R.id.chatEmojiPager);
        assertTrue(Screens.until(() -> Screens.first(faces, GridView.class, View::isShown) != null
                && Screens.first(faces, GridView.class, View::isShown).getChildCount() > 0, 5000));
        GridView grid = (GridView) faces.getChildAt(0) instanceof GridView ? (GridView) faces.getChildAt(0) : Screens.first(faces, GridView.class, View::isShown);
        // Taps the first face of the first shown page, and the check below expects it in the input
        // as text beginning with "[".
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(((EditText) chat.findViewById(R.id.chatInput)).getText().toString().startsWith("["));
    }

    @Test
    public void theEmojiDeleteKeyRemovesALoneColon() {
        KfChatActivity chat = chat("考试报名");
        EditText input = chat.findViewById(R.id.chatInput);
        input.setText("时间:");
        // Puts the caret after the colon so the delete key works on the text's end.
        input.setSelection(input.length());
        chat.findViewById(R.id.chatEmojiNormal).performClick();
        ViewPager faces = chat.findViewById(R.id.chatEmojiPager);
        assertTrue(Screens.until(() -> Screens.first(faces, GridView.class, View::isShown) != null, 5000));
        GridView grid = Screens.first(faces, GridView.class, View::isShown);
        // The delete key is the grid's last item: with 21 adapter items it sits at index 20, and
        // the click passes that index as both position and id.
        int delete = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(delete), delete, delete);
        // Only the lone trailing colon goes, and the text before it is left whole.
        assertEquals("时间", input.getText().toString());
    }

    @Test
    public void textMessagesAreSentShownAndKeptInTheHistory() {
        KfChatActivity chat = chat("考试报名");
        EditText input = chat.findViewById(R.id.chatInput);
        // With an empty input the send button is hidden, and setting text shows it.
        assertEquals(View.GONE, chat.findViewById(R.id.chatSend).getVisibility());
        for (String text : new String[]{"你好，请问报名时间？", "还有报名费用是多少？"}) {
            input.setText(text);
            assertEquals(View.VISIBLE, chat.findViewById(R.id.chatSend).getVisibility());
            chat.findViewById(R.id.chatSend).performClick();
            // Each message must be on screen before the next is typed, so both are sent in order.
            assertTrue(Screens.until(() -> text(chat, text) != null, 5000));
        }
        assertEquals("", input.getText().toString());
        // The later message is at index 0, the earlier at index 1.
        assertEquals("还有报名费用是多少？", history().get(0).message);
        assertEquals("你好，请问报名时间？", history().get(1).message);
        // A reply from the service side has to reach the open chat.
        ServiceDesk.getInstance().reply("报名时间是每年3月和9月");
        assertTrue(Screens.until(() -> text(chat, "报名时间是每年3月和9月") != null, 5000));
        // a later chat shows the history again
        KfChatActivity again = chat("考试报名");
        assertTrue(Screens.until(() -> text(again, "你好，请问报名时间？") != null, 5000));
    }

    @Test
    public void aPictureIsSentShownAndOpensFullScreen() throws Exception {
        // Camera and storage permissions are granted before the chat opens, and the test expects
        // the 图库 tap to start the picker with no other step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KfChatActivity chat = chat("考试报名");
        lastStarted();
        more(chat, "图库");
        Intent picker = started();
        // A real 40x30 PNG is written to the cache so the chat is given a decodable picture at an
        // existing path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(file.getPath()));
        // Answers the picker's own intent with a list of one BaseMedia under Boxing.EXTRA_RESULT,
        // the shape the chat reads the picked pictures from.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        assertTrue(Screens.until(() -> !history().isEmpty(), 5000));
        // The newest history entry records the picked file's path.
        assertEquals(file.getPath(), history().get(0).filePath);
        assertTrue("the picture row shows the picture", Screens.until(() -> image(chat) != null, 5000));
        // Tapping the picture row opens the full-screen viewer with that same path as imagePath.
        image(chat).performClick();
        Intent look = lastStarted();
        assertEquals(KfImageViewLookActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(file.getPath(), look.getStringExtra("imagePath"));
        KfImageViewLookActivity full = open(KfImageViewLookActivity.class, look);
        full.findViewById(R.id.photoView).performClick();
        // A tap on the full-screen picture closes that screen.
        assertTrue(full.isFinishing());
    }

    /**
     * Walks every view under the chat list and keeps the last shown chat_image, so with several
     * pictures the latest row wins. It returns null when none is shown yet.
     */
    private static View image(KfChatActivity chat) {
        View image = null;
        for (View v : views(chat.findViewById(R.id.chatList))) {
            if (v.getId() == R.id.chat_image && v.isShown()) {
                image = v;
            }
        }
        return image;
    }

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    private static View row(View view) {
        View v = view;
        while (v != null && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Collects the root and all its descendants depth first, root before its children, in child
     * order.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    @Test
    public void aFileIsSentAndATooLargeOneIsRefused() throws Exception {
        // Read and write storage permissions are granted before the 文件 item is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KfChatActivity chat = chat("考试报名");
        lastStarted();
        more(chat, "文件");
        Intent picker = started();
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4");
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            // setLength makes a 21 MB file (22,020,096 bytes) without writing its bytes. That is 1
            // MB over the 20 MB limit the toast states.
            raf.setLength(21L * 1024 * 1024);
        }
        // The file picker's answer carries the chosen path under result_file_path, and the chat
        // refuses this one with a toast.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path", big.getPath()));
        assertTrue(Screens.until(() -> "上传文件不能大于20MB".equals(ShadowToast.getTextOfLatestToast()), 5000));
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "成绩单.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            // 2048 zero bytes keep this file far under the limit, so it is sent and its name is
            // shown.
            out.write(new byte[2048]);
        }
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path", doc.getPath()));
        assertTrue(Screens.until(() -> text(chat, "成绩单.pdf") != null, 5000));
        assertEquals("成绩单.pdf", history().get(0).fileName);
    }

    @Test
    public void theServiceIsRated() {
        KfChatActivity chat = chat("考试报名");
        // The 评价 item in the + panel opens the rating dialog, recognised by its 非常满意 option.
        more(chat, "评价");
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "非常满意") != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // textStartingWith("满意") matches the 满意 row only, since 非常满意 starts with another
        // character. The tap records 满意 as the first rating.
        row(Screens.textStartingWith(dialog.getWindow().getDecorView(), "满意")).performClick();
        assertTrue(Screens.until(() -> !ServiceDesk.getInstance().ratings.isEmpty(), 5000));
        assertEquals("满意", ServiceDesk.getInstance().ratings.get(0));
        // the teacher's request to rate puts a rating row into the chat
        ServiceDesk.getInstance().askRating();
        // A rating request from the service side adds a message of type "6" as the newest entry.
        assertTrue(Screens.until(() -> !history().isEmpty() && "6".equals(history().get(0).msgType), 5000));
    }

    @Test
    public void theFaqShowsItsPagesAndOpensLinksCallsAndQuestions() {
        lastStarted();
        ARouter.getInstance().build("/customer/KfFAQActivity").navigation(RuntimeEnvironment.getApplication());
        KfFAQActivity page = open(KfFAQActivity.class, lastStarted());
        // The FAQ page shows its list in a WebView, and the first assertion checks the address it
        // loaded.
        WebView web = Screens.first(page.getWindow().getDecorView(), WebView.class);
        assertEquals("http://faq.example/wx/weixin/service-online/faq_list.html?orgCode=041", shadowOf(web).getLastLoadedUrl());
        // A detail link from the page is not loaded in place. It starts another KfFAQActivity,
        // which loads that link itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://faq.example/wx/weixin/service-online/faq_detail.html?id=7");
        Intent link = lastStarted();
        assertEquals(KfFAQActivity.class.getName(), link.getComponent().getClassName());
        KfFAQActivity detail = open(KfFAQActivity.class, link);
        assertEquals("http://faq.example/wx/weixin/service-online/faq_detail.html?id=7",
                shadowOf(Screens.first(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, a tel: link from the page starts a screen whose data is that
        // tel: link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        assertEquals("tel:4008001234", started().getDataString());

        // the page's question button: a user who isn't verified is sent to the login
        ((KfFAQActivity.JsBridge) shadowOf(web).getJavascriptInterface("Phone")).questions();
        assertEquals("com.ixlavia.ouc.mvp.ui.activity.LoginActivity", lastStarted().getComponent().getClassName());
    }

    /** Logs in with the backend's seed student through the app's own login, from the main screen's Me tab. */
    private void logIn() throws Exception {
        // The controller goes into opened so closeAll ends the main screen too.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        opened.add(main);
        Activity login = Screens.logIn(main.get());
        login.findViewById(com.ixlavia.ouc.R.id.txtLogin).performClick();
        // Set before the wait, so closeAll still logs out if the login never closes.
        loggedIn = true;
        assertTrue("the login closes", Screens.until(login::isFinishing, 10000));
    }

    @Test
    public void offlineAnEnrolledStudentAsksOnlineOnceLoggedIn() throws Exception {
        // the chat as the chat manager opens it for one group and a student (isEnroll) whose profile the app doesn't hold
        groups();
        // groups() is called only so the chat manager has been initialised; its dialog is
        // dismissed so the chat can be opened directly with group 10003 and isEnroll.
        ShadowDialog.getLatestDialog().dismiss();
        KfChatActivity chat = open(KfChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), KfChatActivity.class)
                .putExtra("PeerId", "10003").putExtra("isEnroll", true));
        assertTrue(Screens.until(() -> text(chat, "在线提问") != null, 5000));
        assertNotNull(text(chat, "非常抱歉，当前老师不在线，请点击下面按钮进行在线提问"));
        lastStarted();
        text(chat, "在线提问").performClick();
        // Without a login, the 在线提问 button opens the login screen.
        assertEquals("com.ixlavia.ouc.mvp.ui.activity.LoginActivity", lastStarted().getComponent().getClassName());

        // logged in, the seed student chooses the group with no teacher on duty and asks the question online
        logIn();
        // Once logged in, the same group is chosen through the dialog. This time the button starts
        // the question screen with the student's id as USER_ID.
        KfChatActivity enrolled = chat("学籍服务");
        assertTrue(Screens.until(() -> text(enrolled, "在线提问") != null, 5000));
        assertNotNull(text(enrolled, "非常抱歉，当前老师不在线，请点击下面按钮进行在线提问"));
        lastStarted();
        text(enrolled, "在线提问").performClick();
        Intent question = started();
        assertEquals(LearnQuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("2023001234", question.getStringExtra("USER_ID"));
    }

    @Test
    public void offlineAMessageIsLeftWithItsChecks() {
        KfChatActivity chat = chat("学籍服务");
        assertTrue(Screens.until(() -> text(chat, "留言") != null, 5000));
        lastStarted();
        text(chat, "留言").performClick();
        // Tapping 留言 closes the chat and starts the offline-message screen with the chat's PeerId.
        assertTrue(chat.isFinishing());
        Intent next = lastStarted();
        assertEquals("10003", next.getStringExtra("PeerId"));
        KfOfflineMessageActivity leave = open(KfOfflineMessageActivity.class, next);
        EditText message = leave.findViewById(R.id.etMessage);
        assertEquals("请留下你的问题和联系方式，老师会尽快联系你", message.getHint().toString());
        // Each row is message, phone, email and the toast expected after submitting them. The
        // checks fail in turn on a missing message, a missing phone, a malformed phone, a missing
        // email and a malformed email, and only the last row is accepted.
        String[][] steps = {
                {"", "", "", "请输入留言"},
                {"想补办学生证", "", "", "请输入手机号码"},
                {"想补办学生证", "12345", "", "请输入正确的手机号码"},
                {"想补办学生证", "13800138000", "", "请输入邮箱"},
                {"想补办学生证", "13800138000", "li.ming", "请输入正确的邮箱地址"},
                {"想补办学生证", "13800138000", "li.ming@example.com", "提交留言成功"}};
        for (String[] step : steps) {
            message.setText(step[0]);
            ((EditText) leave.findViewById(R.id.etPhone)).setText(step[1]);
            ((EditText) leave.findViewById(R.id.etEmail)).setText(step[2]);
            leave.findViewById(R.id.btnLogin).performClick();
            assertTrue(step[3], Screens.until(() -> step[3].equals(ShadowToast.getTextOfLatestToast()), 5000));
            shadowOf(Looper.getMainLooper()).idle(); // what the tap posted: the click guard's lift before the next tap
        }
        // A successful submit closes the screen and stores exactly one message for group 10003,
        // with the message at index 1 and the email at index 3 of the stored entry.
        assertTrue(leave.isFinishing());
        assertEquals(1, ServiceDesk.getInstance().offlineMessages.size());
        assertEquals("10003", ServiceDesk.getInstance().offlineMessages.get(0)[0]);
        assertEquals("想补办学生证", ServiceDesk.getInstance().offlineMessages.get(0)[1]);
        assertEquals("li.ming@example.com", ServiceDesk.getInstance().offlineMessages.get(0)[3]);
    }

    @Test
    public void theRobotHandsOverToATeacherOrOfflineToTheMessage() {
        KfChatActivity chat = chat("课程咨询");
        // The 课程咨询 chat starts with the robot and shows the 转接 button to ask for a teacher.
        assertTrue(Screens.until(() -> "当前是机器人为你服务".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_tv_convert).getVisibility());
        chat.findViewById(R.id.chat_tv_convert).performClick();
        assertTrue(Screens.until(() -> "转接老师成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After a successful handover the button is hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_tv_convert).getVisibility());

        // Sets the first group's online count to zero before a second chat is opened.
        ServiceDesk.getInstance().groups.get(0).teachersOnline = 0;
        KfChatActivity alone = chat("课程咨询");
        alone.findViewById(R.id.chat_tv_convert).performClick();
        // With no teacher online, asking for one offers 留言 while the bottom bar stays visible.
        assertTrue(Screens.until(() -> text(alone, "留言") != null, 5000));
        assertEquals("the robot still answers", View.VISIBLE, alone.findViewById(R.id.barBottom).getVisibility());
    }

    @Test
    public void offlineWithoutMessagesTheServiceNoticeClosesTheChat() {
        // isLeaveMsg "0" turns off offline messages, so an offline group shows a notice dialog
        // instead of the 留言 offer.
        ServiceDesk.getInstance().settings.isLeaveMsg = "0";
        KfChatActivity chat = chat("学籍服务");
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前没有老师在线，请在工作时间再来咨询") != null, 5000));
        TextView button = null;
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            // Keeps the last TextView in depth-first order, which the tap below takes as the
            // dialog's button.
            button = v instanceof TextView ? (TextView) v : button;
        }
        button.performClick(); // its one button, the last text
        assertTrue(chat.isFinishing());
    }

    @Test
    public void whenMyTeacherIsAwayAnotherOneIsAskedForOrTheChatEnds() {
        KfChatActivity chat = chat("考试报名");
        // The service side reports that the assigned teacher is away, which raises a dialog asking
        // whether another teacher is wanted.
        ServiceDesk.getInstance().vipAssignFail();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你的专属老师不在线，是否需要其它老师服务") != null, 5000));
        // textStartingWith("需要") matches the 需要 button and not 不需要, which starts with another
        // character.
        Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需要").performClick();
        assertTrue(Screens.until(() -> "已通知其它老师为你服务".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // With every group's online count at zero, the same request for another teacher fails with
        // a toast.
        for (ServiceDesk.Group group : ServiceDesk.getInstance().groups) {
            group.teachersOnline = 0;
        }
        ServiceDesk.getInstance().vipAssignFail();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog().isShowing(), 5000));
        Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需要").performClick();
        assertTrue(Screens.until(() -> "通知其它老师失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

        ServiceDesk.getInstance().vipAssignFail();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Declining another teacher closes the chat.
        Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不需要").performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theSessionGoesThroughQueueClaimEndAndBack() {
        KfChatActivity chat = chat("考试报名");
        // queue(3) puts the session in the queue; the queue bar shows and tvChatQueue reads "3".
        ServiceDesk.getInstance().queue(3);
        assertTrue(Screens.until(() -> chat.findViewById(R.id.chatQueue).getVisibility() == View.VISIBLE, 5000));
        assertEquals("3", ((TextView) chat.findViewById(R.id.tvChatQueue)).getText().toString());
        // Once a teacher claims the session, the queue bar hides and the input bar shows.
        ServiceDesk.getInstance().claim();
        assertTrue(Screens.until(() -> chat.findViewById(R.id.chatQueue).getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.barBottom).getVisibility());
        // Ending the session from the service side changes the title to 会话结束 and hides the input
        // bar.
        ServiceDesk.getInstance().finish();
        assertTrue(Screens.until(() -> "会话结束".equals(((TextView) chat.findViewById(R.id.title_name)).getText().toString()), 5000));
        assertEquals(View.GONE, chat.findViewById(R.id.barBottom).getVisibility());

        KfChatActivity next = chat("考试报名");
        // A new chat opens a session again, and its back button closes the chat and clears the
        // session id.
        assertNotNull(com.moor.imkf.IMChat.getInstance().getSessionId());
        next.findViewById(R.id.chat_tv_back).performClick();
        assertTrue(next.isFinishing());
        assertEquals(null, com.moor.imkf.IMChat.getInstance().getSessionId());
    }

    @Test
    public void anIdleStudentIsWarnedAndThenTheSessionEnds() {
        // the service's idle settings, in whole minutes: the end after 2 idle minutes, its warning 1 minute before
        ServiceDesk.getInstance().settings.break_len = "2";
        ServiceDesk.getInstance().settings.break_tips_len = "1";
        KfChatActivity chat = chat("考试报名");
        assertNotNull(com.moor.imkf.IMChat.getInstance().getSessionId());
        // Each wait allows 70 seconds, the 60-second step plus a 10-second margin. The warning is
        // due after the first idle minute and the end after the second.
        assertTrue("the warning after 1 idle minute", Screens.until(() ->
                "你已经很久没有发言了，会话即将结束".equals(ShadowToast.getTextOfLatestToast()), 70000));
        assertFalse("the chat is still open when warned", chat.isFinishing());
        assertTrue("the chat ends after 2 idle minutes", Screens.until(chat::isFinishing, 70000));
        assertEquals(null, com.moor.imkf.IMChat.getInstance().getSessionId());
    }

    @Test
    public void pullingDownShowsTheOlderMessages() {
        KfChatActivity first = chat("考试报名");
        EditText input = first.findViewById(R.id.chatInput);
        // Sends twenty numbered questions, 第1问 to 第20问, from the first chat.
        for (int i = 1; i <= 20; i++) {
            input.setText("第" + i + "问");
            first.findViewById(R.id.chatSend).performClick();
        }
        assertTrue(Screens.until(() -> IMChatManager.getInstance().getMessages(2).size() == 20, 5000));
        KfChatActivity chat = chat("考试报名");
        android.widget.ListView list = chat.findViewById(R.id.chatList);
        // A fresh chat first shows 15 of the 20 messages.
        assertTrue(Screens.until(() -> messagesShown(list) == 15, 5000));
        long now = android.os.SystemClock.uptimeMillis();
        // A drag from y 100 to y 600, 500 pixels down within 50 ms, pulls the list to load older
        // messages. Screens.untilClockRuns lets the clock move until all 20 are shown.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 100, 600, 0));
        assertTrue(Screens.untilClockRuns(() -> messagesShown(list) == 20, 5000));
    }

    private static int messagesShown(android.widget.ListView list) {
        // The adapter counts header and footer views too, so they are subtracted to leave only
        // message rows. With one header and 15 messages, 16 minus 1 gives 15.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theWebPagesConsultingCallOpensTheGroupsOnTheShownScreen() {
        Activity shown = open(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        // The init service, found through the router, opens the group dialog. The dialog must be
        // owned by the activity shown at that moment.
        ARouter.getInstance().navigation(com.ixlavia.commonservice.customer.service.KfInitService.class).init();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "学籍服务") != null, 10000));
        assertEquals(shown, ShadowDialog.getLatestDialog().getOwnerActivity());
    }

    @Test
    public void withoutANetworkTheChatIsNotStarted() {
        KfFAQActivity page = open(KfFAQActivity.class, new Intent(RuntimeEnvironment.getApplication(), KfFAQActivity.class));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) page.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap on the service button only toasts, and the assertion
        // reads it right after the tap with no wait.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.findViewById(R.id.ivService).performClick();
        assertEquals("当前没有网络连接", ShadowToast.getTextOfLatestToast());
    }
}
