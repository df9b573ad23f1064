/*
 * Lets the user pick one image and has the presenter compress and upload it. It shows the uploaded
 * file, then submits that file as the new ID photo and closes with RESULT_OK. A tap on the select
 * button asks for storage permission, opens the picker with request code 1024, and the result goes
 * to compressAndUpload. The presenter then reports the upload through showUploads, which sets
 * photoPath, the only state the next button depends on. The next button sends photoPath to
 * submitIdPhoto, and showSubmitSuccess finishes the screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.di.component.LearnExamUploadIDPhotoComponent;
import com.ixlavia.learnservice.mvp.contract.MultipartUploadContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamUploadIDPhotoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class LearnExamUploadIDPhotoActivity extends BaseActivity<LearnExamUploadIDPhotoPresenter>
        implements MultipartUploadContract.MultipartUploadView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.selectPhotoBtn)
    Button selectPhotoBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Obtained from the app component in initData and used only to draw the uploaded photo.
     */
    private ImageLoader imageLoader;

    /**
     * Set only by showUploads from the upload response, so it stays empty until an upload has
     * returned a path.
     */
    private String photoPath;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LearnExamUploadIDPhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_upload_idphoto;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        titleBar.getCenterTextView().setText("更新证件照");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action value 2 closes the screen.
                if (action == 2) {
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.selectPhotoBtn, R.id.nextBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.selectPhotoBtn) {
            requestPermissionsAndPick();
        } else if (view.getId() == R.id.nextBtn) {
            // Submitting is blocked until an upload has produced a path, and the user gets a
            // message instead.
            if (TextUtils.isEmpty(photoPath)) {
                disPlayGeneralMsg("请先上传证件照");
                return;
            }
            // Without an injected presenter the tap does nothing.
            if (mPresenter!=null){
                mPresenter.submitIdPhoto(photoPath);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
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
    public void showSubmitSuccess() {
        disPlayGeneralMsg("更新成功");
        // The starting intent is handed back as result data, so the caller sees RESULT_OK with its
        // own extras.
        setResult(Activity.RESULT_OK,getIntent());
        finish();
    }

    @Override
    public void showUploads(List<LearnFileUploadBean> list) {
        // Only the first entry is used. A null or empty list leaves photoPath and the shown image
        // as they were, and an empty path skips loading.
        if (list != null && list.size() != 0) {
            photoPath=list.get(0).getFILE_PATH();
            if (!TextUtils.isEmpty(photoPath)){
                imageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(photoPath).imageView(ivPhoto).build());
            }
        }
    }

    /**
     * openPicker runs only after the permission request succeeds.
     */
    private void requestPermissionsAndPick() {//选择图片时需要对读写sdcard进行动态授权
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openPicker();
            }

            // A refusal is ignored, so nothing visible happens and the picker stays closed.
            @Override
            public void onRequestPermissionFailure(List<String> list) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            // Errors passed to this handler are ignored.
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    private void openPicker() {
        // An empty cache directory from the picker library ends the flow with a toast before the
        // picker opens.
        if (TextUtils.isEmpty(BoxingFileHelper.getCacheDir(this))) {
            Toast.makeText(this, getResources().getString(R.string.boxing_storage_deny), Toast.LENGTH_SHORT).show();
            return;
        }
        // Single-image mode, so at most one media item comes back.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).a(R.mipmap.ic_boxing_camera_white).c(R.mipmap.ic_boxing_default_image);
        // Request code 1024 must match the check in onActivityResult, or the result is never
        // handled.
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 1024);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes go only to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias == null || medias.size() == 0) {
                return;
            }
            if (mPresenter != null) {
                // Only the first picked media item is handed to the presenter for compressing and
                // uploading.
                mPresenter.compressAndUpload(medias.get(0).c());
            }
        }
    }
}
