/* Stand-in for MNProgressHUD (com.maning.mndialoglibrary): only the members this app calls. */
package com.maning.mndialoglibrary;

import android.content.Context;
import android.widget.Toast;

/** Short message toast. */
public class b_2 {
    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
