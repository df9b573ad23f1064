/*
 * Binds each question into the question-list row: title, creation time, body text, a
 * solved/unsolved badge, a reply count and an optional grid of images. convert hands every item to
 * bindQuestion, which reads the bean directly. The image loader taken from the app component at
 * construction is shared with each row's image grid. The stored context opens the image viewer
 * when a thumbnail is tapped.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionContentBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnImageActivity;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LearnQuestionAdapter extends BaseQuickAdapter<LearnQuestionContentBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public LearnQuestionAdapter(Context context) {
        super(R.layout.learn_item_question, null);
        this.context = context;
        // Fetched once in the constructor and reused for every row's image grid rather than looked
        // up on each bind.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnQuestionContentBean item) {
        bindQuestion(holder, item);
    }

    //将接收到的数据和相应的控件绑定
    protected void bindQuestion(BaseViewHolder holder, LearnQuestionContentBean data) {
        holder
                .setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_answer_time, data.getCreateDt())
                .setText(R.id.tv_content, data.getContent());

        TextView textView = holder.getView(R.id.solvenot);
        // isSolve is compared as a string with the literal first, so a null value matches neither
        // branch. "0" gives the grey unsolved badge and "1" the blue solved badge.
        if ("0".equals(data.getIsSolve())) {
            textView.setText("未解决");
            textView.setTextColor(Color.parseColor("#c6c6c6"));
            textView.setBackgroundResource(R.drawable.learn_bg_unsolve);
        } else if ("1".equals(data.getIsSolve())) {
            holder.setText(R.id.solvenot, "已解决");
            textView.setTextColor(Color.parseColor("#3392ff"));
            textView.setBackgroundResource(R.drawable.learn_bg_solve);
        }
        if(data.getGjtFeedbackVoList()!=null){
            // The count is the size of the feedback list; for example three entries show "3个回复".
            // When the list is null the text is not touched.
            holder.setText(R.id.replycount, data.getGjtFeedbackVoList().size() + "个回复");
        }
        LearnMultiImageView multiImageView = holder.getView(R.id.multiview);
        multiImageView.setImageLoader(imageLoader);
        // Own copy of the URLs, captured by the click listener below, so a tap's position is
        // resolved against the list this row was bound with.
        final List<String> imageUrls = new ArrayList<>();

        // Rows without images hide the grid with GONE, so it takes no space in the row.
        if (data.getImgUrls() != null && data.getImgUrls().size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            imageUrls.addAll(data.getImgUrls());
            multiImageView.setList(imageUrls);
            multiImageView.setOnItemClickListener(new LearnMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String imageUrl = imageUrls.get(position);
                    // Empty URLs are ignored; any other URL is passed to the image viewer under
                    // the "url" extra.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        Intent intent = new Intent(context, LearnImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", imageUrl);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }

}
