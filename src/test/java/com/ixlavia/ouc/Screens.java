package com.ixlavia.ouc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.ouc.app.TermDataCache;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app's screens under Robolectric: follows what they start, lets requests land, prints and saves them. */
public final class Screens {
    private Screens() {
    }

    /** Lets the main looper run while the backend stand-in answers, for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, for at most the given time; answers whether it holds. */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Binds FileDownloader's download services as Android would: the host binds no service by itself, so
     * each bind gets the binder of the service itself, built and created here. Each service's handler makes
     * itself the receiver of FileDownloader's one (static) message flow, which in a real app is the
     * :filedownloader process's own; this process's flow goes to the gate that delivers to the tasks, as
     * FileDownloader sets once per process when it first launches a task (in a later test: never again).
     */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : Arrays.asList(FileDownloadService.SharedMainProcessService.class,
                FileDownloadService.SeparateProcessService.class)) {
            Intent intent = new Intent(app, type);
            Service service = Robolectric.buildService(type, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(intent));
        }
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * A start is a new process, where ButterKnife's click guard (a static flag that a click sets and the next
     * main-loop turn lifts) begins lifted; here a test that ended right after a click would leave it set.
     */
    public static void liftClickGuard() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As until, with the main looper's clock going forward too, for work posted with a delay (frames and list
     * layouts, the callbacks that libraries such as FileDownloader post a little later).
     */
    public static boolean untilClockRuns(BooleanSupplier condition, long millis) {
        return until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, millis);
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Builds and shows the screen as its caller starts it (a null Intent: the plain one), to be closed by closeOpened. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * Closes the screens that open built, as leaving them does on a device (the host destroys none), so that none of
     * them still answers the app's events, or runs a countdown, in a later test.
     */
    public static void closeOpened() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** Builds and shows the activity that the app started last, or null when it started none. */
    public static Activity followStarted() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in from the main screen's Me tab with the backend's seed account, through the app's own login screen. */
    public static Activity logIn(Activity main) throws Exception {
        main.findViewById(R.id.tab_me).performClick();
        if (!until(() -> main.findViewById(R.id.txtName) != null && main.findViewById(R.id.txtName).isShown(), 10000)) {
            throw new AssertionError("the Me tab shows its login");
        }
        main.findViewById(R.id.txtName).performClick();
        Activity login = followStarted();
        ((EditText) login.findViewById(R.id.edtPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edtCode)).setText("123456");
        return login;
    }

    /**
     * Ends the session that a test's login left in the app's singletons, which outlive a test here (a real
     * start is a new process).
     */
    public static void logOut() {
        ActiveBoxManager.getInstance().clearBoxList(); // as SettingActivity.logout does
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());
        TermDataCache.getInstance().clearAll();
    }

    /** The texts of the views shown on the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Prints the screen (activity and texts) and saves a PNG of it under target/screens. */
    public static List<String> show(Activity activity, String name) throws Exception {
        List<String> texts = texts(activity);
        System.out.println("[screen] " + name + ": " + activity.getClass().getSimpleName() + " " + texts);
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        return texts;
    }

    /** The first view of the type under root (root included, depth first) that matches, or null. */
    public static <T extends View> T first(View root, Class<T> type, Predicate<? super T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (root included, depth first), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        return first(root, type, view -> true);
    }

    /** The view under root whose text is exactly the given text, or null. */
    public static View viewWithText(View root, String text) {
        return first(root, TextView.class, view -> text.equals(view.getText().toString()));
    }

    /** The shown text view under root whose text is exactly or starts with the given text, or null. */
    public static TextView textStartingWith(View root, String text) {
        return root == null ? null : first(root, TextView.class, view -> view.isShown() && view.getText().toString().trim().startsWith(text));
    }

    /** The shown dialog that shows the text (others, e.g. a promo box, may be shown too), or null. */
    public static android.app.Dialog dialogWith(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && viewWithText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }
}
