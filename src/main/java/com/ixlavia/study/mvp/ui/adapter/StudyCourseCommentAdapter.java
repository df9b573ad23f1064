/*
 * Binds course comments into study_coursecomment_item rows with an avatar, a name, the comment
 * text and a time. convert passes each row to bindComment. That method writes each field only when
 * TextUtils.isEmpty rejects it. It also always sets the type label to a fixed text.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyCourseCommentAdapter extends BaseQuickAdapter<StudyCourseCommentSubBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public StudyCourseCommentAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_coursecomment_item, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindComment(BaseViewHolder helper, StudyCourseCommentSubBean item) {
        // Unlike the case adapters, the avatar path is not checked with RegexUtils.isURL. Any
        // non-empty string goes straight to the image loader.
        if (!TextUtils.isEmpty(item.getIMG_PATH()))
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getIMG_PATH()).imageView((ImageView) helper.getView(R.id.woIcon)).build());
        if (!TextUtils.isEmpty(item.getREALNAME()))
            helper.setText(R.id.name, item.getREALNAME());
        if (!TextUtils.isEmpty(item.getCOMMENTCONTENT()))
            helper.setText(R.id.content, item.getCOMMENTCONTENT());
        if (!TextUtils.isEmpty(item.getCREATED_DT()))
            helper.setText(R.id.time, item.getCREATED_DT());
        // The type label is a constant, "学生" (student), for every row, whatever the item holds.
        helper.setText(R.id.type,"学生");
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourseCommentSubBean item) {
        bindComment(helper,item);
    }

}
