/*
 * Lists a course's exam study materials and lets the user open document types in a viewer screen
 * or download any item into a local folder. initData prepares the download folder, reads the
 * course from the intent, wires the loading layout's retry, the title bar, the list and its
 * item-button clicks, and then asks the presenter for the materials. The presenter answers through
 * showMaterials or showLoadError, which switch the loading layout between content, empty and
 * error. Each download builds its target path from downloadPath, checks that the path resolves
 * inside that folder, and reports through a download listener that shows and closes a loading
 * dialog and messages.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnExamDocComponent;
import com.ixlavia.learnservice.mvp.contract.StudyMaterialContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterDataBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamDocPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamDocAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LearnExamDocActivity extends BaseActivity<LearnExamDocPresenter> implements StudyMaterialContract.StudyMaterialView {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    /**
     * Parsed from the launching intent's "course" extra. It stays null when that extra is absent,
     * and then loadMaterials sends no request at all.
     */
    private LearnExamCourseBean course;
    private LearnExamDocAdapter adapter;
    /**
     * Copied from Constants.DownLoadPath in initData. Both the download target in downloadMaterial
     * and the folder check in isInDownloadFolder are built from this one value.
     */
    private String downloadPath;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_doc;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, which injects
        // mPresenter. loadMaterials still checks mPresenter for null before using it.
        LearnExamDocComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        downloadPath = Constants.DownLoadPath;
        File file = new File(downloadPath);
        // Creates the folder when it is missing, so the file downloader has a directory to write
        // into.
        if (!file.exists()) {
            file.mkdir();
        }

        // Both checks are needed because getExtras is null when the screen starts without extras,
        // and a missing "course" key leaves course null.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("course") != null) {
            this.course = getIntent().getExtras().getParcelable("course");
        }

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        //设置错误界面重试按钮
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadMaterials();
            }
        });

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen. The title bar's other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new LearnExamDocAdapter();
        recyclerView.setAdapter(adapter);

        // The click gives the adapter position. Each branch reads the item from the field adapter
        // through LearnExamDocActivity.this, because the callback's own parameter hides that
        // field, and casts the item to LearnStudyMaterDataBean.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ib_browse) {

                    // Doc, docx, ppt and pdf open the viewer. Zip, rar and every other type only
                    // show a not-supported message. A null type throws NullPointerException,
                    // because a switch on a null String does.
                    switch (((LearnStudyMaterDataBean) LearnExamDocActivity.this.adapter.getItem(position)).getRES_TYPE()) {
                        case "doc":
                        case "docx":
                        case "ppt":
                        case "pdf":
                            // LearnExamDocSeeActivity reads these exact keys, "URL" and "Title",
                            // so a rename on one side breaks the other.
                            Bundle bundle = new Bundle();
                            bundle.putString("URL", ((LearnStudyMaterDataBean) LearnExamDocActivity.this.adapter.getItem(position)).getRES_PATH());
                            bundle.putString("Title", ((LearnStudyMaterDataBean) LearnExamDocActivity.this.adapter.getItem(position)).getRES_NAME());
                            Intent intent = new Intent(LearnExamDocActivity.this, LearnExamDocSeeActivity.class);
                            intent.putExtras(bundle);
                            ArmsUtils.startActivity(intent);
                            break;
                        case "zip":
                            disPlayGeneralMsg("暂不支持查看");
                            break;
                        case "rar":
                            disPlayGeneralMsg("暂不支持查看");
                            break;
                        default:
                            disPlayGeneralMsg("暂不支持查看");
                            break;
                    }
                } else if (view.getId() == R.id.ib_download) {
                    // Downloading is offered for every type, including the types the browse branch
                    // refuses to open.
                    downloadMaterial((LearnStudyMaterDataBean) LearnExamDocActivity.this.adapter.getItem(position));
                }
            }
        });

        // The first load runs after the adapter and the loading layout are set up, so the results
        // always have somewhere to go.
        loadMaterials();
    }

    /**
     * Sends AppConstants.userId twice, with the term course id, the course class id and an empty
     * string. When course or mPresenter is null nothing is sent, and the loading layout keeps its
     * current state.
     */
    private void loadMaterials() {
        if (this.course != null && mPresenter != null) {
            mPresenter.loadExamDocs(AppConstants.userId, course.getTermCourseId(), course.getCourseClassId(), AppConstants.userId, "");
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, so ".." segments and symbolic links are resolved
     * before the prefix test. The base gets a trailing separator so a sibling folder sharing the
     * prefix fails. For example, with base "/data/dl", "/data/dl/a.pdf" passes and
     * "/data/dl2/a.pdf" fails. An IOException counts as outside.
     */
    private boolean isInDownloadFolder(String filePath) {
        try {
            String base = new File(downloadPath).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return new File(filePath).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The target is downloadPath + "/" + REALNAME + "." + RES_TYPE. For example, REALNAME "notes"
     * with type "pdf" gives downloadPath/notes.pdf. A name like "../x" resolves outside the
     * folder, so the check rejects it, shows the download-error message and starts no task.
     */
    private void downloadMaterial(LearnStudyMaterDataBean data) {

        String filePath = downloadPath + "/" + data.getREALNAME() +"."+ data.getRES_TYPE();
        if (!isInDownloadFolder(filePath)) {
            disPlayGeneralMsg("下载出错");
            return;
        }

        // Downloads RES_PATH to filePath. Pending shows a loading dialog. Completed closes the
        // dialog and names the folder. Warn and error close it and show the download-error
        // message.
        FileDownloader.getImpl().create(data.getRES_PATH())
                .setPath(filePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        closeLoading();
                        disPlayGeneralMsg("已下载成功，保存在" + downloadPath + "目录下");
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        disPlayLoading("下载中");
                    }

                    // Progress and pause callbacks change nothing on screen.
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        closeLoading();
                        disPlayGeneralMsg("下载出错");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        closeLoading();
                        disPlayGeneralMsg("下载出错");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }
                }).start();
    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Presenter loading hooks do nothing here. What the screen shows is driven by the retry
     * listener, showLoadError and showMaterials.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showMaterials(List<LearnStudyMaterDataBean> items) {
        // A null or empty list shows the empty state. Otherwise the list replaces all of the
        // adapter's data and the content is shown.
        if (items != null && items.size() != 0) {
            adapter.setNewData(items);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }
}
