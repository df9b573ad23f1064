/*
 * Lets the user write a question with a title, body and optional images, then submit it. Tapping
 * the photo label asks for permissions, opens a multi-image picker, and shows the picked paths in
 * a grid whose items open a full-screen viewer. Submitting goes one of two ways. With no images it
 * submits at once. With images it hands them to the presenter's compressImages, and submission
 * resumes only when showUploadResult delivers URLs. On success an event is posted and the screen
 * closes.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnAskQuestionComponent;
import com.ixlavia.learnservice.mvp.contract.UploadContract;
import com.ixlavia.learnservice.mvp.presenter.LearnAskQuestionPresenter;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewQuestionEvent;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class LearnAskQuestionActivity extends BaseActivity<LearnAskQuestionPresenter> implements UploadContract.UploadView {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.edit_content)
    EditText editContent;

    @BindView(R2.id.multiImagView)
    LearnMultiImageView multiImagView;
    @BindView(R2.id.tv_photo)
    TextView tvPhoto;

    /**
     * Paths from every pick, in picker order, used by the grid's click handler and by
     * submitCurrentQuestion. Nothing here ever clears the list, so each new pick adds to the old
     * ones: picking two images and then three leaves five entries.
     */
    private List<String> selectedImages = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the earlier selection and the grid as
        // they were.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // request code used when starting the image picker
        if (requestCode == 1024) {
            // 多选的结果回调
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // An empty result returns before the list is touched, so the grid keeps its last
            // contents.
            if (null == medias || medias.size() == 0) {
                return;
            }
            for (BaseMedia media : medias) {
                selectedImages.add(media.c());
            }
            if(selectedImages == null ||selectedImages.size() <=0){
                return;
            }
            // The whole list is passed to the grid again, and the click listener is attached again
            // after each pick. The listener uses the clicked position as an index into
            // selectedImages, so the grid must show the same items in the same order.
            multiImagView.setList(selectedImages);
            multiImagView.setOnItemClickListener(new LearnMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(LearnAskQuestionActivity.this, LearnImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The viewer gets the tapped path under the key "url".
                    bundle.putString("url",selectedImages.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The grid loads thumbnails with the application's shared image loader, so this must be
        // set before any pick fills the grid.
        multiImagView.setImageLoader(imageLoader);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the screen and keeps nothing. Action 3 starts submission. Any
                // other action does nothing.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    submitCurrentQuestion();
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_ask_question;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects the
        // activity's dependencies. Later code checks mPresenter for null before each use.
        DaggerLearnAskQuestionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void onSubmitSuccess() {
        // After the message, the event is posted with the tag "LearnNewQuestion", so only
        // subscribers registered for that tag receive it. Then the screen closes.
        disPlayGeneralMsg("提问成功");
        LearnNewQuestionEvent learnNewQuestionEvent = new LearnNewQuestionEvent();
        EventBus.getDefault().post(learnNewQuestionEvent,"LearnNewQuestion");
        finish();
    }

    @Override
    public void showUploadResult(List<String> urls) {
        // Receives the URLs of the uploaded images and continues to the real submission.
        submitQuestion(urls);
    }

    @OnClick({R2.id.tv_photo})
    public void onViewClicked() {
        checkPermissionsAndPick();
    }


    /**
     * Opens the picker only when permission is granted. Both denial callbacks and the error
     * listener are empty, so a refusal leaves the screen unchanged with no message.
     */
    private void checkPermissionsAndPick() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    private void submitQuestion(List<String> urls) {
        String contentText = editContent.getText().toString();
        String titleText = etTitle.getText().toString();
        // Title and body must both be non-empty. If either is empty, a message is shown and
        // nothing is sent, even if images were already processed.
        if (TextUtils.isEmpty(contentText) || TextUtils.isEmpty(titleText)) {
            disPlayGeneralMsg("内容不能为空");
            return;
        }
        if (mPresenter != null) {
            // A null or empty URL list is sent as null, next to the user id from AppConstants and
            // the fixed platform tag "androidPhone". If mPresenter is null, nothing is sent and no
            // message is shown.
            if (urls != null && urls.size() > 0)
                mPresenter.submitQuestion(AppConstants.userId, titleText, contentText, "androidPhone", urls);
            else
                mPresenter.submitQuestion(AppConstants.userId, titleText, contentText, "androidPhone", null);
        }
    }

    private void openImagePicker() {
        // An empty cache directory from the picker library means storage cannot be used, so the
        // storage-denied text is shown and the picker is not started.
        if (TextUtils.isEmpty(com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this))) {
            disPlayGeneralMsg(this.getResources().getString(R.string.boxing_storage_deny));
            return;
        }

        BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .a(R.mipmap.ic_boxing_camera_white)
                .c(R.mipmap.ic_boxing_default_image);
        // The request code 1024 must match the check in onActivityResult, or the result is
        // ignored.
        Boxing.of(multiImgConfig).withIntent(this, BoxingActivity.class).start(this, 1024);
    }

    private void submitCurrentQuestion() {
        // With no images, the question is submitted at once with null URLs. Otherwise the title
        // and body are only checked after showUploadResult is called.
        if (selectedImages == null || selectedImages.size() <= 0) {
            submitQuestion(null);
            return;
        }
        if (mPresenter != null)
            mPresenter.compressImages(selectedImages);
    }
}
