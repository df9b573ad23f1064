/*
 * Shows one attachment-type exam question and records the uploaded file as the answer. initData
 * reads the question, the answer holder (checkedBean), the position and the rating options from
 * the arguments, presets fixed answer fields, then renders the question and, when auto rating is
 * on, a self-scoring panel. Tapping the attachment row either offers image or file picking, each
 * behind a permission request, or opens an already uploaded file for viewing. Picker results go to
 * the presenter for upload and come back through showUploadedFile, which fills checkedBean and the
 * row label. The previous and next buttons post EventBus events carrying index.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyExamFileComponent;
import com.ixlavia.study.mvp.contract.StudyFileUploadContract;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyExamFilePresenter;
import com.ixlavia.study.mvp.ui.activity.StudyExamFileWebActivity;
import com.ixlavia.study.mvp.ui.activity.StudyImageActivity;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

/**
 * View side of the attachment question screen; the presenter calls showUploadedFile once an upload
 * finishes.
 */
public class StudyExamFileFragment extends BaseFragment<StudyExamFilePresenter> implements StudyFileUploadContract.View2 {
    @BindView(R2.id.type)
    TextView type;
    @BindView(R2.id.topicContent)
    TextView topicContent;
    @BindView(R2.id.leftIcon)
    StudyIconTextView leftIcon;
    @BindView(R2.id.rightIcon)
    StudyIconTextView rightIcon;
    @BindView(R2.id.previousBtn)
    Button previousBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.rl_file)
    RelativeLayout rlFile;
    @BindView(R2.id.file)
    TextView file;
    /**
     * Question data from the arguments; its info bean supplies the content, the answer template,
     * the id and the point value.
     */
    private StudySubjectBean subjectBean;
    private View rootView;
    /**
     * Position of this question, sent with the previous and next events so the receiver knows
     * which question they came from.
     */
    private int index;

    /**
     * Answer holder shared through the arguments; this fragment writes the topic id, point,
     * correctness, right answer and the uploaded file into it.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * When true, bindTopic shows the self-scoring panel.
     */
    private boolean autoRating;
    /**
     * Held after the first inflation so that later bindTopic calls reuse the panel instead of
     * inflating again.
     */
    private ViewStub ratingStub;

    private TextView selfRatingScore;
    private EditText myScoreInput;
    private Button ratingSubmitBtn;


    /**
     * Receives the accepted self score as the text the user typed.
     */
    private StudyRatingBean ratingBean;

    /**
     * Server path of the uploaded file, set in showUploadedFile; it is empty until an upload
     * succeeds.
     */
    private String filePath;


    // inflates the layout once and reuses it afterwards
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the reused view is first detached from its old
        // container; returning it still attached would make adding it to the new container throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_exam_file, container, false);
        return rootView;
    }

    /**
     * Nothing loads here; all content comes from the arguments in initData.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments every field keeps its default; otherwise index falls back to 0 and
        // auto to false when the keys are absent.
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            autoRating = getArguments().getBoolean("auto", false);
            ratingBean = getArguments().getParcelable("Rating");
        }
        // The fixed answer fields are set first, and bindTopic then adds the right answer only
        // when a template exists.
        initTopicData();
        bindTopic();
    }

    private void initTopicData() {
        // The label set here is also the row's state: onViewClicked treats this exact text as
        // "nothing uploaded yet".
        type.setText("附件题");
        file.setText("添加附件");
        // The point and correctness values are preset regardless of the later upload; only the
        // answer fields change in showUploadedFile.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint("0");
        checkedBean.setIsRight("Y");
    }

    private void bindTopic() {
        if(subjectBean != null){
            // Empty content leaves the text view unchanged, and an empty answer template leaves
            // rightAns as it came in.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(topicContent);
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }

            if (autoRating) {
                // A ViewStub inflates only once and then removes itself from the layout, so the
                // first call inflates it and looks up its child views. Later calls set the
                // visibility, which the stub passes on to the view it inflated.
                if (ratingStub == null) {
                    ratingStub = (ViewStub) rootView.findViewById(R.id.stub_ratingLayout);
                    ratingStub.inflate();
                    selfRatingScore = (TextView) rootView.findViewById(R.id.selfRatingScore);
                    myScoreInput = (EditText) rootView.findViewById(R.id.selfRatingMyScore);
                    ratingSubmitBtn = (Button) rootView.findViewById(R.id.myScoreSubmit);
                } else {
                    ratingStub.setVisibility(View.VISIBLE);
                }
                // The button text doubles as the panel's state: the first label submits the score,
                // and the second label, set by submitScore on success, unlocks the input again.
                // Each bindTopic call resets the panel to submit mode.
                ratingSubmitBtn.setText("评分");
                ratingSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ratingSubmitBtn.getText().toString().equals("评分")) {
                            submitScore();
                        } else if (ratingSubmitBtn.getText().toString().equals("修改")) {
                            myScoreInput.setEnabled(true);
                            ratingSubmitBtn.setText("评分");
                        }
                    }
                });
                // Shows the question's total points from SUBJECT_POINT ahead of the score input.
                selfRatingScore.setText("本题共" + subjectBean.getInfoBean().getSUBJECT_POINT() + "分 应得 : ");

            }

        }
    }

    //评分
    private void submitScore() {
        // With no point value set, a tap does nothing at all.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
            double score = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            double myScore;
            try {
                myScore = Double.parseDouble(myScoreInput.getText().toString());
            } catch (NumberFormatException e) {
                // empty or non-numeric input
                return;
            }
            // The input must satisfy 0 ≤ input ≤ point. With point 10, "10" and "0" are accepted,
            // "10.5" is rejected as too high, and "-1" falls to the else branch.
            if (myScore >= 0) {
                if (myScore > score) {
                    disPlayGeneralMsg("评分不能大于本题分值");
                } else {
                    // The raw input text is stored, not the parsed number, so "7.50" stays "7.50".
                    // The input is then locked until the user taps the button again.
                    ratingBean.setRating(myScoreInput.getText().toString());
                    myScoreInput.setEnabled(false);
                    ratingSubmitBtn.setText("修改");
                }
            } else {
                disPlayGeneralMsg("评分不能小于0");
            }

        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment's fields.
        DaggerStudyExamFileComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R2.id.previousBtn, R2.id.nextBtn, R2.id.rl_file})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            // The second argument is the EventBus tag that the subscriber must match.
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index),"PrevioursTopic");
        } else if (id == R.id.rl_file) {
            // While the label still holds the default text, a tap offers the two sources: position
            // 0 asks for the camera permission and picks an image, and position 1 asks for the
            // storage permission and picks a file.
            if (file.getText().equals("添加附件")) {
                final String[] names = {"相册", "选择附件"};
                final com.flyco.dialog.d.a_2 dialog = new com.flyco.dialog.d.a_2(mContext, names, null);
                dialog.a(false).show();
                dialog.a(new com.flyco.dialog.b.b_2() {
                    @Override
                    public void a(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                checkCameraPermission();
                                break;
                            case 1:
                                checkStoragePermission();
                                break;
                        }
                    }
                });
            } else {
                // The extension is the text after the last dot of the shown file name. For
                // "report.final.PNG" the last piece is "PNG", which matches case-insensitively, so
                // isImage is true. A name with no dot is compared as a whole.
                String[] split = file.getText().toString().split("\\.");
                boolean isImage = split[split.length - 1].equalsIgnoreCase("jpg") || split[split.length - 1].equalsIgnoreCase("png") || split[split.length - 1].equalsIgnoreCase("jpeg") || split[split.length - 1].equalsIgnoreCase("bmp") || split[split.length - 1].equalsIgnoreCase("img");

                Intent intent;
                // Once an uploaded path exists, non-image files go to the web preview. Images, and
                // files without a path, reach the extension check below.
                if (!TextUtils.isEmpty(filePath) && !isImage) {
                    // online preview of the uploaded file
                    intent = new Intent(getActivity(), StudyExamFileWebActivity.class);
                    // The uploaded path is appended to the preview address passed to the web
                    // activity under "url".
                    intent.putExtra("url", "http://officeweb365.com/o/?i=YOUR_APP_ID&furl=" + filePath);
                } else {
                    // Images go to the image viewer with filePath under "url"; any other type
                    // without an uploaded path only shows a message, and no activity starts.
                    if (isImage) {
                        intent = new Intent(getActivity(), StudyImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", filePath);
                        intent.putExtras(bundle);
                    } else {
                        disPlayGeneralMsg("暂不支持打开此类型文件，请上PC端查看");
                        return;
                    }
                }
                startActivity(intent);
            }
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index),"NextTopic");
        }
    }


    @Override
    public void showUploadedFile(List<StudyFileUploadBean> bean2) {
        // Only the first result is used; a null or empty list leaves the previous file and label
        // in place. Both answer fields hold "path,name", so a path "/up/a.pdf" with name "a.pdf"
        // gives "/up/a.pdf,a.pdf". Because the label no longer matches the default text, later
        // taps on the row open the file.
        if (bean2 != null && bean2.size() > 0) {
            StudyFileUploadBean bean = bean2.get(0);
            file.setText(bean.getFILENAME());
            filePath = bean.getFILE_PATH();
            checkedBean.setAnswer(bean.getFILE_PATH() + "," + bean.getFILENAME());
            checkedBean.setMindAns(bean.getFILE_PATH() + "," + bean.getFILENAME());
        }
    }

    /**
     * Loading and message callbacks from the presenter show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The request goes through PermissionUtil with RxPermissions. Success opens the image picker,
     * while denial and errors reach empty callbacks, so nothing happens.
     */
    private void checkCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());
    }


    private void openCamera() {
        // An empty cache directory means storage is unavailable, so a message is shown and no
        // picker starts.
        String path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(path)) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).a(R.mipmap.ic_boxing_camera_white).c(R.mipmap.ic_boxing_default_image);
        // Single-image picking, started for a result with request code 1024, which
        // onActivityResult matches.
        Boxing.of(config).withIntent(getActivity(), BoxingActivity.class).start(this, 1024);
    }


    /**
     * Same flow as checkCameraPermission, but success opens the file picker.
     */
    private void checkStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openFilePicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());
    }

    /**
     * The picker is started from this fragment, so its result returns to this fragment's
     * onActivityResult.
     */
    private void openFilePicker() {
        new com.nbsp.materialfilepicker.a_2()
                .a(this)
                .a(300)
                .a(true)
                .a("请选择文件")
                .c();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is the value of Activity.RESULT_OK, so cancelled picks are ignored. Code 1024 uploads
        // the first picked image as "image". Code 300 reads the chosen path from the
        // "result_file_path" extra and uploads it as "file". Without a presenter, nothing is
        // uploaded.
        if (resultCode == -1) {
            if (requestCode == 1024) {
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (medias == null || medias.size() == 0) return;
                if (mPresenter == null) return;
                mPresenter.uploadFileByType(medias.get(0).c(), "image");
            } else if (requestCode == 300) {
                String path = data.getStringExtra("result_file_path");
                if (mPresenter == null) return;
                mPresenter.uploadFileByType(path, "file");
            }
        }
    }


}
