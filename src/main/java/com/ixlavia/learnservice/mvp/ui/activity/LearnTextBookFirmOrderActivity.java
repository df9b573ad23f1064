/*
 * Shows the order confirmation for a set of textbooks. launch packs the term, mode flag, student
 * id and book list into extras. initData sums the book prices and asks the presenter for
 * addresses, and showAddress picks one and hands it to fillAddress. fillAddress records addressId
 * and calls requestFreight, whose result arrives in showPostage and is added to the stored
 * subtotal. The pay and confirm buttons then send studentId, termId, addressId and textbookIds to
 * the presenter, and a click does nothing if any of them is missing. Address changes made
 * elsewhere arrive through the event-bus subscriber and go back through fillAddress or a fresh
 * address load.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnTextBookFirmOrderComponent;
import com.ixlavia.learnservice.di.provider.LearnTextBookFirmOrderModule;
import com.ixlavia.learnservice.mvp.contract.PostageContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPostageBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextBookFirmOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookOrderAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnChangeAddressEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnRefreshTextBookEvent;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 确认订单界面
 */
public class LearnTextBookFirmOrderActivity extends BaseActivity<LearnTextBookFirmOrderPresenter> implements PostageContract.PostageView {


    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.stubHaveAddress)
    ViewStub mStubHaveAddress;
    @BindView(R2.id.stubNoAddress)
    ViewStub mStubNoAddress;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.goodsNum)
    TextView mGoodsNum;
    @BindView(R2.id.goodsPrice)
    TextView mGoodsPrice;
    @BindView(R2.id.freightPrice)
    TextView mFreightPrice;
    @BindView(R2.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R2.id.total)
    TextView mTotal;
    @BindView(R2.id.payBtn)
    Button mPayBtn;
    @BindView(R2.id.payLayout)
    LinearLayout mPayLayout;
    @BindView(R2.id.confirmBtn)
    Button mConfirmBtn;

    /**
     * 填充的新的地址
     **/
    private View addressView;
    /**
     * All three are null until set: studentId and termId come from extras in initData, and
     * addressId is set only once an address is filled. The freight request and both buttons check
     * them before use.
     */
    private String studentId, addressId, termId;
    /**
     * Built in initData in list order, one id per book. It stays null when no books were passed,
     * which blocks the freight request and both buttons.
     */
    private String[] textbookIds;
    /**
     * Goods subtotal, accumulated once in initData. showPostage adds freight to a copy rather than
     * to this field, so a second freight result for a new address gives a fresh total instead of
     * stacking on the first.
     */
    private double totalPrice;

    /**
     * Adds through BigDecimal values built from each double's decimal string, so the sum keeps the
     * digits a user sees. Here 0.1 plus 0.2 gives 0.3, where plain double addition gives
     * 0.30000000000000004. The result is still returned as a double.
     */
    private double sumPrice(double x, double y) {
        BigDecimal b1 = new BigDecimal(Double.toString(x));
        BigDecimal b2 = new BigDecimal(Double.toString(y));
        return b1.add(b2).doubleValue();
    }

    /**
     * 收货地址不完整提示
     */
    private void showAddressIncompleteDialog() {
        final b_2 dialog = new b_2(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.b(1);
        dialog.a(new String[]{"确定"});
        dialog.b("请重新完善收货地址");
        dialog.show();
        // The click handler is attached after show(). It opens the address screen with true, the
        // same flag used when tapping an address that is already shown.
        dialog.a(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                LearnAddressActivity.start(LearnTextBookFirmOrderActivity.this, true);
            }
        }});
    }

    /**
     * studentId is read from AppConstants.userId at launch time, which LearnTextbookListActivity
     * sets from its own USER_ID extra, so the caller passes only term, mode and books. isConfirm
     * true switches the screen to the confirm-only button in initData.
     */
    public static void launch(Context context, String termId, boolean isConfirm, ArrayList<LearnTextbookBean> datas) {
        Intent intent = new Intent(context, LearnTextBookFirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("termId", termId);
        bundle.putBoolean("isConfirm", isConfirm);
        bundle.putString("studentId", AppConstants.userId);
        bundle.putParcelableArrayList("books", datas);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void fillAddress(LearnAddressDataBean bean) {
        // A ViewStub loses its parent once inflated, so this inflates only on the first call.
        // Later calls reuse addressView and just refresh its texts, and an empty field keeps
        // whatever text it had before.
        if (mStubHaveAddress.getParent() != null) {
            addressView = mStubHaveAddress.inflate();
        }
        TextView consignee = (TextView) addressView.findViewById(R.id.consignee);
        TextView phone = (TextView) addressView.findViewById(R.id.phone);
        TextView address = (TextView) addressView.findViewById(R.id.address);

        // Set on every call, and each assignment replaces the previous listener.
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LearnAddressActivity.start(LearnTextBookFirmOrderActivity.this, true);
            }
        });
        if (!TextUtils.isEmpty(bean.getReceiver())) {
            consignee.setText("收货人：" + bean.getReceiver());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            phone.setText(bean.getMobile());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            address.setText(bean.getAddress());
        }
        mStubHaveAddress.setVisibility(View.VISIBLE);
        //获取addressId设置
        addressId = bean.getAddressId();
        // Freight is requested before the completeness check below, so an address without region
        // codes still gets a freight quote while the prompt is shown.
        if (!TextUtils.isEmpty(addressId)) {
            requestFreight();
        }
        //若获取的地址信息不完整提示重新设置
        if (TextUtils.isEmpty(bean.getProvinceCode())
                || TextUtils.isEmpty(bean.getCityCode())
                || TextUtils.isEmpty(bean.getAreaCode())) {
            showAddressIncompleteDialog();
        }

    }

    private void requestFreight() {
        // Returns without feedback when any input is missing or the presenter was not injected.
        // The reply comes back through showPostage.
        if (TextUtils.isEmpty(studentId) || TextUtils.isEmpty(addressId) || textbookIds == null || textbookIds.length == 0 || mPresenter == null) {
            return;
        }
        mPresenter.loadPostage(studentId, addressId, textbookIds);
    }

    /**
     * 更新选中的地址
     */
    @Subscriber(tag = "learnService/update_address_oreder")
    private void updateWithTag(LearnChangeAddressEvent event) {
        // An event carrying a bean fills that address directly. An event without one reloads the
        // list, which reaches showAddress and picks the default again.
        if (event.getBean() != null) {
            fillAddress(event.getBean());
        } else {
            if (TextUtils.isEmpty(studentId) || mPresenter == null) {
                return;
            }
            mPresenter.loadAddress(studentId);
        }
    }

    @Override
    public void showAddress(LearnAddressGsonBean data) {
        if (data == null) {
            return;
        }
        List<LearnAddressDataBean> addressList = data.getAddressList();
        if (addressList == null || addressList.size() == 0) {
            // A null parent means this stub was inflated on an earlier call, and inflating a
            // ViewStub again would throw, so the empty-state view is left as it is.
            if (mStubNoAddress.getParent() == null) {
                return;
            }
            View inflate = mStubNoAddress.inflate();
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the address screen with false, unlike the true used when an address is
                    // already shown.
                    LearnAddressActivity.start(LearnTextBookFirmOrderActivity.this, false);
                }
            });
            mStubNoAddress.setVisibility(View.VISIBLE);
            return;
        }
        LearnAddressDataBean addressDataBean = null;
        // Takes the first address flagged as default, even if others follow. If none is flagged,
        // the first address in the list is used.
        for (LearnAddressDataBean item : addressList) {
            if (item.isDefaultAddress()) {
                addressDataBean = item;
                break;
            }
        }
        if (addressDataBean == null) {
            addressDataBean = addressList.get(0);
        }
        fillAddress(addressDataBean);

    }

    @Override
    public void showPostage(LearnPostageBean data) {
        if (data == null) {
            return;
        }
        // The freight text is shown as received even when it is not numeric. Only a numeric value
        // updates the total.
        if (!TextUtils.isEmpty(data.getFeight())) {
            mFreightPrice.setText("¥" + data.getFeight());
        }
        if (RegexUtils.isNumber(data.getFeight())) {
            // For example, a subtotal of 42.5 and freight "8" make the total read ¥50.5. A
            // non-numeric freight leaves the total label unchanged.
            double sum = sumPrice(totalPrice, Double.parseDouble(data.getFeight()));
            mTotal.setText("¥" + Double.toString(sum));
        }
    }

    /*支付订单*/
    @Override
    public void showOrderNo(String data) {
        // An empty order number stops here without feedback. Otherwise the pay web page takes over
        // with the order number.
        if (!TextUtils.isEmpty(data)) {
            LearnPayWebActivity.start(this, "缴费", data);
        }

    }

    @Override
    public void showPayResult(boolean isSuccess) {
        if (isSuccess) {
            disPlayGeneralMsg("确认收货地址成功");
            // The tag matches the subscriber in LearnTextbookListActivity, which reloads the term
            // list before this screen closes.
            EventBus.getDefault().post(new LearnRefreshTextBookEvent(), "learnService/update_textbook_list");
            finish();
        } else {
            disPlayGeneralMsg("确认收货地址失败，请重试");
        }
    }

    @Override
    public void showError(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        final LearnTextBookOrderAdapter adapter = new LearnTextBookOrderAdapter(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(24));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        View emptyView = View.inflate(this, R.layout.learn_empty_icom_view, null);
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);

        // Missing extras leave studentId null, so the address load below is skipped and the page
        // stays without an address.
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getString("studentId");
            termId = getIntent().getExtras().getString("termId");
            boolean isConfirm = getIntent().getExtras().getBoolean("isConfirm");
            // Confirm mode hides the whole pay row, total included, and shows only the confirm
            // button.
            if (isConfirm) {
                mPayLayout.setVisibility(View.GONE);
                mConfirmBtn.setVisibility(View.VISIBLE);
            }
            List<LearnTextbookBean> datas = getIntent().getExtras().getParcelableArrayList("books");
            if (datas != null && datas.size() != 0) {
                //获取TextbookIds
                textbookIds = new String[datas.size()];
                //计算总值
                for (int i = 0; i < datas.size(); i++) {
                    textbookIds[i] = datas.get(i).getTextbookId();
                    // A book whose price is not numeric still adds its id but nothing to the
                    // subtotal. For example, prices "12.5", "30" and "" give three ids and a
                    // subtotal of 42.5.
                    if (RegexUtils.isNumber(datas.get(i).getPrice())) {
                        totalPrice = sumPrice(totalPrice, Double.parseDouble(datas.get(i).getPrice()));
                    }
                }
                adapter.setNewData(datas);
                mGoodsNum.setText("共" + datas.size() + "件商品，小计：");
                // Double.toString prints a whole sum with one decimal, such as 30.0, and does not
                // pad to two places.
                mGoodsPrice.setText("¥" + Double.toString(totalPrice));
            }
        }

        if (TextUtils.isEmpty(studentId) || mPresenter == null) {
            return;
        }
        mPresenter.loadAddress(studentId);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_text_book_firm_order;
    }

    @OnClick({R2.id.payBtn, R2.id.confirmBtn})
    public void onViewClicked(View view) {
        // Pay submits an order whose number comes back through showOrderNo, and confirm calls
        // verifyOrder. Both need every id present and otherwise return without feedback.
        if (view.getId() == R.id.payBtn) {
            if (TextUtils.isEmpty(studentId) || TextUtils.isEmpty(termId) || TextUtils.isEmpty(addressId) || textbookIds == null || textbookIds.length == 0 || mPresenter == null) {
                return;
            }
            mPresenter.submitOrder(studentId, termId, addressId, textbookIds);
        } else if (view.getId() == R.id.confirmBtn) {
            if (TextUtils.isEmpty(studentId) || TextUtils.isEmpty(termId) || TextUtils.isEmpty(addressId) || textbookIds == null || textbookIds.length == 0 || mPresenter == null) {
                return;
            }
            mPresenter.verifyOrder(studentId, termId, addressId, textbookIds);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. The null checks on mPresenter elsewhere cover calls made when
        // injection has not happened.
        DaggerLearnTextBookFirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .learnTextBookFirmOrderModule(new LearnTextBookFirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }



}
