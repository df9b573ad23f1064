/*
 * Lists exams by name and highlights the one flagged as clicked. selectItem flags the row at
 * position, clears every other item, then redraws all rows. bindExam reads that flag to choose
 * blue text on light grey or dark grey text on white.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;

public class LearnExamAdapter extends BaseQuickAdapter {
    public LearnExamAdapter() {
        super(R.layout.learn_item_exam_home_list, null);
    }
    public void selectItem(int position){
        // An in-range position leaves exactly one item flagged; a position outside 0..size-1
        // clears every item, leaving none highlighted.
        for(int i=0;i<this.getData().size();i++){
            if(i==position){
                ((LearnExamBean)this.getData().get(i)).setClick(true);
            }else{
                ((LearnExamBean)this.getData().get(i)).setClick(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExam(helper, (LearnExamBean) item);
    }

    protected void bindExam(BaseViewHolder holder, LearnExamBean bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_title);
        textView.setText(bean.getName());
        if (bean.isClick()) {
            textView.setTextColor(Color.parseColor("#3392ff"));
            textView.setBackgroundColor(Color.parseColor("#F0F2F5"));
        } else {
            textView.setTextColor(Color.parseColor("#555555"));
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
