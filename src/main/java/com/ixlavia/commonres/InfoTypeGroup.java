/*
 * A clickable row with a type label, a state label and an optional right-hand icon, inflated from
 * a layout and styled by InfoType attributes. Only the two-argument constructor inflates the
 * layout and binds the views, so after the other constructors every view field is null. A click on
 * the root layout calls the registered OnExpandClickListener with the icon view.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoTypeGroup extends RelativeLayout implements View.OnClickListener {
    /**
     * Opaque white, the default for the state text color and the root background.
     */
    private static final int DEFAULT_TITLE_COLOR  = 0xffffffff;

    /**
     * 类型
     */
    private TextView mTvTypeName;
    /**
     * 状态
     */
    private TextView mTvTypeState;
    /**
     * 展开收起状态
     */
    private ImageView mIvExpandState;
    /**
     * 跟布局，用于监听点击事件
     */
    private RelativeLayout mRoot;

    public InfoTypeGroup(Context context) {
        super(context);
    }

    public InfoTypeGroup(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.learn_wt_infotype, this, true);
        mTvTypeName = (TextView) findViewById(R.id.tv_typename);
        mTvTypeState = (TextView) findViewById(R.id.tv_typestate);
        mIvExpandState = (ImageView) findViewById(R.id.iv_expandstate);
        mRoot = (RelativeLayout) findViewById(R.id.root);

        //赋值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoType);
        String typeName = ta.getString(R.styleable.InfoType_it_infotype);
        String typeState = ta.getString(R.styleable.InfoType_it_infostate);
        Drawable expandResId = ta.getDrawable(R.styleable.InfoType_it_right_icon);
        int infoStateColor = ta.getColor(R.styleable.InfoType_it_infostate_color,DEFAULT_TITLE_COLOR);
        int infoTypeColor = ta.getColor(R.styleable.InfoType_it_infotype_color,android.graphics.Color.BLACK);
        int root_bg = ta.getColor(R.styleable.InfoType_it_root_bg,DEFAULT_TITLE_COLOR);
        // Recycled only after every value is read, since the TypedArray cannot be used afterwards.
        ta.recycle();

        // The icon shows only when it_right_icon is set; otherwise it is GONE and takes no space.
        if (expandResId!=null) {
            mIvExpandState.setVisibility(View.VISIBLE);
            mIvExpandState.setImageDrawable(expandResId);
        } else {
            mIvExpandState.setVisibility(View.GONE);
        }
        mRoot.setBackgroundColor(root_bg);
        mTvTypeName.setTextColor(infoTypeColor);
        mTvTypeState.setTextColor(infoStateColor);
        mTvTypeState.setText(typeState);
        setInfoType(typeName);


        //监听
        initClickListener();
    }

    public InfoTypeGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initClickListener() {
        // Only mRoot gets the listener, so onClick checks for that view alone.
        mRoot.setOnClickListener(this);
    }

    private OnExpandClickListener mOnExpandClickListener;

    public ImageView getExpandIv() {
        return mIvExpandState;
    }
    public TextView getInfoState() {
        return mTvTypeState;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, clicks do nothing.
        if (mOnExpandClickListener!=null) {

            if (v == mRoot) {
                mOnExpandClickListener.onExpandClickListener(mIvExpandState);
            }
        }
    }

    public void setInfoState(String itemType,int color) {
        mTvTypeState.setText(itemType);
        mTvTypeState.setTextColor(color);
    }

    public void setInfoType(String itemType) {
        mTvTypeName.setText(itemType);
    }

    public void setItemColor(String colors) {
        // colors goes through Color.parseColor, which accepts forms such as #RRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        mRoot.setBackgroundColor(Color.parseColor(colors));
    }

    public void setOnExpandClickListener(OnExpandClickListener mOnExpandClickListener) {
        this.mOnExpandClickListener = mOnExpandClickListener;
    }

    public interface OnExpandClickListener {
        void onExpandClickListener(View v);
    }
}
