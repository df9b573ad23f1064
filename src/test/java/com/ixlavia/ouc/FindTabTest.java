/*
 * Drives the main screen's Find tab under Robolectric and checks what each step starts or loads.
 * Most tests build MainActivity, take the WebView inside the web layout and call the objects the
 * page's script reaches through js, which invokes them by reflection and then runs the main
 * looper. What a call opened is read from the application's queue of started intents, and
 * drainStarted empties that queue first so nextStarted yields only what the step under test
 * started. The same pattern covers the second-floor pull, city choice, the QR scanner fed a
 * generated code, the campus page inside main and standalone, the video screen and the in-app
 * browser's calls.
 */
package com.ixlavia.ouc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.customer.mvp.ui.activity.KfFAQActivity;
import com.ixlavia.live.mvp.ui.activity.LiveTutoringActivity;
import com.ixlavia.live.mvp.ui.activity.LiveVodActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.GsyVideoActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.QRCodeActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCityActivity;
import com.ixlavia.ouc.mvp.ui.activity.WalkintoGuokaiActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WalkintoGuokaiFragment;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Find tab's home page and its JS calls, second floor, city, QR scan, walk into campus, video. */
public class FindTabTest extends AppTest {
    /**
     * Runs after every test in the class, so a login made by one test, through helpers such as
     * StudyTabTest.loggedIn or MeTabTest.meTab, is not seen by the next.
     */
    @After
    public void logOut() {
        Screens.logOut();
    }

    /**
     * Builds the activity through create, start, resume and visible, then drains the queue, so
     * permission requests or screens the start opens are not mistaken for results of the test's
     * later calls.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        drainStarted();
        return main;
    }

    /**
     * The loop body is empty because getNextStartedActivity removes the intent it returns; the
     * loop ends at the first null, when the queue is empty.
     */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was opened before the step under test
        }
    }

    /**
     * Each call consumes one intent, so a test must read the intents in the order they were
     * started, and null means nothing was started since the last read.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Calls a method of the object that the page's script reaches under the given name, as the page would. */
    public static void js(WebView web, String name, String method, String... args) throws Exception {
        // The lookup uses the name the object was registered under with addJavascriptInterface; a
        // null fails at once, naming the bridge instead of failing later in reflection.
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        assertNotNull("the page reaches " + name, bridge);
        // Every parameter is typed String, so three args find a method such as joinLive(String,
        // String, String), and a method with other parameter types throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        // This lets invoke call a public method declared on a bridge class that is not itself
        // public; without it the call would throw IllegalAccessException.
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
        // The next assertion can then see the started intent or the loaded reply URL.
        shadowOf(Looper.getMainLooper()).idle(); // what the call posted to the main thread
    }

    /**
     * Logged out, the find page from the manifest loads, and each JS call is matched to the single
     * intent it starts, or to none.
     */
    @Test
    public void findHomePageLoadsAndItsJsCallsReachTheirScreens() throws Exception {
        MainActivity main = main();
        WebView web = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
        assertTrue("logged out, the manifest's find page, was " + shadowOf(web).getLastLoadedUrl(),
                Screens.until(() -> "http://find.campus-app.example/app/find".equals(shadowOf(web).getLastLoadedUrl()), 10000));

        // No args, so the no-arg method is looked up; the effect is a tab switch inside main and
        // not a new activity, which is why the radio button is checked instead.
        js(web, "Phone", "inXueYe");
        assertTrue("inXueYe opens the Study tab", ((RadioButton) main.findViewById(R.id.tab_course)).isChecked());

        // Reached through the second bridge name; checkLogin with ziXun opens the FAQ screen even
        // while logged out, whereas Discount on the next line needs a login.
        js(web, "androidjsbridge", "checkLogin", "ziXun");
        assertEquals(KfFAQActivity.class.getName(), nextStarted().getComponent().getClassName());

        js(web, "Phone", "Discount");
        assertEquals("logged out, a discount asks for the login", PhoneLoginActivity.class.getName(),
                nextStarted().getComponent().getClassName());

        // The bridge answers the page by loading a javascript: URL, so the last loaded URL is the
        // reply; logged out, its argument is the empty string.
        js(web, "Phone", "needUserInfo");
        assertEquals("logged out, the page gets no user", "javascript:appUserInfo('')", shadowOf(web).getLastLoadedUrl());

        // The arguments are room number, token and title; an empty token starts nothing, while the
        // call with TK1 passes room and token through as extras and uses the visitor name as the
        // user.
        js(web, "Phone", "joinLive", "R100", "", "直播");
        assertEquals("no room token, nothing opens", null, nextStarted());
        js(web, "Phone", "joinLive", "R100", "TK1", "导学直播");
        Intent live = nextStarted();
        assertEquals(LiveTutoringActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("R100", live.getStringExtra("room_number"));
        assertEquals("TK1", live.getStringExtra("room_token"));
        assertEquals("游客", live.getStringExtra("user_name"));
        // Playback takes the same three arguments as joinLive and opens the on-demand screen with
        // the room number as an extra.
        js(web, "Phone", "watchVideo", "R200", "TK2", "回放");
        Intent vod = nextStarted();
        assertEquals(LiveVodActivity.class.getName(), vod.getComponent().getClassName());
        assertEquals("R200", vod.getStringExtra("room_number"));

        // postNotification takes an event name and a JSON body; with loadType 0 the webUrl opens
        // in CustomWebActivity under the extra url, while loadType 1 opens the standalone campus
        // screen in later tests.
        js(web, "Phone", "postNotification", "CLIENT_OPEN_URL", "{\"loadType\":0,\"webUrl\":\"http://news.campus-app.example/a.html\"}");
        Intent page = nextStarted();
        assertEquals(CustomWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.campus-app.example/a.html", page.getStringExtra("url"));

        // a link on the page opens the in-app browser
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.campus-app.example/b.html"));
        // shouldOverrideUrlLoading returned true above, so the find WebView does not load the link
        // itself; the in-app browser is started with it instead.
        assertEquals("http://news.campus-app.example/b.html", nextStarted().getStringExtra("url"));
    }

    /**
     * A logged-in student's find page is a different URL from the logged-out one, and the same JS
     * calls now carry the student's identity.
     */
    @Test
    public void aStudentsFindPageIsTheCampusPageAndTheJsCallsGetTheUser() throws Exception {
        MainActivity main = StudyTabTest.loggedIn();
        main.findViewById(R.id.tab_com).performClick();
        // The WebView is looked up afresh on each poll, so the condition holds for whichever
        // WebView the layout shows once the student's page has loaded.
        assertTrue("a student's find page", Screens.until(() -> {
            WebView shown = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
            return shown != null && "http://topics.example/2018/campus/index.html".equals(shadowOf(shown).getLastLoadedUrl());
        }, 10000));
        WebView web = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
        js(web, "Phone", "needUserInfo");
        // Logged in, the reply's argument is a JSON object of the user; it is checked by two
        // fields, so field order and any other fields do not matter.
        String sent = shadowOf(web).getLastLoadedUrl();
        assertTrue(sent, sent.startsWith("javascript:appUserInfo('{") && sent.contains("\"studentId\":\"2023001234\"")
                && sent.contains("\"name\":\"李明\""));
        // Clears what the login and the tab switch started, so the null after Discount proves
        // Discount itself opened nothing.
        drainStarted();
        js(web, "Phone", "Discount");
        assertEquals("logged in, no login asked", null, nextStarted());
        // The same room and token as the logged-out case, but the extras now carry the student's
        // name and id instead of the visitor name.
        js(web, "Phone", "joinLive", "R100", "TK1", "导学直播");
        Intent live = nextStarted();
        assertEquals("李明", live.getStringExtra("user_name"));
        assertEquals("2023001234", live.getStringExtra("user_id"));
    }

    /**
     * The first-use guide overlays the Find tab until tapped; a short pull then reloads and a long
     * pull opens the second floor, and the guide does not return on a later main screen.
     */
    @Test
    public void pullingPastTheHeaderOpensTheSecondFloorAfterItsFirstUseGuide() {
        MainActivity main = main();
        assertTrue("the first-use guide is shown over the Find tab", Screens.until(() -> Screens.texts(main).contains("下拉进入二楼，发现更多精彩"), 10000));
        FrameLayout content = main.findViewById(android.R.id.content);
        // The overlay is the last child added to the content frame, so tapping that child
        // dismisses it.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertTrue("a tap closes the guide", !Screens.texts(main).contains("下拉进入二楼，发现更多精彩"));

        View refresh = main.findViewById(R.id.refreshLayout);
        WebView home = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
        // A down, two moves and an up from y 50 to y 250, a 200-pixel pull that ends as a plain
        // refresh and reloads the home WebView once.
        long s0 = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(s0, s0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(s0, s0 + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(s0, s0 + 20, MotionEvent.ACTION_MOVE, 100, 250, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(s0, s0 + 30, MotionEvent.ACTION_UP, 100, 250, 0));
        assertEquals("a short pull reloads the home page", 1, shadowOf(home).getReloadInvocations());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) refresh).g();
        // A fresh gesture with new times pulls from y 50 to y 800, 750 pixels, far enough to open
        // the second floor, whose WebView is created in secondFloorContent and loads the
        // second-floor URL.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 800, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 800, 0));
        assertTrue("the second floor's page is made", Screens.until(() -> Screens.first(main.findViewById(R.id.secondFloorContent), WebView.class) != null, 10000));
        WebView second = Screens.first(main.findViewById(R.id.secondFloorContent), WebView.class);
        assertTrue("the second floor's page, was " + shadowOf(second).getLastLoadedUrl(),
                Screens.until(() -> "http://find.campus-app.example/app/second".equals(shadowOf(second).getLastLoadedUrl()), 10000));

        // A second main screen built in the same test does not show the guide, so its shown state
        // outlives the first activity.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        assertTrue("the guide is shown once", !Screens.texts(again).contains("下拉进入二楼，发现更多精彩"));
    }

    @Test
    public void aChosenCityIsShownOnTheFindTab() throws Exception {
        MainActivity main = main();
        // The city row starts SelectCityActivity, which followStarted builds from the queued
        // intent.
        main.findViewById(R.id.layoutCity).performClick();
        Activity cities = Screens.followStarted();
        assertTrue(cities instanceof SelectCityActivity);
        RecyclerView list = cities.findViewById(R.id.cityList);
        // More than two rows are needed because the test taps the third row (index 2).
        assertTrue("the cities of R.raw.select are listed", Screens.until(() -> list.getChildCount() > 2, 5000));
        assertTrue(Screens.texts(cities).contains("北京"));
        list.getChildAt(2).performClick();
        // Picking a row writes straight into main's city text; the third row's name is shortened
        // to its first two characters.
        assertEquals("the third city, its name cut to two letters", "成都", ((TextView) main.findViewById(R.id.city)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals("北京", ((TextView) main.findViewById(R.id.city)).getText().toString());
        // A location event under the LOCATION tag sets the same text; a five-character name
        // becomes its first two characters followed by three dots, while a two-character name such
        // as the first row's stays whole.
        org.simple.eventbus.EventBus.getDefault().post(new com.ixlavia.ouc.mvp.ui.event.LocationEvent("乌鲁木齐市"), "LOCATION");
        assertEquals("a located city, cut to two letters and dots", "乌鲁...", ((TextView) main.findViewById(R.id.city)).getText().toString());
    }

    @Test
    public void scanningNeedsTheCameraAndAScanIsAcknowledged() throws Exception {
        MainActivity main = main();
        // Both permissions are granted before the tap so the scanner opens without a request; the
        // poll uses peek so the intent stays queued for followStarted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.imgQrcode).performClick();
        assertTrue("with the camera allowed, the scanner opens", Screens.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(QRCodeActivity.class.getName());
        }, 10000));
        QRCodeActivity scanner = (QRCodeActivity) Screens.followStarted();

        cn.bingoogolapple.qrcode.zxing.ZXingView view = scanner.findViewById(R.id.zxingView);
        // The tip before any brightness report is kept as the base the hint is appended to and
        // later restored from.
        String tip = view.getScanBoxView().getTipText();
        // Two dark reports in a row add the flashlight hint only once; the bright report then
        // restores the original tip.
        scanner.onCameraAmbientBrightnessChanged(true);
        scanner.onCameraAmbientBrightnessChanged(true);
        assertEquals(tip + "\n环境过暗，请打开闪光灯", view.getScanBoxView().getTipText());
        scanner.onCameraAmbientBrightnessChanged(false);
        assertEquals(tip, view.getScanBoxView().getTipText());

        // A 200x200 QR bit matrix is painted pixel by pixel, black for set bits and white
        // otherwise, and handed to the view as if it were a camera preview frame.
        BitMatrix code = new QRCodeWriter().encode("http://campus-app.example/qr", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        view.onPreviewFrame(frame);
        android.os.Vibrator vibrator = (android.os.Vibrator) scanner.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        // A decoded code shows as one 200 ms vibration, and the activity is not finished by the
        // scan.
        assertTrue("a scan vibrates once, was " + shadowOf(vibrator).getMilliseconds(),
                Screens.until(() -> shadowOf(vibrator).getMilliseconds() == 200L, 10000));
        assertTrue("and the scanner stays open for the next code", !scanner.isFinishing());
    }

    @Test
    public void walkIntoCampusFlipsMainToItsPageAndThePageOpensItStandalone() throws Exception {
        MainActivity main = main();
        // The campus image swaps a WalkintoGuokaiFragment into main rather than starting an
        // activity; campusPage returns it only once it is visible.
        main.findViewById(R.id.imgGuokai).performClick();
        assertTrue("main flips to the campus page", Screens.until(() -> campusPage(main) != null, 10000));
        WalkintoGuokaiFragment walk = campusPage(main);
        WebView web = Screens.first(walk.getView(), WebView.class);
        assertTrue(Screens.until(() -> "http://video.app.campus.example/app/hp".equals(shadowOf(web).getLastLoadedUrl()), 10000));
        // The header menu works as the page's back: the fragment becomes hidden and the tab bar is
        // shown again.
        walk.getView().findViewById(R.id.headerMenu).performClick();
        assertTrue("its back flips main to the tabs again", Screens.until(() -> !walk.isVisible(), 10000));
        assertTrue(Screens.until(() -> main.findViewById(R.id.tab_com).isShown(), 10000));

        WebView find = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
        // The same URL through postNotification with loadType 1 and a title opens
        // WalkintoGuokaiActivity, which shows that title and loads that URL.
        js(find, "Phone", "postNotification", "CLIENT_OPEN_URL",
                "{\"loadType\":1,\"webUrl\":\"http://video.app.campus.example/app/hp\",\"title\":\"走进校园\"}");
        Activity standalone = Screens.followStarted();
        assertTrue(standalone instanceof WalkintoGuokaiActivity);
        assertTrue(Screens.until(() -> Screens.texts(standalone).contains("走进校园"), 10000));
        assertTrue(Screens.until(() -> "http://video.app.campus.example/app/hp".equals(
                shadowOf(Screens.first(standalone.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()), 10000));
    }

    /**
     * Logged in through the Me tab, the campus page gets the student's JSON while it shows its own
     * page, and the empty reply once the same WebView has loaded another host; the standalone
     * screen repeats this through the androidjsbridge name.
     */
    @Test
    public void theCampusPageGivesTheUserToItselfButNotToAPageALinkLeadsTo() throws Exception {
        MainActivity main = MeTabTest.meTab();
        main.findViewById(R.id.tab_com).performClick();
        // Polls until the tab switch has put the campus image into the view tree before tapping
        // it.
        assertTrue(Screens.until(() -> main.findViewById(R.id.imgGuokai) != null, 10000));
        main.findViewById(R.id.imgGuokai).performClick();
        assertTrue(Screens.until(() -> campusPage(main) != null, 10000));
        WebView web = Screens.first(campusPage(main).getView(), WebView.class);
        js(web, "Phone", "needUserInfo");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"studentId\":\"2023001234\""));
        web.loadUrl("http://news.other-site.example/a.html"); // a link on the page, followed in place
        js(web, "Phone", "needUserInfo");
        assertEquals("javascript:appUserInfo('')", shadowOf(web).getLastLoadedUrl());

        // the same page opened standalone from the find page
        js(Screens.first(main.findViewById(R.id.webLayout), WebView.class), "Phone", "postNotification", "CLIENT_OPEN_URL",
                "{\"loadType\":1,\"webUrl\":\"http://video.app.campus.example/app/hp\",\"title\":\"走进校园\"}");
        // followStarted builds the standalone screen from the intent the postNotification call
        // queued.
        WebView alone = Screens.first(Screens.followStarted().getWindow().getDecorView(), WebView.class);
        js(alone, "androidjsbridge", "needUserInfo");
        assertTrue(shadowOf(alone).getLastLoadedUrl(), shadowOf(alone).getLastLoadedUrl().contains("\"studentId\":\"2023001234\""));
        alone.loadUrl("http://news.other-site.example/a.html");
        js(alone, "androidjsbridge", "needUserInfo");
        assertEquals("javascript:appUserInfo('')", shadowOf(alone).getLastLoadedUrl());
    }

    @Test
    public void aVideoOfTheFindPagePlaysInTheVideoScreen() throws Exception {
        MainActivity main = main();
        WebView find = Screens.first(main.findViewById(R.id.webLayout), WebView.class);
        // The first video has an empty m3u8 path and an mp4 path; the intent takes the first video
        // and falls back to its mp4, so an empty m3u8 counts as absent.
        js(find, "Phone", "postNotification", "CLIENT_VIDEO_PLAYER", "{\"title\":\"校园\",\"videolist\":["
                + "{\"title\":\"开学典礼\",\"videopathm3u8\":\"\",\"videopathmp4\":\"http://video.campus-app.example/open.mp4\"},"
                + "{\"title\":\"毕业典礼\",\"videopathm3u8\":\"http://video.campus-app.example/end.m3u8\"}]}");
        // peek leaves the intent queued so followStarted can build the video screen from it next.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(GsyVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("the first video, its mp4 when it has no m3u8", "http://video.campus-app.example/open.mp4",
                intent.getStringExtra("url"));
        Activity video = Screens.followStarted();
        assertTrue(Screens.until(() -> Screens.texts(video).contains("开学典礼"), 10000));
    }

    @Test
    public void aFullScreenLeftForTheNormalPlayerTicksNoMore() throws Exception {
        // The second argument is a preparation delay of 0, so any source prepares at once and the
        // player can reach its buffering state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0)); // a ten-minute video
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GsyVideoActivity.class)
                .putExtra("url", "http://video.campus-app.example/open.mp4").putExtra("video_title", "开学典礼");
        GsyVideoActivity video = Robolectric.buildActivity(GsyVideoActivity.class, intent).setup().visible().get();
        GsyVideoPlayerStandard player = video.findViewById(R.id.gsyVideoPlayer);
        // A speed line that starts with the buffering text shows the player has started.
        assertTrue("it plays", Screens.untilClockRuns(() -> speed(player).startsWith("正在缓冲"), 10000));
        player.getFullscreenButton().performClick();
        // Full screen adds a second player to the decor view; the predicate skips the normal one
        // so the full-screen one is found.
        GsyVideoPlayerStandard full = Screens.first(video.getWindow().getDecorView(), GsyVideoPlayerStandard.class, p -> p != player);
        assertTrue("it plays in full screen", Screens.untilClockRuns(() -> speed(full).startsWith("正在缓冲"), 10000));
        // After back the full-screen player is detached; its speed text is then cleared and three
        // seconds of main-looper time run, so any update still scheduled for it would write into
        // that text, and the check expects it stays empty.
        video.onBackPressed(); // back to the normal player
        assertNull(full.getParent());
        ((TextView) full.findViewById(R.id.netSpeed)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the closed full screen's speed line", "", speed(full));
    }

    /**
     * Reads the net-speed line, the text the two video tests poll for the buffering state.
     */
    private static String speed(GsyVideoPlayerStandard player) {
        return ((TextView) player.findViewById(R.id.netSpeed)).getText().toString();
    }

    /** The campus page of main when it is the page shown, or null. */
    private static WalkintoGuokaiFragment campusPage(MainActivity main) {
        // Goes through every fragment of main's support manager and returns the first visible
        // campus fragment, so a hidden one counts as not shown.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkintoGuokaiFragment && f.isVisible()) {
                return (WalkintoGuokaiFragment) f;
            }
        }
        return null;
    }

    /**
     * Opens the in-app browser as other screens do, with url and StudentId extras, and drains what
     * its start opened, so a test's next read comes from its own JS calls.
     */
    private static CustomWebActivity browser(String url, String studentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebActivity.class).putExtra("url", url).putExtra("StudentId", studentId);
        CustomWebActivity web = Robolectric.buildActivity(CustomWebActivity.class, intent).setup().visible().get();
        drainStarted();
        return web;
    }

    @Test
    public void theInAppBrowsersDownloadSavesTheStudentsAdmissionLetter() throws Exception {
        MeTabTest.meTab();
        // The download service is bound before the page calls download; the finally block unbinds
        // it even when an assertion fails.
        Screens.bindDownloadService();
        try {
            CustomWebActivity page = browser("http://find.campus-app.example/app/topic", "2023001234");
            js(Screens.first(page.getWindow().getDecorView(), WebView.class), "Phone", "download");
            // The download runs asynchronously, so the test polls for a toast whose text starts
            // with the success words.
            assertTrue(Screens.untilClockRuns(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("下载成功"), 15000));
            java.io.File letter = null;
            // Each saved .png is read as UTF-8 text and searched for the student's id field; the
            // matching file is the letter, deleted afterwards so the folder does not grow across
            // runs.
            for (java.io.File saved : new java.io.File(com.ixlavia.commonsdk.core.Constants.DownLoadPath).listFiles((dir, name) -> name.endsWith(".png"))) {
                if (new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8").contains("\"studentId\":\"2023001234\"")) {
                    letter = saved;
                }
            }
            assertNotNull("the student's letter is saved", letter);
            letter.delete();
        } finally {
            com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        }
    }

    /**
     * The StudentId extra is empty here, yet the reply carries the logged-in student's id; a page
     * reached by a link in the same WebView gets the empty reply.
     */
    @Test
    public void theInAppBrowserGivesTheUserToItsOwnPageButNotToAPageALinkLeadsTo() throws Exception {
        MeTabTest.meTab();
        WebView web = Screens.first(browser("http://find.campus-app.example/app/topic", "").getWindow().getDecorView(), WebView.class);
        js(web, "Phone", "needUserInfo");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"studentId\":\"2023001234\""));
        web.loadUrl("http://news.other-site.example/a.html"); // a link on the page, followed in place
        js(web, "Phone", "needUserInfo");
        assertEquals("javascript:appUserInfo('')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theInAppBrowsersJsCallsReachTheRollPagesShareConsultingAndLive() throws Exception {
        // Each pair is a student id and the simple class name schoolRoll should open for it, one
        // for each of the three roll states.
        String[][] rolls = {{"2023001234", "RollInfoActivity"}, {"2021005678", "CheckStateFailureActivity"},
                {"2021005679", "CheckStateWaitActivity"}};
        for (String[] roll : rolls) {
            CustomWebActivity page = browser("https://zt.example/2018/campus/xueji_v3.html?studentId=" + roll[0], roll[0]);
            WebView web = Screens.first(page.getWindow().getDecorView(), WebView.class);
            String url = "https://zt.example/2018/campus/xueji_v3.html?studentId=" + roll[0];
            assertTrue(url, Screens.until(() -> url.equals(shadowOf(web).getLastLoadedUrl()), 10000));
            js(web, "Phone", "schoolRoll");
            // schoolRoll starts its screen only after an answer, so the test polls for a queued
            // intent before taking it.
            assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
            Intent next = nextStarted();
            assertTrue(roll[1] + " was " + next, next.getComponent().getClassName().endsWith("." + roll[1]));
            // Only the failure screen gets a CheckStateSonBean under CheckState, carrying the
            // audit text the backend returned for that id.
            if (roll[1].equals("CheckStateFailureActivity")) {
                assertEquals("身份证照片不清晰，请重新上传",
                        ((com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean) next.getParcelableExtra("CheckState")).getAuditContent());
            }
        }

        // With an empty StudentId and no id in the URL, schoolRoll opens nothing.
        CustomWebActivity page = browser("http://find.campus-app.example/app/topic", "");
        WebView web = Screens.first(page.getWindow().getDecorView(), WebView.class);
        js(web, "Phone", "schoolRoll");
        assertEquals("no student, no roll", null, nextStarted());
        // inShare takes URL, title, description and image URL, and shows a dialog whose list holds
        // the share targets.
        js(web, "Phone", "inShare", "http://find.campus-app.example/app/topic", "专题", "开放教育专题", "http://static.campus-app.example/img/t.png");
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.share_list);
        assertEquals("WeChat friends and moments", 2, targets.getAdapter().getItemCount());
        StudyTabTest.tapItem(targets, 0);
        assertTrue("the share stand-in shares nothing", Screens.until(() -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));

        // startedNamed skips other queued intents until a class name matches; logged out,
        // questions opens the login.
        js(web, "Phone", "consulting");
        StudyTabTest.startedNamed("KfFAQActivity");
        js(web, "Phone", "questions");
        StudyTabTest.startedNamed("PhoneLoginActivity");
        js(web, "Phone", "joinLive", "R300", "TK3", "直播答疑");
        Intent live = StudyTabTest.startedNamed("LiveTutoringActivity");
        assertEquals("R300", live.getStringExtra("room_number"));
        assertEquals("TK3", live.getStringExtra("room_token"));
        js(web, "Phone", "watchVideo", "R301", "TK4", "回放");
        assertEquals("R301", StudyTabTest.startedNamed("LiveVodActivity").getStringExtra("room_number"));
        // FillFormComplete shows the submitted toast and finishes the browser.
        js(web, "Phone", "FillFormComplete");
        assertEquals("提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue("a finished form closes the page", page.isFinishing());

        // On the payment confirmation URL, back shows a prompt instead of finishing the page.
        CustomWebActivity payment = browser("http://pay.campus-app.example/registrationConfirm.html?productId=P1", "");
        payment.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("back on a payment page asks first", prompt.isShowing() && !payment.isFinishing());
    }
}
