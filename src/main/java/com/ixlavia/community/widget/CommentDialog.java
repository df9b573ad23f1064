/*
 * A popup dialog that lists comment actions in a RecyclerView and passes the tapped item to a
 * listener. The constructors only store the context and make a touch outside the dialog dismiss
 * it. onCreate inflates the layout, builds the list and adapter, and sizes the window. The items
 * given to setMenu stay in a field until onAttachedToWindow hands them to the adapter, so setMenu
 * has to be called before the dialog is shown.
 */
package com.ixlavia.community.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.ui.adapter.SnsCommentMenuAdapter;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class CommentDialog extends Dialog {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    protected RecyclerView mMenuList;
    protected SnsCommentMenuAdapter mAdapter;

    /**
     * This list is read only in onAttachedToWindow, so a list set after the dialog is on screen
     * appears only when the dialog is next attached.
     */
    protected List<Menu> mMenuItems;

    /**
     * Each constant carries the label the menu shows, which getValue returns.
     */
    public static enum Menu {
        REPLY("回复"), COPY("复制"), DELETE("删除"), CANCEL("取消");

        private String value;

        Menu(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public interface OnMenuItemClickListener<T> {
        void onItemClick(T menu);
    }

    /**
     * Held as a raw type, so the item that onItemClick receives is not checked against T.
     */
    protected OnMenuItemClickListener mOnMenuItemClickListener;

    public CommentDialog(Context context) {
        super(context, R.style.sns_CommentDialog);
        initDialog(context);
    }

    public CommentDialog(Context context, int theme) {
        super(context, theme);
        initDialog(context);
    }

    private int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private int getDialogWidth() {
        // The width is 240 dp converted to pixels, for example about 480 px on a display with
        // density 2.
        return DensityUtil.dip2px(getContext(), 240);
    }

    private void initDialog(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        setCanceledOnTouchOutside(true);
    }

    protected void initContentView() {
        // This lookup has to run after setContentView, because the list view exists only inside
        // that layout.
        mMenuList = (RecyclerView) findViewById(R.id.menu_list);
        mAdapter = new SnsCommentMenuAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If no listener is set, taps are ignored.
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onItemClick(mAdapter.getItem(position));
                }
            }
        });
        mMenuList.setLayoutManager(new LinearLayoutManager(mContext));
        mMenuList.setAdapter(mAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mAdapter stays null until onCreate has run, so this guard skips the data push if the
        // window attaches first.
        if (this.mAdapter != null) {
            this.mAdapter.setNewData(mMenuItems);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sns_dialog_comment_list);
        initContentView();
        // The size is set after setContentView, with a fixed width and a height that wraps the
        // list.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        this.getWindow().setAttributes(lp);
    }

    public void setMenu(List<Menu> menuItems) {
        mMenuItems = menuItems;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }
}
