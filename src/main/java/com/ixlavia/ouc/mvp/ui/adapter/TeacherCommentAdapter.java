/*
 * Endless comment carousel for a RecyclerView. getItemCount reports Integer.MAX_VALUE, and
 * bindViewHolder maps each position onto the comment list with a modulo, so the comments repeat in
 * a loop. onCreateViewHolder and onBindViewHolder forward to createCommentHolder and
 * bindViewHolder. Each row shows a name, the comment text and an avatar loaded through the image
 * loader.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherCommentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherCommentAdapter extends RecyclerView.Adapter {
    private List<TeacherCommentBean> comments;
    private ImageLoader imageLoader;
    private Context context;

    public TeacherCommentAdapter(Context context,ImageLoader imageLoader,List<TeacherCommentBean> comments) {
        this.comments = comments;
        this.imageLoader=imageLoader;
        this.context=context;
    }

    /**
     * Inflates the row without attaching it; the RecyclerView attaches it itself.
     */
    public TeacherCommentAdapter.CommentViewHolder createCommentHolder(ViewGroup parent, int ViewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_comment, parent, false);
        return new CommentViewHolder(itemView);
    }

    public void bindViewHolder(TeacherCommentAdapter.CommentViewHolder viewHolder, int position) {
        // With an empty list nothing is bound, and the check also keeps position % 0 from throwing
        // ArithmeticException. With 3 comments, position 7 gives 7 % 3 = 1, the second comment.
        if (comments.size() != 0) {
            TeacherCommentBean bean=comments.get(position%comments.size());
            viewHolder.nameView.setText(bean.getName());
            viewHolder.contentView.setText(bean.getComment());
            imageLoader.loadImage(context, ImageConfigImpl.
                    builder().
                    placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(bean.getAvatar())
                    .imageView(viewHolder.headView)
                    .build());
        }
    }

    /**
     * Keeps the given list reference itself and redraws every row.
     */
    public void setComments(List<TeacherCommentBean> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    /**
     * The maximum int is reported even when there are no comments, so the list never reaches an
     * end.
     */
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.bindViewHolder((TeacherCommentAdapter.CommentViewHolder)viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTYpe) {
        return this.createCommentHolder(viewGroup, viewTYpe);
    }


    /**
     * Caches the name, text and avatar views, looked up once per inflated row.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView contentView;
        CircleImageView headView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.commnetName);
            contentView = (TextView) itemView.findViewById(R.id.commnet);
            headView = (CircleImageView) itemView.findViewById(R.id.commnetHead);
        }
    }

}
