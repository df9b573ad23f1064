/*
 * Lets a user complete their profile by picking, cropping and uploading an avatar, then submitting
 * a display name. Tapping the avatar first asks for storage permission and then opens a
 * single-image picker with cropping. The picked file comes back through onActivityResult and goes
 * to the presenter for compression and upload. The presenter answers through the
 * FileUploadContract.View callbacks: showSuccess marks the avatar as uploaded and updates the
 * stored session user, and submitSuccess broadcasts an update event and closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.component.DaggerActivityComponent;
import com.ixlavia.ouc.di2.PerfectInfoModule;
import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.PerfectInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;

public class PerfectInfoActivity extends BaseActivity<PerfectInfoPresenter> implements FileUploadContract.View {

    @BindView(R.id.perfectTitleBar)
    CommonTitleBar perfectTitleBar;
    @BindView(R.id.woIcon)
    CircleImageView woIcon;
    @BindView(R.id.etName)
    XEditText etName;
    @BindView(R.id.btnPerfect)
    SuperButton btnPerfect;
    /**
     * Session user read once in initData; its uid is sent with both the avatar upload and the name
     * submit.
     */
    private UserInfoBean userInfo;
    private ImageLoader imageLoader;
    /**
     * Set only by showSuccess and starts false for every new instance, so a user must upload an
     * avatar on this screen before submitting, even if one already exists.
     */
    private boolean avatarUploaded = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with PerfectInfoModule bound to this activity, so the injected
        // presenter can call back into the view methods below.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .perfectInfoModule(new PerfectInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfo = UserSession.getInstance().getUserInfo();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        perfectTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the action value 2 closes the screen; every other title bar click is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.woIcon, R.id.btnPerfect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.woIcon:
                requestStoragePermission();
                break;
            case R.id.btnPerfect:
                // The text is used as typed, so a name of only spaces is not empty and passes the
                // check below.
                String name = etName.getText().toString();
                // The avatar is checked first, so if both the avatar and the name are missing the
                // user only sees the avatar prompt.
                if (!avatarUploaded) {//头像未上传
                    disPlayGeneralMsg("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    disPlayGeneralMsg(getString(R.string.perfect_name_empty));
                    return;
                }
                // If no presenter is present, the tap does nothing and shows no message.
                if (mPresenter != null)
                    mPresenter.submitPersonalInfo(userInfo.getUid(), name);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showSuccess(String filePath) {
        avatarUploaded = true;
        disPlaySuccessMsg(getString(R.string.information_upload_success));
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(filePath).imageView(woIcon).build());
        // Writes the new avatar path into the session user and saves it, but only while the
        // session is not logged out.
        if (!UserSession.getInstance().isLoggedOut()) { //更新本地的数据
            UserSession.getInstance().getUserInfo().setAvatar(filePath);
            UserSession.getInstance().saveUserInfo(this, UserSession.getInstance().getUserInfo());
        }
    }

    @Override
    public void showError(String errorInfo) {
        disPlayFailMsg(errorInfo);
    }

    @Override
    public void showWarning(String warningInfo) {
        disPlayFailMsg(warningInfo);
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void submitSuccess() {
        disPlaySuccessMsg(getString(R.string.information_submit_success));
        // Subscribers must listen on the same "app/update_info" tag to be told about the change.
        EventBus.getDefault().post(new UpdateInfoEvent(), "app/update_info");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without reaching the presenter.
        if (resultCode != Activity.RESULT_OK)
            return;
        // 1024 matches the request code used in openImagePicker.
        if (requestCode == 1024) {
            ArrayList<BaseMedia> result = Boxing.getResult(data);
            // A null or empty result is ignored; only the first item is uploaded, since the picker
            // runs in single-image mode.
            if (result == null || result.size() == 0) {
                return;
            }
            if (mPresenter != null)
                mPresenter.compressAndUpload(result.get(0).c(), userInfo.getUid());
        }
    }

    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The picker opens only from this grant callback.
                openImagePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> perms) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> perms) {
            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    private void openImagePicker() {
        String filePath = BoxingFileHelper.getCacheDir(this);
        // An empty cache directory means there is nowhere to write the crop, so the user gets a
        // toast and the picker stays closed.
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(this, getResources().getString(R.string.boxing_storage_deny), Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(filePath)
                .appendPath(String.format(Locale.CHINESE, "%s.jpg", System.currentTimeMillis()))
                .build();
        BoxingCropOption cropOption = new BoxingCropOption(uri);
        // The cropped image is capped at 400 x 400 pixels before it is compressed and uploaded.
        cropOption.withMaxResultSize(400, 400);
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(cropOption).a(R.mipmap.ic_boxing_camera_white)
                .c(R.mipmap.ic_boxing_default_image);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 1024);
    }

    @Override
    protected void onDestroy() {
        // The image loader is cleared for woIcon before the activity is torn down.
        imageLoader.clear(this, ImageConfigImpl.builder().imageView(woIcon).build());
        super.onDestroy();
    }
}
