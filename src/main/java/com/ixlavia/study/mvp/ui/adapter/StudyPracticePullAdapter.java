/*
 * Lets the user number options in order: each tapped row receives a number and shows it in a
 * corner label. updateCheckedNum writes the checked flag and the number onto the option beans and
 * then rebinds every row. convertOption reads those two fields to decide whether the label shows
 * and which badge style is used. A number of 0 means the row carries no number.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.flyco.labelview.LabelView;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyPracticePullAdapter extends BaseQuickAdapter {
    /**
     * Used only to show the toast when an already checked row is tapped again.
     */
    private Context context;

    public StudyPracticePullAdapter(Context c) {
        super(R.layout.study_videotopic_pull_item, null);
        this.context = c;
    }

    /**
     * Gives the row at position the number num and takes that number away from any row that held
     * it, so a nonzero number sits on one row at a time. Example: if row 1 holds 2,
     * updateCheckedNum(0, 2) clears row 1 and gives row 0 the number 2. A row that is already
     * checked is left unchanged, and a short toast is shown instead.
     */
    public void updateCheckedNum(int position, int num) {
        List<StudyTopicOptionMapBean> data = getData();
        if (data.get(position).getMap().isChecked()) {
            Toast.makeText(context, "选项不能重复选择", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (num == data.get(i).getMap().getCheckedNum()) {
                data.get(i).getMap().setChecked(false);
                data.get(i).getMap().setCheckedNum(0);
            }
            if (i == position) {
                if (data.get(i).getMap().isChecked()) {
                    data.get(i).getMap().setChecked(false);
                    data.get(i).getMap().setCheckedNum(0);
                } else {
                    data.get(i).getMap().setCheckedNum(num);
                    data.get(i).getMap().setChecked(true);
                }
            }
        }
        // Every row is rebound because clearing the previous holder of num can change a row other
        // than position.
        notifyDataSetChanged();
    }

    protected void convertOption(BaseViewHolder helper, StudyTopicOptionMapBean item) {
        if (!TextUtils.isEmpty(item.getMap().getOPTION_CONTENT())) {
            RichText.from(item.getMap().getOPTION_CONTENT())
                    .a(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }

        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()]);

        // The label appears only for a nonzero number and shows it as plain text, so 0 keeps it
        // hidden.
        if (item.getMap().getCheckedNum() != 0) {
            helper.getView(R.id.labelView).setVisibility(View.VISIBLE);
            ((LabelView) helper.getView(R.id.labelView)).setText(item.getMap().getCheckedNum() + "");
        } else {
            helper.getView(R.id.labelView).setVisibility(View.GONE);
        }

        if (item.getMap().isChecked()) {
            helper.setTextColor(R.id.questionOpt, Color.WHITE);
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }
    /** Items are StudyTopicOptionMapBean; typed here so callers need no cast. */
    @Override
    public StudyTopicOptionMapBean getItem(int position) {
        return (StudyTopicOptionMapBean) super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertOption(helper, (StudyTopicOptionMapBean) item);
    }
}
