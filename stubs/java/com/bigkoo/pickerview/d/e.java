/* Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.d;

import android.view.View;

/** Options picked: the chosen index of each column. */
public interface e {
    void a(int options1, int options2, int options3, View v);
}
