/*
 * Binds the eight view fields of SelectCityActivity to views in its layout by id, and clears them
 * again. The constructor looks up each id under source and casts it to the field's type; it throws
 * an exception naming the field when a view is missing or has the wrong type. unbind nulls every
 * field and may run only once, because target itself serves as the bound flag.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.SideBar;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.selectTitleBar = Utils.findRequiredViewAsType(source, R.id.selectTitleBar, "field 'selectTitleBar'", CommonTitleBar.class);
    target.titleCatalog = Utils.findRequiredViewAsType(source, R.id.titleCatalog, "field 'titleCatalog'", TextView.class);
    target.titleLocal = Utils.findRequiredViewAsType(source, R.id.titleLocal, "field 'titleLocal'", TextView.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.cityList, "field 'cityList'", RecyclerView.class);
    target.titleLayoutArea = Utils.findRequiredViewAsType(source, R.id.titleLayoutArea, "field 'titleLayoutArea'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitleBar = null;
    target.titleCatalog = null;
    target.titleLocal = null;
    target.cityList = null;
    target.titleLayoutArea = null;
    target.titleLayout = null;
    target.dialog = null;
    target.sidrbar = null;
  }
}
