/* Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/** Time picked. */
public interface g {
    void a(Date date, View v);
}
