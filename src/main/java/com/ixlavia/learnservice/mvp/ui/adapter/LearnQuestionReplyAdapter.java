/*
 * Renders the reply thread of a question, choosing one of two blocks inside the same row layout by
 * adapter position. The row at position 1 shows the teacher's reply block: name, time, content and
 * an image grid. Every other row hides that block and shows a follow-up entry labelled by its
 * type. Both paths copy the item's image URLs into fresh lists, give one to the grid for display
 * and pass the other, with the bean, to setImageClickListener. That helper opens the image viewer
 * for a tapped thumbnail, using the context and image loader stored by the constructor.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionFeedContentBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnImageActivity;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LearnQuestionReplyAdapter extends BaseQuickAdapter<LearnQuestionFeedContentBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public LearnQuestionReplyAdapter(Context context) {
        super(R.layout.learn_item_question_reply, null);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnQuestionFeedContentBean item) {
        bindReply(holder, item);
    }

    protected void bindReply(final BaseViewHolder holder, final LearnQuestionFeedContentBean data) {
        // A null item leaves the row exactly as it was last bound.
        if (data != null) {

            // getAdapterPosition counts any header views added to the base adapter. So the teacher
            // block goes on the second adapter row; if one header were present, that would be the
            // first data item.
            if (holder.getAdapterPosition() == 1) {
                // Showing replyLayout and hiding rootLayout (and the reverse below) is what
                // switches the shared row template between the teacher block and a follow-up
                // entry.
                holder.setVisible(R.id.replyLayout, true).setVisible(R.id.rootLayout, false)
                        .setText(R.id.userReplyMsg, data.getTeacherName())
                        .setText(R.id.userReplyTime, data.getCreateDt())
                        .setText(R.id.replyContent, data.getContent() + "");
                final List<String> newImgUrls = new ArrayList<>();

                if (data.getImgUrls() != null && data.getImgUrls().size() > 0) {
                    // Two copies of the same URLs are built in one pass: displayImgUrls feeds the
                    // grid and newImgUrls goes to the click helper.
                    List<String> displayImgUrls = new ArrayList<>();
                    for (int i = 0; i < data.getImgUrls().size(); i++) {
                        displayImgUrls.add(data.getImgUrls().get(i));
                        newImgUrls.add(data.getImgUrls().get(i));
                    }

                    LearnMultiImageView gridView = holder.getView(R.id.replyGridView);
                    gridView.setImageLoader(imageLoader);
                    gridView.setList(displayImgUrls);

                    setImageClickListener(gridView, data, newImgUrls);
                }
            } else {
                holder.setVisible(R.id.replyLayout, false).setVisible(R.id.rootLayout, true);
                // "ask" labels the entry as a follow-up question and "reply" as a reply, both on
                // the same rounded background. Any other type sets neither label nor background
                // here.
                if ("ask".equals(data.getType())) {
                    holder.setText(R.id.typeTv, "追问：").setBackgroundRes(R.id.rootLayout, R.drawable.learn_shape_corner5dp);

                } else if ("reply".equals(data.getType())) {
                    holder.setText(R.id.typeTv, "回复：").setBackgroundRes(R.id.rootLayout, R.drawable.learn_shape_corner5dp);
                }

                holder.setText(R.id.contentTv, data.getContent() + "");
                holder.setText(R.id.time, data.getCreateDt());
                final List<String> newImgUrls = new ArrayList<>();

                if (data.getImgUrls() != null && data.getImgUrls().size() > 0) {
                    List<String> displayImgUrls = new ArrayList<>();
                    for (int i = 0; i < data.getImgUrls().size(); i++) {
                        displayImgUrls.add(data.getImgUrls().get(i));
                        newImgUrls.add(data.getImgUrls().get(i));
                    }

                    LearnMultiImageView multiImageView = holder.getView(R.id.multiView);
                    multiImageView.setVisibility(View.VISIBLE);
                    multiImageView.setImageLoader(imageLoader);
                    // The follow-up grid is capped at a width of 720; the teacher block's grid
                    // does not set this.
                    multiImageView.setMaxWidth(720);
                    multiImageView.setList(displayImgUrls);
                    setImageClickListener(multiImageView, data, newImgUrls);
                } else {
                    // Without images the grid is hidden, so the entry shrinks to its text and
                    // time.
                    holder.getView(R.id.multiView).setVisibility(View.GONE);
                }
            }
        }
    }

    //绑定图片点击事件
    private void setImageClickListener(LearnMultiImageView multiImageView, final LearnQuestionFeedContentBean data, final List<String> imageUrls) {
        // The tapped position indexes the bean's own image list, which holds the same URLs the
        // grid was given at bind time. Empty URLs are skipped; others open the image viewer under
        // the "url" extra.
        multiImageView.setOnItemClickListener(new LearnMultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String imageUrl = data.getImgUrls().get(position);
                if (!TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(context, LearnImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", imageUrl);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }
}
