/*
 * Collects a handwritten signature for one of three graduation degree choices and submits it.
 * start packs the choice type and the student record into the intent, and initData reads them back
 * to fill the title, promise and tip texts. onViewClicked allows submission only after the sign
 * button has been hidden, and a confirmation dialog then hands the drawn bitmap to
 * submitSignature. That method writes the bitmap to a file for the presenter to upload. The
 * presenter answers through showUpload, which submits the promise with the uploaded path, and
 * through showSubmitSuccess, which posts a refresh event and closes the screen.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnActivityComponent;
import com.ixlavia.learnservice.di.provider.GraduationPromiseModule;
import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.presenter.LearnGraduationPromisePresenter;
import com.ixlavia.learnservice.mvp.ui.event.LearnRefreshGraduationDetailEvent;
import com.ixlavia.commonres.LinePathView;
import com.ixlavia.ouc.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.simple.eventbus.EventBus;

public class LearnGraduationPromiseActivity extends BaseActivity<LearnGraduationPromisePresenter> implements FileUploadContract.FileUploadView {
    @BindView(R.layout.fragment_course)
    Button mBtnConfirm;
    @BindView(R.layout.fragment_image)
    Button mBtnSign;
    @BindView(R.id.sv_sign)
    LinePathView mSvSign;
    @BindView(R.id.tv_promise)
    TextView mTvPromise;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_tip)
    TextView mTvTip;


    /**
     * @param context
     * @param type           0-放弃学位，1-获取学位，2-保留学位
     * @param graduationBean
     */
    public static void start(Context context, int type, LearnGraduationBean graduationBean) {
        // The extra keys "learnGraduationBean" and "type" must match the ones initData reads. A
        // type outside 0 to 2 still opens the screen, but it leaves the texts unset and makes
        // showUpload submit nothing.
        Intent intent = new Intent(context, LearnGraduationPromiseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("learnGraduationBean", graduationBean);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Degree choice taken from the intent. It stays 0, the give-up case, when the extra is absent,
     * because that is the int field default.
     */
    private int type;
    private LearnGraduationBean graduationBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this activity, so the injected
        // presenter can call back into this view.
        LearnActivityComponent
                .builder()
                .appComponent(appComponent)
                .graduationPromiseModule(new GraduationPromiseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.learnservice.R.layout.learn_activity_graduation_promise;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra is read only when it is present, under the same key that start used to store
        // it.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("type") != null) {
                type = getIntent().getExtras().getInt("type");
            }
            if (getIntent().getExtras().get("learnGraduationBean") != null) {
                graduationBean = getIntent().getExtras().getParcelable("learnGraduationBean");
            }
        }
        // Without the bean none of the texts are filled, but the screen can still sign and submit.
        // Each branch joins the bean's getXm and getXh values into the promise sentence; for
        // example, type 1 sets the title to the obtain-degree text.
        if (graduationBean != null) {
            //type 0-放弃学位，1-获取学位，2-保留学位
            if(type==0){
                titleBar.getCenterTextView().setText("放弃学位");
                mTvPromise.setText("本人"+graduationBean.getXm()+"（学号："+graduationBean.getXh()+"），自愿只申请毕业证书，放弃申请学士学位。");
                mTvTip.setText("自愿只申请毕业证书，放弃申请学士学位。适合达到毕业证获取条件但未能达到学位条件的学员。");
            }else if(type==1){
                titleBar.getCenterTextView().setText("获取学位");
                mTvPromise.setText("本人"+graduationBean.getXm()+"（学号："+graduationBean.getXh()+"），已达到学位申请条件，自愿申请国家开放大学本科学位。");
                mTvTip.setText("恭喜你已达到学位申请条件，我们会将毕业申请以及学位申请为您一同提交，同时请留意后续通知提交学位资料哦。");
            }else  if(type==2){
                titleBar.getCenterTextView().setText("保留学位");
                mTvPromise.setText("本人"+graduationBean.getXm()+"（学号："+graduationBean.getXh()+"），自愿恢复学籍，在学籍有效期内待达到学位申请要求后，毕业证书王与学位一起获取。");
                mTvTip.setText("自愿恢复学籍，在学籍有效期内待达到学位申请要求后，毕业证书王与学位一起获取。");
            }
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only title bar action 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

    }


    @OnClick({R.id.btn_sign, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Pressing the sign button only hides it. That hidden state is the only record that the
        // user has signed, and the confirm branch checks it.
        if (view.getId() == com.ixlavia.learnservice.R.id.btn_sign) {
            mBtnSign.setVisibility(View.GONE);
        } else if (view.getId() == com.ixlavia.learnservice.R.id.btn_confirm) {
            // While the sign button is still visible, submission is refused with a sign-first
            // message.
            if (mBtnSign.getVisibility() == View.VISIBLE){
                disPlayFailMsg("请先签名确认");
                return;
            }
            // The first listener only dismisses the dialog. The second dismisses it, reads the
            // drawn bitmap from the signature view and starts submission.
            final b_2 dialog = new b_2(this);
            dialog.a("温馨提示");
            dialog.b("确定提交申请？");
            dialog.a("取消", "确认");
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    Bitmap signatureBitmap = mSvSign.getBitMap();
                    submitSignature(signatureBitmap);
                }
            });
            dialog.show();
        }
    }


    /**
     * 上传签名 准备工作
     *
     * @param bitmap
     */
    private void submitSignature(Bitmap bitmap) {
        // A null bitmap is reported with the same sign-first message, and no loading is shown.
        if (bitmap != null) {
            showLoading();
            // The name is the app prefix, an underscore, the current time as yyyyMMddHHmmss, then
            // .jpg. The file goes into the sign_images folder under the app root.
            String fileName = AppConstants.fileNamePrefix + "_" + TimeUtils.date2String(new Date(), "yyyyMMddHHmmss") + ".jpg";
            String filePath = Constants.AppRootPath + "/sign_images/" + fileName;
            saveSignatureBitmap(bitmap, filePath);
            File uploadFile = new File(filePath);
            // saveSignatureBitmap swallows its exceptions, so the file's existence is the only
            // sign that the write worked. A missing file ends the loading state and reports a save
            // failure.
            if (uploadFile.exists()) {
                if (mPresenter != null) {
                    mPresenter.uploadSignature(uploadFile);
                }
            } else {
                hideLoading();
                disPlayFailMsg("签名保存失败");
            }
        } else {
            disPlayFailMsg("请先签名确认");
        }
    }

    /**
     * 将签名bitmap以PNG格式写入文件
     *
     * @param bitmap
     * @param filePath
     */
    private void saveSignatureBitmap(Bitmap bitmap, String filePath) {
        try {
            File file = new File(filePath);
            // Creates the sign_images folder and any missing parents before opening the stream.
            // Quality 100 is passed to compress, although PNG output is lossless regardless of
            // that value.
            file.getParentFile().mkdirs();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }


    @Override
    public void showError(String error) {
        // Errors, delete results and plain messages are all shown through the same failure
        // display.
        disPlayFailMsg(error);
    }

    @Override
    public void showSubmitSuccess() {
        // Posts with the tag that subscribers to the graduation detail refresh must use, then
        // closes this screen.
        EventBus.getDefault().post(new LearnRefreshGraduationDetailEvent(), "learnService/refresh_graduation_detail");//通知刷新毕业详情
        finish();
    }

    @Override
    public void showDeleteResult(String msg) {
        disPlayFailMsg(msg);
    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void showUpload(LearnFileUploadBean upload) {
        // Maps the choice to a submit call. Type 0 sends "0" with the uploaded path, type 2 sends
        // "1", and type 1 uses the signature variant with "0" and an extra "1". For example, type
        // 2 with path p calls submitPromise("1", p), and any other type submits nothing.
        if (upload != null && mPresenter != null) {
            if (type==0){
                mPresenter.submitPromise("0",upload.getFILE_PATH());
            }else if(type==1){
                mPresenter.submitPromiseWithSignature("0",upload.getFILE_PATH(),"1");
            }else if(type==2){
                mPresenter.submitPromise("1",upload.getFILE_PATH());
            }
        }
    }

    //加载提示框


    @Override
    public void hideLoading() {
        closeLoading();
    }

}
