/*
 * Styles a TabPageIndicator. applyTabStyle sets the indicator mode, the divider, indicator and
 * text colours, and a text size computed by dpToPx from the Context's display density.
 */
package com.ixlavia.study.helper;

import android.content.Context;
import android.graphics.Color;

import com.ixlavia.commonres.TabPageIndicator;

public class TabStyleHelper {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, at density 2.625, 14dp gives 36.75, plus 0.5 is 37.25, which casts to 37.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void applyTabStyle(Context context, TabPageIndicator indicator) {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        indicator.setDividerColor(android.R.color.transparent);
        indicator.setIndicatorColor(Color.parseColor("#3392ff"));
        // The selected text reuses the indicator colour value, so the two stay visually matched.
        indicator.setTextColorSelected(Color.parseColor("#3392ff"));
        indicator.setTextColor(Color.parseColor("#333333"));
        // The text size is given in pixels, converted from 14dp.
        indicator.setTextSize(dpToPx(context, 14));
    }
}
