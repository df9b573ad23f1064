/*
 * Shows a student's scores as an expandable list with two view types: type 0 is a term header and
 * type 1 is a course row. The constructor registers one layout per type, and bindItem switches on
 * the holder's view type and casts the item to the matching bean. The list passed in must
 * therefore hold LearnGradesBean items for type 0 and LearnCourseBean items for type 1, or the
 * casts throw. Tapping a header flips its arrow and calls the base adapter's expand or collapse at
 * that position, adding or removing the term's course rows below it. Tapping a course row opens
 * the score detail screen for that course.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnCourseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnScoreDetailActivity;

import java.util.List;

public class LearnScoreAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    public LearnScoreAdapter(Context context,List<MultiItemEntity> data) {
        super(data);
        this.context=context;
        // These numbers must equal what each item's getItemType returns; they are the only two
        // types bindItem handles.
        addItemType(0, R.layout.learn_item_score_header);
        addItemType(1, R.layout.learn_item_score_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        bindItem(holder, item);
    }

    /**
     * Shared by every score state: sets the badge text and its opaque ARGB colour in one call.
     */
    private void setStatusText(TextView txtPass, CharSequence state, int textColor) {
        txtPass.setText(state);
        txtPass.setTextColor(textColor);
    }

    protected void bindItem(final BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case 0:
                final LearnGradesBean learnGradesBean = (LearnGradesBean) item;
                // The header reads, for example, "第3学期" for term name "3". The arrow is the down
                // icon while expanded and the left icon while collapsed.
                holder.setText(R.id.tv_head, "第" + learnGradesBean.getTermName() + "学期")
                        .setImageResource(R.id.tv_arrow, learnGradesBean.isExpanded() ? R.mipmap.learn_bottom_icon : R.mipmap.learn_lift_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing other headers shifts rows after this one was
                        // bound.
                        int pos = holder.getAdapterPosition();
                        if (learnGradesBean.isExpanded()) {
                            holder.setImageResource(R.id.tv_arrow, R.mipmap.learn_lift_icon);
                            collapse(pos);
                        } else {
                            holder.setImageResource(R.id.tv_arrow, R.mipmap.learn_bottom_icon);
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                final LearnCourseBean learnCourseBean = (LearnCourseBean) item;
                // scoreState codes: "1" passed, shown in green (0xFF23AC38); "0" failed, "2"
                // studying, "3" registering and "4" not studied, all in red (0xFFE73838). A null
                // or any other code leaves the badge untouched.
                if (learnCourseBean.getScoreState() != null) {
                    if (learnCourseBean.getScoreState().equals("1")) {
                        setStatusText((TextView) holder.getView(R.id.txtPass), "已通过", 0xFF23AC38);
                    } else if (learnCourseBean.getScoreState().equals("0")) {
                        setStatusText((TextView) holder.getView(R.id.txtPass), "未通过", 0xFFE73838);
                    } else if (learnCourseBean.getScoreState().equals("2")) {
                        setStatusText((TextView) holder.getView(R.id.txtPass), "学习中", 0xFFE73838);
                    } else if (learnCourseBean.getScoreState().equals("3")) {
                        setStatusText((TextView) holder.getView(R.id.txtPass), "登记中", 0xFFE73838);
                    } else if (learnCourseBean.getScoreState().equals("4")) {
                        setStatusText((TextView) holder.getView(R.id.txtPass), "未学习", 0xFFE73838);
                    }
                }
                holder.setText(R.id.txtTitle, learnCourseBean.getKcmc());

                // Each of the three scores falls back to "--" when its value is null or empty.
                String studyScore = "--";
                if (!TextUtils.isEmpty(learnCourseBean.getStudyScore())) {
                    studyScore = learnCourseBean.getStudyScore();
                }
                holder.setText(R.id.studyScore, studyScore);

                String examScore = "--";
                if (!TextUtils.isEmpty(learnCourseBean.getExamScore())) {
                    examScore = learnCourseBean.getExamScore();
                }
                holder.setText(R.id.examScore, examScore);

                String sumScore = "--";
                if (!TextUtils.isEmpty(learnCourseBean.getSumScore())) {
                    sumScore = learnCourseBean.getSumScore();
                }
                holder.setText(R.id.totalScore, sumScore);
                // Unlike the scores, a missing credit value falls back to "0", not "--".
                String creditContent="0";
                if(!TextUtils.isEmpty(learnCourseBean.getXf())){
                    creditContent=learnCourseBean.getXf();
                }
                // Joins getKclbmName, getKsfsName and the credit with fixed spacing; a credit of
                // "3" makes the line end in "3学分".
                holder.setText(R.id.txtContent,learnCourseBean.getKclbmName()+"  "+learnCourseBean.getKsfsName()+"   "+creditContent+"学分");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole course bean is handed to the detail screen, not just an id.
                        LearnScoreDetailActivity.launch(context,learnCourseBean);
                    }
                });
                break;
        }
    }

}
