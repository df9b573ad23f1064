/* Stand-in for the Hyphenate (Easemob) chat SDK's size helper (com.hyphenate.util). */
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
