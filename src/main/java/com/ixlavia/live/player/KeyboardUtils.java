/*
 * Keeps a cached soft-keyboard height and shows or hides the input method for a view. The height
 * lives in a static field. It defaults to 300 dp, is overridden by any positive value stored under
 * DEF_KEYBOARDHEIGHT in the default shared preferences, and is written through PreferencesUtils by
 * saveKeyboardHeight.
 */
package com.ixlavia.live.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixlavia.commonsdk.util.PreferencesUtils;

public class KeyboardUtils {

    /**
     * Any negative value means the height has not been computed yet; the first read replaces it
     * with the 300 dp default.
     */
    private static int keyboardHeight = -1;
    public static int getKeyboardHeight(Context context) {
        if (keyboardHeight <0){
            keyboardHeight = dpToPx(context, 300);
        }
        final SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        int currentHeight = appPrefs.getInt("DEF_KEYBOARDHEIGHT", 0);
        // Zero or negative stored values are ignored, so the cached value (possibly the default)
        // is kept.
        if (currentHeight >0 && keyboardHeight != currentHeight){
            keyboardHeight = currentHeight;
        }
        return keyboardHeight;
    }

    public static int dpToPx(Context context, float dp){
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 1.75 is 17.5, plus 0.5 gives 18.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void saveKeyboardHeight(Context context, int height) {
        // An unchanged height skips the preference write; a new one updates storage and the cache
        // together, so later reads agree.
        if (keyboardHeight != height) {
            PreferencesUtils.putInt(context, "DEF_KEYBOARDHEIGHT", height);
            keyboardHeight = height;
        }
    }

    public static void hideSoftInput(View editText){
        // Without a window token the view is not attached to a window, so there is nothing to
        // hide; this also avoids passing a null token.
        if(editText==null || editText.getWindowToken()==null)
            return;
        // Any exception from the input method service is printed and swallowed, so callers never
        // see a failure.
        try
        {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    public static void showSoftInput(EditText editText) {
        if (editText == null)
            return;
        // Focus must be obtained first, because showSoftInput only shows the keyboard for the view
        // that currently has input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
}
