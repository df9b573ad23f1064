/*
 * Shows an image chosen by resource id, plus an optional section with download and email actions,
 * and reports the chosen action over EventBus. setImgResource and setFlag only store values, so
 * they must be called before show for setUiBeforShow to apply them. Tapping the image closes the
 * dialog without posting anything.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.event.StateSchoolRollEvent;
import com.flyco.dialog.widget.base.BaseDialog;

import org.simple.eventbus.EventBus;

public class StateSchoolRollDialog extends BaseDialog<StateSchoolRollDialog> {
    private ImageView imageView;
    private LinearLayout ll_xueli;
    private TextView tv_download, tv_email;

    /**
     * Stays 0 if setImgResource is never called.
     */
    private int imgResource;
    /**
     * When false, the download and email section is set to GONE, so it takes no space.
     */
    private boolean flag;

    public StateSchoolRollDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_school_roll_one, null);
        imageView = inflate.findViewById(R.id.iv_school_roll);
        tv_download = inflate.findViewById(R.id.tv_xueli_download);
        tv_email = inflate.findViewById(R.id.tv_xueli_email);
        ll_xueli = inflate.findViewById(R.id.ll_xueli_promise);
        return inflate;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    @Override
    public void setUiBeforShow() {

        if (imageView != null) {
            imageView.setImageResource(imgResource);
        }

        ll_xueli.setVisibility(flag ? View.VISIBLE : View.GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts code 0 under the tag StateSchoolRoll, and only subscribers registered for
                // that tag receive it; the email button posts 1 under the same tag.
                EventBus.getDefault().post(new StateSchoolRollEvent(0), "StateSchoolRoll");
                dismiss();
            }
        });

        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new StateSchoolRollEvent(1), "StateSchoolRoll");
                dismiss();
            }
        });
    }
}
