/*
 * Shows server-sent messages on the screen of the fragment registered for each message id, either
 * as a small image pinned to the activity's corner or as a dialog, and opens the message's detail
 * when it is tapped. init and setUserId must run before registerProvider, which keeps the provider
 * weakly and asks ActiveDialogApi for that message's content. The content returns through
 * updateDialog, which finds the fragment, checks that its activity is alive and picks the form by
 * TYPE. A tap reports the message read and navigates to a notice or an activity page.
 */
package com.ixlavia.ouc.utils.activedialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogContentBean;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.widget.OtherActiveBoxDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

public class ActiveDialogManager implements ActiveDialogListener {
    private static ActiveDialogManager instance = new ActiveDialogManager();
    private ActiveDialogApi api;
    /**
     * Maps each message id to the holder of its fragment. No method here removes entries, so each
     * id is requested at most once for this singleton.
     */
    private Map<String, ActiveDialogHolder> providers;
    private Context context;
    /**
     * Set by setUserId; while it is empty, registerProvider ignores every registration.
     */
    private String userId;
    private ImageLoader imageLoader;
    /**
     * The view last built, reused while its activity shows it: later calls on that activity only
     * make it visible again. Held weakly, as its activity holds it, so that this singleton does not
     * keep a closed activity.
     */
    private WeakReference<View> smallBoxView = new WeakReference<>(null);
    /**
     * The image inside smallBoxView, kept so that a reused box can load a new cover.
     */
    private WeakReference<ImageView> smallImageView = new WeakReference<>(null);

    private ActiveDialogManager() {
        providers = new HashMap<>();
        api = new ActiveDialogApi(this);
    }

    public static ActiveDialogManager getInstance() {
        return instance;
    }

    /**
     * When the view already exists on this activity, only a GONE view is shown again with the new
     * image; another activity gets a view of its own. The click
     * handler keeps the activity and bean from the call that built it.
     */
    private void showSmallBox(final Activity activity, final ActiveDialogContentBean bean) {
        View shownBox = smallBoxView.get();
        if (shownBox != null && shownBox.getContext() == activity) {
            if (shownBox.getVisibility() == View.GONE) {
                shownBox.setVisibility(View.VISIBLE);
                imageLoader.loadImage(context, ImageConfigImpl.builder().url(bean.getIMAGE_URL())
                        .imageView(smallImageView.get())
                        .build());
            }
        } else {
            FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
            View smallBoxView = LayoutInflater.from(activity).inflate(R.layout.include_other_small_box, null);
            ImageView smallImageView = (ImageView) smallBoxView.findViewById(R.id.newSmallImg);
            this.smallBoxView = new WeakReference<>(smallBoxView);
            this.smallImageView = new WeakReference<>(smallImageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.bottomMargin = ArmsUtils.a(activity, 100);
            layoutParams.rightMargin = ArmsUtils.a(activity, 40);
            smallImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActiveClicked(activity, bean);
                }
            });
            smallBoxView.setLayoutParams(layoutParams);
            // Added as the last child of the activity's content FrameLayout, so it draws above the
            // page at the bottom end corner.
            frameLayout.addView(smallBoxView);
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(bean.getIMAGE_URL())
                    .imageView(smallImageView)
                    .build());
        }
    }

    /**
     * Bails out on a null fragment, a null bean, a fragment no longer attached to an activity (the
     * answer came after the screen closed) or a destroyed activity. TYPE 2 shows the small
     * box, TYPE 1 shows the dialog, and any other TYPE is ignored.
     */
    private void dispatchContent(Fragment fragment, ActiveDialogContentBean bean) {
        if (fragment == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null || isActivityDestroyed(activity)) {
            return;
        }
        if (isSmallType(bean)) {
            showSmallBox(activity, bean);
        } else if (isDialogType(bean)) {
            showDialogBox(activity, bean);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isActivityDestroyed(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                activity != null && activity.isDestroyed();
    }

    private boolean isSmallType(ActiveDialogContentBean bean) {
        return bean != null && bean.getTYPE()==2;
    }

    private void showDialogBox(final Activity activity, final ActiveDialogContentBean bean) {
        // A new dialog is built on every call, unlike the small box, which is reused.
        final OtherActiveBoxDialog dialog = new OtherActiveBoxDialog(activity, imageLoader,bean.getTITLE(),bean.getIMAGE_URL());

        dialog.setOnActiveBoxEventListener(new OtherActiveBoxDialog.OnActiveBoxEventListener() {
            @Override
            public void onEnterActiveBox() {
                onActiveClicked(activity, bean);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private boolean isDialogType(ActiveDialogContentBean bean) {
        return bean != null && bean.getTYPE()==1;
    }

    /**
     * Sends the read mark first, then navigates. IS_ACTIVITY 0 opens the study notice route with
     * the message id and the session's student id and number. Any other value opens
     * ActiveDetailActivity with the new message id and the student id prefixed with S, so student
     * id 1024 is sent as S1024.
     */
    private void onActiveClicked(Activity activity,ActiveDialogContentBean bean) {
        api.reportRead(context, bean.getMESSAGE_USER_ID());
        if (bean.getIS_ACTIVITY()==0){
            Bundle bundle = new Bundle();
            bundle.putString("messageID", bean.getMESSAGE_INFO_ID());
            bundle.putString("StudentID", UserSession.getInstance().getStudentId());
            bundle.putString("StudentNO", UserSession.getInstance().getUser().getStudentNo());
            ARouter.getInstance().build("/learn/LearnStudyNoticeDetail").with(bundle).navigation(activity);
        }else{
            ActiveDetailActivity.start(activity, bean.getMESSAGE_INFO_NEW_ID(),"S"+UserSession.getInstance().getStudentId(),bean.getACTIVITY_TYPE());
        }
    }


    /**
     * Must run before any message is shown: it supplies the context for requests and the image
     * loader for both forms.
     */
    public void init(Context context) {
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public void updateDialog(String messageId, ActiveDialogContentBean bean) {
        if (bean == null) {
            return;
        }
        ActiveDialogHolder holder = providers.get(messageId);
        if (holder != null && holder.getFragment() != null) {
            dispatchContent(holder.getFragment(), bean);
        }
    }

    @Override
    public void onClear() {
    }


    /**
     * Ignored while no user id is set or when the id is already registered, so registering again
     * from a recreated screen sends no request and keeps the first provider.
     */
    public void registerProvider(String messageId, FragmentProvider provider) {
        if (!TextUtils.isEmpty(userId) && !providers.containsKey(messageId)) {
            providers.put(messageId, new ActiveDialogHolder(provider));
            api.reportShown(context, userId, messageId);
        }
    }
}
