/*
 * Shows another user's profile inside a chat. start passes a name, id, group id and chat type, and
 * initData uses the chat type and the id's first letter to decide which rows appear and which
 * presenter loads run first. The presenter reports back through showMuteStatus, showTags and
 * showFindTeachers, and through four callbacks that give the result of a mute change. The mute
 * switch and the isMute flag work as a pair: a programmatic change sets the flag first, so the
 * switch listener skips exactly one callback instead of sending a request. Tag events on the event
 * bus reload the tags.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.di.DaggerImPersonalInfoComponent;
import com.ixlavia.im.injection.chat.ImPersonalInfoModule;
import com.ixlavia.im.app.IMData;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.contract.PersonalInfoContract;
import com.ixlavia.im.mvp.model.bean.IMFindTeacherBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.bean.UserBean;
import com.ixlavia.im.mvp.presenter.IMPersonalInfoPresenter;
import com.ixlavia.im.mvp.ui.event.RefreshPersonalTagEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import org.simple.eventbus.Subscriber;
import com.jess.arms.utils.Preconditions;

public class IMPersonalInfoActivity extends BaseActivity<IMPersonalInfoPresenter> implements PersonalInfoContract.View2 {
    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.txtName)
    TextView mTxtName;
    @BindView(R2.id.txtRemarks)
    TextView mTxtRemarks;
    @BindView(R2.id.layoutChatRecord)
    LinearLayout mLayoutChatRecord;
    @BindView(R2.id.switch_mute)
    SwitchCompat mSwitchMute;
    @BindView(R2.id.layoutMute)
    LinearLayout mLayoutMute;
    @BindView(R2.id.txtChat)
    TextView mTxtChat;
    private String name;
    private String id;
    /**
     * 1 shows the chat record row, and 2 shows the chat button and possibly the mute row. Any
     * other value, including the -1 default, hides all three.
     */
    private int chatType;
    private String groupId;
    @BindView(R2.id.imgHeader)
    ImageView mImgHeader;
    @BindView(R2.id.txtTagHint)
    TextView mTxtTagHint;
    @BindView(R2.id.txtTag)
    TextView mTxtTag;
    @BindView(R2.id.layoutTag)
    LinearLayout mLayoutTag;

    /**
     * Set only when the loaded mute state is applied or the switch is put back after a failed
     * request. The switch listener consumes it once, so that change is not sent back as a user action.
     */
    private boolean isMute;
    /**
     * Becomes true once any loaded teacher entry marks the current user as group owner. It is
     * never reset, and it gates opening the tag screen.
     */
    private boolean isGroupOwner;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_im_personal_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImPersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .imPersonalInfoModule(new ImPersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
     * These extras keys must match the ones read in initData; a missing chatType reads back as -1.
     */
    public static void start(Context context, String name, String id, String groupId, int chatType) {
        Intent intent = new Intent(context, IMPersonalInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("id", id);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Runs when an event tagged imService/tag arrives on the event bus, which useEventBus turns
     * on. It reloads the tags for the same id.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "imService/tag")
    private void fileStatusRefresh(RefreshPersonalTagEvent event) {
        mPresenter.loadTags(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        name = getIntent().getExtras().getString("name", "");
        id = getIntent().getExtras().getString("id", "");
        chatType = getIntent().getExtras().getInt("chatType", -1);
        groupId = getIntent().getExtras().getString("groupId", "");

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // The header image is requested by user id, and both the placeholder and the error image
        // are the default head.
        ArmsUtils.obtainAppComponentFromContext(getApplicationContext())
                .imageLoader()
                .loadImage(getApplicationContext(), ImageConfigImpl.builder().url("http://app.example/student/headPortrait/userPic?id=" + id)
                        .imageView(mImgHeader)
                        .placeholder(R.mipmap.im_default_head)
                        .errorPic(R.mipmap.im_default_head)
                        .build());

        mTxtName.setText(name);

        mSwitchMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change caused by showing the loaded mute state is not sent back to the server
                if (isMute) {
                    isMute = false;
                    return;
                }
                // Checked calls saveInfo and unchecked calls saveField, each with the user id and
                // group id. The result comes back through onMuteEnabled, onComplete, onRetry or
                // onFinish.
                if (isChecked) {
                    mPresenter.saveInfo(id, groupId);
                } else {
                    mPresenter.saveField(id, groupId);
                }
            }
        });

        if (chatType == 1) {
            mLayoutChatRecord.setVisibility(View.VISIBLE);
            mLayoutMute.setVisibility(View.GONE);
            mTxtChat.setVisibility(View.GONE);
        } else {
            if (chatType == 2) {
                mLayoutChatRecord.setVisibility(View.GONE);
                // A first letter of T or Z, in either case, hides the mute row and skips the mute
                // query. Any other id shows the row and asks for its current state, which arrives
                // in showMuteStatus.
                if (id.substring(0, 1).equals("T") || id.substring(0, 1).equals("Z") || id.substring(0, 1).equals("t") || id.substring(0, 1).equals("z")) {
                    mLayoutMute.setVisibility(View.GONE);
                } else {
                    mLayoutMute.setVisibility(View.VISIBLE);
                    mPresenter.muteStudent("0", id, groupId);
                }
                mTxtChat.setVisibility(View.VISIBLE);
            } else {
                mLayoutChatRecord.setVisibility(View.GONE);
                mLayoutMute.setVisibility(View.GONE);
                mTxtChat.setVisibility(View.GONE);
            }
        }

        // The same first-letter test as above, applied for every chat type: T or Z ids get the
        // fixed remark, and the remark is hidden for all others.
        if (id.substring(0, 1).equals("T") || id.substring(0, 1).equals("Z") || id.substring(0, 1).equals("t") || id.substring(0, 1).equals("z")) {
            mTxtRemarks.setText("欢迎新同学，有问题都可以找管理员咨询哦！");
        } else {
            mTxtRemarks.setVisibility(View.GONE);
        }

        // Tags and teachers load only when the current user is a teacher and the id starts with S
        // or V in either case. Otherwise both tag views are hidden and isGroupOwner stays false.
        if (UserSession.getInstance().isTeacher() && (id.substring(0, 1).equals("S") || id.substring(0, 1).equals("V") || id.substring(0, 1).equals("s") || id.substring(0, 1).equals("v"))) {
            mPresenter.loadTeachers(id);
            mPresenter.loadTags(id);
        } else {
            mLayoutTag.setVisibility(View.GONE);
            mTxtTagHint.setVisibility(View.GONE);
        }
    }

    /**
     * isMute is set before setChecked. Here it is only set true when the switch moves from
     * unchecked to checked, and that change always fires the listener, which clears the flag.
     */
    @Override
    public void showMuteStatus(MuteBean muteBean) {
        if (muteBean != null) {
            isMute = muteBean.isIsMute();
            mSwitchMute.setChecked(muteBean.isIsMute());
        }
    }

    @Override
    public void showTags(List<TagBean> mList) {
        if (mList != null && mList.size() > 0) {
            // Each name is followed by the separator and the last character is then cut off, so
            // names A and B give A、B、 and then A、B.
            StringBuffer sb = new StringBuffer("");
            for (TagBean bean : mList) {
                sb.append(bean.getTAG_NAME() + "、");
            }
            mTxtTag.setText(sb.substring(0, sb.length() - 1));
            mTxtTag.setTextColor(Color.parseColor("#027ffe"));
        } else {
            mTxtTag.setText("设置标签");
            mTxtTag.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void showFindTeachers(List<IMFindTeacherBean> mList) {
        // Every entry is checked and one match is enough. A null list leaves the flag as it was.
        if (mList != null) {
            for (IMFindTeacherBean bean : mList) {
                if (bean.isIsGroupOwner() && bean.getTEACHERHXID().equals(UserSession.getInstance().getUserId())) {
                    isGroupOwner = true;
                }
            }
        }
    }

    @Override
    public void onMuteEnabled() {
        disPlayGeneralMsg("已开启群内禁言");
    }

    @Override
    public void onComplete() {
        disPlayGeneralMsg("已关闭群内禁言");
    }

    @Override
    public void onRetry() {
        // Puts the switch back to checked. The flag is true only when the switch is currently
        // unchecked, the one case where setChecked(true) fires the listener; if the switch is
        // already checked, nothing fires and the flag stays false.
        isMute = !mSwitchMute.isChecked();
        mSwitchMute.setChecked(true);
        disPlayGeneralMsg("关闭群内禁言失败");
    }

    @Override
    public void onFinish() {
        // The mirror of onRetry: puts the switch back to unchecked, and the flag is true only when
        // the switch is checked and so will fire the listener.
        isMute = mSwitchMute.isChecked();
        mSwitchMute.setChecked(false);
        disPlayGeneralMsg("开启群内禁言失败");
    }

    @Override
    public void onRefresh() {
        mTxtTag.setText("设置标签");
        mTxtTag.setTextColor(Color.parseColor("#333333"));
    }

    @OnClick({R2.id.layoutChatRecord, R2.id.txtChat, R2.id.layoutTag})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layoutChatRecord) {
            // Opens the chat record with "0" as the first argument and the chat id that the
            // session derives from this user id.
            IMChatRecordActivity.startWithType(this, "0", UserSession.getInstance().getChatId(id), "", "");
        } else if (view.getId() == R.id.txtChat) {
            // The contact is stored under the lower-cased id, so S12 becomes s12, while the chat
            // screen gets the id exactly as passed in.
            UserBean bean = new UserBean(id.toLowerCase());
            bean.setNickname(this.name);
            new IMData(getApplicationContext()).saveContact(bean);
            Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
            intent.putExtra("userId", id);
            intent.putExtra("nickName", name);
            startActivity(intent);
        } else if (view.getId() == R.id.layoutTag) {
            // A click on the tag row does nothing unless showFindTeachers found the current user
            // to be group owner.
            if (isGroupOwner) {
                IMTagActivity.startTagActivity(this, id);
            }
        }
    }
}
