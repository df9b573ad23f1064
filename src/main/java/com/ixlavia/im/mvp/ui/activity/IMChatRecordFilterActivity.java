/*
 * Offers two ways to narrow a group's chat history. Tapping the teacher row opens
 * IMChatRecordSelectTeacherActivity and tapping the date row opens IMChatRecordSelectDataActivity,
 * each with the groupId this screen was started with. Nothing is injected, and title-bar action
 * code 2 closes the screen.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMChatRecordFilterActivity extends BaseActivity {


    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.layoutJustTeacher)
    LinearLayout mLayoutJustTeacher;
    @BindView(R2.id.layoutDate)
    LinearLayout mLayoutDate;

    /**
     * 过滤筛选跳转按钮
     * @param context
     * @param groupId
     */
    public static void start(Context context, String groupId){
        // Puts only groupId into the extras; onViewClicked reads it back and forwards it.
        Intent intent= new Intent(context, IMChatRecordFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_chat_record_filter;
    }


    @OnClick({R2.id.layoutJustTeacher, R2.id.layoutDate})
    public void onViewClicked(View view) {
        // The binding annotation uses R2 ids, but the ids compared here at runtime are the R
        // values. Any other id does nothing.
        if (view.getId() == R.id.layoutJustTeacher){
            //只看老师
            IMChatRecordSelectTeacherActivity.start(this,getIntent().getExtras().getString("groupId"));
        }else if (view.getId() == R.id.layoutDate){
            // groupId is read from the intent extras again on each tap, so the extras must be
            // present.
            IMChatRecordSelectDataActivity.start(this,getIntent().getExtras().getString("groupId"));
        }
    }
}
