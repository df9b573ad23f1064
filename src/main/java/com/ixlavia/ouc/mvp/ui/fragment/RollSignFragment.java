/*
 * Shows one collapsible section holding an image and fills that image from a URL supplied by a
 * presenter. setupFragmentComponent builds a Dagger component that injects the RollSignPresenter
 * into mPresenter. initData then takes the app's image loader, wires the expand toggle and asks
 * the presenter for data for the session's student id. The presenter reports back through the
 * SignPhotoContract.View2 callbacks. showSignPhoto hands a non-empty URL to the image loader.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerRollSignComponent;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.SignPhotoContract;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoSecondBean;
import com.ixlavia.ouc.mvp.presenter.RollSignPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * desc: 签名照
 */
public class RollSignFragment extends BaseFragment<RollSignPresenter> implements SignPhotoContract.View2 {
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    @BindView(R.id.sign)
    InfoTypeGroup mSign;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    private View rootView;
    /**
     * Starts at true, so the first tap on the expand icon hides ll_sign and shows top_icon; each
     * later tap reverses the previous one.
     */
    private boolean collapsed = true;
    /**
     * Set in initData before the request is sent; showSignPhoto depends on it being non-null when
     * the result arrives.
     */
    private ImageLoader imageLoader;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root still attached to an old container is detached first, since a View can
        // have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_roll_sign, container, false);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component receives this fragment as the contract view, so the injected presenter can
        // call back into showSignPhoto and showMessage.
        DaggerRollSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectRollSignFragment(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taken from the application-wide component reached through the activity's context, so
        // getActivity must be non-null at this point.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        /**
         * 签名照
         */
        mSign.setOnExpandClickListener(new InfoTypeGroup.OnExpandClickListener() {
            @Override
            public void onExpandClickListener(View v) {
                if (collapsed) {
                    mLlSign.setVisibility(View.GONE);
                    mSign.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mLlSign.setVisibility(View.VISIBLE);
                    mSign.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });
        // Without a presenter no request is sent and the image keeps what the layout shows.
        if (mPresenter != null) {
            // The request uses getStudentId. The result comes back through showSignPhoto.
            mPresenter.loadSignPhoto(UserSession.getInstance().getStudentId());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }


    @Override
    public void showSignPhoto(SignPhotoBean headPhotoBean) {
        SignPhotoSecondBean data = headPhotoBean.getData();
        // A null data object or an empty URL leaves the image view unchanged rather than clearing
        // it.
        if (data != null && !TextUtils.isEmpty(data.getSign())) {
            imageLoader.loadImage(getActivity(), ImageConfigImpl.builder().url(data.getSign()).imageView(mIvSign).build());
        }
    }

}
