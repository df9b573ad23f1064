/*
 * Connects FindFragment to its layout. Ten view fields are looked up by id and assigned, and six
 * views get debouncing click listeners that all forward to the single onClick method, which tells
 * them apart by view. The city layout is both a field and a click source. The other five click
 * views, the transparent header variants and the two image buttons, exist only as click sources.
 * unbind clears the fields, detaches all six listeners and may run only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. null means the bindings are already released.
   */
  private FindFragment target;

  /**
   * The six view fields below keep each click source so that unbind can remove its listener. They
   * are independent of the fragment's own fields.
   */
  private View viewLayoutCity;

  private View viewLayoutCityTransparent;

  private View viewImgGuokai;

  private View viewImgGuokaiTransparent;

  private View viewImgQrcode;

  private View viewImgQrcodeTransparent;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view's type does not match, so the
    // layout must define every id used here.
    target.secondFloor = Utils.findRequiredViewAsType(source, R.id.secondFloor, "field 'secondFloor'", ImageView.class);
    target.secondFloorContent = Utils.findRequiredViewAsType(source, R.id.secondFloorContent, "field 'secondFloorContent'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.tabHeader = Utils.findRequiredViewAsType(source, R.id.tabHeader, "field 'tabHeader'", RelativeLayout.class);
    // A single lookup serves both bindings. castView then checks that the same view is a
    // LinearLayout before storing it in mLayoutCity.
    view = Utils.findRequiredView(source, R.id.layoutCity, "field 'mLayoutCity' and method 'onClick'");
    target.mLayoutCity = Utils.castView(view, R.id.layoutCity, "field 'mLayoutCity'", LinearLayout.class);
    viewLayoutCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    target.mTabHeaderTransparent = Utils.findRequiredViewAsType(source, R.id.tabHeaderTransparent, "field 'mTabHeaderTransparent'", RelativeLayout.class);
    // This view gets only a click binding, with no fragment field. The same holds for the four
    // image views below.
    view = Utils.findRequiredView(source, R.id.layoutCityTransparent, "method 'onClick'");
    viewLayoutCityTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGuokai, "method 'onClick'");
    viewImgGuokai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGuokaiTransparent, "method 'onClick'");
    viewImgGuokaiTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQrcode, "method 'onClick'");
    viewImgQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQrcodeTransparent, "method 'onClick'");
    viewImgQrcodeTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws here, before any click view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fields assigned in the constructor are reset on the fragment. The click-only
    // views were never stored on it.
    target.secondFloor = null;
    target.secondFloorContent = null;
    target.header = null;
    target.refreshLayout = null;
    target.tvName = null;
    target.city = null;
    target.tabHeader = null;
    target.mLayoutCity = null;
    target.webLayout = null;
    target.mTabHeaderTransparent = null;

    // Each listener is detached before its reference is dropped, so none of the six views can call
    // onClick on the released fragment.
    viewLayoutCity.setOnClickListener(null);
    viewLayoutCity = null;
    viewLayoutCityTransparent.setOnClickListener(null);
    viewLayoutCityTransparent = null;
    viewImgGuokai.setOnClickListener(null);
    viewImgGuokai = null;
    viewImgGuokaiTransparent.setOnClickListener(null);
    viewImgGuokaiTransparent = null;
    viewImgQrcode.setOnClickListener(null);
    viewImgQrcode = null;
    viewImgQrcodeTransparent.setOnClickListener(null);
    viewImgQrcodeTransparent = null;
  }
}
