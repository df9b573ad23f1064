/*
 * Binds list rows from teacher beans. The name, serve-time line and introduction are each written
 * only when the field is non-empty. A tap target on the question area is registered with the base
 * adapter, and the head image is loaded into the row's icon through the injected image loader.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyTeacherBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyTeacherAdapter extends BaseQuickAdapter {


    private Context context;
    private ImageLoader imageLoader;

    public StudyTeacherAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_teacher_item, null);
        this.context = context;
        this.imageLoader = imageLoader;

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTeacher(helper, (StudyTeacherBean) item);
    }

    /**
     * 教师列表item绑定数据
     */
    protected void bindTeacher(BaseViewHolder helper, StudyTeacherBean data) {

        if(!TextUtils.isEmpty(data.getREALNAME())){
            helper.setText(R.id.name,data.getREALNAME());
        }

        if(!TextUtils.isEmpty(data.getSERVE_TITME())){
            // A fixed suffix is appended to the serve time before it is shown.
            helper.setText(R.id.serveTime,data.getSERVE_TITME()+"在线为你服务");
        }

        if(!TextUtils.isEmpty(data.getTEACHER_MSG())){
            helper.setText(R.id.introduction,data.getTEACHER_MSG());
        }

        // Registers this child view, so taps on it reach the adapter's item-child click listener
        // instead of being handled as a whole-row click.
        helper.addOnClickListener(R.id.ll_question);

        if (!TextUtils.isEmpty(data.getHEAD())) {
            // The same drawable serves as the placeholder while the image loads and as the picture
            // when loading fails; when HEAD is empty, no load is started.
            imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(data.getHEAD())
                    .imageView((ImageView) helper.getView(R.id.teacherIcon))
                    .build());
        }

    }

}
