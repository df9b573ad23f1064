/* Stand-in for FlycoDialog (com.flyco.dialog): only the members this app calls. */
package com.flyco.dialog.b;

import android.widget.AdapterView;
import android.view.View;

/** A click on one item of a list dialog (kept under its short name: the code names no readable twin). */
public interface b_2 {
    void a(AdapterView<?> parent, View view, int position, long id);
}
