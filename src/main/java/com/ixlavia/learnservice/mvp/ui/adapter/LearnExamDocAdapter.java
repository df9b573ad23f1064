/*
 * Lists study material entries with an icon chosen by file type, a title and a publish time. Taps
 * on the browse and download buttons go to the child-click listener.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterDataBean;

public class LearnExamDocAdapter extends BaseQuickAdapter {
    public LearnExamDocAdapter() {
        super(R.layout.learn_item_doc, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDoc(helper, (LearnStudyMaterDataBean) item);
    }

    protected void bindDoc(BaseViewHolder holder, LearnStudyMaterDataBean bean){
        String title = bean.getRES_NAME(), path = bean.getRES_PATH(), format = bean.getRES_TYPE(), time = bean.getPUBLISH_DT();
        // format must not be null, since a String switch throws NullPointerException on null.
        // Matching is case-sensitive, so "PDF" falls to the default.
        switch (format) {
            case "ppt":
                holder.setImageResource(R.id.iv_icon, R.mipmap.learn_exam_ppt);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.learn_exam_doc);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_icon, R.mipmap.learn_exam_pdf);
                break;
            // zip, rar and any unknown type, e.g. "xls", share the archive icon.
            case "zip":
            case "rar":
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.learn_examrar);
                break;


        }
        holder.setText(R.id.doc_title, title);
        // time is appended as given, so a null publish time prints as "null".
        holder.setText(R.id.time_text, "分享时间：" + time);
        holder.addOnClickListener(R.id.ib_browse).addOnClickListener(R.id.ib_download);
    }
}
