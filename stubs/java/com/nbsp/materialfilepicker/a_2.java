/* Stand-in for MaterialFilePicker (com.nbsp.materialfilepicker): only the members this app calls. */
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

/** File picker launcher: a(activity).a(requestCode).a(showHidden).a(title).c(). */
public class a_2 {
    private Activity activity;
    private int requestCode;
    private boolean showHidden;
    private String title;

    public a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public a_2 a(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Whether hidden files are listed. */
    public a_2 a(boolean showHidden) {
        this.showHidden = showHidden;
        return this;
    }

    public a_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Opens the picker; the chosen path comes back in FilePickerActivity.RESULT_FILE_PATH. */
    public void c() {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_TITLE, title);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        activity.startActivityForResult(intent, requestCode);
    }
}
