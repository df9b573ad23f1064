/*
 * Binds e-board catalog activities into study_eboard_catalog_item rows. Each row shows a name, a
 * type name, an optional score block driven by NEED_TYPE_CODE, and a completion state driven by
 * PRO_OVER. The completion state is shown either as a StudyProgressView bar or as a finished or
 * wrong icon set as a background. convert passes every row to bindCatalog.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.widget.StudyProgressView;

public class StudyEboardCatalogAdapter extends BaseQuickAdapter<StudyEboardActBean, BaseViewHolder> {


    public StudyEboardCatalogAdapter() {
        super(R.layout.study_eboard_catalog_item, null);
    }

    protected void bindCatalog(BaseViewHolder helper, StudyEboardActBean item) {
        if (!TextUtils.isEmpty(item.getACT_NAME()))
            helper.setText(R.id.title, item.getACT_NAME());

        if (!TextUtils.isEmpty(item.getACT_TYPE_NAME())) {
            helper.setText(R.id.time, item.getACT_TYPE_NAME());
        }

        // NEED_TYPE_CODE "N" hides the score block and "Y" shows it. Any other non-empty value, or
        // an empty one, leaves the block's visibility unchanged.
        if (!TextUtils.isEmpty(item.getNEED_TYPE_CODE())) {
            if (helper.getView(R.id.viewstub_score) == null) {
                ((ViewStub) helper.getView(R.id.viewstub_score)).inflate();
            }
            if (item.getNEED_TYPE_CODE().equals("N")) {
                helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
            } else if (item.getNEED_TYPE_CODE().equals("Y")) {
                helper.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                // Missing points show as "0". For example, a NEED_POINT of "" with a POINT of "7"
                // gives a total of "0" and a score of "7".
                helper.setText(R.id.totalScore, TextUtils.isEmpty(item.getNEED_POINT()) ? "0" : item.getNEED_POINT());
                helper.setText(R.id.score, TextUtils.isEmpty(item.getPOINT()) ? "0" : item.getPOINT());
            }
        }

        // PRO_OVER must be non-null, because equals is called on it directly. An empty string
        // means no progress and shows a bar at 0.
        if (item.getPRO_OVER().equals("")) {
            helper.setVisible(R.id.stateBar, true);
            helper.setVisible(R.id.stateIcon, false);
            ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0);
            helper.getView(R.id.stateBar).invalidate();
        } else if (item.getPRO_OVER().equals("N")) {
            helper.setVisible(R.id.stateBar, false);
            helper.setVisible(R.id.stateIcon, true);
            helper.setBackgroundRes(R.id.stateIcon, R.mipmap.study_btn_cuowu);
        } else if (item.getPRO_OVER().equals("Y")) {
            helper.setVisible(R.id.stateBar, false);
            helper.setVisible(R.id.stateIcon, true);
            helper.setBackgroundRes(R.id.stateIcon, R.mipmap.study_btn_wancheng);
            // For a finished item the score text is refreshed, again defaulting to "0", but only
            // if the layout has a score view.
            if (helper.getView(R.id.score) != null) {
                helper.setText(R.id.score, TextUtils.isEmpty(item.getPOINT()) ? "0" : item.getPOINT());
            }
        } else {
            // Any other PRO_OVER value is parsed as a float and passed negated to setPercent, so
            // "30" becomes setPercent(-30).
            helper.setVisible(R.id.stateBar, true);
            helper.setVisible(R.id.stateIcon, false);
            try {
                float percent = Float.parseFloat(item.getPRO_OVER());
                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(-percent);
                helper.getView(R.id.stateBar).invalidate();
            } catch (Exception e) {
                e.printStackTrace();
                // Not a number: fall back to an empty progress bar
                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0);
                helper.getView(R.id.stateBar).invalidate();
            }
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, StudyEboardActBean item) {
        bindCatalog(helper,item);
    }
}
