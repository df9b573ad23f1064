package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.c.a_2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.h;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Full-screen view of the current user's avatar, opened from the information screen when it is not
 * in edit mode.
 */
public class InformationHeadActivity extends BaseActivity {
    @BindView(R.id.headTitleBar)
    CommonTitleBar headTitleBar;
    @BindView(R.id.photoView)
    PhotoView photoView;

    private ImageLoader imageLoader;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_head;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = a_2.b(this).e();
        headTitleBar.setListener(new CommonTitleBar.b_2() {
            @Override
            public void a(View view, int action, String extra) {
                if (action == 2) {
                    InformationHeadActivity.this.finish();
                }
            }
        });

        String headPath = UserSession.getInstance().getAvatar();
        // With no stored avatar URL, nothing is loaded and the view stays empty.
        if (!TextUtils.isEmpty(headPath)) {
            imageLoader.a(this, h.r().a(headPath).a(photoView).a());
        }
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.a.a.a_2 appComponent) {

    }

    @Override
    protected void onDestroy() {
        // Clears the image load into photoView before the activity is torn down.
        imageLoader.b(this, h.r().a(photoView).a());
        super.onDestroy();
    }
}
