/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, age, birthday and phone, loaded
 * from UserSession at start. The title bar's action button flips the editing flag. While the flag
 * is on, row clicks open pickers, and the avatar row leads through a permission request to a
 * cropping image picker. Saving checks the rows and passes their values to the presenter. Its
 * callbacks showSuccess and onSubmitSuccess copy the new values into both cached user objects,
 * save them through UserSession and post an update-info event. A tagged update-name event replaces
 * the shown name.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.b.b_2;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.commonservice.event.UpdateNameEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerInformationComponent;
import com.ixlavia.ouc.di2.InformationModule;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter;
import com.ixlavia.ouc.widget.InformationRenameDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户基本信息
 */
public class InformationActivity extends BaseActivity<InformationPresenter> implements FileSubmitContract.View2 {
    /**
     * Shared by openImagePicker, which starts the picker with it, and onActivityResult, which only
     * handles results that carry it.
     */
    private static final int BOXING_REQ_CODE = 1024;

    @BindView(R.id.infoTitleBar)
    CommonTitleBar infoTitleBar;

    @BindView(R.id.head_in)
    ImageView headIn;
    @BindView(R.id.woIcon)
    CircleImageView woIcon;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.superName)
    SuperTextView superName;
    @BindView(R.id.superSex)
    SuperTextView superSex;
    @BindView(R.id.superAge)
    SuperTextView superAge;
    @BindView(R.id.superBirthday)
    SuperTextView superBirthday;
    @BindView(R.id.superPhone)
    SuperTextView superPhone;

    private ImageLoader imageLoader;
    /**
     * True while in edit mode. The title bar button toggles it, and most row handlers check it;
     * the name row ignores it.
     */
    private boolean editing = false;

    /**
     * Both objects are saved back together after a successful upload or submit, so initData must
     * load them before either callback can run.
     */
    private UserBean userBean;
    private UserInfoBean userInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These are read before the listener is set, because the save path takes the uid and token
        // from userInfo.
        userBean = UserSession.getInstance().getUser();
        userInfo = UserSession.getInstance().getUserInfo();

        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        infoTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 only closes the screen; action 3 drives edit mode and saving.
                if (action == 2) {
                    InformationActivity.this.finish();
                } else if (action == 3) {
                    if (editing) {//提交服务器
                        //验证
                        if (checkInput()) {
                            // A blank row stops the save here, so edit mode stays on and the user
                            // can fill the row in.
                            return;
                        }
                        if (mPresenter != null) {
                            // Submission runs asynchronously. Edit mode is switched off right
                            // after this call, before any reply arrives; onSubmitSuccess switches it
                            // off again on success.
                            mPresenter.submitInformation(userInfo.getUid(), superPhone.getRightString(),
                                    superName.getRightString(), superSex.getRightString(), superBirthday.getRightString(),
                                    userInfo.getToken());
                        }
                    }

                    // This runs on every action-3 click, after any submit. It leaves edit mode and
                    // shows the edit label if editing, otherwise it enters edit mode and shows the
                    // save label.
                    if (editing) {//设为不可编辑
                        editing = false;
                        infoTitleBar.getRightTextView().setText(getString(R.string.information_editor));
                    } else {
                        editing = true;
                        infoTitleBar.getRightTextView().setText(getString(R.string.information_save));
                    }
                }
            }
        });
        loadUserInfo();
    }

    /**
     * 读取信息
     */
    private void loadUserInfo() {
        // An empty avatar URL skips the image load and leaves woIcon unchanged.
        String head = UserSession.getInstance().getAvatar();
        if (!TextUtils.isEmpty(head)) {
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(head).imageView(woIcon).build());
        }

        String name = UserSession.getInstance().getName();
        // Without a stored name, a placeholder is built from the uid. Uid "123456" is cut to its
        // first four characters, giving "用户_1234"; a uid of four characters or fewer is used
        // whole.
        if (TextUtils.isEmpty(name)) {
            String uid = UserSession.getInstance().getUid();
            if (uid.length() >= 5) {
                uid = TextUtils.substring(uid, 0, 4);
            }
            name = "用户_" + uid;
        }
        superName.b(name);

        //不可编辑
        String phone = UserSession.getInstance().getPhone();
        superPhone.b(phone);

        String birthDay = UserSession.getInstance().getBirthday();
        showBirthday(birthDay);

        // Sex is stored as a code: "0", "1" and "2" pick the unknown, men and women labels. Any
        // other non-empty code gives an empty label, and an empty code leaves the row untouched.
        String sex = UserSession.getInstance().getSex();
        if (!TextUtils.isEmpty(sex)) {
            String sexStr = "";
            if (sex.equals("0")) {
                sexStr = getString(R.string.information_unknown);
            } else if (sex.equals("1")) {
                sexStr = getString(R.string.information_men);
            } else if (sex.equals("2")) {
                sexStr = getString(R.string.information_women);
            }
            superSex.b(sexStr);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the avatar load into woIcon before the activity is torn down.
        imageLoader.clear(this, ImageConfigImpl.builder().imageView(woIcon).build());
        super.onDestroy();
    }

    /**
     * 图片选择
     */
    private void requestStoragePermission() {
        // Only the success callback continues, to openImagePicker. Both failure callbacks and the
        // error listener are empty, so a refusal ends the flow without any message.
        RxPermissions permissions = new RxPermissions(this);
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
        }, permissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build());
    }

    /**
     * 展示生日及年龄
     * @param birthDay 生日
     */
    private void showBirthday(String birthDay) {
        // Accepts numeric or dashed birthday text, shows a yyyy-MM-dd form where it can, then sets
        // the age from the resulting timestamp. An empty value changes neither row.
        if (TextUtils.isEmpty(birthDay)) {
            return;
        }
        long time = 0;
        try {
            time = Long.parseLong(birthDay);
            // A number divisible by 100, such as 1234567800, is taken as seconds and becomes
            // 1234567800000 milliseconds. The early return still runs the finally block, which
            // shows the formatted date and updates the age.
            if (isWholeHundred(time)) {
                time *= 1000;
                birthDay = formatDate(time);
                return;
            }

            // Other numbers, such as eight digits not ending in 00, are parsed with yyyyMMdd and
            // reformatted with dashes. If that parse fails, time becomes -1 and the text is shown
            // as given.
            time = parseDate(birthDay, "yyyyMMdd");
            if (time != -1) {
                birthDay = formatDate(time);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            time = parseDate(birthDay, "yyyy-MM-dd");
        } finally {
            superBirthday.b(birthDay);
            updateAge(time);
        }
    }

    /**
     * 根据时间戳得到出生日期
     * @param millis 时间戳
     * @return 指定格式的时间
     */
    private String formatDate(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    /**
     * 是否为整百
     * @param value 长整型
     * @return boolean
     */
    private boolean isWholeHundred(long value) {
        // 1234567800 % 100 is 0, so the result is true; 12345678 % 100 is 78, so it is false.
        long temp = 100;
        return (value % temp) == 0;
    }

    /**
     * Returns epoch milliseconds, or -1 whenever parsing throws.
     */
    private long parseDate(String dateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 根据生日时间更新年龄
     * @param time 时间戳
     */
    private void updateAge(long time) {
        //当前时间
        Calendar now = Calendar.getInstance();
        // Age is the difference of calendar years only, with month and day ignored. A difference
        // of zero or less leaves the age row unchanged.
        now.setTime(new Date());
        //生日
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(time);
        //相差年数
        int differ =  now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        if (differ > 0) {
            superAge.b(differ + "");
        }
    }

    /**
     * 输入检查
     * @return true:有未填写 false:已全部填写
     */
    private boolean checkInput() {
        // Shows one message for each blank row, so several can appear at once, and returns true if
        // any of name, sex, age or birthday is empty. Phone is not checked.
        boolean hasBlank = false;
        if (TextUtils.isEmpty(superName.getRightString())) {
            disPlayGeneralMsg("请填写姓名");
            hasBlank = true;
        }
        if (TextUtils.isEmpty(superSex.getRightString())) {
            disPlayGeneralMsg("请选择性别");
            hasBlank = true;
        }
        if (TextUtils.isEmpty(superAge.getRightString())) {
            disPlayGeneralMsg("请选择年龄");
            hasBlank = true;
        }
        if (TextUtils.isEmpty(superBirthday.getRightString())) {
            disPlayGeneralMsg("请选择出生日期");
            hasBlank = true;
        }
        return hasBlank;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and an InformationModule wrapping
        // this view, then injects this activity.
        DaggerInformationComponent
                .builder()
                .initialize(appComponent)
                .informationModule(new InformationModule(this))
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
    public void showMessage(@NonNull String msg) {
        disPlayGeneralMsg(msg);
    }

    /**
     * Most rows react only in edit mode. Outside edit mode the avatar row opens the preview
     * screen, and the name row opens its dialog in either mode.
     */
    @OnClick({R.id.rlHead, R.id.superName, R.id.superSex, R.id.superAge, R.id.superBirthday, R.id.superPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlHead:
                if (editing) {
                    requestStoragePermission();
                } else {//预览
                    ArmsUtils.startActivity(InformationHeadActivity.class);
                }
                break;
            case R.id.superName:
                // Created once and then reused, seeded with the name shown when it was first
                // created.
                if (renameDialog == null) {
                    renameDialog = new InformationRenameDialog(this, superName.getRightString());
                    renameDialog.setCanceledOnTouchOutside(false);
                }
                renameDialog.show();
                break;
            case R.id.superPhone:
                if (editing) {
                    disPlayGeneralMsg("请通过绑定手机，修改手机号码");
                }
                break;
            case R.id.superSex:
                if (editing) {
                    // Only the men and women labels are offered, and the callback's position
                    // indexes this two-element array.
                    final String[] items = new String[]{getString(R.string.information_men), getString(R.string.information_women)};
                    final com.flyco.dialog.d.c_2 dialog = new com.flyco.dialog.d.c_2(this, items);
                    dialog.a(getString(R.string.information_choose)).show();
                    dialog.a(new com.flyco.dialog.b.b_2() {
                        @Override
                        public void a(AdapterView<?> parent, View view, int position, long id) {
                            superSex.b(items[position]);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.superAge:
                if (editing) {
                    disPlayGeneralMsg(getString(R.string.information_modify_age_of_date));
                }
                break;
            case R.id.superBirthday:
                if (editing) {
                    // Built on the first birthday click in edit mode and reused afterwards.
                    if (timePicker == null) {

                        timePicker = new b_2(this, new com.bigkoo.pickerview.d.g() {
                            @Override
                            public void a(Date date, View v) {
                                final Calendar calendar = Calendar.getInstance();
                                int nowYear = calendar.get(Calendar.YEAR);

                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                                String birthday = format.format(date);

                                superBirthday.b(birthday);

                                String[] split = birthday.split("-");
                                int year = Integer.parseInt(split[0]);
                                // Uses the year difference only, floored at 0, so a picked year
                                // later than the current one shows "0".
                                int age = nowYear - year;
                                if (age < 0) {
                                    superAge.b("0");
                                } else {
                                    superAge.b(age + "");
                                }
                            }
                        }).a(new boolean[]{true, true, true, false, false, false}).a(getString(R.string.information_date_of_birth)).b(false).a(getString(R.string.information_year), getString(R.string.information_month), getString(R.string.information_day), null, null, null)
                                .a();
                    }
                    timePicker.d();
                }
                break;
            default:
                break;
        }
    }

    //头像选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for BOXING_REQ_CODE is handled, so a cancelled pick does nothing.
        if (resultCode == RESULT_OK && requestCode == BOXING_REQ_CODE) {
            ArrayList<BaseMedia> medias = com.bilibili.boxing.Boxing.getResult(data);
            // Only the first selected item is passed to compressImage, with the uid. An empty
            // result or a missing presenter skips it.
            if (medias != null && medias.size() != 0 && mPresenter != null) {
                mPresenter.compressImage(medias.get(0).c(), userInfo.getUid());
            }
        }
    }

    /**
     * 打开图片选择
     */
    private void openImagePicker() {
        // The cache directory holds the crop output file, so an empty result shows a storage
        // message and stops.
        String dir = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }
        // The crop target is a file URI in that directory, named after the current time in
        // milliseconds with .jpg added.
        Uri uri = new Uri.Builder().scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.CHINESE, "%s.jpg", System.currentTimeMillis())).build();
        BoxingCropOption cropOption = new BoxingCropOption(uri);
        // Crop output is capped at 400 by 400 pixels, in single-image mode.
        cropOption.withMaxResultSize(400, 400);
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(cropOption)
                .a(R.mipmap.ic_boxing_camera_white).c(R.mipmap.ic_boxing_default_image);
        com.bilibili.boxing.Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, BOXING_REQ_CODE);
    }

    /**
     * Runs with the uploaded avatar URL. It leaves edit mode, shows the image, stores the URL in
     * both user objects, saves them and posts the update-info event.
     */
    @Override
    public void showSuccess(String url) {
        disPlaySuccessMsg(getString(R.string.information_upload_success));
        editing = false;
        infoTitleBar.getRightTextView().setText("编辑");

        imageLoader.loadImage(this, ImageConfigImpl.builder().url(url).imageView(woIcon).build());

        userInfo.setAvatar(url);
        userBean.setHeader(url);
        UserSession.getInstance().saveUserBean(this, userBean);
        UserSession.getInstance().saveUserInfo(this, userInfo);

        EventBus.getDefault().post(new UpdateInfoEvent(), "app/update_info");
    }

    @Override
    public void showError(String err) {
        disPlayFailMsg(err);
    }

    @Override
    public void showWarning(String warn) {
        disPlayFailMsg(warn);
    }

    /**
     * Runs when the profile submit succeeds. It leaves edit mode and copies the row values into
     * both user objects before saving them and posting the same event as showSuccess.
     */
    @Override
    public void onSubmitSuccess() {
        disPlaySuccessMsg(getString(R.string.information_submit_success));
        editing = false;
        infoTitleBar.getRightTextView().setText("编辑");

        String name = superName.getRightString();
        String birthDay = superBirthday.getRightString();
        String sexStr = superSex.getRightString();
        // The sex label is turned back into a code: "男" gives "1", "女" gives "2", and any other
        // text saves an empty code.
        String sex = "";
        if (sexStr.equals("男")) {
            sex = "1";
        } else if (sexStr.equals("女")) {
            sex = "2";
        }
        String phone = superPhone.getRightString();
        userInfo.setName(name);
        userInfo.setBirthday(birthDay);
        userInfo.setSex(sex);
        userInfo.setPhone(phone);
        userBean.setName(name);
        userBean.setBirthday(birthDay);
        userBean.setSex(sex);
        userBean.setPhone(phone);
        UserSession.getInstance().saveUserBean(this, userBean);
        UserSession.getInstance().saveUserInfo(this, userInfo);

        EventBus.getDefault().post(new UpdateInfoEvent(), "app/update_info");
    }

    /**
     * Returning true opts this screen into the base activity's event-bus handling, which the
     * tagged name subscriber at the end of the class relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    private com.bigkoo.pickerview.f.c_2 timePicker;
    private InformationRenameDialog renameDialog;

    /**
     * 接收昵称修改事件
     * @param event 用户自定义消息事件
     */
    @Subscriber(tag = "app/update_name")
    private void updateNameWithTag(UpdateNameEvent event) {
        //修改昵称
        superName.b(event.getName());
    }

}
