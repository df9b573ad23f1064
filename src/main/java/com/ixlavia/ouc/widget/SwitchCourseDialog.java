/*
 * Shows a list of courses in a RecyclerView and reports the position of the tapped row to an
 * optional listener. All setup happens in onCreateView, which inflates the layout and then calls
 * initView, so initView relies on mView already being set. setUiBeforShow has nothing left to do.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.ixlavia.ouc.mvp.ui.adapter.SwitchCourseAdapter;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

/**
 * 切换课程
 */
public class SwitchCourseDialog extends BaseDialog<SwitchCourseDialog> {

    private View mView;
    private List<SwitchCourseBean> mList;
    private OnEnterCourseListener mOnEnterCourseListener;

    public SwitchCourseDialog(Context context, List<SwitchCourseBean> list) {
        super(context);
        this.mList = list;
    }

    private void initView() {
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);

        // The adapter gets the constructor's list directly, so the positions it reports index into
        // that same list.
        SwitchCourseAdapter mAdapter = new SwitchCourseAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnEnterCourseListener != null) {
                    // Only the position is passed, so the caller maps it back to its own list; the
                    // dialog stays open after the tap.
                    mOnEnterCourseListener.onEnter(position);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the base class's setup, the content view is set to the base's mLlTop container.
        setContentView(mLlTop);
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.dialog_switch_course, null);
        initView();

        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setOnEnterCourseListener(OnEnterCourseListener listener) {
        this.mOnEnterCourseListener = listener;
    }

    public interface OnEnterCourseListener {
        void onEnter(int position);
    }
}
