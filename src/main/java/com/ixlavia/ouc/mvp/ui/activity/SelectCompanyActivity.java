/*
 * Lets the user pick a company from a list loaded by SelectCompanyPresenter, then records the
 * choice and moves on. initData sets the LoadingLayout texts and its retry action, builds the
 * adapter and the list, and requests the companies; the presenter answers through showCompanies or
 * showCompaniesError. Tapping a row writes the company name, site and learn center code into
 * static AppConfig fields and into preferences. It then either posts a LoginEvent, when the screen
 * was opened with isBack true, or opens SelectCompanySuccessActivity, and in both cases finishes.
 * The skip link branches on the same flag.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerSelectCompanyComponent;
import com.ixlavia.ouc.mvp.contract.CompanyContract;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.presenter.SelectCompanyPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.OucSelectCompanyAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCompanyActivity extends BaseActivity<SelectCompanyPresenter> implements CompanyContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OucSelectCompanyAdapter adapter;
    private boolean isBack;
    private ImageLoader imageLoader;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * isBack decides where a selection leads: true sends a LoginEvent and returns to the caller,
     * false goes on to the success screen.
     */
    public static void start(Context context, boolean isBack) {
        Intent intent = new Intent(context, SelectCompanyActivity.class);
        intent.putExtra("isBack", isBack);
        context.startActivity(intent);
    }

    /**
     * mPresenter is set only by this injection; requestCompanies checks for null before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCompanyComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_company;
    }

    private void requestCompanies() {
        if (mPresenter != null) {
            mPresenter.loadCompanies();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The app component's image loader must be fetched before the adapter is built, because
        // the adapter takes it as a constructor argument.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        isBack = getIntent().getBooleanExtra("isBack", false);
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry puts the layout back into its loading state before asking again, so a
                // second failure shows the error view again.
                loading.showLoading();
                requestCompanies();
            }
        });
        adapter = new OucSelectCompanyAdapter(this, imageLoader);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        requestCompanies();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The company site is stored only while the session is not logged out. A
                // logged-out selection therefore keeps the previous companyUrl, both in memory and
                // in preferences.
                AppConfig.companyName = SelectCompanyActivity.this.adapter.getItem(position).getTitle();
                if (!UserSession.getInstance().isLoggedOut())
                    AppConfig.companyUrl = SelectCompanyActivity.this.adapter.getItem(position).getHtml_site();
                // A null or empty learn center code is stored as an empty string.
                AppConfig.companyLearnCenterCode = TextUtils.isEmpty(SelectCompanyActivity.this.adapter.getItem(position).getLearn_center_code())?"": SelectCompanyActivity.this.adapter.getItem(position).getLearn_center_code();

                // Preferences hold the same values as AppConfig, under the keys company_name,
                // company_url and company_learn_center_code.
                PreferencesUtils.putString(SelectCompanyActivity.this, "company_name", SelectCompanyActivity.this.adapter.getItem(position).getTitle());
                if (!UserSession.getInstance().isLoggedOut())
                    PreferencesUtils.putString(SelectCompanyActivity.this, "company_url", SelectCompanyActivity.this.adapter.getItem(position).getHtml_site());
                PreferencesUtils.putString(SelectCompanyActivity.this, "company_learn_center_code", TextUtils.isEmpty(SelectCompanyActivity.this.adapter.getItem(position).getLearn_center_code())?"": SelectCompanyActivity.this.adapter.getItem(position).getLearn_center_code());
                // With isBack, a LoginEvent goes out on tag app/login instead of the success
                // screen opening; either way this screen then finishes.
                if (isBack){
                    EventBus.getDefault().post(new LoginEvent(), "app/login");
                }else {
                    SelectCompanySuccessActivity.start(SelectCompanyActivity.this,SelectCompanyActivity.this.adapter.getItem(position).getTitle());
                }
                finish();
            }
        });
    }

    /**
     * showLoading, hideLoading and showMessage do nothing here; the LoadingLayout state changes
     * only through the retry listener and the result callbacks.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showCompaniesError() {
        loading.showError();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showCompanies(List<CompanyBean> companyBeen) {
        // A null or empty result shows the empty text; otherwise the list replaces the adapter's
        // data and the content view is shown.
        if (companyBeen == null || companyBeen.size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(companyBeen);
            loading.showContent();
        }

    }

    /**
     * Skip follows the same flag: with isBack it just closes, otherwise it opens MainActivity
     * without finishing this activity.
     */
    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        if (isBack)
            finish();
        else
            ArmsUtils.startActivity(MainActivity.class);

    }
}
