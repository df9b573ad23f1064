/*
 * Screen for posting a new question with a title, content and optional images. The title bar's
 * save action checks both text fields. With no images it sends the text straight to the presenter;
 * with images it first asks the presenter to compress them, and the View2 callback
 * showUploadedFiles later joins the returned file names and submits the question. Picking images
 * goes through a permission request and a storage check before the multi-image picker opens, and
 * each result is shown in the grid. showQuestionMap posts a StudyQuestion event and closes the
 * screen when the result is non-null.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyAddQuestionComponent;
import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.presenter.StudyAddQuestionPresenter;
import com.ixlavia.study.mvp.ui.event.StudyQuestionEvent;
import com.ixlavia.study.widget.StudyGridImageView;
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
import com.jess.arms.utils.ArmsUtils;

public class StudyAddQuestionActivity extends BaseActivity<StudyAddQuestionPresenter> implements StudyUploadContract.View2 {

    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_icon_dayi)
    ImageView imgIconDayi;
    @BindView(R.id.txt_addUQTitle)
    EditText txtAddUQTitle;
    @BindView(R.id.txt_addUQContent)
    EditText txtAddUQContent;

    @BindView(R.id.rl_add_photograph)
    RelativeLayout rlAddPhotograph;
    @BindView(R.id.multiImagView)
    StudyGridImageView multiImagView;
    @BindView(R.id.img_right)
    ImageView imgRight;

    /**
     * Grows across picker sessions: each result is appended and nothing in this class clears the
     * list, so picking twice keeps both batches.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_new_span");

        // The grid gets its loader here, before any image list is handed to it.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        multiImagView.setImageLoader(imageLoader);

        titleBar.getCenterTextView().setText("新的疑问");
        titleBar.getRightTextView().setText("保存");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                // Only two actions are handled: 2 closes without saving and 3 runs submitQuestion.
                // Any other action is ignored.
                switch (i) {
                    case 2:
                        finish();
                        break;
                    case 3:
                        submitQuestion();
                        break;
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_add_question;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyAddQuestionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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

    /**
     * The title is checked before the content, so when both are empty only the title message
     * shows. TextUtils.isEmpty counts spaces as content, so a title of "  " passes.
     */
    private void submitQuestion() {
        if (TextUtils.isEmpty(txtAddUQTitle.getText().toString())) {
            disPlayGeneralMsg("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(txtAddUQContent.getText().toString())) {
            disPlayGeneralMsg("内容不能为空");
            return;
        }
        // Statistics are recorded only after both fields pass validation.
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_new_add");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_answer_new_add");
        // With images the text is not sent here. It is read from the fields again when
        // showUploadedFiles runs, so whatever the fields hold at that moment is what gets
        // submitted.
        if (selectedImages != null && selectedImages.size() > 0) {
            if (mPresenter != null) {
                mPresenter.compressImages(selectedImages);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.submitQuestion(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), null);
            }
        }
    }

    @OnClick(R.id.rl_add_photograph)
    public void onViewClicked() {
        checkPermissionsAndPick();
    }

    private void checkPermissionsAndPick() {
        //请求授权
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build();
        // Only the success callback acts. On denial, including never-ask-again, both callbacks are
        // empty and the picker stays closed.
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

            }
        }, rxPermissions, rxErrorHandler);
    }

    private void openImagePicker() {
        BoxingConfig singleCfg = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .a(com.ixlavia.study.R.mipmap.ic_boxing_camera_white)
                .c(com.ixlavia.study.R.mipmap.ic_boxing_default_image);
        // An empty result from BoxingFileHelper.getCacheDir(this) stops here with the storage toast, and the picker is
        // never opened.
        if (TextUtils.isEmpty(BoxingFileHelper.getCacheDir(this))) {
            Toast.makeText(this, getResources().getString(com.ixlavia.study.R.string.boxing_storage_deny), Toast.LENGTH_SHORT).show();
            return;
        }
        // Request code 1024 must match the check in onActivityResult, or the picked images are
        // never read.
        Boxing.of(singleCfg).withIntent(this, BoxingActivity.class).start(this, 1024);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result for another request code is ignored and leaves earlier
        // selections as they were.
        if (resultCode == RESULT_OK && requestCode == 1024) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A null or empty result returns before the list or the grid is touched.
            if (medias == null || medias.size() == 0) return;
            for (BaseMedia media : medias) {
                // Duplicates are not filtered, so picking the same image in two sessions lists it
                // twice.
                selectedImages.add(media.c());
            }
            if (selectedImages != null && selectedImages.size() > 0) {
                multiImagView.setList(selectedImages);
                // The listener is set again after every pick. It reads selectedImages when
                // clicked, so a position indexes the whole accumulated list, not only the last
                // batch.
                multiImagView.setOnItemClickListener(new StudyGridImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(StudyAddQuestionActivity.this, StudyImageActivity.class);
                        Bundle bundle = new Bundle();
                        // StudyImageActivity receives the tapped entry under the key "url".
                        bundle.putString("url", selectedImages.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void showQuestionMap(StudyQuestionMapBean studyQuestionMapBean) {
        // A null bean counts as failure: the screen stays open and the typed text is kept, so the
        // user can save again.
        if (studyQuestionMapBean != null) {
            // Subscribers must listen on the same "StudyQuestion" tag to hear about the new
            // question.
            EventBus.getDefault().post(new StudyQuestionEvent(), "StudyQuestion");
            disPlayGeneralMsg("发表成功");
            finish();
        } else {
            disPlayGeneralMsg("保存失败，请稍后再试");
        }
    }

    @Override
    public void showUploadedFiles(ArrayList<String> uploadFiles) {
        // Example: ["a.jpg","b.jpg"] builds "a.jpg,b.jpg,", and the substring drops the trailing
        // comma, leaving "a.jpg,b.jpg".
        if (uploadFiles != null) {
            StringBuilder files = new StringBuilder();
            for (String file : uploadFiles) {
                files.append(file + ",");
            }
            if (mPresenter != null) {
                mPresenter.submitQuestion(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), files.substring(0, files.length() - 1));
            }
        } else {
            // A null list still submits the question, with null in place of the file string, the
            // same as having no images.
            if (mPresenter != null) {
                mPresenter.submitQuestion(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), null);
            }
        }
    }
}
