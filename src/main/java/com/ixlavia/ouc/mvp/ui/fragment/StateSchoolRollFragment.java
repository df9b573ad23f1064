/*
 * Shows and collects the photo materials a student provides for a school-roll step: a portrait,
 * both sides of an identity document, and education, residence or employment proofs chosen by
 * school and student type. On load, initData wires the ID radio group and asks the presenter for
 * saved certificate data; showCertificatePhoto passes it to fillCertificate, which inflates only
 * the ViewStubs that apply and preloads any saved images. Each image tap stores a slot number in
 * pickTarget, requests permissions, opens the Boxing picker, and hands the picked file to the
 * presenter's upload. showUploadedPhoto then files the returned path by that same slot. The next
 * button checks the paths for the active branch and calls one of four presenter submit methods.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.component.DaggerStateSchoolRollComponent;
import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import com.ixlavia.ouc.mvp.model.bean.CertificatePhotoSecondBean;
import com.ixlavia.ouc.mvp.model.bean.StateCertificatePhotoBean;
import com.ixlavia.ouc.mvp.presenter.StateSchoolRollPresenter;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.ixlavia.ouc.mvp.ui.event.StateSchoolRollEvent;
import com.ixlavia.ouc.widget.StateRollSampleDialog;
import com.ixlavia.ouc.widget.StateSchoolRollDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the school-roll contract. Its state is a set of String path fields, one per
 * document slot, plus option indices such as idcardType and specType that record which radio
 * option is active and decide which paths the submit checks require.
 */
public class StateSchoolRollFragment extends BaseFragment<StateSchoolRollPresenter> implements StateSchoolRollContract.SchoolRollView{

    @BindView(R.id.btn_roll_next)
    Button mBtnRollNext;
    @BindView(R.id.header_photo)
    ImageView headerPhoto;
    @BindView(R.id.header_look)
    TextView headerLook;
    @BindView(R.id.idcard_look)
    TextView idcardLook;
    @BindView(R.id.idcard_front_photo)
    ImageView idcardFrontPhoto;
    @BindView(R.id.idcard_back_photo)
    ImageView idcardBackPhoto;

    @BindView(R.id.idcard_radio_f)
    RadioButton idcard_radio_f;
    @BindView(R.id.idcard_radio_s)
    RadioButton idcard_radio_s;

    @BindView(R.id.idcard_radio)
    RadioGroup idcard_radio;
    @BindView(R.id.idcard_other_back_photo)
    ImageView idcardOtherBackPhoto;
    @BindView(R.id.idcard_other_front_photo)
    ImageView idcardOtherFrontPhoto;

    @BindView(R.id.layout_idcard_one)
    LinearLayout layoutIdcardOne;
    @BindView(R.id.layout_idcard_two)
    LinearLayout layoutIdcardTwo;

    /**
     * Each ViewStub holds a layout that stays uninflated until fillCertificate decides it applies;
     * the ImageView fields after it stay null until its show method inflates it.
     */
    @BindView(R.id.eduSpecialty)
    ViewStub eduSpecialty;

    /**
     * Assigned only in showEduSpecialty, so code that reads these before that section is shown
     * sees null.
     */
    ImageView specPhotoOne;
    ImageView specPhotoTwoA;
    ImageView specPhotoTwoB;
    ImageView specPhotoThreeA;
    ImageView specPhotoThreeB;
    ImageView specPhotoThreeC;

    @BindView(R.id.eduUnder)
    ViewStub eduUnder;

    ImageView underPhotoOne;
    ImageView underPhotoTwo;

    @BindView(R.id.region)
    ViewStub region;

    ImageView regionPhotoOneA;
    ImageView regionPhotoOneB;

    ImageView regionPhotoTwoA;
    ImageView regionPhotoTwoB;
    ImageView regionPhotoTwoC;

    @BindView(R.id.undergraduate)
    ViewStub undergraduate;
    ImageView undergradPhoto;
    ImageView undergradPhotoTwo;

    @BindView(R.id.contined)
    ViewStub contined;

    ImageView continuedPhotoOne;
    ImageView continuedPhotoTwo;

    @BindView(R.id.college)
    ViewStub college;
    ImageView collegePhotoOne;
    ImageView collegePhotoTwo;
    ImageView collegePhotoThree;
    ImageView collegePhotoFour;

    @BindView(R.id.job)
    ViewStub job;
    ImageView jobPhoto;

    /**
     * Slot 27 target; filled from the saved bean or an upload and required on submit when schoolId
     * is 1.
     */
    private String jobProvePath;    //在职证明

    /**
     * Shared by the header sample, the ID sample and the undergraduate sample links; it is created
     * once and reused, so whichever link creates it first decides whether it gets the show and
     * dismiss animations.
     */
    private StateSchoolRollDialog rollDialog;

    /**
     * Slot 21; the only path checked first on submit, for every branch.
     */
    private String headerPhotoPath;

    /**
     * Paths for the first ID option (idcardType 0); otherIdFront and otherIdBack hold the second
     * option's pair.
     */
    private String idFrontPath;
    private String idBackPath;
    private String otherIdFront;
    private String otherIdBack;

    /**
     * Mirrors the ID radio group: 0 for the first button, 1 for the second. Submit reads the
     * matching pair of paths and passes this value on.
     */
    private int idcardType = 0; //默认第一个
    /**
     * Active option in the specialty section: 0, 1 or 2, kept in step with specChoice (which is
     * one higher).
     */
    private int specType = 0;
    /**
     * Active option in the eduUnder section: 0 or 1, kept in step with underChoice (which is one
     * higher).
     */
    private int underType = 0;
    /**
     * Active option in the region section: 0 for the residence pair, 1 for the three contract
     * pages.
     */
    private int regionType = 0;

    private String specGradCert;    //毕业证
    private String specCommitment;
    private String specGradProof;    //毕业证明
    private String specGradProofTwo;    //应届毕业生证明
    private String specEnrollRecord;
    private String specPledge;

    private String residenceFront;  //居住证
    private String residenceBack;
    private String contractFront;   //劳动合同首页
    private String contractExpiry;  //期限页
    private String contractLastPage; //尾页

    private String underGradCert;  //毕业证原件
    private String underEduCert;    //学历证明

    private String undergradGradCert;  //毕业证
    private String undergradDegreeCert; //学历认证报告或电子注册备案表

    private String studentIdCard;

    private String continuedTranscript;   //成绩单

    private String collegeTranscript;  //成绩单
    private String recordCard;  //录取名册或入学通知书
    private String collegeGradProof;    //应届毕业生证明
    private String collegeRecord;

    /**
     * Set from the "SHOW" argument; when true the next button is hidden and openBoxingPicker
     * refuses to open.
     */
    private boolean readOnly = false;
    /**
     * One-shot flag set by the header photo tap; openBoxingPicker reads it and clears it, so only
     * that next pick gets the 3:4 portrait crop.
     */
    private boolean cropPortrait = false;

    /**
     * Slot number 1 to 27 for the image waiting for an upload, or 0 when none. It is written on
     * each image tap and read in showUploadedPhoto, so only one pick can be tracked at a time; a
     * second tap before the upload returns retargets the result.
     */
    private int pickTarget;

    /**
     * Taken from the app component in initData; every image load in this class goes through it, so
     * it must be set before fillCertificate or showUploadedPhoto runs.
     */
    private ImageLoader imageLoader;

    /**
     * Cached inflated layout, kept across view re-creation so the fragment reuses the same view
     * tree and field bindings.
     */
    private View rootView;

    /**
     * Creates the fragment with no arguments, so readOnly stays false; callers wanting read-only
     * mode must set a "SHOW" boolean argument themselves.
     */
    public static StateSchoolRollFragment newInstance(){
        StateSchoolRollFragment fragment = new StateSchoolRollFragment();
        return fragment;
    }

    /**
     * Inflates the layout only once. On later calls the cached root is detached from its old
     * parent first, because Android throws IllegalStateException when a view that already has a
     * parent is returned for attachment again.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_state_school_roll,container,false);
        }else{
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Dagger builds the component with this fragment as the view, which injects mPresenter; the
     * presenter calls later in this class are guarded against null in case injection has not
     * happened.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStateSchoolRollComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Routes an uploaded path to the field and ImageView picked by pickTarget. For example, a tap
     * on specPhotoTwoB sets 5, so the path is stored in specGradProof and shown in that view. The
     * slot numbers match the tap handlers elsewhere in this class; changing one without the other
     * sends the image to the wrong field.
     */
    @Override
    public void showUploadedPhoto(String path) {
        // Slots 1 to 20 and 26 to 27 belong to ViewStub sections, so their ImageViews exist only
        // if that section was inflated.
        switch (pickTarget){
            case 1:
                underGradCert = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(underPhotoOne).build());
                break;
            case 2:
                underEduCert = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(underPhotoTwo).build());
                break;
            case 3:
                specGradCert = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoOne).build());
                break;
            case 4:
                specCommitment = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoTwoA).build());
                break;
            case 5:
                specGradProof = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoTwoB).build());
                break;
            case 6:
                specGradProofTwo = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoThreeA).build());
                break;
            case 7:
                specEnrollRecord = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoThreeB).build());
                break;
            case 8:
                specPledge = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(specPhotoThreeC).build());
                break;
            case 9:
                residenceFront = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(regionPhotoOneA).build());
                break;
            case 10:
                residenceBack = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(regionPhotoOneB).build());
                break;
            case 11:
                contractFront = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(regionPhotoTwoA).build());
                break;
            case 12:
                contractExpiry = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(regionPhotoTwoB).build());
                break;
            case 13:
                undergradGradCert = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(undergradPhoto).build());
                break;
            case 14:
                undergradDegreeCert = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(undergradPhotoTwo).build());
                break;
            case 15:
                studentIdCard = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(continuedPhotoOne).build());
                break;
            case 16:
                continuedTranscript = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(continuedPhotoTwo).build());
                break;
            case 17:
                collegeTranscript = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(collegePhotoOne).build());
                break;
            case 18:
                recordCard = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(collegePhotoTwo).build());
                break;
            case 19:
                collegeGradProof = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(collegePhotoThree).build());
                break;
            case 20:
                collegeRecord = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(collegePhotoFour).build());
                break;
            case 21:
                headerPhotoPath = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(headerPhoto).build());
                break;
            case 22:
                idFrontPath = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(idcardFrontPhoto).build());
                break;
            case 23:
                idBackPath = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(idcardBackPhoto).build());
                break;
            case 24:
                otherIdFront = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(idcardOtherFrontPhoto).build());
                break;
            case 25:
                otherIdBack = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(idcardOtherBackPhoto).build());
                break;
            case 26:
                contractLastPage = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(regionPhotoTwoC).build());
                break;
            case 27:
                jobProvePath = path;
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(jobPhoto).build());
                break;
            // An unknown slot, including 0, returns here before the reset, so pickTarget keeps its
            // value.
            default:
                return;
        }
        // Cleared only after a known slot is filled, so a repeated callback for the same upload is
        // ignored by the default case.
        pickTarget = 0;
    }

    /**
     * Presenter messages appear through the base fragment's general message display.
     */
    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Comes from the saved bean: 0 picks the non-undergraduate materials, 1 the undergraduate
     * ones. Any other value inflates no education section, and submit then stops after the ID
     * checks without calling the presenter.
     */
    private int undergraduateCourse;

    /**
     * Compared with "42" and "51" both when inflating the undergraduate material section and on
     * submit; both places must agree, or submit checks a section that was never shown.
     */
    private String userTypeCode;

    /**
     * Order matters: the image loader must exist before any load, and the ID radio listener must
     * be attached before initArgs triggers the data load, whose setChecked calls then update
     * idcardType and layout visibility.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

        setupIdcardRadio();

        initArgs();
    }

    /**
     * Fills the form from saved data. It records the branch keys, restores the portrait and ID
     * images, then inflates the material sections for schoolId and undergraduateCourse. For
     * undergraduateCourse 1 and schoolId 2 with user type "51", the college and region sections
     * are shown; for undergraduateCourse 0 and schoolId 1, the eduUnder and job sections.
     */
    private void fillCertificate(CertificatePhotoSecondBean bean){

        // These two values must be stored before the branching below and are reused by submit, so
        // both screens follow the same branch.
        undergraduateCourse = bean.getIsUndergraduateCourse();

        userTypeCode = bean.getUserType();

        // Empty saved values are skipped, leaving the path null so submit will ask for that image.
        if (!TextUtils.isEmpty(bean.getZp())){
            headerPhotoPath = bean.getZp();
            imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(headerPhotoPath).imageView(headerPhoto).build());
        }

        // The saved ID type chooses which pair of fields gets getSfzz and getSfzf, and setChecked
        // fires the radio listener, which sets idcardType and shows the matching layout. Values
        // other than 0 and 1 restore neither pair.
        if (0 == bean.getSignupSfzType()){
            idcard_radio_f.setChecked(true);

            //身份证正面照
            if (!TextUtils.isEmpty(bean.getSfzz())){
                idFrontPath = bean.getSfzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(idFrontPath).imageView(idcardFrontPhoto).build());
            }

            //身份证反面照
            if (!TextUtils.isEmpty(bean.getSfzf())){
                idBackPath = bean.getSfzf();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(idBackPath).imageView(idcardBackPhoto).build());
            }

        }else if (1 == bean.getSignupSfzType()){
            // Same saved values as the first option, but stored in the second pair's fields and
            // views.
            idcard_radio_s.setChecked(true);

            if (!TextUtils.isEmpty(bean.getSfzz())){
                otherIdFront = bean.getSfzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(otherIdFront).imageView(idcardOtherFrontPhoto).build());
            }

            if (!TextUtils.isEmpty(bean.getSfzf())){
                otherIdBack = bean.getSfzf();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(otherIdBack).imageView(idcardOtherBackPhoto).build());
            }

        }

        //按学校类型显示所需的材料
        if (0 == undergraduateCourse){
            // A schoolId other than 1 or 2 inflates no education or extra section here.
            switch (AppConfig.schoolId){
                case 1:
                    showEduUnder(bean);
                    showJobProve(bean);    //在职证明
                    break;
                case 2:
                    showEduSpecialty(bean);

                    showRegion(bean);    //户籍、居住情况
                    break;
            }

        } else if (1 == undergraduateCourse){

            // User type picks exactly one of three undergraduate material sections; any code other
            // than "42" or "51" falls to the default one.
            if ("42".equals(userTypeCode)){  //学生证、成绩单
                showContinued(bean);
            }else if ("51".equals(userTypeCode)){
                showCollege(bean);
            }else {
                showUndergraduate(bean);
            }

            // The extra section is chosen after the material section, on the same schoolId rule as
            // the non-undergraduate branch: job proof for 1, residence or contract for 2.
            switch (AppConfig.schoolId){
                case 1:
                    showJobProve(bean);    //在职证明
                    break;
                case 2:
                    showRegion(bean);    //户籍居住情况
                    break;
            }

        }
    }


    /**
     * Inflates the job-proof section and binds its single image to slot 27, then restores the
     * saved proof image if there is one.
     */
    private void showJobProve(CertificatePhotoSecondBean bean){
        // The null check only guards the bound field; ViewStub.inflate itself may be called only
        // once per stub, because the stub removes itself from the hierarchy on inflation.
        if (null != job){
            // inflate returns the inflated layout, so the ImageView is looked up inside it and not
            // in the fragment root.
            jobPhoto = job.inflate().findViewById(R.id.job_photo_one1);
            jobPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 27;
                    requestPermissions();
                }
            });

            // A saved proof counts as already chosen, so submit will not ask for it again unless
            // the field is cleared.
            if (!TextUtils.isEmpty(bean.getJobProve())){
                jobProvePath = bean.getJobProve();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(jobProvePath).imageView(jobPhoto).build());
            }
        }
    }


    //身份证
    private void setupIdcardRadio() {
        // Keeps idcardType and the visible layout in step with the checked button. Both path pairs
        // stay in their fields after a switch; submit reads only the pair for the current type.
        idcard_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 when the group is cleared, which lands in default and leaves the
                // previous type in place.
                switch (checkedId){
                    case R.id.idcard_radio_f:
                        idcardType = 0;
                        layoutIdcardTwo.setVisibility(View.GONE);
                        layoutIdcardOne.setVisibility(View.VISIBLE);
                        break;
                    case R.id.idcard_radio_s:
                        idcardType = 1;
                        layoutIdcardOne.setVisibility(View.GONE);
                        layoutIdcardTwo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //专科及以下学历
    private int underChoice = 1;
    /*
    1为毕业证原件，
    2为毕业证明
    * */
    private void showEduUnder(CertificatePhotoSecondBean bean){

        // Builds the eduUnder section: a sample link, a two-option radio group and two image slots
        // (1 and 2). underChoice, declared just above, is 1 or 2 and chooses the sample dialog;
        // underType, 0 or 1, is what submit reads.
        if (null != eduUnder){

            // Views found below come from this inflated layout, not from the fragment root.
            View view = eduUnder.inflate();

            TextView eduUnderLook = view.findViewById(R.id.eduunder_look);
            eduUnderLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StateRollSampleDialog dialog;
                    // Maps the current option to a sample dialog index one lower, so option 2
                    // opens sample 1; any other value opens nothing.
                    if (1 == underChoice){
                        dialog = new StateRollSampleDialog(getContext(),0);
                    }else if (2 == underChoice){
                        dialog = new StateRollSampleDialog(getContext(),1);
                    }else {
                        return;
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // Local views are captured by the listener below, which is why they are read here and
            // not kept as fields.
            RadioGroup underRadio = view.findViewById(R.id.eduunder_radio);
            RadioButton underRadioOne = view.findViewById(R.id.eduunder_radio_one);
            RadioButton underRadioTwo = view.findViewById(R.id.eduunder_radio_two);

            LinearLayout layoutUnderOne = view.findViewById(R.id.layout_under_one);
            LinearLayout layoutUnderTwo = view.findViewById(R.id.layout_under_two);

            // Both image slots get tap handlers no matter which option is visible; hidden slots
            // simply cannot be tapped.
            underPhotoOne = view.findViewById(R.id.eduunder_photo_one);

            underPhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 1;
                    requestPermissions();
                }
            });

            underPhotoTwo = view.findViewById(R.id.eduunder_photo_two);

            underPhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 2;
                    requestPermissions();
                }
            });

            // Each option updates underChoice and underType together and swaps the two layouts, so
            // the sample dialog and the submit checks always refer to the same option.
            underRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId){
                        case R.id.eduunder_radio_one:
                            underChoice = 1;
                            underType = 0;

                            layoutUnderTwo.setVisibility(View.GONE);
                            layoutUnderOne.setVisibility(View.VISIBLE);

                            break;
                        case R.id.eduunder_radio_two:
                            underChoice = 2;
                            underType = 1;

                            layoutUnderOne.setVisibility(View.GONE);
                            layoutUnderTwo.setVisibility(View.VISIBLE);

                            break;
                        default:
                            break;
                    }
                }
            });

            // Both saved images are restored before the radio is set, so switching options later
            // still shows the other option's saved image.
            if (!TextUtils.isEmpty(bean.getByzz())){
                underGradCert = bean.getByzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(underGradCert).imageView(underPhotoOne).build());
            }

            if (!TextUtils.isEmpty(bean.getXlzm())){
                underEduCert = bean.getXlzm();
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(underEduCert).imageView(underPhotoTwo).build());
            }

            // Saved radio values 1 and 2 both select the second button; 0 selects the first.
            // Because the listener is attached above, setChecked also sets underType and the
            // visible layout.
            if (0 == bean.getZgxlRadioType()){  //毕业证原件
                underRadioOne.setChecked(true);

            }else if (1 == bean.getZgxlRadioType() || 2 == bean.getZgxlRadioType()){    //毕业证明
                underRadioTwo.setChecked(true);

            }
        }
    }

    /**
     * Reads the "SHOW" flag (false if the argument is missing) and then requests the saved
     * certificate data for the current student; that reply is what drives fillCertificate.
     */
    private void initArgs() {
        // With no arguments at all the fragment stays editable and the next button stays visible.
        if (null != getArguments()){
            readOnly = getArguments().getBoolean("SHOW");
            if (readOnly){
                mBtnRollNext.setVisibility(View.GONE);
            }
        }

        // The load runs even in read-only mode, so saved images still appear; only picking and
        // submitting are blocked.
        if (null != mPresenter){
            mPresenter.loadCertificatePhoto(UserSession.getInstance().getStudentId());
        }
    }

    /**
     * Current specialty option, 1 to 3, used only to choose the sample dialog; specType holds the
     * same option as 0 to 2 for submit.
     */
    private int specChoice = 1;
    /**
     * Builds the specialty section with three options and six image slots (3 to 8). Option one
     * uses one image, option two uses two, option three uses three, and submit checks only the
     * images of the active option.
     */
    private void showEduSpecialty(CertificatePhotoSecondBean bean){
        // The same one-time ViewStub rule applies as in the other show methods.
        if (null != eduSpecialty){

            View view = eduSpecialty.inflate();
            TextView specLook = view.findViewById(R.id.eduspec_look);

            // Sample index is the option minus one, e.g. specChoice 3 shows sample 2.
            specLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StateRollSampleDialog dialog;
                    if (1 == specChoice){
                        dialog = new StateRollSampleDialog(getContext(),0);
                    }else if (2 == specChoice){
                        dialog = new StateRollSampleDialog(getContext(),1);
                    }else if (3 == specChoice){
                        dialog = new StateRollSampleDialog(getContext(),2);
                    }else {
                        return;
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            RadioGroup specRadio = view.findViewById(R.id.eduspec_radio);

            RadioButton specRadioOne = view.findViewById(R.id.eduspec_radio_one);
            RadioButton specRadioTwo = view.findViewById(R.id.eduspec_radio_two);
            RadioButton specRadioThree = view.findViewById(R.id.eduspec_radio_three);

            LinearLayout layoutSpecialtyOne = view.findViewById(R.id.layout_specialty_one);
            LinearLayout layoutSpecialtyTwo = view.findViewById(R.id.layout_specialty_two);
            LinearLayout layoutSpecialtyThree = view.findViewById(R.id.layout_specialty_three);

            // Each branch sets both specType and specChoice and hides the other two layouts, so
            // exactly one layout is visible after any change.
            specRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.eduspec_radio_one){   //毕业证原件

                        specType = 0;
                        specChoice = 1;

                        layoutSpecialtyTwo.setVisibility(View.GONE);
                        layoutSpecialtyThree.setVisibility(View.GONE);
                        layoutSpecialtyOne.setVisibility(View.VISIBLE);

                    }else if (checkedId == R.id.eduspec_radio_two){
                        specType = 1;
                        specChoice = 2;

                        layoutSpecialtyOne.setVisibility(View.GONE);
                        layoutSpecialtyThree.setVisibility(View.GONE);
                        layoutSpecialtyTwo.setVisibility(View.VISIBLE);

                    }else if (checkedId == R.id.eduspec_radio_three){
                        specType = 2;
                        specChoice = 3;

                        layoutSpecialtyOne.setVisibility(View.GONE);
                        layoutSpecialtyTwo.setVisibility(View.GONE);
                        layoutSpecialtyThree.setVisibility(View.VISIBLE);
                    }
                }
            });

            // All six views are looked up and bound whether or not their option is active.
            specPhotoOne = view.findViewById(R.id.eduspec_photo_one);
            specPhotoTwoA = view.findViewById(R.id.eduspec_photo_two1);
            specPhotoTwoB = view.findViewById(R.id.eduspec_photo_two2);
            specPhotoThreeA = view.findViewById(R.id.eduspec_photo_three1);
            specPhotoThreeB = view.findViewById(R.id.eduspec_photo_three2);
            specPhotoThreeC = view.findViewById(R.id.eduspec_photo_three3);

            specPhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 3;
                    requestPermissions();
                }
            });
            specPhotoTwoA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 4;
                    requestPermissions();
                }
            });
            specPhotoTwoB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 5;
                    requestPermissions();
                }
            });
            specPhotoThreeA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 6;
                    requestPermissions();
                }
            });
            specPhotoThreeB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 7;
                    requestPermissions();
                }
            });
            specPhotoThreeC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 8;
                    requestPermissions();
                }
            });

            // Each saved value is restored into its own field, so images from a non-active option
            // remain stored and are still passed to submitInfoFull.
            if (!TextUtils.isEmpty(bean.getByzz())){
                specGradCert = bean.getByzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specGradCert).imageView(specPhotoOne).build());
            }

            if (!TextUtils.isEmpty(bean.getCns())){
                specCommitment = bean.getCns();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specCommitment).imageView(specPhotoTwoA).build());
            }

            if (!TextUtils.isEmpty(bean.getXlzm())){
                specGradProof = bean.getXlzm();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specGradProof).imageView(specPhotoTwoB).build());
            }

            if (!TextUtils.isEmpty(bean.getXlzmt())){
                specGradProofTwo = bean.getXlzmt();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specGradProofTwo).imageView(specPhotoThreeA).build());
            }

            if (!TextUtils.isEmpty(bean.getRoster())){
                specEnrollRecord = bean.getRoster();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specEnrollRecord).imageView(specPhotoThreeB).build());
            }

            if (!TextUtils.isEmpty(bean.getCnst())){
                specPledge = bean.getCnst();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(specPledge).imageView(specPhotoThreeC).build());
            }

            // Saved radio value 0, 1 or 2 selects the matching button and, through the listener,
            // sets specType and the layout; any other value leaves the section with no option
            // selected by this code.
            if (0 == bean.getZgxlRadioType()){  //毕业证原件
                specRadioOne.setChecked(true);

            }else if(1 == bean.getZgxlRadioType()){
                specRadioTwo.setChecked(true);

            }else if (2 == bean.getZgxlRadioType()){
                specRadioThree.setChecked(true);

            }
        }
    }

    /**
     * Asks for the picker's permissions and opens the picker only on success. The two failure
     * callbacks and the error listener do nothing, so a denial leaves the screen unchanged and
     * pickTarget keeps the tapped slot until the next tap overwrites it.
     */
    private void requestPermissions(){
        RxPermissions rxP = new RxPermissions(this);
        // The request goes through the app's permission helper with an RxPermissions bound to this
        // fragment and an error handler built on the host activity.
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openBoxingPicker();
            }

            // Denial is silent: no message is shown and no picker is opened.
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }
        },rxP, RxErrorHandler
                .builder()
                .with(getActivity())
                .responseErrorListener(new ResponseErrorListener() {
                    // Errors from the permission stream are swallowed here.
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }

    /**
     * Builds the region section: a two-option radio group, a residence pair (slots 9 and 10) and
     * three contract pages (slots 11, 12 and 26). regionType chooses which set submit checks.
     */
    private void showRegion(CertificatePhotoSecondBean bean){
        if (null != region){

            // The inflated layout holds every view looked up below.
            View view = region.inflate();
            RadioGroup regionRadio = view.findViewById(R.id.region_radio);
            RadioButton regionRadioOne = view.findViewById(R.id.region_radio_one);
            RadioButton regionRadioTwo = view.findViewById(R.id.region_radio_two);

            LinearLayout layoutRegionOne = view.findViewById(R.id.layout_region_one);
            LinearLayout layoutRegionTwo = view.findViewById(R.id.layout_region_two);

            // Option one sets regionType 0 and shows the residence pair; option two sets 1 and
            // shows the contract pages.
            regionRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.region_radio_one){
                        regionType = 0;
                        layoutRegionTwo.setVisibility(View.GONE);
                        layoutRegionOne.setVisibility(View.VISIBLE);
                    }else if (checkedId == R.id.region_radio_two){
                        regionType = 1;
                        layoutRegionOne.setVisibility(View.GONE);
                        layoutRegionTwo.setVisibility(View.VISIBLE);
                    }
                }
            });

            // All five views are bound regardless of the active option so either set can be picked
            // after switching.
            regionPhotoOneA = view.findViewById(R.id.region_photo_one1);
            regionPhotoOneB = view.findViewById(R.id.region_photo_one2);
            regionPhotoTwoA = view.findViewById(R.id.region_photo_two1);
            regionPhotoTwoB = view.findViewById(R.id.region_photo_two2);
            regionPhotoTwoC = view.findViewById(R.id.region_photo_two3);

            regionPhotoOneA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 9;
                    requestPermissions();
                }
            });

            regionPhotoOneB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 10;
                    requestPermissions();
                }
            });

            regionPhotoTwoA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 11;
                    requestPermissions();
                }
            });

            regionPhotoTwoB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 12;
                    requestPermissions();
                }
            });

            //劳动合同尾页
            regionPhotoTwoC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 26;
                    requestPermissions();
                }
            });

            // Saved residence and contract images are restored into their own fields independently
            // of the saved option.
            if (!TextUtils.isEmpty(bean.getJzz())){
                residenceFront = bean.getJzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(residenceFront).imageView(regionPhotoOneA).build());
            }

            if (!TextUtils.isEmpty(bean.getJzzf())){
                residenceBack = bean.getJzzf();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(residenceBack).imageView(regionPhotoOneB).build());
            }

            if (!TextUtils.isEmpty(bean.getYgzm())){
                contractFront = bean.getYgzm();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(contractFront).imageView(regionPhotoTwoA).build());
            }

            if (!TextUtils.isEmpty(bean.getYgzmf())){
                contractExpiry = bean.getYgzmf();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(contractExpiry).imageView(regionPhotoTwoB).build());
            }

            //尾页
            if(!TextUtils.isEmpty(bean.getWygzy())){
                contractLastPage = bean.getWygzy();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(contractLastPage).imageView(regionPhotoTwoC).build());
            }

            // The saved option is applied last so the listener, already attached, sets regionType
            // and the visible layout from it.
            if (0 == bean.getSignupJzzType()){
                regionRadioOne.setChecked(true);
            }else if (1 == bean.getSignupJzzType()){
                regionRadioTwo.setChecked(true);
            }

        }
    }

    /**
     * On a successful submit, posts a StateNextStepEvent tagged "StateNextStep"; subscribers using
     * that tag move on, and this fragment does nothing more itself.
     */
    @Override
    public void showSubmitSuccess() {
        EventBus.getDefault().post(new StateNextStepEvent(), "StateNextStep");
    }

    /**
     * Opens the single-image Boxing picker with crop enabled and request code 1024, which
     * onActivityResult checks.
     */
    private void openBoxingPicker(){
        // Read-only mode blocks the picker here, after permission was already granted.
        if(readOnly){
            return;
        }
        // Without a cache directory there is nowhere to write the crop result, so the storage
        // message is shown and nothing opens.
        String path = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(path)) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }
        // The crop output is a file URI in the cache directory, named from the current time in
        // milliseconds plus ".jpg", so each pick writes a new file.
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.CHINESE, "%s.jpg", System.currentTimeMillis()))
                .build();
        // Crop settings differ only by cropPortrait; the destination is the same for both cases.
        BoxingCropOption option = new BoxingCropOption(destUri);
        // Portrait crop is fixed at 3:4 and capped at 600 by 768 pixels; the flag is cleared so
        // later picks for other slots use the default size.
        if(cropPortrait){
            option.aspectRatio(3.0f, 4.0f);
            option.withMaxResultSize(600, 768);
            cropPortrait = false;
        }else{
            // Other documents keep a free aspect ratio, capped at 1280 by 720 pixels.
            option.withMaxResultSize(1280, 720);
        }
        // Single-image mode means the result list holds at most the one chosen item, which
        // onActivityResult relies on.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withCropOption(option)
                .a(R.mipmap.ic_boxing_camera_white)
                .c(R.mipmap.ic_boxing_default_image);
        // Started from this fragment so the result is delivered to this fragment's
        // onActivityResult with request code 1024.
        Boxing.of(config).withIntent(getActivity(), BoxingActivity.class).start(this, 1024);
    }

    /**
     * Builds the section for user type "42" with two image slots, 15 and 16, and restores their
     * saved images.
     */
    private void showContinued(CertificatePhotoSecondBean bean){
        if (null != contined){

            View view = contined.inflate();
            continuedPhotoOne = view.findViewById(R.id.contined_photo_one);
            continuedPhotoTwo = view.findViewById(R.id.contined_photo_two);

            continuedPhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 15;
                    requestPermissions();
                }
            });

            continuedPhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 16;
                    requestPermissions();
                }
            });

            if (!TextUtils.isEmpty(bean.getXsz())){
                studentIdCard = bean.getXsz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(studentIdCard).imageView(continuedPhotoOne).build());
            }

            if (!TextUtils.isEmpty(bean.getCjd())){
                continuedTranscript = bean.getCjd();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(continuedTranscript).imageView(continuedPhotoTwo).build());
            }

        }
    }

    /**
     * Builds the section for user type "51" with four image slots, 17 to 20; submit requires all
     * four.
     */
    private void showCollege(CertificatePhotoSecondBean bean){
        if (null != college){
            View view = college.inflate();
            collegePhotoOne = view.findViewById(R.id.college_photo_one);
            collegePhotoTwo = view.findViewById(R.id.college_photo_two);
            collegePhotoThree = view.findViewById(R.id.college_photo_three);
            collegePhotoFour = view.findViewById(R.id.college_photo_four);

            collegePhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 17;
                    requestPermissions();
                }
            });
            collegePhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 18;
                    requestPermissions();
                }
            });
            collegePhotoThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 19;
                    requestPermissions();
                }
            });
            collegePhotoFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 20;
                    requestPermissions();
                }
            });

            // getCjd also fills continuedTranscript in showContinued; only one of those two
            // sections is inflated for a given user type, so the value lands in one field.
            if (!TextUtils.isEmpty(bean.getCjd())){
                collegeTranscript = bean.getCjd();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(collegeTranscript).imageView(collegePhotoOne).build());
            }

            if (!TextUtils.isEmpty(bean.getLqmc())){
                recordCard = bean.getLqmc();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(recordCard).imageView(collegePhotoTwo).build());
            }

            if (!TextUtils.isEmpty(bean.getYjbyszm())){
                collegeGradProof = bean.getYjbyszm();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(collegeGradProof).imageView(collegePhotoThree).build());
            }

            if (!TextUtils.isEmpty(bean.getYkcns())){
                collegeRecord = bean.getYkcns();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(collegeRecord).imageView(collegePhotoFour).build());
            }


        }
    }

    /**
     * Builds the default undergraduate section with two image slots, 13 and 14, and a link to a
     * sample image.
     */
    private void showUndergraduate(CertificatePhotoSecondBean bean){
        if (null != undergraduate){

            View view = undergraduate.inflate();
            undergradPhoto = view.findViewById(R.id.undergraduate_photo);
            TextView undergradLook = view.findViewById(R.id.undergraduate_look);
            undergradPhotoTwo = view.findViewById(R.id.undergraduate_photo2);

            undergradPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 13;
                    requestPermissions();
                }
            });

            // Reuses the shared rollDialog; if this link creates it, it gets the animations set
            // here, while the links in onViewClicked create it without them.
            undergradLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creation and setup happen once; later taps only swap the image and show
                    // again.
                    if (rollDialog == null) {
                        rollDialog = new StateSchoolRollDialog(getActivity());
                        rollDialog.showAnim(new com.flyco.a.b.a_2())
                                .dismissAnim(new com.flyco.a.c.a_2())
                                .setCanceledOnTouchOutside(true);
                    }
                    // The image is set on every show because the same dialog also serves the
                    // header and ID samples.
                    rollDialog.setImgResource(R.mipmap.img_zuigaoxueli);
                    rollDialog.show();
                }
            });

            undergradPhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTarget = 14;
                    requestPermissions();
                }
            });


            if (!TextUtils.isEmpty(bean.getByzz())){
                undergradGradCert = bean.getByzz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(undergradGradCert).imageView(undergradPhoto).build());
            }

            if (!TextUtils.isEmpty(bean.getXlz())){
                undergradDegreeCert = bean.getXlz();
                imageLoader.loadImage(mContext,ImageConfigImpl.builder().url(undergradDegreeCert).imageView(undergradPhotoTwo).build());
            }

        }
    }

    /**
     * Handles the clicks bound by ButterKnife on the fixed layout: the two sample links, the
     * portrait and four ID images (slots 21 to 25), and the next button that validates and
     * submits.
     */
    @OnClick({R.id.header_look, R.id.header_photo, R.id.idcard_look,
            R.id.idcard_front_photo, R.id.idcard_back_photo, R.id.btn_roll_next,
            R.id.idcard_other_front_photo,R.id.idcard_other_back_photo})
    public void onViewClicked(View view) {
        // Sample links reuse one dialog and set its image before each show.
        if(view.getId() == R.id.header_look){
            if (rollDialog == null) {
                rollDialog = new StateSchoolRollDialog(getActivity());
                rollDialog.setCanceledOnTouchOutside(true);
            }
            rollDialog.setImgResource(R.mipmap.img_onecunzhao);
            rollDialog.show();
        }else if(view.getId() == R.id.header_photo){
            // The portrait is the only pick that sets cropPortrait, giving it the 3:4 crop.
            pickTarget = 21;
            // Set before the permission request because openBoxingPicker reads it only after the
            // grant.
            cropPortrait = true;
            requestPermissions();
        }else if(view.getId() == R.id.idcard_look){
            if (rollDialog == null) {
                rollDialog = new StateSchoolRollDialog(getActivity());
                rollDialog.setCanceledOnTouchOutside(true);
            }
            rollDialog.setImgResource(R.mipmap.img_shenfenzheng);
            rollDialog.show();
        }else if(view.getId() == R.id.idcard_front_photo){
            pickTarget = 22;
            requestPermissions();
        }else if(view.getId() == R.id.idcard_back_photo){
            pickTarget = 23;
            requestPermissions();
        }else if (view.getId() == R.id.idcard_other_front_photo){
            pickTarget = 24;
            requestPermissions();
        }else if (view.getId() == R.id.idcard_other_back_photo){
            pickTarget = 25;
            requestPermissions();
        }else if(view.getId() == R.id.btn_roll_next){   //保存
            // Checks stop at the first missing item and show one message for it, so the user fixes
            // materials one at a time in this order: portrait, ID, education materials, residence
            // or job, then submit.
            if(TextUtils.isEmpty(headerPhotoPath)){
                disPlayGeneralMsg("请选择一寸蓝底证件照");
                return;
            }

            // Only the pair for the active ID option is checked and sent; the other pair's fields
            // are ignored on submit.
            String idcardFront = null;
            String idcardBack = null;
            // If idcardType were neither 0 nor 1 both stay null and no ID check runs; the radio
            // listener only ever sets 0 or 1.
            if (0 == idcardType){
                if (TextUtils.isEmpty(idFrontPath)){
                    disPlayGeneralMsg("请选择身份证正面照");
                    return;
                }
                idcardFront = idFrontPath;
                if (TextUtils.isEmpty(idBackPath)){
                    disPlayGeneralMsg("请选择身份证反面照");
                    return;
                }
                idcardBack = idBackPath;

            }else if (1 == idcardType){
                if (TextUtils.isEmpty(otherIdFront)){
                    disPlayGeneralMsg("请选择证件正面照");
                    return;
                }
                idcardFront = otherIdFront;
                if (TextUtils.isEmpty(otherIdBack)){
                    disPlayGeneralMsg("请选择证件反面照");
                    return;
                }
                idcardBack = otherIdBack;
            }

            // The non-undergraduate branch validates and calls submitInfoFull inside each schoolId
            // case; the undergraduate branch below first checks the schoolId extras and then
            // dispatches by user type.
            if (0 == undergraduateCourse){
                // A schoolId other than 1 or 2 reaches default, where nothing is sent and no
                // message appears.
                switch (AppConfig.schoolId){
                    case 1:
                        // Only the image of the active option is required; the other option's
                        // path, if any, is still sent.
                        if (0 == underType){
                            if (TextUtils.isEmpty(underGradCert)){  //毕业证原件
                                disPlayGeneralMsg("请选择毕业证原件");
                                return;
                            }
                        }else if (1 == underType){
                            if (TextUtils.isEmpty(underEduCert)){
                                disPlayGeneralMsg("请选择毕业证明");
                                return;
                            }
                        }
                        // Job proof is checked after the education image for this school.
                        if (TextUtils.isEmpty(jobProvePath)){
                            disPlayGeneralMsg("请选择在职证明");
                            return;
                        }

                        // submitInfoFull is shared with schoolId 2, so specialty and region
                        // arguments are null here; the job path, the ID type and underType fill
                        // the slots that apply.
                        if (null != mPresenter){
                            mPresenter
                                    .submitInfoFull(
                                            UserSession.getInstance().getStudentId(),
                                            headerPhotoPath,
                                            idcardFront,
                                            idcardBack,
                                            underGradCert,
                                            underEduCert,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            jobProvePath,
                                            Integer.valueOf(idcardType),
                                            null,
                                            underType
                                            );
                        }

                        break;
                    // For this school the specialty option and the region option are each checked,
                    // in that order, before a single submitInfoFull call.
                    case 2:
                        // Option 1 needs two images and option 2 needs three; each is checked in
                        // the order its message appears.
                        if (0 == specType){ //毕业证原件
                            if (TextUtils.isEmpty(specGradCert)){
                                disPlayGeneralMsg("请选择毕业证原件");
                                return;
                            }
                        }else if (1 == specType){
                            if (TextUtils.isEmpty(specCommitment)){
                                disPlayGeneralMsg("请选择专科承诺书");
                                return;
                            }
                            if (TextUtils.isEmpty(specGradProof)){
                                disPlayGeneralMsg("请选择毕业证明");
                                return;
                            }
                        }else if (2 == specType){
                            if (TextUtils.isEmpty(specGradProofTwo)){
                                disPlayGeneralMsg("请选择应届毕业生证明");
                                return;
                            }
                            if (TextUtils.isEmpty(specEnrollRecord)){
                                disPlayGeneralMsg("请选择入学花名册");
                                return;
                            }
                            if (TextUtils.isEmpty(specPledge)){
                                disPlayGeneralMsg("请选择专科承诺书");
                                return;
                            }
                        }

                        // Residence needs both sides; contract needs first, term and last pages.
                        if (0 == regionType){
                            if (TextUtils.isEmpty(residenceFront)){
                                disPlayGeneralMsg("请选择居住证或社保或医保正面照");
                                return;
                            }
                            if (TextUtils.isEmpty(residenceBack)){
                                disPlayGeneralMsg("请选择居住证或社保或医保反面照");
                                return;
                            }
                        }else if (1 == regionType){
                            if (TextUtils.isEmpty(contractFront)){
                                disPlayGeneralMsg("请选择工作合同首页");
                                return;
                            }
                            if (TextUtils.isEmpty(contractExpiry)){
                                disPlayGeneralMsg("请选择工作合同期限页");
                                return;
                            }
                            if (TextUtils.isEmpty(contractLastPage)){
                                disPlayGeneralMsg("请选择工作合同尾页盖章页");
                                return;
                            }
                        }

                        // All six specialty paths and all five region paths are sent whatever the
                        // options are, with regionType and specType passed last; paths from
                        // inactive options may be null or stale values from earlier picks.
                        if (null != mPresenter){
                            mPresenter.submitInfoFull(UserSession.getInstance().getStudentId(),   //正式提交
                                    headerPhotoPath,
                                    idcardFront,
                                    idcardBack,
                                    specGradCert,
                                    specGradProof,
                                    specCommitment,
                                    specGradProofTwo,
                                    specEnrollRecord,
                                    specPledge,
                                    residenceFront,
                                    residenceBack,
                                    contractFront,
                                    contractExpiry,
                                    contractLastPage,
                                    null,
                                    Integer.valueOf(idcardType),
                                    regionType,
                                    specType
                                    );
                        }
                        break;
                    // Unreachable for schools 1 and 2; any other school ends the click without
                    // feedback.
                    default:
                        break;
                }
            }else if (1 == undergraduateCourse){
                // Undergraduates first pass the school-specific extra check; the break only leaves
                // the switch, and the user-type check below still runs.
                switch (AppConfig.schoolId){
                    case 1:
                        if (TextUtils.isEmpty(jobProvePath)){
                            disPlayGeneralMsg("请选择在职证明");
                            return;
                        }
                        break;
                    // Same residence or contract rule as the non-undergraduate branch for this
                    // school.
                    case 2:
                        if (0 == regionType){
                            if (TextUtils.isEmpty(residenceFront)){
                                disPlayGeneralMsg("请选择居住证或社保或医保正面照");
                                return;
                            }
                            if (TextUtils.isEmpty(residenceBack)){
                                disPlayGeneralMsg("请选择居住证或社保或医保反面照");
                                return;
                            }
                        }else if (1 == regionType){
                            if (TextUtils.isEmpty(contractFront)){
                                disPlayGeneralMsg("请选择工作合同首页");
                                return;
                            }
                            if (TextUtils.isEmpty(contractExpiry)){
                                disPlayGeneralMsg("请选择工作合同期限页");
                                return;
                            }
                            if (TextUtils.isEmpty(contractLastPage)){
                                disPlayGeneralMsg("请选择工作合同尾页盖章页");
                                return;
                            }
                        }
                        break;
                }

                // Each user type validates its own section's paths and calls its own presenter
                // method, so the type here must match the section inflated in fillCertificate.
                if ("42".equals(userTypeCode)){ //学生证、成绩单

                    // The else-if shows only the first missing one of the two images.
                    if (TextUtils.isEmpty(studentIdCard)){

                        disPlayGeneralMsg("请选择学生证");
                        return;

                    }else if (TextUtils.isEmpty(continuedTranscript)){

                        disPlayGeneralMsg("请选择成绩单");
                        return;

                    }
                    if (null != mPresenter){
                        // Region and job paths are sent for every school; whichever one the school
                        // does not use holds null unless it was set from saved data.
                        mPresenter.submitInfo(UserSession.getInstance().getStudentId(),
                                headerPhotoPath,
                                idcardFront,
                                idcardBack,
                                studentIdCard,
                                continuedTranscript,
                                residenceFront,
                                residenceBack,
                                contractFront,
                                contractExpiry,
                                contractLastPage,
                                jobProvePath,
                                Integer.valueOf(idcardType),
                                regionType);
                    }

                    // Returning ends the click handler right after a submit call, which keeps
                    // later branches from running.
                    return;
                }else if ("51".equals(userTypeCode)){
                    // All four college images are required, checked in the slot order 17 to 20.
                    if (TextUtils.isEmpty(collegeTranscript)){
                        disPlayGeneralMsg("请选择成绩单");
                        return;
                    }
                    if (TextUtils.isEmpty(recordCard)){
                        disPlayGeneralMsg("请选择录取名册或入学通知书");
                        return;
                    }
                    if (TextUtils.isEmpty(collegeGradProof)){
                        disPlayGeneralMsg("请选择应届毕业生证明");
                        return;
                    }
                    if (TextUtils.isEmpty(collegeRecord)){
                        disPlayGeneralMsg("请选择预科生信息表");
                        return;
                    }

                    // submitInfoExtended takes the four college paths plus the shared region, job
                    // and ID arguments.
                    if (null != mPresenter){
                        mPresenter.submitInfoExtended(
                                UserSession.getInstance().getStudentId(),
                                headerPhotoPath,
                                idcardFront,
                                idcardBack,
                                collegeTranscript,
                                recordCard,
                                collegeGradProof,
                                collegeRecord,
                                residenceFront,
                                residenceBack,
                                contractFront,
                                contractExpiry,
                                contractLastPage,
                                jobProvePath,
                                Integer.valueOf(idcardType),
                                regionType
                        );
                    }

                    return;
                }else{

                    // Both default undergraduate images are required before saveInfo runs.
                    if (TextUtils.isEmpty(undergradGradCert)){
                        disPlayGeneralMsg("请选择毕业证原件");
                        return;
                    }
                    if (TextUtils.isEmpty(undergradDegreeCert)){
                        disPlayGeneralMsg("请选择学历认证报告或电子注册备案表");
                        return;
                    }

                    // saveInfo uses the same argument layout as the "42" submit, with the two
                    // degree paths in place of the student card and transcript.
                    if (null != mPresenter){
                        mPresenter.saveInfo(
                                UserSession.getInstance().getStudentId(),
                                headerPhotoPath,
                                idcardFront,
                                idcardBack,
                                undergradGradCert,
                                undergradDegreeCert,
                                residenceFront,
                                residenceBack,
                                contractFront,
                                contractExpiry,
                                contractLastPage,
                                jobProvePath,
                                Integer.valueOf(idcardType),
                                regionType);
                    }

                    return;
                }
            }

        }
    }

    /**
     * Submit errors reuse the general message display, so they look the same as validation
     * prompts.
     */
    @Override
    public void showSubmitFailure(String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Loading display is left to the base fragment's dialog helpers.
     */
    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    /**
     * Empty on purpose as far as this class goes; the real loading starts from initData through
     * initArgs.
     */
    @Override
    protected void loadData() {
        
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Receives StateSchoolRollEvent posts tagged "StateSchoolRoll". Flag 0 asks the presenter to
     * email for the current student and flag 1 asks for the template; any other flag is ignored.
     */
    @Subscriber(tag = "StateSchoolRoll")
    private void onEventWithTag(StateSchoolRollEvent event){

        // The presenter's reply comes back through showEmailSent or showTemplateLink.
        if (event.getFlag() == 0){

            if (null != mPresenter){
                mPresenter.sendEmail(UserSession.getInstance().getStudentId());
            }

        }else if(event.getFlag() == 1){

            if (null != mPresenter){

                mPresenter.loadTemplate(UserSession.getInstance().getStudentId());
            }

        }
    }

    /**
     * Unwraps the certificate response; a null data payload leaves the form empty without
     * inflating any material section.
     */
    @Override
    public void showCertificatePhoto(StateCertificatePhotoBean bean) {
        // fillCertificate inflates ViewStubs, so a second non-null reply would try to inflate the
        // same stubs again; each stub can be inflated only once.
        CertificatePhotoSecondBean mBean = bean.getData();
        if (null != mBean){
            fillCertificate(mBean);
        }
    }

    /**
     * Downloads the template URL to a fixed file name under Constants.DownLoadPath with
     * FileDownloader; a new download replaces the file at that path.
     */
    @Override
    public void showTemplateLink(String url) {

        // Only pending, completed, warn and error act: pending shows the loading dialog, and each
        // of the other three closes it and shows a result message.
        FileDownloader.getImpl().create(url).setPath(Constants.DownLoadPath + "/模版.rar").setListener(new FileDownloadListener() {
            @Override
            protected void started(BaseDownloadTask task) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                closeLoading();
                disPlayGeneralMsg("已下载至" + task.getPath());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            // Loading is shown on pending rather than started, so the dialog covers the wait in
            // the queue as well.
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                disPlayLoading("下载中");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

            }

            // In FileDownloader, warn reports a task that matches one already running or waiting;
            // it is treated here the same as a failure.
            @Override
            protected void warn(BaseDownloadTask task) {
                closeLoading();
                disPlayGeneralMsg("下载失败");
            }

            // Errors close the dialog and show the same failure message, with no retry.
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                closeLoading();
                disPlayGeneralMsg("下载失败");
            }
        }).start();
    }

    /**
     * The address shown comes from the presenter, not from this fragment.
     */
    @Override
    public void showEmailSent(String email) {
        disPlayGeneralMsg("已发送至" + email);
    }

    /**
     * Handles only the picker result started in openBoxingPicker with request code 1024.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and is ignored, leaving pickTarget set to
        // the tapped slot.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A null or empty selection returns without an upload.
            if(medias == null || medias.size() == 0){
                return;
            }
            if(mPresenter != null){
                // Only the first item is uploaded; the true argument is passed to the presenter's
                // uploadPhoto as is. The stored slot in pickTarget is what later decides where the
                // uploaded path is shown.
                mPresenter.uploadPhoto(medias.get(0).c(), true);
            }
        }
    }


}
