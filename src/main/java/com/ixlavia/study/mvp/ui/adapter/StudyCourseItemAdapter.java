/*
 * Shows a course task list made of two row kinds: pinned header rows and task rows. Header rows
 * show only a name. Task rows build a single time line from a required, optional or "not open"
 * prefix plus a start and finish range. They also show the user's score and a completion state.
 * That state is either an icon or a StudyProgressView bar, chosen from PRO_OVER. Task rows
 * register a click on their container, so the host receives item-child clicks.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskItemBean;
import com.ixlavia.study.widget.StudyProgressView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StudyCourseItemAdapter extends BaseMultiItemQuickAdapter<StudyCourseTaskItemBean,BaseViewHolder> {

    /**
     * Item type 1 maps to the header layout and type 2 to the task layout. A bean must report one
     * of these two values from its item type, because bindItem ignores any other type.
     */
    public StudyCourseItemAdapter(List<StudyCourseTaskItemBean> data) {
        super(data);
        addItemType(1, com.ixlavia.study.R.layout.study_course_item_head);
        addItemType(2, com.ixlavia.study.R.layout.study_course_item);
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd. Locale.CHINA sets the format locale, and the time
     * zone is the device default.
     */
    private String formatDate(long millisecos) {
        Date date = new Date(millisecos);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    protected void bindItem(BaseViewHolder helper, StudyCourseTaskItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.courseName, item.pinnedHeaderName);
                break;
            case 2:
                // timeTemp collects the time text in a fixed order: the prefix first, then the
                // start date and "-", then the finish date.
                StringBuffer timeTemp = new StringBuffer();
                if (item.getTASK_NAME() != null && item.getTASK_NAME().length() != 0)
                    helper.setText(R.id.title, item.getTASK_NAME().trim());

                // DO_FINISH "Y" means the task is open. The required or optional split then
                // depends on TASK_MUST_ACT_COUNT. When that count is empty, no prefix is added and
                // viewstub_score keeps its current visibility. Any value other than "Y" adds
                // "本章暂未开放 " and hides the score block.
                if (item.getDO_FINISH().equals("Y")) {
                    if (!TextUtils.isEmpty(item.getTASK_MUST_ACT_COUNT())) {
                        // For example, a count of "3" with TASK_ALL_POINT "12" adds "必修 ", sets
                        // totalScore to "12.0" via Double.toString, and shows the score block. A
                        // count of "0" adds "选修 " and hides the block. An empty TASK_ALL_POINT
                        // shows "0.0".
                        if (Integer.parseInt(item.getTASK_MUST_ACT_COUNT()) > 0) {
                            timeTemp.append("必修 ");
                            double task_all_point = 0;
                            if (!TextUtils.isEmpty(item.getTASK_ALL_POINT()))
                                task_all_point = Double.parseDouble(item.getTASK_ALL_POINT());
                            ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#333333"));
                            helper.setText(R.id.totalScore, Double.toString(task_all_point));
                            helper.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
                            timeTemp.append("选修 ");
                            ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#333333"));
                        }
                    }
                } else {
                    helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
                    timeTemp.append("本章暂未开放 ");
                    ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#333333"));
                }

                // An all-digit value is taken as epoch milliseconds and formatted. Any other value
                // is appended as it is. For example, with a required count of 1, a start of "abc"
                // and a finish of "def" give "必修 abc-def". When only a start exists, the text ends
                // with "-".
                if (item.getSTARTED_DT() != null && item.getSTARTED_DT().length() != 0) {
                    if (RegexUtils.isNumeric(item.getSTARTED_DT())) {
                        long start_time = Long.parseLong(item.getSTARTED_DT());
                        timeTemp.append(formatDate(start_time) + "-");
                    } else {
                        timeTemp.append(item.getSTARTED_DT() + "-");
                    }
                }
                if (item.getFINISHED_DT() != null && item.getFINISHED_DT().length() != 0) {
                    if (RegexUtils.isNumeric(item.getFINISHED_DT())) {
                        long finish_time = Long.parseLong(item.getFINISHED_DT());
                        timeTemp.append(formatDate(finish_time));
                    } else {
                        timeTemp.append(item.getFINISHED_DT());
                    }
                }

                helper.setText(R.id.time, timeTemp);
                // A null USERPOINT shows "0". An empty string is shown as empty.
                helper.setText(R.id.score, item.getUSERPOINT() != null ? item.getUSERPOINT() : "0");

                // When PRO_OVER is null, neither stateIcon nor stateBar is changed. "Y" shows the
                // finished icon and "N" the wrong icon, and both hide the bar. An empty string
                // shows an empty bar. Any other value is parsed as a float and passed negated to
                // setPercent, so "40" becomes setPercent(-40).
                if (item.getPRO_OVER() != null) {
                    if (item.getPRO_OVER().equals("Y")) {
                        helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                        ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(com.ixlavia.study.R.mipmap.study_btn_wancheng);
                        helper.getView(R.id.stateBar).setVisibility(View.GONE);
                    } else if (item.getPRO_OVER().equals("")) {
                        helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                        ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0);
                        ((StudyProgressView) helper.getView(R.id.stateBar)).invalidate();
                        helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                    } else if (item.getPRO_OVER().equals("N")) {
                        ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(com.ixlavia.study.R.mipmap.study_btn_cuowu);
                        helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                        helper.getView(R.id.stateBar).setVisibility(View.GONE);
                    } else {
                        float percent = Float.parseFloat(item.getPRO_OVER());
                        helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                        ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(-percent);
                        ((StudyProgressView) helper.getView(R.id.stateBar)).invalidate();
                        helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                    }
                }

                // Only task rows register this child click, so header rows never deliver
                // item-child click events.
                helper.addOnClickListener(R.id.rl_course_item);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourseTaskItemBean item) {
        bindItem(helper,item);
    }

}
