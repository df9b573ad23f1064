/*
 * Binds teacher videos into rows that each hold a TeacherVideoPlayerStandard. Each bind builds a
 * new cover ImageView loaded from the bean's back URL. It then sets up the player with looping on,
 * no pause cover, no automatic rotation and no full-screen lock, and sets its source from the
 * video URL with an "ijkhttphook:" prefix. Playback is started only for the row at adapter
 * position 0.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoOtherBean;
import com.ixlavia.ouc.widget.TeacherVideoPlayerStandard;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class TeacherVideoAdapter extends BaseQuickAdapter<TeacherVideoOtherBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public TeacherVideoAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_teacher_video, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    protected void bindVideo(BaseViewHolder helper, TeacherVideoOtherBean item) {
        TeacherVideoPlayerStandard videoplayer = (TeacherVideoPlayerStandard) (helper.getView(R.id.teacherVideoPlayer));

        //显示老师视频封面
        ImageView imageView = new ImageView(mContext);
        // A new cover view is made on every bind and given to the player as its thumbnail; center
        // crop makes it fill the player area.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getBack_url()).imageView(imageView).build());
        videoplayer.setThumbImageView(imageView);

        videoplayer.setShowPauseCover(false);
        videoplayer.setLooping(true);
        videoplayer.setIsTouchWiget(true);
        videoplayer.setRotateViewAuto(false);
        videoplayer.setLockLand(false);
        videoplayer.setShowFullAnimation(false);
        videoplayer.setNeedLockFull(false);
        videoplayer.setUp("ijkhttphook:" + item.getVideo_url(), false, "");
        // Only the first adapter position starts playing when bound; other rows are prepared with
        // their source but not started.
        if (helper.getAdapterPosition() == 0) {
            videoplayer.startPlayLogic();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherVideoOtherBean video) {
        bindVideo(baseViewHolder, video);
    }

}
