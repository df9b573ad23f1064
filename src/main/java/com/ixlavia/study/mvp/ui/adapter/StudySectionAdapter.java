/*
 * Shows a course's activities grouped under section headers. Each activity row shows its type,
 * whether it is required, its points and its completion state. Rows are bound from section beans,
 * while completion data arrives separately through setCompletionList and is matched to each row by
 * activity id during binding. Header and activity rows use different layouts chosen by item type.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyActCompletionBean;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;
import com.ixlavia.study.widget.StudyProgressView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class StudySectionAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Starts empty so lookups work before any completion data arrives. The setter replaces it only
     * with a non-empty list.
     */
    private List<StudyActCompletionBean> completionList = new ArrayList();

    /**
     * Type 1 items use the header layout and type 2 items use the activity layout. The type comes
     * from each item in data.
     */
    public StudySectionAdapter(List data) {
        super(data);
        addItemType(1, R.layout.study_course_item_head);
        addItemType(2, R.layout.study_course_item);
    }

    /**
     * Linear search that returns the first entry whose act_id equals actid. It returns null when
     * nothing matches or the list is empty.
     */
    public StudyActCompletionBean findCompletion(String actid) {
        if (completionList == null || completionList.size() == 0) return null;
        for (int i = 0; i < completionList.size(); i++) {
            if (completionList.get(i).getAct_id().equals(actid)) return completionList.get(i);
        }
        return null;
    }

    protected void convertSection(BaseViewHolder helper, StudySectionActBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                RichText.from(item.getPinnedHeaderName()).into((TextView) helper.getView(R.id.courseName));
                break;
            case 2:
                if (!TextUtils.isEmpty(item.getACT_NAME()))
                    RichText.from(item.getACT_NAME()).into((TextView) helper.getView(R.id.title));
                // The type label gets one fixed suffix for code Y and another for code N. With any
                // other code, or an empty name or code, the text is left as it was.
                if (!TextUtils.isEmpty(item.getACT_TYPE_NAME()) && !TextUtils.isEmpty(item.getNEED_TYPE_CODE()))
                    if (item.getNEED_TYPE_CODE().equals("Y")) {
                        helper.setText(R.id.time, item.getACT_TYPE_NAME() + " · 必修");
                    } else if (item.getNEED_TYPE_CODE().equals("N")) {
                        helper.setText(R.id.time, item.getACT_TYPE_NAME() + " · 选修");
                    }

                // The points panel shows only for code Y, using NEED_POINT, or "0" when that is
                // null or empty. Every other code hides the panel.
                if (TextUtils.isEmpty(item.getNEED_TYPE_CODE()) || item.getNEED_TYPE_CODE().equals("") || !item.getNEED_TYPE_CODE().equals("Y")) {
                    helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.totalScore, item.getNEED_POINT() == null || item.getNEED_POINT().length() == 0 ? "0" : item.getNEED_POINT());
                    helper.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                }
                // With no matching completion entry, the score and state views keep whatever they
                // last showed.
                StudyActCompletionBean actCompletion = findCompletion(item.getACT_ID());
                if (actCompletion != null) {
                    helper.setText(R.id.score, actCompletion.getPoint() != null ? "" + actCompletion.getPoint() : "0");
                    // pro_over selects the state: Y shows the done icon, an empty string shows the
                    // bar at 0, N shows the other icon, and any other value is parsed as a float
                    // and drawn on the bar.
                    if (actCompletion.getPro_over() != null) {
                        if (actCompletion.getPro_over().equals("Y")) {
                            helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                            ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(R.mipmap.study_btn_wancheng);
                            helper.getView(R.id.stateBar).setVisibility(View.GONE);
                        } else {
                            if (actCompletion.getPro_over().equals("")) {
                                helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0);
                                helper.getView(R.id.stateBar).invalidate();
                                helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                            } else if (actCompletion.getPro_over().equals("N")) {
                                helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                                ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(R.mipmap.study_btn_cuowu);
                                helper.getView(R.id.stateBar).setVisibility(View.GONE);
                            } else {
                                // The bar receives the negated value, so "40" becomes
                                // setPercent(-40.0). A value that does not parse as a float throws
                                // here.
                                float value = Float.parseFloat(actCompletion.getPro_over());
                                helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(-value);
                                helper.getView(R.id.stateBar).invalidate();
                                helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // The title and the whole row both register for child clicks, so a handler can
                // tell which one was tapped by its view id.
                helper.addOnClickListener(R.id.title);
                helper.addOnClickListener(R.id.rl_course_item);
                break;
        }
    }

    /**
     * A null or empty list is ignored and the previous completions stay. Otherwise every row is
     * redrawn with the new data.
     */
    public void setCompletionList(List<StudyActCompletionBean> completionList) {
        if (completionList == null || completionList.size() == 0) return;
        this.completionList = completionList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSection(helper, (StudySectionActBean) item);
    }
}
