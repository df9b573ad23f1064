/*
 * Binds task items into rows of title, creator, and end time followed by the deadline suffix. The
 * time badge is gray when the adapter was built for ended tasks and uses the normal background
 * otherwise.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.TaskBean;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * 任务消息
 */
public class IMTaskAdapter extends BaseQuickAdapter<TaskBean,BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Fixed at construction and applied to every row, so ended and ongoing tasks take separate
     * adapter instances.
     */
    private boolean ended;

    public IMTaskAdapter(Context context,ImageLoader imageLoader,boolean ended) {
        super(R.layout.im_item_task, null);
        this.ended = ended;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindTask(BaseViewHolder holder,TaskBean bean){
        holder.setText(R.id.txtTitle,bean.getTitle())
                .setText(R.id.txtName,bean.getCreateBy())
                .setText(R.id.txtTime,bean.getEndTime()+" 截止");

        // Both branches set the background, so a recycled row always matches this adapter's flag.
        if (ended){
            holder.setBackgroundRes(R.id.txtTime,R.drawable.im_shape_bg_task_time_gray);
        }else{
            holder.setBackgroundRes(R.id.txtTime,R.drawable.im_shape_bg_task_time);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        bindTask(helper,item);
    }

}
