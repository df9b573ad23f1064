/*
 * Shows a group notice's text in a dialog with a close button and a link button; the link opens a
 * web page in IMCommonWebActivity for this notice and the current user, then closes the dialog.
 * The views are looked up in onCreateView and only wired up in setUiBeforShow, so that method
 * depends on onCreateView having run first.
 */
package com.ixlavia.im.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.im.R;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class IMGroupNoticeDialog extends BaseDialog<IMGroupNoticeDialog> {

    /**
     * Kept so that onCreateView can inflate the layout with the context given to the constructor.
     */
    private Context context;
    private TextView txtContent;
    private TextView txtGo;
    private ImageView imgClose;
    private String noticeContent;
    private String noticeId;

    public IMGroupNoticeDialog(Context context, String noticeContent, String noticeId) {
        super(context);
        this.context = context;
        this.noticeContent = noticeContent;
        this.noticeId = noticeId;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.im_dialog_group_notice, null);
        imgClose = view.findViewById(R.id.imgClose);
        txtContent = view.findViewById(R.id.txtContent);
        txtGo = view.findViewById(R.id.txtGo);
        txtContent.setText(noticeContent);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        txtGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query carries noticeId plus the user id and status, which are read from
                // UserSession when the button is clicked, not when the dialog is built; a null
                // noticeId is appended as the text null.
                IMCommonWebActivity.start(getContext(), "http://notice.example/message/notice/detail?messageId=" + noticeId + "&userId=" + UserSession.getInstance().getUserId()+"&status="+UserSession.getInstance().getStatus());
                dismiss();
            }
        });
    }
}
