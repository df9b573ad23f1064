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

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        Screens.settle(100);
        return activity;
    }

    /** Waits until the activity shows the text (or a text containing it). */
    static boolean shows(Activity activity, String text) {
        return Screens.until(() -> Screens.texts(activity).stream().anyMatch(t -> t.contains(text)), 8000);
    }

    static boolean toast(String text) {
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
