/*
 * Shows the options of a single-choice practice question, where at most one row is ticked.
 * selectRadio moves the checked flag stored on the option beans and rebinds the whole list.
 * convertOption draws each row from that flag and the showResult mode, marking the ticked row
 * right or wrong once results are shown.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyPracticeRadioAdapter extends BaseQuickAdapter {
    /**
     * When true, the ticked row is coloured by the bean's right flag. Otherwise it is drawn as
     * pressed.
     */
    private boolean showResult = false;

    public StudyPracticeRadioAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }

    /**
     * Ticks the row at position and clears all others. Tapping the row that is already ticked
     * clears it too, leaving no row ticked. Example: with row 1 ticked, selectRadio(1) leaves
     * nothing ticked, while selectRadio(3) leaves only row 3.
     */
    public void selectRadio(int position) {
        List<StudyTopicOptionMapBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position && !data.get(i).getMap().isChecked()) {
                data.get(i).getMap().setChecked(true);
            } else {
                data.get(i).getMap().setChecked(false);
            }
        }
        // All rows are rebound, since any of them may have lost its tick.
        notifyDataSetChanged();
    }

    protected void convertOption(BaseViewHolder helper, StudyTopicOptionMapBean item) {
        if (!TextUtils.isEmpty(item.getMap().getOPTION_CONTENT())) {
            RichText.from(item.getMap().getOPTION_CONTENT())
                    .a(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }
        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()]);
        if (item.getMap().isChecked()) {
            if (showResult) {
                if (item.getMap().isRight()) {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
                } else {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_warn);
                }
            } else {
                helper.setTextColor(R.id.questionOpt, Color.WHITE);
                helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
            }
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    /**
     * Stores the mode only, so the caller must refresh the list for it to take effect.
     */
    public void setShowResult(boolean resultSet) {
        showResult = resultSet;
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
