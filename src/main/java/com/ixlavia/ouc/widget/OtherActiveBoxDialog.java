/*
 * Shows a popup with a title and a remote image, both given at construction, and a close icon.
 * onCreateView inflates the layout and binds the three views. setUiBeforShow then fills them and
 * attaches the click handlers, so it depends on onCreateView having run first. Tapping the image
 * notifies the optional listener without closing the dialog; only the close icon dismisses it.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class OtherActiveBoxDialog extends BaseDialog<OtherActiveBoxDialog>{

    private Context context;
    private String title;
    private String imgUrl;
    private TextView activeTitle;
    private ImageView activeImg;
    private ImageView activeClose;
    private ImageLoader mImageLoader;

    private OnActiveBoxEventListener mOnActiveBoxEventListener;

    /**
     * The image loader, title and imgUrl are stored as given and only read later in
     * setUiBeforShow.
     */
    public OtherActiveBoxDialog(Context context, ImageLoader imageLoader, String title, String imgUrl) {
        super(context);
        this.context = context;
        this.mImageLoader = imageLoader;
        this.title = title;
        this.imgUrl = imgUrl;
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 85 percent of the screen width before the view is built.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_other_active_box, null);
        activeTitle = inflate.findViewById(R.id.activeTitle);
        activeImg = inflate.findViewById(R.id.activeImg);
        activeClose = inflate.findViewById(R.id.activeClose);
        return inflate;
    }

    public void setOnActiveBoxEventListener(OnActiveBoxEventListener listener) {
        this.mOnActiveBoxEventListener = listener;
    }

    @Override
    public void setUiBeforShow() {
        activeTitle.setText(title);
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .url(imgUrl)
                .imageView(activeImg)
                .build());
        // The listener is read at click time, so it may be set after the dialog is shown; with
        // none set, the tap does nothing.
        activeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActiveBoxEventListener != null) {
                    mOnActiveBoxEventListener.onEnterActiveBox();
                }
            }
        });
        activeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }
}
