/*
 * Shows a teacher's avatar, name, comment and phone number from a TeacherInfoBean, with buttons to
 * dial, to open a chat and to close. onCreateView binds the views, and setUiBeforShow then fills
 * them from the bean and attaches the handlers, so the bean is read only after the views exist.
 * The chat button goes through ARouter to the IM chat screen, while the dial button hands the
 * number to the system dialer.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.commonres.IconTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherInfoDialog extends BaseDialog<TeacherInfoDialog>{

    private CircleImageView teacherIcon;
    private TextView teacherName;
    private TextView phoneTxt;
    private Button phoneBtn;
    private Button imBtn;
    private TextView teacherComment;
    private IconTextView icon_colse;
    private Context context;
    private ImageLoader mImageLoader;

    private TeacherInfoBean infoBean;
    /**
     * Used only to build the chat user id, where it gets a T prefix.
     */
    private String teacher_id;

    public TeacherInfoDialog(Context context, TeacherInfoBean infoBean, ImageLoader mImageLoader, String teacher_id) {
        super(context);
        this.infoBean= infoBean;
        this.context = context;
        this.mImageLoader = mImageLoader;
        this.teacher_id = teacher_id;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_teacher_info, null);
        teacherIcon = inflate.findViewById(R.id.teacherIcon);
        teacherName = inflate.findViewById(R.id.teacherName);
        teacherComment = inflate.findViewById(R.id.teacherComment);
        phoneTxt= inflate.findViewById(R.id.phoneTxt);
        phoneBtn = inflate.findViewById(R.id.phoneBtn);
        imBtn = inflate.findViewById(R.id.imBtn);
        icon_colse = inflate.findViewById(R.id.icon_colse);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // Each field is set only when it is non-empty, so otherwise the layout's own text or image
        // stays. The avatar shows bg_photo while it loads and also if loading fails.
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(infoBean.getAvatar())
                    .imageView(teacherIcon)
                    .build());
        }

        if (!TextUtils.isEmpty(infoBean.getName())) {
            teacherName.setText(infoBean.getName());
        }

        if (!TextUtils.isEmpty(infoBean.getComment())) {
            teacherComment.setText(infoBean.getComment());
        }

        if (!TextUtils.isEmpty(infoBean.getPhone())) {
            // The label is put in front of the number. The buttons below read the bean again at
            // click time rather than reading this text.
            phoneTxt.setText("手机号码："+ infoBean.getPhone());
        }

        //拨打电话
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + infoBean.getPhone());
                intent.setData(data);
                context.startActivity(intent);
            }
        });

        //发消息
        imBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // For a teacher_id of 42, this sends the userId T42, together with chatType 1 and
                // the teacher's name as nickName.
                bundle.putString("userId", "T" + teacher_id );
                bundle.putInt("chatType", 1);
                bundle.putString("nickName", infoBean.getName());
                ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(context);
            }
        });

        //关闭
        icon_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
