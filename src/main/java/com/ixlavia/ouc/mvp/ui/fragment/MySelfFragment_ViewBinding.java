/*
 * Connects a MySelfFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view id under the source view, writes the typed view into the
 * fragment's fields and gives most of them a debouncing click listener. Every listener forwards to
 * the fragment's onViewClicked with the clicked view. Views that carry a listener are also kept in
 * this object. unbind must follow exactly one construction: it clears the fragment's fields,
 * removes every saved listener and then refuses a second call.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySelfFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private MySelfFragment target;

  /**
   * Each ...View field keeps a view that was given a click listener, so that unbind can detach it.
   * The integral, card and stages views are kept this way even though the fragment gets no field
   * for them.
   */
  private View txtNameView;

  private View layoutHeaderView;

  private View txtSnsView;

  private View txtFollowView;

  private View txtFansView;

  private View layoutBindPhoneView;

  private View shippingAddressLayoutView;

  private View bindCompanyLayoutView;

  private View layoutServiceView;

  private View layoutSettingView;

  private View orderLayoutView;

  private View integralLayoutView;

  private View cardLayoutView;

  private View stagesLayoutView;

  /**
   * The constructor must run on the UI thread. source is the root view to search. Each required
   * lookup fails with its description string when the id is missing, so a layout that drops any of
   * these ids breaks binding here, at construction, rather than at a later click.
   */
  @UiThread
  public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
    this.target = target;

    View view;
    // txtName is both a field and a click target. It is looked up once as a plain View, cast to
    // TextView for the field and saved for unbind.
    view = Utils.findRequiredView(source, R.id.txtName, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txtName, "field 'txtName'", TextView.class);
    txtNameView = view;
    // The anonymous listener captures the final target, so this view keeps the fragment reachable
    // until unbind removes the listener. The debouncing base drops further clicks until the
    // re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // avatar only gets a field and no listener, so a single typed lookup is enough and no
    // reference is saved here.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader' and method 'onViewClicked'");
    target.layoutHeader = Utils.castView(view, R.id.layoutHeader, "field 'layoutHeader'", RelativeLayout.class);
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSns, "field 'txtSns' and method 'onViewClicked'");
    target.txtSns = Utils.castView(view, R.id.txtSns, "field 'txtSns'", TextView.class);
    txtSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFollow, "field 'txtFollow' and method 'onViewClicked'");
    target.txtFollow = Utils.castView(view, R.id.txtFollow, "field 'txtFollow'", TextView.class);
    txtFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFans, "field 'txtFans' and method 'onViewClicked'");
    target.txtFans = Utils.castView(view, R.id.txtFans, "field 'txtFans'", TextView.class);
    txtFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This status text has no listener. Only the layoutBindPhone row bound next is clickable.
    target.txtBindPhoneState = Utils.findRequiredViewAsType(source, R.id.txtBindPhoneState, "field 'txtBindPhoneState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutBindPhone, "field 'layoutBindPhone' and method 'onViewClicked'");
    target.layoutBindPhone = Utils.castView(view, R.id.layoutBindPhone, "field 'layoutBindPhone'", RelativeLayout.class);
    layoutBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipping_address_Layout, "field 'shippingAddressLayout' and method 'onViewClicked'");
    target.shippingAddressLayout = Utils.castView(view, R.id.shipping_address_Layout, "field 'shippingAddressLayout'", RelativeLayout.class);
    shippingAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtBindCompanyState = Utils.findRequiredViewAsType(source, R.id.txt_bind_company_state, "field 'txtBindCompanyState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_company_Layout, "field 'bindCompanyLayout' and method 'onViewClicked'");
    target.bindCompanyLayout = Utils.castView(view, R.id.bind_company_Layout, "field 'bindCompanyLayout'", RelativeLayout.class);
    bindCompanyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewCompany is kept as a plain View with no cast, so a view of any type with this id
    // satisfies it.
    target.viewCompany = Utils.findRequiredView(source, R.id.viewCompany, "field 'viewCompany'");
    view = Utils.findRequiredView(source, R.id.layoutService, "field 'layoutService' and method 'onViewClicked'");
    target.layoutService = Utils.castView(view, R.id.layoutService, "field 'layoutService'", RelativeLayout.class);
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetting, "field 'layoutSetting' and method 'onViewClicked'");
    target.layoutSetting = Utils.castView(view, R.id.layoutSetting, "field 'layoutSetting'", RelativeLayout.class);
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_Layout, "field 'orderLayout' and method 'onViewClicked'");
    target.orderLayout = Utils.castView(view, R.id.order_Layout, "field 'orderLayout'", RelativeLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click-only. The description names just the method, no field is
    // assigned on the fragment, and unbind has nothing to null on the target for them.
    view = Utils.findRequiredView(source, R.id.integral_Layout, "method 'onViewClicked'");
    integralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_Layout, "method 'onViewClicked'");
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stages_Layout, "method 'onViewClicked'");
    stagesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 15 fragment fields assigned in the constructor, so the fragment no longer holds
    // views after its layout is gone.
    target.txtName = null;
    target.avatar = null;
    target.layoutHeader = null;
    target.txtSns = null;
    target.txtFollow = null;
    target.txtFans = null;
    target.txtBindPhoneState = null;
    target.layoutBindPhone = null;
    target.shippingAddressLayout = null;
    target.txtBindCompanyState = null;
    target.bindCompanyLayout = null;
    target.viewCompany = null;
    target.layoutService = null;
    target.layoutSetting = null;
    target.orderLayout = null;

    // Removing each of the 14 listeners drops that listener's captured reference to the fragment.
    // Each saved view is non-null here only because the constructor assigned all of them and the
    // null-target check above stops a second pass.
    txtNameView.setOnClickListener(null);
    txtNameView = null;
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    txtSnsView.setOnClickListener(null);
    txtSnsView = null;
    txtFollowView.setOnClickListener(null);
    txtFollowView = null;
    txtFansView.setOnClickListener(null);
    txtFansView = null;
    layoutBindPhoneView.setOnClickListener(null);
    layoutBindPhoneView = null;
    shippingAddressLayoutView.setOnClickListener(null);
    shippingAddressLayoutView = null;
    bindCompanyLayoutView.setOnClickListener(null);
    bindCompanyLayoutView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    integralLayoutView.setOnClickListener(null);
    integralLayoutView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    stagesLayoutView.setOnClickListener(null);
    stagesLayoutView = null;
  }
}
