/*
 * Shows a share layout at 85% of the screen width; it looks up no views and attaches no handlers,
 * so it only displays the inflated content.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class LiveShareDialog extends BaseDialog<LiveShareDialog> {

    public LiveShareDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_live_share, null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
