/*
 * Fetches the activity boxes of the page being started and shows the box of whichever registered
 * page is on screen, either as a small image in the activity's corner or as a dialog shown once.
 * Pages register an ActiveBoxSource under a location key and then report when they are shown,
 * paused and destroyed. start sends the requests through ActiveBoxApi, whose answers return
 * through the ActiveBoxListener methods and count only if their page id matches the current one.
 * Tapping a box reports the click and opens a web page, a live page or a topic, chosen by the
 * box's type.
 */
package com.ixlavia.ouc.utils.activebox;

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
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBean;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.widget.ActiveBoxDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

public class ActiveBoxManager implements ActiveBoxListener {
    /**
     * Counts calls of retryBoxRequest since the last start, the first included; above 3 no request
     * is sent.
     */
    private int boxRequestCount = 0;
    private int activeRequestCount = 0;
    /**
     * Location of the box last dispatched; the tap and close handlers read it when clicked, not
     * when the view was built.
     */
    private String currentBoxLocation;
    private String pageId;
    private String courseId;
    private String classId;
    private String teacherId;
    private List<ActiveBoxBean> boxList;
    private ActiveBoxApi api;
    private String userNo;
    private Context context;
    private static ActiveBoxManager instance = new ActiveBoxManager();
    private Map<String, ActiveBoxEntry> providers;
    private WeakReference<ImageView> smallImageView = new WeakReference<>(null);
    private ImageLoader imageLoader;

    /** Held weakly, as its activity holds it, so that this singleton does not keep a closed activity. */
    private WeakReference<View> smallBoxView = new WeakReference<>(null);

    private ActiveBoxManager() {
        boxList = new ArrayList<>();
        providers = new HashMap<>();
        api = new ActiveBoxApi(this);
    }

    public static ActiveBoxManager getInstance() {
        return instance;
    }

    /**
     * Acts on the box at currentBoxLocation at tap time. The click is reported before the type is
     * read, so a box with an empty or unknown type is reported but opens nothing. Type A opens the
     * URL in a web activity, B passes it as the live id to the live route, and C passes it as the
     * topic name.
     */
    private void openActiveBox(Activity activity) {
        ActiveBoxBean boxBean = findBoxByLocation(currentBoxLocation);

        if (null == boxBean) {
            return;
        }
        // Arguments land as entrance = pageId, classId = courseId, courseContentId = the box id,
        // adid = the OS name, userId = userNo.
        api.reportClick(context, pageId, courseId, boxBean.getActiveId(), AppConfig.osName, userNo);
        String type=boxBean.getActiveType();
        if (TextUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case "A":
                CustomWebActivity.start(activity, boxBean.getActiveUrl());
                break;
            case "B":
                Bundle bundle = new Bundle();
                bundle.putString("USER_NAME", UserSession.getInstance().getName());
                bundle.putString("CLASS_ID", "");
                bundle.putString("TERMCOURSE_ID", "");
                bundle.putString("COURSE_ID", "");
                bundle.putString("USER_ID", UserSession.getInstance().getStudentId());
                bundle.putString("Phone", UserSession.getInstance().getPhone());
                bundle.putBoolean("ARouter", true);
                bundle.putString("live_id", boxBean.getActiveUrl());
                ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(activity);
                break;
            case "C":
                Bundle bundle2 = new Bundle();
                bundle2.putString("topicName", boxBean.getActiveUrl());
                ARouter.getInstance().build("/sns/SnsWeiboTopic")
                        .with(bundle2)
                        .navigation(activity);
                break;
            default:
                return;
        }
    }

    /**
     * A bean marked shown was closed by the user, so it stays hidden until a new list replaces it.
     * If the last built view belongs to this activity it is reused: a hidden one is shown again
     * with this bean's cover, while a visible one keeps its image. Otherwise a new view is built
     * and added.
     */
    private void showSmallBox(final Activity activity, final ActiveBoxBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isShow()) {
            return;
        }
        View shownBox = smallBoxView.get();
        if (shownBox != null && shownBox.getContext() == activity) {
            if (shownBox.getVisibility() == View.GONE) {
                shownBox.setVisibility(View.VISIBLE);
                imageLoader.loadImage(context, ImageConfigImpl.builder().url(bean.getActiveCover())
                        .imageView(smallImageView.get())
                        .build());
            }
        } else {
            FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
            final View smallBoxView = LayoutInflater.from(activity).inflate(R.layout.include_small_box, null);
            ImageView smallImageView = (ImageView) smallBoxView.findViewById(R.id.active_img);
            this.smallBoxView = new WeakReference<>(smallBoxView);
            this.smallImageView = new WeakReference<>(smallImageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            layoutParams.bottomMargin = ArmsUtils.a(activity, 120);
            layoutParams.rightMargin = ArmsUtils.a(activity, 12);
            smallImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActiveBox(activity);
                }
            });

            // Closing hides the view and marks the box at the current location as shown, so later
            // showSmallBox calls skip that bean until a new list arrives.
            smallBoxView.findViewById(R.id.active_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smallBoxView.setVisibility(View.GONE);
                    ActiveBoxBean box = findBoxByLocation(currentBoxLocation);
                    if (box != null) {
                        box.setShow(true);
                    }
                }
            });
            smallBoxView.setLayoutParams(layoutParams);
            frameLayout.addView(smallBoxView);
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(bean.getActiveCover())
                    .imageView(smallImageView)
                    .build());
        }
    }

    /**
     * Stops for a null fragment, a null bean or a destroyed activity; a trigger type that matches
     * neither form shows nothing.
     */
    private void dispatchBox(Fragment fragment, ActiveBoxBean bean) {
        if (fragment == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (isActivityDestroyed(activity)) {
            return;
        }
        if (isSmallType(bean)) {
            showSmallBox(activity, bean);
        } else if (isDialogType(bean)) {
            if (bean.isShow()) {
                return;
            }
            // Marked before showing, so the dialog appears once per bean however often the page is
            // shown.
            bean.setShow(true);
            showDialogBox(activity, bean);
        }
    }

    private boolean isSmallType(ActiveBoxBean bean) {
        return bean != null && "小图".equals(bean.getTriggerType());
    }

    private void showDialogBox(final Activity activity, ActiveBoxBean bean) {
        if (isActivityDestroyed(activity)) {
            return;
        }
        final ActiveBoxDialog dialog = new ActiveBoxDialog(activity, imageLoader);

        dialog.setOnActiveBoxEventListener(new ActiveBoxDialog.OnActiveBoxEventListener() {
            @Override
            public void onEnterActiveBox() {

                openActiveBox(activity);
            }
        });
        dialog.setCover(bean.getActiveCover());
        dialog.showAnim(new com.flyco.a.a.a_2());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isActivityDestroyed(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                activity != null && activity.isDestroyed();
    }

    private boolean isDialogType(ActiveBoxBean bean) {
        return bean != null && "大图".equals(bean.getTriggerType());
    }

    /**
     * Sends fetchActiveInfo. The counter rises before the cap check, so start's call is the first:
     * with retries from retryBox it goes 1, 2, 3, and at 4 nothing is sent, giving three requests
     * per start, each with the API's own delayed retries.
     */
    private void retryBoxRequest() {
        boxRequestCount++;
        if (boxRequestCount > 3) {
            return;
        }
        api.fetchActiveInfo(context, pageId, courseId, classId, teacherId);
    }

    /**
     * onPageDestroyed calls this before removing its entry, so a size of 1 means the last
     * registered page is leaving; only then are the list and both counters reset.
     */
    private void clearBoxes() {
        if (providers == null) {
            return;
        }
        if (providers.size() != 1) {
            return;
        }
        boxList.clear();
        boxRequestCount = 0;
        activeRequestCount = 0;
    }

    /**
     * Sends fetchBoxList, capped at three calls per start in the same way as retryBoxRequest.
     */
    private void retryActiveRequest() {
        activeRequestCount++;
        if (activeRequestCount > 3) {
            return;
        }
        api.fetchBoxList(context, AppConfig.osName, userNo, pageId, courseId);
    }

    /**
     * Returns the first active entry in HashMap order, which is unspecified, so if several pages
     * are active any one of them may be chosen.
     */
    private ActiveBoxEntry findShowingProvider() {
        if (providers.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, ActiveBoxEntry> entry : providers.entrySet()) {
            if (entry.getValue().isActive()) {
                return entry.getValue();
            }
        }
        return null;
    }

    private void hideSmallBox() {
        View smallBoxView = this.smallBoxView.get();
        if (smallBoxView != null) {
            if (smallBoxView.getVisibility() == View.VISIBLE) {
                smallBoxView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty pageId matches nothing, so answers that arrive before the first start are dropped.
     */
    private boolean isCurrent(String currentId) {
        return !TextUtils.isEmpty(pageId) && pageId.equals(currentId);
    }

    private ActiveBoxBean findBoxByLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            return null;
        }
        if (boxList == null || boxList.isEmpty()) {
            return null;
        }
        for (ActiveBoxBean bean : boxList) {
            if (location.equals(bean.getBoxLocation())) {
                return bean;
            }
        }
        return null;
    }

    private boolean hasBoxAt(String location) {
        if (boxList == null) {
            return false;
        }
        if (TextUtils.isEmpty(location)) {
            return false;
        }
        for (ActiveBoxBean bean : boxList) {
            if (location.equals(bean.getBoxLocation())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Must run before start or any page report: the context serves every request, and the image
     * loader every cover.
     */
    public void init(Context context, String userNo) {
        this.context = context;
        this.userNo = userNo;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Marks the page active even when it has no box yet, so a list that arrives later finds it
     * through findShowingProvider. Unregistered ids are ignored.
     */
    public void onPageShown(String triggerId) {
        if (providers.containsKey(triggerId)) {
            ActiveBoxEntry entry = providers.get(triggerId);
            entry.markActive();
            if (hasBoxAt(triggerId)) {
                currentBoxLocation = triggerId;
                dispatchBox(entry.getFragment(), findBoxByLocation(triggerId));
            }

        }
    }


    /**
     * Registering the same location again replaces the entry, which resets its active flag to
     * false.
     */
    public void registerProvider(String location, ActiveBoxSource provider) {
        providers.put(location, new ActiveBoxEntry(provider));
    }

    /**
     * pageId is set before the requests because isCurrent checks it on each answer. The counters
     * are reset so each start gets its full three tries.
     */
    public void start(String pageId, String courseId, String classId, String teacherId) {
        this.pageId = pageId;
        this.courseId = courseId;
        this.classId = classId;
        this.teacherId = teacherId;
        boxRequestCount = 0;
        activeRequestCount = 0;
        retryBoxRequest();
        retryActiveRequest();
    }

    @Override
    public void onActiveSuccess(String currentId) {

    }

    @Override
    public void onBoxListLoaded(String currentId, List<ActiveBoxBean> list) {
        if (list == null) {
            return;
        }
        if (!isCurrent(currentId)) {
            return;
        }
        boxList = list;
        ActiveBoxEntry entry = findShowingProvider();
        if (entry != null) {
            if (hasBoxAt(entry.getBoxLocation())) {
                currentBoxLocation = entry.getBoxLocation();
            }
            // Looks up by the location the source reports, not by its map key, so the two must
            // agree.
            dispatchBox(entry.getFragment(), findBoxByLocation(entry.getBoxLocation()));
        }
    }

    public void clearBoxList() {
        boxList.clear();
    }

    /**
     * Hides the small box last built, whichever page it was shown for.
     */
    public void onPagePaused(String triggerId) {
        if (providers.containsKey(triggerId)) {
            ActiveBoxEntry entry = providers.get(triggerId);
            entry.markInactive();
            hideSmallBox();
        }
    }

    /**
     * Releases and removes the entry; if it was the only one, the list and counters are cleared
     * first.
     */
    public void onPageDestroyed(String triggerId) {
        if (providers.containsKey(triggerId)) {
            clearBoxes();
            ActiveBoxEntry entry = providers.get(triggerId);
            entry.release();
            providers.remove(triggerId);
        }
    }

    @Override
    public void retryBox(String currentId) {
        if (isCurrent(currentId)) {
            retryBoxRequest();
        }
    }

    @Override
    public void retryActive(String currentId) {
        if (isCurrent(currentId)) {
            retryActiveRequest();
        }
    }
}
