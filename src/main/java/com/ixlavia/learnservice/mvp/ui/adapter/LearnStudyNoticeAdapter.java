/*
 * Binds study notices: theme, type and time text, an overlay view driven by a flag, and a colour
 * scheme chosen by the notice's type text. bindNotice first maps the type string to an index from
 * 0 to 5, then styles the type label's background, its text colour and the side icon from that
 * index. Adding a notice type therefore means adding a case to both switches. Unrecognised types
 * fall to the default style with a generic icon.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;

public class LearnStudyNoticeAdapter extends BaseQuickAdapter<LearnStudyNoticeContentBean, BaseViewHolder> {

    public LearnStudyNoticeAdapter() {
        super(R.layout.learn_item_study_notice, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnStudyNoticeContentBean item) {
        bindNotice(holder, item);
    }

    //将接收到的数据和相应的控件绑定
    protected void bindNotice(BaseViewHolder holder, LearnStudyNoticeContentBean data) {
        holder.setText(R.id.study_msg_name, data.getInfoTheme());
        holder.setText(R.id.study_msg_type, data.getInfoType());
        holder.setText(R.id.study_msg_time, data.getCreatedDt());

        String readFlag = data.getIsEnabled();
        // The overlay is shown for any non-empty isEnabled other than "0"; for example "1" shows
        // it, while null, empty or "0" hide it.
        if (!TextUtils.isEmpty(readFlag) && !"0".equals(readFlag)) {
            holder.setVisible(R.id.view_transparency, true);
        } else {
            holder.setVisible(R.id.view_transparency, false);
        }

        // A null or empty type skips all styling, so the label and icon keep whatever the layout
        // or a recycled row left there.
        if (!TextUtils.isEmpty(data.getInfoType())) {
            int index = -1;
            // Mapping: exam notice 0, academic-affairs notice 1, teaching notice 2, student-status
            // notice 3, textbook notice 4, graduation notice 5; any other text gives -1.
            switch (data.getInfoType()) {
                case "考试通知":
                    index = 0;
                    break;
                case "教务通知":
                    index = 1;
                    break;
                case "教学通知":
                    index = 2;
                    break;
                case "学籍通知":
                    index = 3;
                    break;
                case "教材通知":
                    index = 4;
                    break;
                case "毕业通知":
                    index = 5;
                    break;
                default:
                    index = -1;
                    break;
            }

            // 0 is yellow, 1 blue, 2 orange, 3 purple and 4 green. 5 reuses the blue of 1 with a
            // different icon. -1 reaches the default: blue with the generic icon.
            switch (index) {
                case 0:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_yellow);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d2);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#f28130"));
                    break;
                case 1:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_blue);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d8);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
                case 2:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_orange);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d11);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#ff794c"));
                    break;
                case 3:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_purple);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d5);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#7a45e5"));
                    break;
                case 4:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_green);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d3);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#2bd991"));
                    break;
                case 5:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_blue);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_d1);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
                default:
                    holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.learn_bg_study_notice_blue);
                    holder.getView(R.id.img_type).setBackgroundResource(R.mipmap.learn_study_icon_mr);
                    holder.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
            }
        }
    }
}
