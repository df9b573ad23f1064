/*
 * Fills one banner page from a NewActiveRecentBean: a picture, title, teacher and start-time text,
 * a study-type label, an activity-type label and a status image. updateUI casts the item it is
 * given and hands it to bindActive. bindActive writes into the view fields that initView looks up,
 * so initView must have run first.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewActiveRecentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ActiveHolder extends com.bigkoo.convenientbanner.holder.Holder {

    private ImageLoader imageLoader;
    private Context context;

    private ImageView iconView;
    private ImageView doneTypeView;
    private TextView titleView;
    private TextView teacherView;
    private TextView timeView;
    private SuperTextView activeTypeView;
    private SuperTextView essentialTypeView;

    /**
     * Stores the context and image loader that bindActive needs for the picture; the view fields
     * stay null until initView runs.
     */
    public ActiveHolder(View itemView, Context context, ImageLoader imageLoader) {
        super(itemView);
        this.context = context;
        this.imageLoader = imageLoader;
    }


    public void bindActive(NewActiveRecentBean bean) {
        // TextUtils.isEmpty is true for null as well as for "", so a missing URL skips the network
        // load and shows bg_active at once. A failed load also ends on bg_active through errorPic.
        if (!TextUtils.isEmpty(bean.getPIC_URL())) {
            imageLoader.loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_active)
                    .errorPic(R.mipmap.bg_active)
                    .url(bean.getPIC_URL())
                    .imageView(iconView)
                    .build());
        } else {
            iconView.setImageResource(R.mipmap.bg_active);
        }
        // Each text is set only when the bean's value is non-empty; otherwise the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(bean.getTITLE()))
            titleView.setText(bean.getTITLE());
        if (!TextUtils.isEmpty(bean.getSEND_USER()))
            teacherView.setText("导师：" + bean.getSEND_USER());
        if (!TextUtils.isEmpty(bean.getSTART_TIME()))
            timeView.setText(bean.getSTART_TIME());


        // STUDY_TYPE is compared as a string: "0" labels the item elective, "1" labels it
        // required, and any other value, including null, leaves the label unchanged.
        if ("0".equals(bean.getSTUDY_TYPE())) {
            essentialTypeView.a("选修");
        } else if ("1".equals(bean.getSTUDY_TYPE())) {
            essentialTypeView.a("必修");
        }
        // TYPE 3, 7, 8 and 9 get the form, daily, group and live labels; any other type leaves the
        // label as it was.
        switch (bean.getTYPE()) {
            case 3:
                activeTypeView.a("表单");
                break;
            case 7:
                activeTypeView.a("日常");
                break;
            case 8:
                activeTypeView.a("小组");
                break;
            case 9:
                activeTypeView.a("直播");
                break;
        }

        // The status image depends on both TYPE and ACTIVITY_STATUS. For types 3, 7 and 8,
        // statuses 0, 1 and 2 show unbegin, hand and end. Live type 9 swaps in live_hand and
        // playback for statuses 1 and 2, so TYPE 9 with status 2 shows playback.
        switch (bean.getTYPE()) {
            case 3:
            case 7:
            case 8:
                switch (bean.getACTIVITY_STATUS()) {
                    case 0:
                        doneTypeView.setImageResource(R.mipmap.unbegin);
                        break;
                    case 1:
                        doneTypeView.setImageResource(R.mipmap.hand);
                        break;
                    case 2:
                        doneTypeView.setImageResource(R.mipmap.end);
                        break;
                }
                break;
            case 9:
                switch (bean.getACTIVITY_STATUS()) {
                    case 0:
                        doneTypeView.setImageResource(R.mipmap.unbegin);
                        break;
                    case 1:
                        doneTypeView.setImageResource(R.mipmap.live_hand);
                        break;
                    case 2:
                        doneTypeView.setImageResource(R.mipmap.playback);
                        break;
                }
                break;
        }

    }

    /**
     * Looks up all seven child views by id once; bindActive reuses them on every bind.
     */
    @Override
    protected void initView(View view) {
        iconView = view.findViewById(R.id.iconActive);
        doneTypeView = view.findViewById(R.id.doneType);
        titleView = view.findViewById(R.id.activeTitle);
        teacherView = view.findViewById(R.id.teacherActive);
        timeView = view.findViewById(R.id.timeActive);
        activeTypeView = view.findViewById(R.id.activeType);
        essentialTypeView = view.findViewById(R.id.essentialType);
    }

    /**
     * Anything other than a NewActiveRecentBean makes this cast throw ClassCastException.
     */
    @Override
    public void updateUI(Object data) {
        bindActive((NewActiveRecentBean) data);
    }

}
