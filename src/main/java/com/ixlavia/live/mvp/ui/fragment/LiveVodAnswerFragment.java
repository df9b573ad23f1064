/*
 * Shows recorded question-and-answer history for a VOD session. loadData resets the LiveVodQaView
 * and asks the VodSite for page 1 of the history for liveId. Later pages are requested through the
 * view's load-more callback. Results come back through showQaHistory, which flattens each message
 * into a question row and, when answered, an answer row before passing the page to the view.
 * setData and setLiveId must run before loading, because vodSite is used without a null check.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.player.BitmapUtils;
import com.ixlavia.live.mvp.model.bean.LiveVodQaBean;
import com.ixlavia.live.mvp.model.bean.LiveVodQuestionBean;
import com.ixlavia.live.widget.LiveVodBaseView;
import com.ixlavia.live.widget.LiveVodQaView;
import com.gensee.entity.QAMsg;
import com.gensee.vod.VodSite;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class LiveVodAnswerFragment extends BaseFragment {

    @BindView(R2.id.vod_qa)
    LiveVodQaView vodQa;

    protected View rootView;
    private VodSite vodSite;
    private String liveId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached root after detaching it from its old parent, since a View cannot have
        // two parents.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.live_fragment_vod_qa, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The view supplies the page number to fetch; the fragment only forwards it together with
        // liveId.
        vodQa.setLoadMoreListener(new LiveVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int pageIndex) {
                vodSite.getQaHistory(liveId, pageIndex);
            }
        });
    }

    @Override
    protected void loadData() {
        // Clears the view before asking for page 1, so a reload starts from an empty list.
        vodQa.reset();
        vodSite.getQaHistory(liveId, 1);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    public void setData(@Nullable Object data) {
        // Casts to VodSite; any other non-null type throws ClassCastException.
        vodSite = (VodSite) data;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void showQaHistory(LiveVodQaBean data) {
        // Null data is ignored, and the view is not told about the page.
        if (data != null) {
            List<LiveVodQuestionBean> list = new ArrayList<>();
            for (QAMsg qaMsg : data.getList()) {
                // The same visible flag is applied to a question row and to its answer row.
                boolean visible = BitmapUtils.isMatchingKey(qaMsg.getQuestOwnerName());
                list.add(new LiveVodQuestionBean(qaMsg.getQuestOwnerName() + " 问：", qaMsg.getQuestion(), visible));
                // A question with an empty or null answer adds only its question row. Example:
                // three messages with two answered produce five rows, each question followed
                // directly by its answer.
                if (!TextUtils.isEmpty(qaMsg.getAnswer())) {
                    list.add(new LiveVodQuestionBean(qaMsg.getAnswerOwner() + " 回答 " + qaMsg.getQuestOwnerName() +
                            "：", qaMsg.getAnswer(), visible));
                }
            }
            // Reports the page index and more-flag from the response, not a counter kept by the
            // fragment.
            vodQa.onLoadSuccess(data.getPageIndex(), list, data.isMore());
        }
    }
}
