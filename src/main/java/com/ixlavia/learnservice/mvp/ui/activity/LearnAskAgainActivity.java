/*
 * Lets the user write a follow-up to the item named by pid and attach images picked through Boxing
 * in multi-image mode. The photo tap requests permissions and then opens the picker under request
 * code 1024. Picked paths collect in selectedImages and are shown in the grid. Submitting from the
 * title bar with images first calls the presenter's compressImages, and the question is sent only
 * once showUploadResult receives the URLs. Submitting without images sends the text at once. On
 * success, the text and uploaded URLs are posted under "LearnAskAgain" and the screen closes.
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
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnAskAgainComponent;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.FileUploadListContract;
import com.ixlavia.learnservice.mvp.presenter.LearnAskAgainPresenter;
import com.ixlavia.learnservice.mvp.ui.event.LearnAskAgainEvent;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.jess.arms.di.component.AppComponent;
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

public class LearnAskAgainActivity extends BaseActivity<LearnAskAgainPresenter> implements FileUploadListContract.FileUploadListView{

    /**
     * Stays null when the screen is started without extras.
     */
    private String pid;
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.edit_content)
    EditText editContent;
    @BindView(R2.id.multiImagView)
    LearnMultiImageView multiImagView;
    @BindView(R2.id.tv_photo)
    TextView tvPhoto;
    private String questionContent;
    /**
     * Grows across picker sessions and is never cleared, so picking the same image twice lists it
     * twice.
     */
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Set only by showUploadResult, so it stays null when the question is sent without images, and
     * the success event carries null.
     */
    private List<String> uploadedUrls;

    public static void start(Context context, String pid) {
        Intent intent = new Intent(context, LearnAskAgainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerLearnAskAgainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_ask_again;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent().getExtras() != null) {
            pid = getIntent().getExtras().getString("pid");
        }

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        multiImagView.setImageLoader(imageLoader);


        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    uploadImagesAndSubmit();
                }
            }
        });


    }


    private void checkPermissionAndPick() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // Only the success callback does anything. A refused permission and a permission error
        // both leave the screen unchanged with no message.
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> failedPermission) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskPermission) {

            }

        }, mRxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());


    }

    /**
     * The text is read at submit time. Because it is checked only here, images are compressed by
     * the presenter before empty text is rejected.
     */
    private void submitQuestion(List<String> imageUrls){
        questionContent = editContent.getText().toString();

        if (TextUtils.isEmpty(questionContent)) {
            disPlayGeneralMsg("请输入追问内容");
        } else {
            if(mPresenter!=null){
                // With no images, null is passed rather than an empty array.
                if(imageUrls!=null&&imageUrls.size()>0){
                    mPresenter.submitAskAgain(AppConstants.userId, pid, questionContent, "androidPhone", imageUrls.toArray(new String[0]));
                }else{
                    mPresenter.submitAskAgain(AppConstants.userId, pid, questionContent, "androidPhone", null);
                }
            }

        }
    }

    private void openImagePicker() {

        // An empty cache directory is treated as unusable storage, and the picker is not opened.
        if (TextUtils.isEmpty(BoxingFileHelper.getCacheDir(LearnAskAgainActivity.this))) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }

        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).a(R.mipmap.ic_boxing_camera_white)
                .c(R.mipmap.ic_boxing_default_image);
        // Uses request code 1024, the only code onActivityResult handles.
        Boxing.of(boxingConfig).withIntent(LearnAskAgainActivity.this, BoxingActivity.class).start(LearnAskAgainActivity.this, 1024);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);

            if (medias == null || medias.size() == 0) {
                return;
            }
            for (BaseMedia media : medias) {
                selectedImages.add(media.c());

            }


            // The list and click listener are reset after every pick. A tap opens
            // LearnImageActivity with that entry under "url".
            if (selectedImages != null && selectedImages.size() > 0) {
                multiImagView.setList(selectedImages);
                multiImagView.setOnItemClickListener(new LearnMultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        Intent intent = new Intent(LearnAskAgainActivity.this, LearnImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", selectedImages.get(index));

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                });
            }
        }
    }

    private void uploadImagesAndSubmit() {

        // With images, sending waits on showUploadResult. Without images, only the text is sent.
        if (selectedImages != null && selectedImages.size() > 0) {
            if (mPresenter != null) {
                mPresenter.compressImages(selectedImages);
            }
        } else {
            submitQuestion(null);
        }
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
    public void showUploadResult(List<String> imageUrls) {
        // Stored so onSubmitSuccess can include the URLs in its event.
        this.uploadedUrls = imageUrls;
        submitQuestion(imageUrls);
    }

    @Override
    public void onSubmitSuccess() {
        disPlayGeneralMsg("追问成功");
        // Carries the text from the last submitQuestion call, not the current field contents.
        EventBus.getDefault().post(new LearnAskAgainEvent(questionContent,uploadedUrls),"LearnAskAgain");

        finish();
    }

    @OnClick(R2.id.tv_photo)
    public void onViewClicked() {

        checkPermissionAndPick();
    }
}
