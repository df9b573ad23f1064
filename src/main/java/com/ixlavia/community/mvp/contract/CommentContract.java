/*
 * Declares the view callbacks and model calls for the comment page of a post, on top of MVPArms'
 * IView and IModel. Every model call returns an RxJava Observable of a SnsNewHostBaseBean
 * envelope. The loaders carry typed payloads that line up with showWeibo, showComment and the digg
 * list. Publish, reply, like, unlike and delete return the raw envelope, whose payload has no
 * type. Each of these actions has its own success and error callback pair, so outcomes reach the
 * view per action rather than through one shared error path.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsCommentDataBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 评论页面
 */
public interface CommentContract {
    interface View2 extends IView {
        void refreshComment();// 刷新全部

        /**
         * Takes the item list, while loadDigg yields a SnsDiggDataBean, so the list has to be
         * taken out of that data bean before display.
         */
        void showDiggList(List<SnsDiggBean> diggBean);//获取赞列表

        void showComment(SnsCommentDataBean commentBean);

        void showWeibo(SnsNewWeiboBean weiboBean);

        void showDiggToggled(String message);

        void showPublishSuccess();

        void showPublishError(String error);

        void showReplySuccess();

        void showReplyError(String error);

        void showLikeSuccess();

        void showLikeError(String error);

        void showUnlikeSuccess();

        void showUnlikeError(String error);

        void showDeleteSuccess();

        void showDeleteError(String error);

        void showEmpty();
    }

    interface Model extends IModel {
        Observable<SnsNewHostBaseBean<SnsNewWeiboBean>> loadComment(String weiboid);
        //分页取得评论
        Observable<SnsNewHostBaseBean<SnsCommentDataBean>> loadCommentPage(String weiboid, int page);
        //发布评论
        Observable<SnsNewHostBaseBean> publishComment(String weiboid, String content);
        //发布回复评论
        Observable<SnsNewHostBaseBean> publishReply(String replyid, String weiboid, String content);
        //获取赞
        Observable<SnsNewHostBaseBean<SnsDiggDataBean>> loadDigg(String id);
        //赞
        Observable<SnsNewHostBaseBean> likeComment(String id);
        //取消赞
        Observable<SnsNewHostBaseBean> unlikeComment(String id);
        //删除评论
        Observable<SnsNewHostBaseBean> deleteComment(String id);
    }
}
