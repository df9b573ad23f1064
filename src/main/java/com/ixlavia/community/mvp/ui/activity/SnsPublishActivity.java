/*
 * Lets the user write and send a post: a plain post (type 2), a post into a topic area (type 1,
 * which also needs a title), or a forward of an existing post when an upload_transpond_id extra is
 * present. initData reads the intent extras and shapes the screen from them, then wires up the
 * emoji keyboard, a 140-character counter, the image grid and the topic picker. Picked images come
 * back through onActivityResult with request code 2 and picked topics with request code 3. On
 * publish, submitPost checks the title and content. It then either passes the text straight to the
 * presenter, or compresses the picked images one at a time with Luban and only then asks the
 * presenter to upload them with the post fields. The presenter reports back through the
 * FileContract.View methods at the end, and a successful upload closes the screen.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.di.DaggerPublishComponent;
import com.ixlavia.community.dagger.PublishModule;
import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.presenter.SnsPublishPresenter;
import com.ixlavia.community.mvp.ui.adapter.PhotoPickerAdapter;
import com.ixlavia.community.utils.RequestParams;
import com.ixlavia.community.widget.EmojiEditText;
import com.ixlavia.community.widget.GridViewNoScroll;
import com.ixlavia.community.widget.ListFaceView;
import com.ixlavia.community.widget.keyboard.KeyboardUtils;
import com.ixlavia.community.widget.keyboard.MenuKeyboard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SnsPublishActivity extends BaseActivity<SnsPublishPresenter> implements FileContract.View {

    @BindView(R2.id.publishBar)
    RelativeLayout publishBar;
    @BindView(R2.id.cancel)
    TextView mCancel;
    @BindView(R2.id.publish)
    TextView mPublish;
    @BindView(R2.id.weibo_title)
    EditText mWeiboTitle;
    @BindView(R2.id.weibo_title_divider)
    View mWeiboTitleDivider;
    @BindView(R2.id.weibo_content)
    EmojiEditText mWeiboContent;
    @BindView(R2.id.weibo_grid)
    GridViewNoScroll mWeiboGrid;
    @BindView(R2.id.keyboard)
    MenuKeyboard mKeyboard;

    private ImageLoader imageLoader;
    /**
     * Holds the picked image paths plus an add-button cell; submitPost reads its data as the list
     * of images to upload, so an empty list means a text-only post.
     */
    private PhotoPickerAdapter imageAdapter;

    /**
     * Emoji panel bound to the content editor and shown as one of the keyboard's function views.
     */
    private ListFaceView faceView;

    // 如果是转发动态则不为空，否则为空
    private String transpondId = "";
    // 微博类型 1-话题微博  2-普通微博
    private int publishType = 2;
    /**
     * Starts as "" but readIntentExtras overwrites it with the weiba_id extra, which is null when
     * the screen was opened through startPublish; it is only read on the type-1 branches of
     * submitPost.
     */
    private String weibaId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishComponent
                .builder()
                .appComponent(appComponent)
                .publishModule(new PublishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_sns_publish;
    }

    /**
     * Opens the screen for a plain post; no weiba_id is sent, so weibaId ends up null and the
     * title field stays in its layout state.
     */
    public static void startPublish(Context context) {

        Intent intent = new Intent(context, SnsPublishActivity.class);

        intent.putExtra("type", 2);

        context.startActivity(intent);
    }

    /**
     * Opens the screen for a topic post (type 1), which shows the title field and requires a title
     * before publishing.
     */
    public static void startWeibaPublish(Context context, String weibaId) {
        Intent intent = new Intent(context, SnsPublishActivity.class);
        intent.putExtra("weiba_id", weibaId);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because isWeibaType and hasTranspondId below read the fields it fills.
        readIntentExtras();
        adjustPublishBarMargin();

        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        if (isWeibaType()) { //若为话题
            mWeiboTitle.setVisibility(View.VISIBLE);
            mWeiboTitleDivider.setVisibility(View.VISIBLE);
        }
        // A forward carries no images, so the attach button is hidden, and the publish button is
        // labelled as a forward.
        if (hasTranspondId()) {
            mPublish.setText("转发");
            findViewById(R.id.attach_image).setVisibility(View.GONE);
        } else {
            mPublish.setText("发布");
            findViewById(R.id.attach_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        mKeyboard.attachEditor(mWeiboContent);

        // The watcher is added before the preset text is set at the end of initData, so the
        // counter already reflects that text when the screen first appears.
        mWeiboContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContentLength();
            }
        });

        faceView = new ListFaceView(this);
        faceView.initSmileView(mWeiboContent);

        mKeyboard.addFuncView(faceView);

        mWeiboContent.requestFocus();

        imageAdapter = new PhotoPickerAdapter(this, imageLoader);
        // Only the add-button cell reacts to taps; tapping an already picked image does nothing
        // here.
        mWeiboGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imageAdapter.isAddButton(position)) {
                    requestImagePermission();
                }
            }
        });
        mWeiboGrid.setAdapter(imageAdapter);
        mKeyboard.getBtnImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestImagePermission();
            }
        });
        mKeyboard.getBtnTopic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTopicPicker();
            }
        });


        // Optional preset text; when the extra is missing, setText(null) leaves the editor empty.
        String topicContent = getIntent().getStringExtra("topic_name");

        mWeiboContent.setText(topicContent);
    }

    /**
     * 依次压缩第 id 张图片，全部完成后提交上传
     */
    final void uploadImageAt(int id, File[] files, List<String> imgPaths, Map<String, Object> postParams, Map<String, Object> modParams) {
        // Compresses imgPaths[id] and, on success, either moves on to id + 1 or, once every slot
        // of files is filled with an existing file, uploads them all. This keeps at most one
        // compression running at a time. For three images the chain runs 0, 1, 2 and then makes
        // one uploadPostFiles call. Callers must pass a non-empty imgPaths and a files array of
        // the same length.
        Luban.with(this)
                .load(new File(imgPaths.get(id)))
                .setCompressListener(new CompressListener(id) {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        // Each compressed file goes into the slot of its source index, so files
                        // keeps the order of imgPaths.
                        files[getIndex()] = file;
                        if (allFilesExist(files)) {
                            // 所有的图片处理完毕，开始后续操作
                            mPresenter.uploadPostFiles(postParams, files, modParams);
                        } else {
                            // Recurses with the next index; the same files array and parameter
                            // maps are carried along the whole chain.
                            uploadImageAt(getIndex() + 1, files, imgPaths, postParams, modParams);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed compression stops the chain, so no upload is made and the user
                        // only sees the failure message.
                        showUploadError();
                    }
                }).launch();
    }

    /**
     * Carries the index of the image being compressed so the callback can place the result and
     * pick the next image; its own callbacks do nothing, and uploadImageAt overrides onSuccess and
     * onError.
     */
    class CompressListener implements OnCompressListener {
        private int index;

        public CompressListener(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Topic post with images: the API parameters target the "Weiba" module, and the post fields
     * carry the topic id and title as well as the content.
     */
    private void uploadWeibaPost(String weibaId, String title, String content, List<String> imgPaths) {
        Map<String, Object> params = RequestParams.buildModParams("Weiba");
        params.put("act", "upload_photo");

        Map<String, Object> uploadParams = new HashMap<>();
        uploadParams.put("weiba_id", weibaId);
        uploadParams.put("title", title);
        uploadParams.put("content", content);
        uploadParams.put("from", "Android");

        uploadPhotos(params, imgPaths, uploadParams); // 图片上传
    }

    /**
     * 上传微博文件
     */
    private void uploadWeiboPost(String content, List<String> imgPaths) {

        // Plain post with images: it targets the "Weibo" module and, unlike the topic variant,
        // adds the app sign to the API parameters.
        Map<String, Object> params = RequestParams.buildModParams("Weibo");
        params.put("act", "upload_photo");
        params.put("sign", SnsConfig.appSign);

        Map<String, Object> uploadParams = new HashMap<>();
        uploadParams.put("content", content);
        uploadParams.put("from", "Android");

        uploadPhotos(params, imgPaths, uploadParams); // 图片上传
    }

    /*
     * 上传图片文件
     */
    private void uploadPhotos(Map<String, Object> apiParams, List<String> imgPaths,
                              Map<String, Object> uploadParams) {
        // Every slot starts null, so allFilesExist stays false until the last image of the chain
        // has been compressed.
        File[] testImageUrls = new File[imgPaths.size()];

        uploadImageAt(0, testImageUrls, imgPaths, apiParams, uploadParams);
    }

    /**
     * 图片文件是否存在
     */
    private boolean allFilesExist(File[] images) {
        // A slot counts only if it is filled and the file is present on disk; an empty array
        // passes as true.
        for (int i = 0; i < images.length; i++) {
            if (images[i] == null || !images[i].exists()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 从拓展属性中读取数据
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        // getStringExtra returns null for a missing extra, replacing the "" defaults;
        // hasTranspondId treats null and "" alike.
        transpondId = intent.getStringExtra("upload_transpond_id");

        weibaId = intent.getStringExtra("weiba_id");

        // Falls back to 2 (plain post) when no type extra was sent.
        publishType = intent.getIntExtra("type", 2);
    }

    /**
     * 检查是否有转发id
     */
    private boolean hasTranspondId() {
        return !TextUtils.isEmpty(transpondId);
    }

    /**
     * 是否为话题微博
     *
     * @return true - 是话题微博
     */
    private boolean isWeibaType() {
        return publishType == 1;
    }

    private void updateContentLength() {
        // Counts the trimmed text against 140: for example, 150 characters show -10 in red, while
        // "hi " shows 138 in gray.
        int len = 140 - mWeiboContent.getText().toString().trim().length();
        if (len < 0) {
            mKeyboard.getContentLength().setTextColor(Color.RED);
        } else {
            mKeyboard.getContentLength().setTextColor(Color.GRAY);
        }
        mKeyboard.getContentLength().setText(String.valueOf(len));
    }

    /**
     * Asks for the permissions through PermissionUtil, and opens the multi-image picker only once
     * they are granted.
     */
    private void requestImagePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> denyList) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskList) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable
                            t) {

                    }
                })
                .build());
    }

    private void openImagePicker() {
        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .a(R.mipmap.ic_boxing_camera_white)
                .c(R.mipmap.ic_boxing_default_image);

        Boxing.of(boxingConfig)
                .withIntent(SnsPublishActivity.this, BoxingActivity.class)
                .start(SnsPublishActivity.this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked items replace the adapter's data as a whole, so picking again starts a new
        // selection rather than adding to the old one.
        if (resultCode == RESULT_OK && requestCode == 2) {
            ArrayList<BaseMedia> images = Boxing.getResult(data);

            List<String> imagePaths = new ArrayList<>();

            for (int i = 0; i < images.size(); i++) {
                imagePaths.add(images.get(i).c());
            }

            imageAdapter.setData(imagePaths);
        }
        if (resultCode == RESULT_OK && requestCode == 3) {
            // The topic returned by SnsRecommendTopicActivity is wrapped in hash marks, so "cats"
            // appends "#cats#" at the end of the text.
            mWeiboContent.append("#" + data.getStringExtra("recent_topic") + "#");
        }
    }

    private void openTopicPicker() {
        // Request code 3 routes the returned "recent_topic" extra to the hashtag branch of
        // onActivityResult.
        startActivityForResult(new Intent(this, SnsRecommendTopicActivity.class), 3);
    }

    @OnClick({R2.id.cancel, R2.id.publish})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cancel) {

            finish();

        } else if (view.getId() == R.id.publish) {

            submitPost();
        }
    }

    /**
     * 提交动态发布内容
     */
    private void submitPost() {
        // Closes the soft keyboard first so the messages below are not hidden behind it.
        KeyboardUtils.closeSoftKeyboard(this);
        // 检查Title内容是否为空(仅适合话题微博)
        String title = "";
        if (isWeibaType()) {
            title = mWeiboTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                disPlayGeneralMsg("标题不能为空");
                return;
            }
        }

        // 检查内容是否为空
        List<String> imagePaths = imageAdapter.getData();

        String content = mWeiboContent.getText().toString().trim();
        // Text may be empty when at least one image is picked; only a post with neither is
        // rejected.
        if (TextUtils.isEmpty(content) && imagePaths.isEmpty()) {
            disPlayGeneralMsg("文本内容不能为空");
            return;
        }
        // Uses the same trimmed length as the counter, so a post is blocked exactly when the
        // counter shows a negative number.
        if (content.length() > 140) {
            disPlayGeneralMsg("文本内容超出限定长度");
            return;
        }

        // 微博推送
        DataStatisticsHelper.getInstance().recordLogs("app_weibo_push_button");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_weibo_push_button");

        // Any type other than 2 takes the topic branch below, not only type 1.
        if (publishType == 2) {  // 普通微博发布处理
            if (hasTranspondId()) { // 是否为转发动态
                mPresenter.publishPostWithTitle(transpondId, content);
            } else {
                if (imagePaths == null || imagePaths.isEmpty()) { // 无有效图片文件
                    mPresenter.publishPost(content);	// 只有文字
                } else {
                    uploadWeiboPost(content, imagePaths); // 有图也有字
                }
            }
        } else {					// 话题微博发布处理
            if (hasTranspondId()) {	// 是否为转发动态
                mPresenter.publishPostWithTitleAndTags(weibaId, transpondId, content);
            } else {
                if (imagePaths == null || imagePaths.isEmpty()) { // 无有效图片文件
                    // A topic post without images goes to the presenter's saveDraft with the topic
                    // id, title and text, and skips the image upload path.
                    mPresenter.saveDraft(weibaId, title, content);
                } else {
                    uploadWeibaPost(weibaId, title, content, imagePaths); // 有图也有字
                }
            }
        }
    }

    /**
     * 为状态栏高度占位
     */
    private void adjustPublishBarMargin() {
        int statusHeight = com.wuhenzhizao.titlebar.a.c_2.a(this);
        // The cast requires publishBar's parent to be a LinearLayout; inside any other layout this
        // throws a ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) publishBar.getLayoutParams();
        lp.topMargin = statusHeight;

        publishBar.setLayoutParams(lp);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showUploadSuccess() {
        disPlayGeneralMsg("发布成功");
        // Closing on success returns the user to the calling screen; the failure path below leaves
        // the screen open so the post can be retried.
        finish();
    }

    @Override
    public void showUploadError() {
        // Also shown when an image fails to compress in uploadImageAt, not only when the presenter
        // reports a failed upload.
        disPlayGeneralMsg("发布失败");
    }
}
