package com.ixlavia.learnservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.ouc.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts this part's screens with the Intent their callers build and reads what they show. */
final class Learn {
    /** A screen tall enough to show every row of the lists here. */
    static final String TALL = "w360dp-h1600dp";

    private Learn() {
    }

    static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(type, intent);
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        T activity = controller.setup().visible().get();
        Screens.settle(100);
        return activity;
    }

    /** Destroys the screens a test opened, so that they leave the app's activity list and the event bus. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app itself
            }
        }
        OPENED.clear();
        Screens.settle(50);
    }

    /** Waits until the activity shows the text (or a text containing it). */
    static boolean shows(Activity activity, String text) {
        return Screens.until(() -> Screens.texts(activity).stream().anyMatch(t -> t.contains(text)), 8000);
    }

    static boolean toast(String text) {
        Screens.settle(50); // lets the click debouncer of the screens' buttons re-arm
        return Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    static boolean rows(RecyclerView list, int count) {
        boolean loaded = Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count, 8000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return loaded && list.getChildCount() >= count;
    }

    /** The next activity the app started, emptying the queue of those started before it. */
    static Intent started() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    static void dropStarted() {
        started();
    }

    /** Clicks the button with this text on the latest dialog. */
    static void clickOnDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" on the dialog");
        }
        button.performClick();
        Screens.settle(100);
    }

    /** The row of the list that holds the text. */
    static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + text);
    }

    /** The number of requests the backend stand-in got whose "METHOD host/path" ends so. */
    static int count(com.ixlavia.server.BackendStandIn backend, String request) {
        return (int) backend.requests.stream().filter(r -> r.endsWith(request)).count();
    }

    /** The named field of the newest item kept in the backend stand-in's store. */
    static String kept(com.ixlavia.server.BackendStandIn backend, String store, String name) {
        java.util.List<java.util.Map<String, com.google.gson.JsonElement>> items = backend.store(store);
        if (items.isEmpty()) {
            throw new AssertionError("nothing kept in " + store);
        }
        return items.get(items.size() - 1).get(name).getAsString();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
