/* Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;

/** Builder of the options picker. */
public class a_2 {
    private final Context context;
    private final e listener;
    private String title = "";

    public a_2(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Sets the title. */
    public a_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Builds the picker. */
    public <T> b_2<T> a() {
        return new b_2<>(context, listener, title);
    }
}
