/*
 * Bottom-anchored dialog that shows share targets in a two-column grid and reports the one the
 * user taps. The constructor sets the window features, then onCreate inflates dialog_share_list
 * and attaches a ShareAdapter filled from getItems. A tap dismisses the dialog and maps the item's
 * enum to a ShareSDK platform name. That name goes to the OnShareActionListener given through
 * setOnShareActionListener. The dialog performs no share itself; it only picks a platform.
 */
package com.ixlavia.ouc.widget.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.ouc.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    /**
     * Optional; while null, taps still close the dialog but nothing is reported.
     */
    private OnShareActionListener mListener;
    private RecyclerView mRecyclerView;

    public ShareDialog(Context context) {
        super(context);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

        initDialog();
    }

    /**
     * Returns silently on a null item or a missing listener, so a selection reaches the listener
     * only when both exist.
     */
    private void doShare(final ShareItem item) {
        if (item == null) {
            return;
        }

        if (mListener == null) {
            return;
        }

        mListener.doShare(getPlatform(item.platform));
    }

    private BaseQuickAdapter getAdapter() {
        // A fresh adapter is built on each call, and the click listener reads the tapped item back
        // from this same instance by position.
        final ShareAdapter mAdapter = new ShareAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first means the listener always runs with the dialog already closed,
                // and the dialog closes even when doShare then returns early.
                dismiss();

                doShare(mAdapter.getItem(position));
            }
        });

        mAdapter.addData(getItems());

        return mAdapter;
    }

    /**
     * Only the two Wechat entries are offered, so QQ, QQ_ZONE and WEIBO never reach getPlatform
     * from this dialog.
     */
    private List<ShareItem> getItems() {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(ShareItem.Platform.WECHAT, R.mipmap.zb_wx, mContext.getString(R.string.share_wechat_friends)));
        list.add(new ShareItem(ShareItem.Platform.WECHAT_MOMENTS, R.mipmap.zb_pyq, mContext.getString(R.string.share_wechat_moments)));

        return list;
    }

    /**
     * Maps the enum to the name that ShareHelper.isSupport accepts; WEIBO, QQ, QQ_ZONE and a null
     * platform all fall to an empty string, which ShareHelper rejects.
     */
    private String getPlatform(ShareItem.Platform platform) {
        if (platform == ShareItem.Platform.WECHAT) {
            return Wechat.NAME;

        } else if (platform == ShareItem.Platform.WECHAT_MOMENTS) {
            return WechatMoments.NAME;

        } else if (platform == ShareItem.Platform.WEIBO) {
            return "";

        } else if (platform == ShareItem.Platform.QQ) {
            return "";

        } else if (platform == ShareItem.Platform.QQ_ZONE) {
            return "";

        } else {
            return "";
        }
    }

    /**
     * Runs from the constructor because requestWindowFeature must precede setContentView in
     * onCreate. The transparent drawable replaces the default window background, and the dim flag
     * darkens what lies behind.
     */
    private void initDialog() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_share_list);

        mRecyclerView = (RecyclerView) this.findViewById(R.id.share_list);
        // Two columns, so the two entries sit side by side in a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(getAdapter());

        this.setCanceledOnTouchOutside(true);

        // Edits the window's attributes object for full width, content height, bottom gravity and
        // ShareDialogStyle animations.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.ShareDialogStyle;
    }

    public void setOnShareActionListener(OnShareActionListener listener) {
        mListener = listener;
    }

    /**
     * Receives a ShareSDK platform name, or an empty string for targets without a mapping.
     */
    public interface OnShareActionListener {
        void doShare(final String platform);
    }
}
