/*
 * Shows a dialog whose main content is an image loaded from a cover URL, and reports a tap on that
 * image to an optional listener. The caller builds it with an image loader, sets the cover and the
 * listener, then shows it. onCreateView inflates the layout and binds views through ButterKnife,
 * and setUiBeforShow loads the cover into the bound image. onClick dismisses the dialog for either
 * bound control.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ActiveBoxDialog extends BaseDialog<ActiveBoxDialog> {
    private Context context;
    /**
     * Optional; with a null listener, tapping the image only dismisses.
     */
    private OnActiveBoxEventListener mOnActiveBoxEventListener;
    @BindView(R.id.enterStudy)
    ImageView mEnterStudy;
    private ImageLoader mImageLoader;
    /**
     * Read in setUiBeforShow, so setCover has to be called before show to take effect.
     */
    private String mCover;

    public ActiveBoxDialog(Context context, ImageLoader imageLoader) {
        super(context);
        this.context = context;
        this.mImageLoader = imageLoader;
    }


    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_firstcourse, null);
        // Fills mEnterStudy and wires both click targets through the generated binding class.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setUiBeforShow() {
        mImageLoader.loadImage(context, ImageConfigImpl.builder().url(mCover).imageView(mEnterStudy).build());
    }

    public void setCover(String cover) {
        this.mCover = cover;
    }

    public void setOnActiveBoxEventListener(OnActiveBoxEventListener onActiveBoxEventListener) {
        this.mOnActiveBoxEventListener = onActiveBoxEventListener;
    }

    @OnClick({R.id.enterStudy, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enterStudy:
                // Dismisses before calling the listener, so the callback runs with the dialog
                // already closing.
                dismiss();
                if (mOnActiveBoxEventListener != null) {
                    mOnActiveBoxEventListener.onEnterActiveBox();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }

}
