/*
 * Two static helpers for the live player. The first inflates the fixed live_default_bitmap layout
 * off screen, lays it out at an exact pixel size and copies its drawing cache into a new ARGB_8888
 * bitmap. The second compares a key with AppConfig.currentKey.
 */
package com.ixlavia.live.player;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.live.R;
import com.ixlavia.live.app.AppConfig;

/**
 * @Description： Bitmap 工具类
 **/

public class BitmapUtils {


    /**
     * 将layout转化为bitmap
     * @param context 上下文
     * @param width 宽
     * @param height 高
     * @return  相对应layout的bitmap，如果widht 或者 height 为0 ，return null
     */
    public static Bitmap createBitmapFromLayout(Context context, int width, int height) {

        // A zero size cannot be measured into a usable bitmap, so the method returns null early;
        // negative sizes are not checked here.
        if (height == 0 || width == 0)
            return null;
        View view = LayoutInflater.from(context).inflate(R.layout.live_default_bitmap, null);

        // Render the view manually.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measuring with EXACTLY and laying out at the measured size forces the detached view to
        // exactly width by height, which the drawing cache then captures.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();

        Bitmap bitmap = null;
        if (cacheBitmap != null) {
            Resources resources =  context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int densityDpi = displayMetrics.densityDpi;
            int bitmapWidth = cacheBitmap.getWidth();
            int bitmapHeight = cacheBitmap.getHeight();

            // These are the cache bitmap's dimensions converted to the display density; they feed
            // the scale factors below.
            int scaleWidth = cacheBitmap.getScaledWidth(densityDpi);
            int scaleHeight = cacheBitmap.getScaledHeight(densityDpi);

            float scaleX = (float)width / (float) scaleWidth;
            float scaleY = (float)height / (float) scaleHeight;
            Matrix matrix = new Matrix();
            // The matrix scales by the inverse of width/scaleWidth, that is scaleWidth/width. For
            // example, width 300 and scaleWidth 600 give scaleX 0.5 and a 2x scale; equal values
            // give 1, a plain copy.
            matrix.postScale((float)1 / scaleX, (float) 1.0 / scaleY);

            // The copy keeps the cache's pixel size; only the drawn content is scaled, so
            // scaled-up parts beyond the edges are clipped.
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();;
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.concat(matrix);
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);
            // The cache pixels are already copied into the new bitmap, so the cache bitmap is
            // released before the drawing cache itself is destroyed.
            cacheBitmap.recycle();
        }

        view.destroyDrawingCache();

        return bitmap;
    }

    public static boolean isMatchingKey(String key){
        // A null or empty current key matches nothing, so the result is false even when the
        // argument is also empty or null.
        if (TextUtils.isEmpty(AppConfig.currentKey)){
            return false;
        }
        return AppConfig.currentKey.equals(key);
    }

}
