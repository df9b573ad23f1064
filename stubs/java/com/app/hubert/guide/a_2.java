/* Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls. */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide overlay builder: a(activity).a(label).a(page)...a() shows the pages' layouts one after
 * another over the activity, once per label (recorded in SharedPreferences); a tap moves on.
 */
public class a_2 {
    private static final String PREFS = "NewbieGuide";
    private final Activity activity;
    private String label;
    private final List<com.app.hubert.guide.model.a_2> pages = new ArrayList<>();

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    /** Sets the label under which "already shown" is recorded. */
    public a_2 a(String label) {
        this.label = label;
        return this;
    }

    /** Adds a page. */
    public a_2 a(com.app.hubert.guide.model.a_2 page) {
        pages.add(page);
        return this;
    }

    /** Shows the guide unless it was shown before under this label. */
    public void a() {
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (pages.isEmpty() || sp.getBoolean(label, false)) {
            return;
        }
        sp.edit().putBoolean(label, true).apply();
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(root, overlay, 0);
    }

    private void showPage(final ViewGroup root, final FrameLayout overlay, final int index) {
        if (index >= pages.size()) {
            root.removeView(overlay);
            return;
        }
        overlay.removeAllViews();
        LayoutInflater.from(activity).inflate(pages.get(index).getLayoutRes(), overlay, true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(root, overlay, index + 1);
            }
        });
    }
}
