/* Stand-in for MaterialFilePicker (com.nbsp.materialfilepicker): only the members this app calls. */
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

/** File picker launcher: a(activity or fragment).a(requestCode).a(showHidden).a(title).c(). */
public class a_2 {
    private Activity activity;
    private android.support.v4.app.Fragment fragment;
    private int requestCode;
    private boolean showHidden;
    private String title;

    public a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Opens from a fragment, which then gets the result. */
    public a_2 a(android.support.v4.app.Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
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
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
