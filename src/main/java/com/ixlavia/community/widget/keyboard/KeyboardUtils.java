package com.ixlavia.community.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers for the community input bars. */
public class KeyboardUtils {
    /** Last keyboard height seen on screen, in px; 0 until one is seen. */
    private static int sKeyboardHeight;

    /** The last seen keyboard height, or 260dp before any has been seen. */
    public static int getDefKeyboardHeight(Context context) {
        if (sKeyboardHeight > 0) {
            return sKeyboardHeight;
        }
        return (int) (260 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static void setDefKeyboardHeight(int height) {
        sKeyboardHeight = height;
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        closeSoftKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    static void openSoftKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
