/*
 * Shows the options of a single-choice survey question and reports each selection change to an
 * optional listener. selectRadio updates the checked flags on the option beans, calls the listener
 * for the tapped row only, and rebinds the list. convertOption then draws each row's letter, text
 * and badge from its flag.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyQuestionNairesRadioAdapter extends BaseQuickAdapter {
    /**
     * May stay null, in which case selectRadio skips the callback.
     */
    private OnItemCheckListener listener;

    public StudyQuestionNairesRadioAdapter() {
        super(R.layout.study_questionnaires_radio_item, null);
    }

    /**
     * Tapping an unticked row ticks it and clears the rest. Tapping the ticked row clears it, so
     * the listener receives false. Example: with row 2 ticked, selectRadio(2) reports (2, false)
     * and leaves no row ticked.
     */
    public void selectRadio(int position) {
        List<StudyQuestionNairesOptBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                boolean check = !data.get(i).getMap().isChecked();
                data.get(i).getMap().setChecked(check);
                // The callback runs inside the loop. When it fires, rows after position have not
                // yet been cleared and the list has not yet been redrawn.
                if (listener != null) listener.onItemChecked(i, check);
            } else {
                data.get(i).getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    protected void convertOption(BaseViewHolder helper, StudyQuestionNairesOptBean item) {
        if (!TextUtils.isEmpty(item.getMap().getRESULT_CONTENT())) {
            RichText.from(item.getMap().getRESULT_CONTENT())
                    .a(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }
        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()]);
        if (item.getMap().isChecked()) {
            helper.setTextColor(R.id.questionOpt, Color.WHITE);
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertOption(helper, (StudyQuestionNairesOptBean) item);
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
