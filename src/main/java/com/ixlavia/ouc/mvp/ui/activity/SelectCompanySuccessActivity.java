/*
 * Confirms a finished company selection. start passes the company name as the companyName extra,
 * initData shows it in the text view, and the confirm button opens MainActivity and finishes this
 * screen. It has no injected dependencies, so setupActivityComponent is empty.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SelectCompanySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Callers pass the chosen company title; a null name leaves the text view empty.
     */
    public static void start(Context context, String companyName) {
        Intent intent = new Intent(context, SelectCompanySuccessActivity.class);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_company_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCompanyName.setText(getIntent().getStringExtra("companyName"));
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Finishing after the start removes this confirmation from the back stack.
        ArmsUtils.startActivity(MainActivity.class);
        finish();
    }
}
