package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateBean;
import com.jess.arms.http.imageloader.c_2;
import com.jess.arms.http.imageloader.glide.h;

public class LearnClassmateAdapter extends BaseQuickAdapter {
    private Context context;
    private c_2 imageLoader;

    public LearnClassmateAdapter(Context context, c_2 imageLoader) {
        super(R.layout.learn_item_classmate, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClassmate(helper, (LearnClassmateBean) item);
    }

    protected void bindClassmate(BaseViewHolder holder, LearnClassmateBean item) {
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // When there is an avatar URL, it is loaded with bg_photo passed twice to the builder.
            h build = h.r().a(R.mipmap.bg_photo).b(R.mipmap.bg_photo).a(item.getAvatar()).a((ImageView)holder.getView(R.id.avatar)).a();
            imageLoader.a(context, build);

        }else{
            // With no avatar, the placeholder is set directly and no load is started.
            holder.setImageResource(R.id.avatar,R.mipmap.bg_photo);
        }
    }

}
