/*
 * Lists the replies under a question, one row per reply bean showing its text, author and time.
 * Each reply's comment list is handed to a nested comment view.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.ixlavia.study.widget.StudyQuestionCommentView;

public class StudyQuestionDetailAdapter extends BaseQuickAdapter {
    public StudyQuestionDetailAdapter() {
        super(R.layout.study_item_questiondetail, null);
    }

    /**
     * Empties the adapter's list and redraws every row.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    protected void convertReply(BaseViewHolder helper, StudyQuestionReplyBean item) {
        // Each text is set only when the bean's value is non-empty. An empty value leaves whatever
        // text the view already holds.
        if (!TextUtils.isEmpty(item.getReplycontent()))
            helper.setText(R.id.txt_content_answer, item.getReplycontent());
        if (!TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.txt_real_name_answer, item.getName());
        if (!TextUtils.isEmpty(item.getDate()))
            helper.setText(R.id.txt_time_answer, item.getDate());
        StudyQuestionCommentView commentView = (StudyQuestionCommentView) helper.getView(R.id.commentView);
        // The comment view appears only when the reply has at least one comment. A null or empty
        // list hides it.
        if (item.getComments() != null && item.getComments().size() != 0) {
            commentView.setVisibility(View.VISIBLE);
            commentView.setReplyCommentList(item.getComments());
        } else {
            commentView.setVisibility(View.GONE);
        }
    }
    /** Items are StudyQuestionReplyBean; typed here so callers need no cast. */
    @Override
    public StudyQuestionReplyBean getItem(int position) {
        return (StudyQuestionReplyBean) super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertReply(helper, (StudyQuestionReplyBean) item);
    }
}
