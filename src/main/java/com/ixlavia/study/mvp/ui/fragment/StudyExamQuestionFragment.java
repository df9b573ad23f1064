/*
 * Shows one essay-style exam question, copies the typed answer into a shared answer bean, and can
 * attach picked images to that answer. initData reads the question, the answer bean, the position
 * and the mode flags from the arguments. initQuestionView then seeds the answer bean and watches
 * the editor, and showQuestionDetails renders the question and, in review mode, inflates the
 * reference-answer and self-rating stubs. Moving between questions is signalled through EventBus
 * posts that carry topicIndex. When images are pending, Next hands them to the presenter, and the
 * move to the next question waits until uploaded URLs come back through showUploadedFiles.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyExamQuestionComponent;
import com.ixlavia.study.mvp.contract.StudyMultiFileUploadContract;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyExamQuestionPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyImageActivity;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.widget.StudyGridImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;

/**
 * 考试题（问答题）
 */

public class StudyExamQuestionFragment extends BaseFragment<StudyExamQuestionPresenter> implements StudyMultiFileUploadContract.View2 {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.layout_photo)
    LinearLayout mLayoutPhoto;
    @BindView(R2.id.questionEdit)
    EditText questionEdit;
    @BindView(R2.id.previousBtn)
    Button previousBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.multiImagView)
    StudyGridImageView mMultiImagView;
    @BindView(R2.id.rl_add_photo)
    RelativeLayout mRlAddPhoto;
    /**
     * Cached after the first inflation so initView hands back the same view, and its filled-in
     * state, when the fragment's view is recreated.
     */
    private View rootView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private TextView correctAnswerView;
    private TextView analysisView;
    /**
     * Both stubs stay null until first inflated; a non-null stub means the inflation already
     * happened and later passes only make it visible.
     */
    private ViewStub ratingStub;
    private ViewStub answerStub;
    /**
     * Position of this question in the exam, sent with every previous/next event so the receiver
     * knows which page fired it.
     */
    private int topicIndex;
    /**
     * showAnswer switches to review mode; autoRating only has effect inside review mode, where it
     * adds the self-rating panel.
     */
    private boolean showAnswer, autoRating;
    /**
     * Receives the accepted self-score as the raw input text, not as a parsed number.
     */
    private StudyRatingBean ratingBean;
    private TextView selfRatingScoreText;
    private EditText selfRatingInput;
    private Button submitButton;
    /**
     * Paths from the latest picker result; while non-empty outside review mode, Next triggers
     * compression instead of advancing.
     */
    private ArrayList<String> selectedImages;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view that still has a parent cannot be attached again, so the cached root is first
        // detached from its old container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_exam_question, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing keys fall back to index 0 and both flags false; without any arguments the beans
        // stay null.
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            topicIndex = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
            autoRating = getArguments().getBoolean("auto", false);
            ratingBean = getArguments().getParcelable("Rating");
        }
        // Seeding in initQuestionView runs first, then showQuestionDetails adds the right answer
        // to the same bean.
        initQuestionView();
        showQuestionDetails();
    }

    @Override
    protected void loadData() {

    }

    private void initQuestionView(){
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mMultiImagView.setImageLoader(imageLoader);
        questionType.setText("问答题");
        // Every answer bean starts with this question's id, flagged "Y", with subject point "0",
        // whatever is typed later.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setIsRight("Y");
        checkedBean.setSubjectPoint("0");
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites both fields with the whole current editor text, so the two
                // always match after typing.
                checkedBean.setAnswer(questionEdit.getText().toString());
                checkedBean.setMindAns(questionEdit.getText().toString());
            }
        });
    }

    private void showQuestionDetails(){
        // Without a question nothing is rendered, and the views keep their layout defaults.
        if(subjectBean == null){
            return;
        }
        if(!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())){
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }
        // The right answer is copied only when the template is non-empty; otherwise any value
        // already on the bean is kept.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
            checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
        }
        // Review mode hides the editor and the photo section and shows the reference answer and
        // analysis instead.
        if (showAnswer) {
            questionEdit.setVisibility(View.GONE);
            mLayoutPhoto.setVisibility(View.GONE);
            // A ViewStub can be inflated only once, so the child views are looked up right after
            // the first inflation and reused later.
            if (answerStub == null) {
                answerStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                answerStub.inflate();
                correctAnswerView = (TextView) rootView.findViewById(R.id.correctAns);
                analysisView = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                answerStub.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_ANS_TEMP()).into(correctAnswerView);
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisView);
            }

            // The rating panel is set up again on each pass, which resets the button label to the
            // rate label.
            if (autoRating) {
                if (ratingStub == null) {
                    ratingStub = (ViewStub) rootView.findViewById(R.id.stub_ratingLayout);
                    ratingStub.inflate();
                    selfRatingScoreText = (TextView) rootView.findViewById(R.id.selfRatingScore);
                    selfRatingInput = (EditText) rootView.findViewById(R.id.selfRatingMyScore);
                    submitButton = (Button) rootView.findViewById(R.id.myScoreSubmit);
                } else {
                    ratingStub.setVisibility(View.VISIBLE);
                }
                submitButton.setText("评分");
                // The button label doubles as the state: the rate label runs submitSelfRating,
                // which switches to the edit label on success; the edit label re-enables input and
                // restores the rate label.
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (submitButton.getText().toString().equals("评分")) {
                            //评分时，输入框不可编辑，显示修改按钮
                            submitSelfRating();
                        } else if (submitButton.getText().toString().equals("修改")) {
                            //修改时，输入框可编辑，显示评分按钮
                            selfRatingInput.setEnabled(true);
                            submitButton.setText("评分");
                        }
                    }
                });
                // Header shows the question's total points, the upper bound that submitSelfRating
                // enforces.
                selfRatingScoreText.setText("本题共" + subjectBean.getInfoBean().getSUBJECT_POINT() + "分 应得 : ");
            }
        }
    }

    /**
     * Only a granted request opens the picker; denial, never-ask-again and request errors all end
     * silently with no message.
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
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
                },
                rxPermissions, RxErrorHandler.builder()
                        .with(getActivity())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {

                            }
                        })
                        .build());
    }

    private void openImagePicker(){
        // An empty cache directory means storage is unavailable, so a message is shown and the
        // picker is not opened.
        final String dir = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(dir)) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .b(9)
                .a(R.mipmap.ic_boxing_camera_white)
                    .c(R.mipmap.ic_boxing_default_image);
        // Request code 1024 must match the case in onActivityResult, which reads the picked media.
        Boxing.of(singleImgConfig)
                .withIntent(getActivity(), BoxingActivity.class)
                .start(this, 1024);
    }

    /**
     * 提交自评分
     */
    private void submitSelfRating() {
        // With a blank point value the click does nothing. For point "10": "7.5" is stored as
        // "7.5" and locks the input; "12" is above the point value, "-1" is below zero, "abc"
        // fails to parse, and an empty input each only show a message.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
            double point = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            if (!TextUtils.isEmpty(selfRatingInput.getText().toString())) {
                double selfPoint;
                try {
                    selfPoint = Double.parseDouble(selfRatingInput.getText().toString());
                } catch (NumberFormatException e) {
                    disPlayGeneralMsg("评分格式不正确");
                    return;
                }
                if (selfPoint >= 0) {
                    if (selfPoint > point) {
                        disPlayGeneralMsg("评分不能大于本题分值");
                    } else {
                        // The text is stored as typed, so "07" stays "07" rather than becoming
                        // 7.0.
                        ratingBean.setRating(selfRatingInput.getText().toString());
                        selfRatingInput.setEnabled(false);
                        submitButton.setText("修改");
                    }
                } else {
                    disPlayGeneralMsg("评分不能小于0");
                }
            } else {
                disPlayGeneralMsg("自评分不能为空");
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyExamQuestionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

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
     * Only a successful result for request 1024 is handled; cancelled picks and other codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1024:
                    final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                    // An empty result leaves the previous selection and grid unchanged.
                    if (medias == null || medias.size()==0) {
                        return;
                    }
                    // A new pick replaces the earlier selection rather than adding to it.
                    selectedImages = new ArrayList<>();
                    for(BaseMedia baseMedia : medias){
                        selectedImages.add(baseMedia.c());
                    }
                    mMultiImagView.setList(selectedImages);

                    // The listener reads selectedImages at click time, so it always opens the
                    // current list's entry under the "url" key.
                    mMultiImagView.setOnItemClickListener(new StudyGridImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getActivity(), StudyImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url",selectedImages.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one img tag per URL, for example two URLs give <img src="a"><img src="b">. If nothing
     * was typed the answer is only the images; otherwise the current editor text with the images
     * after it. Null or empty URLs post no event, so the page does not advance.
     */
    @Override
    public void showUploadedFiles(ArrayList<String> urls) {
        if(urls != null && urls.size()>0){
            String imgsHtml = "";
            for(int i=0; i<urls.size();i++){
                imgsHtml+="<img src=\""+urls.get(i)+"\">";
            }
            if(checkedBean.getAnswer()==null) {
                checkedBean.setAnswer(imgsHtml);
            }else {
                checkedBean.setAnswer(questionEdit.getText().toString()+imgsHtml);
            }
            if(checkedBean.getMindAns()==null){
                checkedBean.setMindAns(imgsHtml);
            }
            else {
                checkedBean.setMindAns((questionEdit.getText().toString()+imgsHtml));
            }
            //切换至下一题
            EventBus.getDefault().post(new StudyExamNextTopicEvent(topicIndex), "NextTopic");
        }
    }

    /**
     * Routes the three bound click targets by view id.
     */
    @OnClick({R2.id.previousBtn, R2.id.nextBtn, R2.id.rl_add_photo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            // Subscribers must use exactly this tag string for the event to arrive.
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(topicIndex), "PrevioursTopic");
        } else if (id == R.id.nextBtn) {
            // While answering with images pending, Next only starts compression and returns, so no
            // event is posted here; the advance comes from showUploadedFiles.
            if (!showAnswer) {
                if(selectedImages != null && selectedImages.size()>0 ) {
                    if (mPresenter != null) {
                        mPresenter.compressImages(selectedImages);
                    }
                    return;
                }
            }
            EventBus.getDefault().post(new StudyExamNextTopicEvent(topicIndex), "NextTopic");
        } else if (id == R.id.rl_add_photo){
            checkPermissions();
        }
    }
}
