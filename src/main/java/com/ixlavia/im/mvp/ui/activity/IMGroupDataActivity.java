/*
 * Shows a chat group's details screen. It reads the group name and id from the launch extras, asks
 * the presenter for members and shows at most ten of them in a five-column grid. It also stores
 * the per-user, per-group do-not-disturb and teacher-only switches in preferences. Presenter
 * results come back through the GroupDataContract.View2 methods: showAllMembers fills the grid,
 * showError switches the LoadingLayout to its error view, and showMuteStatus, onMuteGroupSuccess,
 * onFinish, onComplete and onRetry drive the teachers' mute switch. The ignoreMuteChange flag is
 * shared by those callbacks and the mute switch listener, so changes made in code do not send new
 * requests.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.di.IMComponent;
import com.ixlavia.im.injection.chat.IMGroupDataViewModule;
import com.ixlavia.im.app.IMData;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.contract.GroupDataContract;
import com.ixlavia.im.mvp.model.bean.IMGroupMembeAllBean;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.UserBean;
import com.ixlavia.im.mvp.presenter.IMGroupDataPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMGroupMemberAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IMGroupDataActivity extends BaseActivity<IMGroupDataPresenter> implements GroupDataContract.View2 {
    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.txtName)
    TextView mTxtName;
    @BindView(R2.id.txtRemarks)
    TextView mTxtRemarks;
    @BindView(R2.id.txtFile)
    TextView mTxtFile;
    @BindView(R2.id.txtNotice)
    TextView mTxtNotice;
    @BindView(R2.id.txtTable)
    TextView mTxtTable;
    @BindView(R2.id.txtGroupNumber)
    TextView mTxtGroupNumber;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.switch_disturb)
    SwitchCompat mSwitchDisturb;
    @BindView(R2.id.switch_just_teacher)
    SwitchCompat mSwitchJustTeacher;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    @BindView(R2.id.layoutChatRecord)
    LinearLayout mLayoutChatRecord;
    @BindView(R2.id.layoutJustTeacher)
    LinearLayout mLayoutJustTeacher;
    @BindView(R2.id.switch_mute)
    SwitchCompat mSwitchMute;
    @BindView(R2.id.layoutMute)
    LinearLayout mLayoutMute;

    /**
     * Created in initData before loadMembers first runs; loadMembers returns early while it is
     * still null, because showAllMembers writes straight into it.
     */
    private IMGroupMemberAdapter memberAdapter;
    private EMPushConfigs pushConfigs;
    /**
     * Both defaults hold only until initData overwrites them from the launch extras; groupId then
     * goes into every preference key and every presenter call below.
     */
    private String groupName = "";
    private String groupId = "-1";
    /**
     * Paging values sent with every member request; nothing in this class changes them, so the
     * first load and every retry ask for the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * One-shot flag: while true, the next mute switch change is treated as a restore or revert
     * made in code, so the listener swallows it and clears the flag.
     */
    private boolean ignoreMuteChange;


    /**
     * Packs the name and id under the same keys that initData reads back, so this is the expected
     * way to open the screen.
     */
    public static void launch(Context context, String groupName, String groupId) {
        Intent intent = new Intent(context, IMGroupDataActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("groupName", groupName);
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imgroup_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras() is dereferenced without a check, so the intent must carry a bundle such as
        // the one launch builds.
        groupName = getIntent().getExtras().getString("groupName");
        groupId = getIntent().getExtras().getString("groupId");

        mTxtName.setText(groupName);
        mTxtRemarks.setText(getResources().getString(R.string.im_group_remarks));

        // Five columns combined with the ten-item cap in showAllMembers gives at most two rows of
        // members.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new IMGroupMemberAdapter(this);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Non-teachers return early for member ids that start with S or V, so they cannot
                // open those members from here; anyone tapping their own id gets a toast instead
                // of a chat.
                ImMemberBean bean = memberAdapter.getItem(position);
                String userId = bean.getLetterId();
                //判断是否可以联系改用户
                if(!UserSession.getInstance().isTeacher()){
                    if (userId.substring(0, 1).equals("S") || userId.substring(0, 1).equals("V")){
                        return;
                    }
                }
                if(userId.equals(UserSession.getInstance().getLetterId())){
                    Toast.makeText(getApplicationContext(), R.string.im_Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                }else{
                    String nickName = bean.getName();
                    //存入自己的数据库
                    UserBean user = new UserBean(bean.getLetterId().toLowerCase());
                    user.setNickname(nickName);
                    new IMData(getApplicationContext()).saveContact(user);
                    Intent intent = new Intent(IMGroupDataActivity.this, ChatActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("nickName", TextUtils.isEmpty(nickName) ? userId : nickName);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(memberAdapter);

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // action 2 closes the page
                    case 2:
                        finish();
                        break;
                }
            }
        });

        pushConfigs = EMClient.getInstance().pushManager().getPushConfigs();

        //消息免打扰
        mSwitchDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    PreferencesUtils.putBoolean(getApplicationContext(), "no_interruptions_" + UserSession.getInstance().getLetterId()+" _"+groupId,true);
                }else{
                    PreferencesUtils.putBoolean(getApplicationContext(), "no_interruptions_" + UserSession.getInstance().getLetterId()+" _"+groupId,false);
                }
            }
        });
        //根据本地存的数据 判断消息免打扰是否开启
        if(PreferencesUtils.getBoolean(getApplicationContext(), "no_interruptions_" + UserSession.getInstance().getLetterId()+" _"+groupId,false)){
            // The listener is attached before the stored value is restored, so when this
            // setChecked actually changes the switch, the listener writes the same value back.
            mSwitchDisturb.setChecked(true);
        }else
            mSwitchDisturb.setChecked(false);

        //只接收老师的消息
        if(UserSession.getInstance().isTeacher()){
            // Teachers never see the teacher-only row, but the stored value is still read and
            // applied to the hidden switch below.
            mLayoutJustTeacher.setVisibility(View.GONE);
        }
        // Uses the same key scheme as do-not-disturb with a "Just the teacher_" prefix, so the two
        // settings for one user and group are stored independently.
        mSwitchJustTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    PreferencesUtils.putBoolean(getApplicationContext(), "Just the teacher_" + UserSession.getInstance().getLetterId()+" _"+groupId,true);
                }else{
                    PreferencesUtils.putBoolean(getApplicationContext(), "Just the teacher_" + UserSession.getInstance().getLetterId()+" _"+groupId,false);
                }
            }
        });

        if(PreferencesUtils.getBoolean(getApplicationContext(), "Just the teacher_" + UserSession.getInstance().getLetterId()+" _"+groupId,false)){
            mSwitchJustTeacher.setChecked(true);
        }else
            mSwitchJustTeacher.setChecked(false);


        //学生没有权限
        if (!UserSession.getInstance().isTeacher()){
            mLayoutMute.setVisibility(View.GONE);
        }else {
            // The answer arrives later in showMuteStatus, which sets the switch without starting a
            // new request.
            mPresenter.setMute("1", "", groupId);
        }

        mSwitchMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // skip the change caused by restoring the loaded mute state
                if (ignoreMuteChange) {
                    ignoreMuteChange = false;
                    return;
                }
                // Turning the switch on goes only through requestGroupInfo. Turning it off posts
                // the SDK unmute call to the shared weak handler and then calls quitGroup on the
                // presenter; a HyphenateException from that call is only printed, so the user is
                // not told about it.
                if (isChecked) {
                    mPresenter.requestGroupInfo(groupId);
                } else {
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            List<String> stringList=new ArrayList<>();
                            stringList.add("S000000000000000000");
                            try {
                                EMClient.getInstance().groupManager().unMuteGroupMembers(groupId,stringList );
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    mPresenter.quitGroup(groupId);
                }
            }
        });

        // Retry shows the spinner again and repeats the same request; showAllMembers then switches
        // back to content, or showError brings back the error view.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                loadMembers();
            }
        });

        loadMembers();
    }

    /**
     * Sends nothing until injection has supplied the presenter and initData has created the
     * adapter, so results always have a grid to land in.
     */
    private void loadMembers() {
        if (mPresenter == null) {
            return;
        }

        if (memberAdapter == null) {
            return;
        }

        mPresenter.requestGroupMembers(groupId, pageIndex, pageSize);
    }


    /**
     * Builds the Dagger IMComponent from the app component and a view module that wraps this
     * activity, then injects this activity; that is how the mPresenter used throughout is
     * supplied.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IMComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(new IMGroupDataViewModule(this))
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
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showAllMembers(IMGroupMembeAllBean allBean) {
        // Example: a total of 23 with 23 list entries shows "共23人" and hands the first 10 entries
        // to the grid. The count comes from getTotal, not from the list size, and subList gives a
        // view of the bean's list rather than a copy.
        mTxtGroupNumber.setText("共"+allBean.getTotal()+"人");

        memberAdapter.setNewData(allBean.getUserPictureMessageList().size()>10 ? allBean.getUserPictureMessageList().subList(0,10):allBean.getUserPictureMessageList());
        mLoading.showContent();
    }

    @Override
    public void showMuteStatus(MuteBean muteBean) {
        // A null bean leaves both the switch and the flag untouched. The flag is raised only for
        // the muted state: if the switch is off, turning it on fires the listener once, and that
        // one change is swallowed. For the unmuted state an off switch does not change, no event
        // fires and the flag stays false.
        if (muteBean != null) {
            ignoreMuteChange = muteBean.isIsMute();
            mSwitchMute.setChecked(muteBean.isIsMute());
        }
    }

    @Override
    public void showError(String msg) {
        // Shows the failure message and the LoadingLayout error view, whose retry button calls
        // loadMembers again.
        disPlayFailMsg(msg);
        mLoading.showError();
    }


    /**
     * The annotation uses R2 ids because a library module's R ids are not compile-time constants;
     * for the same reason the body compares R ids in an if chain instead of a switch.
     */
    @OnClick({R2.id.txtFile, R2.id.txtNotice, R2.id.txtTable, R2.id.txtGroupNumber, R2.id.layoutChatRecord})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtFile) {
            IMGroupFileActivity.start(this, groupId);
        } else if (view.getId() == R.id.txtNotice) {
            // The notice button records the same event key in both logging helpers before it opens
            // the notice list.
            DataStatisticsHelper.getInstance().recordLogs("app_study_notice_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_study_notice_button");
            IMNoticeListActivity.start(this, groupId);
        } else if (view.getId() == R.id.txtTable) {
            IMTableListActivity.launch(this, groupId);
        } else if (view.getId() == R.id.txtGroupNumber) {
            //群组成员
            Bundle bundle = new Bundle();
            // The id goes in under "GroupId", which differs in case from the "groupId" key that
            // launch uses for this screen.
            bundle.putString("GroupId",groupId);
            Intent intent = new Intent(this, IMGroupMembersActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        } else if (view.getId() == R.id.layoutChatRecord) {
            IMChatRecordFilterActivity.start(this,groupId);
        }
    }

    @Override
    public void onMuteGroupSuccess() {
        disPlayGeneralMsg("已开启群内禁言");
    }

    @Override
    public void onFinish() {
        // Reverts the switch after a failed enable. ignoreMuteChange is armed only when the
        // switch will actually change, so the listener skips this revert.
        ignoreMuteChange = mSwitchMute.isChecked();
        // Example: if the user had turned the switch on, the flag becomes true and the single off
        // event is swallowed; if the switch was already off, the flag stays false and no event
        // fires.
        mSwitchMute.setChecked(false);
        disPlayGeneralMsg("开启群内禁言失败");
    }

    @Override
    public void onComplete() {
        disPlayGeneralMsg("已关闭群内禁言");
    }

    @Override
    public void onRetry() {
        // Reverts the switch after a failed disable. As above, the listener skips this revert.
        ignoreMuteChange = !mSwitchMute.isChecked();
        mSwitchMute.setChecked(true);
        disPlayGeneralMsg("关闭群内禁言失败");
    }
}
