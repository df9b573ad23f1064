/* Stand-in for MaterialFilePicker (com.nbsp.materialfilepicker): only the members this app calls. */
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Browses folders from external storage; ".." goes up, a file is returned as result_file_path. */
public class FilePickerActivity extends Activity {
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String RESULT_FILE_PATH = "result_file_path";
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private boolean showHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(ARG_TITLE));
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File picked = entries.get(position);
                if (picked.isDirectory()) {
                    open(picked);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, picked.getAbsolutePath()));
                    finish();
                }
            }
        });
        setContentView(list);
        open(Environment.getExternalStorageDirectory());
    }

    /**
     * Going up is only by the ".." row, which is added when the parent folder can be read. Back is
     * not overridden, so it closes the picker, whereas MaterialFilePicker's Back returns to the
     * previous folder.
     */
    private void open(File dir) {
        entries.clear();
        adapter.clear();
        File parent = dir.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            adapter.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (showHidden || !f.isHidden()) {
                    entries.add(f);
                    adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
    }
}
