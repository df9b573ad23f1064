/*
 * Binds live activity cards from LiveActionContentBean: a background image, the title, an icon
 * that is either a teacher photo or a type-based default, a label, the join count and a state
 * badge. Remote images go through the injected ImageLoader with the stored context, and empty URLs
 * fall back to bundled mipmaps. BaseQuickAdapter calls convert for each row, which casts the item
 * and hands it to bindItem.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.model.bean.LiveActionContentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 直播活动适配器
 */
public class LiveActionAdapter extends BaseQuickAdapter {

    private Context context;
    private ImageLoader imageLoader;

    //构造函数
    public LiveActionAdapter(Context context, ImageLoader imageLoader) {
        // The adapter starts with no data; items are supplied later through BaseQuickAdapter.
        super(R.layout.live_item_live_action, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder helper, final LiveActionContentBean item) {
        if (TextUtils.isEmpty(item.getImgUrl())) {
            helper.setImageResource(R.id.imgBackgroud, R.mipmap.live_default);
        } else {
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getImgUrl()).imageView((ImageView) helper.getView(R.id.imgBackgroud)).build());
        }

        helper.setText(R.id.txtTitle, item.getLessonName());

        // Without a teacher image, type 0 gets the study icon and every other type gets the action
        // icon.
        if (TextUtils.isEmpty(item.getTeacherImg())) {
            if (item.getType() == 0) {
                helper.setImageResource(R.id.imgActionIcon, R.mipmap.live_study);
            } else {
                helper.setImageResource(R.id.imgActionIcon, R.mipmap.live_action);
            }
        } else {
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getTeacherImg()).imageView((ImageView) helper.getView(R.id.imgActionIcon)).build());
        }


        helper.setText(R.id.txtHint, item.getLabel())
                .setText(R.id.txtNumber, String.valueOf(item.getJoinNum()));

        // Status 0 shows the start time on a gray badge, 1 a green live badge with an icon, and 2
        // a gray playback badge with an icon. Any other value leaves the badge as the recycled row
        // last set it.
        int status = item.getStatus();

        TextView txt_state = helper.getView(R.id.txt_state);

        if (status == 0) {
            helper.setText(R.id.txt_state, item.getStartTime());
            // Clearing the drawables matters because a recycled row may still carry the live or
            // playback icon.
            txt_state.setCompoundDrawables(null, null, null, null);
            helper.setBackgroundRes(R.id.txt_state, R.drawable.live_action_states_bg_gray);

        } else if (status == 1) {
            helper.setBackgroundRes(R.id.txt_state, R.drawable.live_action_states_bg_green);
            helper.setText(R.id.txt_state, "直播中");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.live_ing);
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its minimum size; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txt_state.setCompoundDrawables(drawable, null, null, null);

        } else if (status == 2) {
            helper.setBackgroundRes(R.id.txt_state, R.drawable.live_action_states_bg_gray);
            helper.setText(R.id.txt_state, "回放");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.live_playback);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txt_state.setCompoundDrawables(drawable, null, null, null);
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException if the adapter holds anything other than
        // LiveActionContentBean.
        bindItem(helper, (LiveActionContentBean) item);
    }
}
