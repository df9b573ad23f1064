/*
 * Binds the sub-replies of one discussion reply into study_replydetail_item rows. Each row reads
 * its fields from the bean's map object. Title, content, name and time are written only when
 * non-empty, and the content is rendered with RichText. The row number comes from the holder's
 * position, not from the data.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

public class StudyDiscussionReplyDetailAdapter extends BaseQuickAdapter<StudyCommentSubBean,BaseViewHolder> {

    public StudyDiscussionReplyDetailAdapter() {
        super(R.layout.study_replydetail_item, null);
    }

    protected void bindReplyDetail(BaseViewHolder helper, StudyCommentSubBean item) {
        // getMap() must return non-null, because every field below is read from it.
        StudyCommentSubMapBean mapBean = item.getMap();
        if (mapBean.getREPLY_TITLE() != null && mapBean.getREPLY_TITLE().length() != 0) {
            helper.setText(R.id.commentTitle, mapBean.getREPLY_TITLE());
        }
        if (mapBean.getFORUM_CONTENT() != null && mapBean.getFORUM_CONTENT().length() != 0) {
            RichText.from(mapBean.getFORUM_CONTENT()).into((TextView) helper.getView(R.id.commentContent));
        }
        // The row number is the layout position plus one. Position 0 shows "#1" and position 4
        // shows "#5".
        helper.setText(R.id.commentNum, "#" + (helper.getLayoutPosition() + 1));
        if (mapBean.getUSER_NAME() != null && mapBean.getUSER_NAME().length() != 0) {
            helper.setText(R.id.commentName, mapBean.getUSER_NAME());
        }
        if (mapBean.getCREATED_DT() != null && mapBean.getCREATED_DT().length() != 0) {
            helper.setText(R.id.commentTime, mapBean.getCREATED_DT());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, StudyCommentSubBean item) {
        bindReplyDetail(helper,item);
    }
}
