/* Stand-in for Boxing (com.bilibili.boxing_impl): only the members this app calls. */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker: a grid of the device's images (MediaStore, newest first). A single pick returns the
 * tapped image (through the crop first when the config has a crop option and a crop is
 * registered); a multiple pick toggles images up to the maximum and returns them on "确定".
 */
public class BoxingActivity extends Activity {
    private static final int REQUEST_CROP = 9087;
    private BoxingConfig config;
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        loadImages();
        // In this stub the grid is the whole picker: there is no album switch, preview or camera
        // tile, and the camera icon set in the config is never read. The real picker shows a
        // camera tile when that icon is set.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ok = new Button(this);
        ok.setText("确定");
        ok.setVisibility(config.getMode() == BoxingConfig.Mode.MULTI_IMG ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        root.addView(ok);
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(BoxingActivity.this);
                int size = parent.getWidth() / 3;
                view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position);
                view.setAlpha(selected.contains(path) ? 0.5f : 1f);
                if (config.getPlaceholderRes() != 0) {
                    view.setImageResource(config.getPlaceholderRes());
                }
                if (BoxingMediaLoader.getInstance().getLoader() != null) {
                    BoxingMediaLoader.getInstance().getLoader().displayThumbnail(view, path, size, size);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    view.setImageBitmap(BitmapFactory.decodeFile(path, options));
                }
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG) {
                    pickSingle(path);
                } else if (selected.remove(path) || selected.size() < config.getMaxCount() && selected.add(path)) {
                    ok.setText("确定(" + selected.size() + "/" + config.getMaxCount() + ")");
                    adapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            images.add(cursor.getString(0));
        }
        cursor.close();
    }

    private void pickSingle(String path) {
        if (config.getCropOption() != null && BoxingCrop.getInstance().getCrop() != null) {
            BoxingCrop.getInstance().getCrop().onStartCrop(this, config.getCropOption(), path, REQUEST_CROP);
        } else {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            Uri cropped = BoxingCrop.getInstance().getCrop().onCropFinish(resultCode, data);
            if (cropped != null) {
                ArrayList<String> one = new ArrayList<>();
                one.add(cropped.getPath());
                finishWith(one);
            }
        }
    }

    private void finishWith(List<String> paths) {
        ArrayList<BaseMedia> result = new ArrayList<>();
        for (String path : paths) {
            result.add(new BaseMedia(path));
        }
        setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, result));
        finish();
    }
}
