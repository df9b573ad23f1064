/*
 * Binds discussion replies into study_discussionreply_item rows. Each row shows a title, rich-text
 * content, an author, a time and an avatar, plus an optional nested list of sub-replies. When a
 * reply has sub-replies, both commentList and bubbleLayout are shown. Clicking that list at
 * position 2 opens StudyDiscussionReplyDetailActivity for the reply. mainWordCount and canComment
 * are held only so they can be forwarded to that screen.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.widget.StudyCommentListView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyDiscussionReplyAdapter extends BaseQuickAdapter<StudyCommentBean, BaseViewHolder> {

    private Context context;
    private ImageLoader imageLoader;
    /**
     * These two fields are set only by the four-argument constructor. With the two-argument
     * constructor, the detail screen receives null for mainWordCount and false for canComment.
     */
    private String mainWordCount;
    private boolean canComment;

    public StudyDiscussionReplyAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_discussionreply_item, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public StudyDiscussionReplyAdapter(Context context,ImageLoader imageLoader,String mainWordCount,boolean canComment) {
        super(R.layout.study_discussionreply_item, null);
        this.context = context;
        this.mainWordCount = mainWordCount;
        this.canComment = canComment;
        this.imageLoader = imageLoader;
    }

    protected void bindReply(final BaseViewHolder helper, final StudyCommentBean item) {

        // Title, name and time are set unconditionally, unlike the empty checks used for the
        // avatar.
        helper.setText(R.id.replyTitle, item.getREPLY_TITLE());
        // FORUM_CONTENT is rendered as formatted rich text into replyContent instead of being set
        // as plain text.
        com.zzhoujay.richtext.RichText.from(item.getFORUM_CONTENT())
                .a(false)
                .a(false)
                .a(false)
                .into((TextView) helper.getView(R.id.replyContent));
        helper.setText(R.id.replyName, item.getUSER_NAME());
        helper.setText(R.id.replyTime, item.getCREATED_DT());
        // bg_photo serves as both placeholder and error image. An empty path shows bg_photo
        // directly.
        if (!TextUtils.isEmpty(item.getIMG_PATH()))
            imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo).errorPic(R.mipmap.bg_photo).url(item.getIMG_PATH()).imageView((ImageView) helper.getView(R.id.replyIcon)).build());
        else
            helper.setImageResource(R.id.replyIcon, R.mipmap.bg_photo);

        // showBubbleLayout records whether REPLY_LIST has at least one entry. The code below then
        // gives bubbleLayout the same visibility as commentList, so both are hidden for a null or
        // empty list.
        boolean showBubbleLayout; //是否显示气泡列表
        if (item.getREPLY_LIST() != null && item.getREPLY_LIST().size() > 0) {
            helper.setVisible(R.id.commentList, true);
            ((StudyCommentListView) helper.getView(R.id.commentList)).setDatas(item.getREPLY_LIST());
            ((StudyCommentListView) helper.getView(R.id.commentList)).setOnItemClickListener(new StudyCommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //显示回复列表
                    if (position == 2) {
                        Intent intent = new Intent(context, StudyDiscussionReplyDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole reply is passed as a Parcelable under "DetailData". The
                        // "ismyreply" key carries a fixed marker string.
                        bundle.putParcelable("DetailData", item);
                        // The layout position is read when the click happens, not when the row is
                        // bound.
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("mainWordCount", mainWordCount);
                        bundle.putString("ismyreply", "ismyreply");
                        bundle.putBoolean("canComment", canComment);
                        intent.putExtras(bundle);
                        // FLAG_ACTIVITY_NEW_TASK lets an Activity be started from a Context that
                        // is not itself an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ArmsUtils.startActivity(intent);
                    }
                }
            });
            showBubbleLayout = true;
        } else {
            helper.setVisible(R.id.commentList, false);
            showBubbleLayout = false;
        }
        if (showBubbleLayout)
            helper.setVisible(R.id.bubbleLayout, true);
        else
            helper.setVisible(R.id.bubbleLayout, false);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCommentBean item) {
        bindReply(helper,item);
    }
}
