/*
 * Binds the views of RollBaseInfoFragment's layout to its fields and clears them again. The
 * constructor looks up fifteen ids in the given root view and assigns each one to its matching
 * field. unbind nulls the same fields and may run only once per binding instance.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RollBaseInfoFragment target;

  @UiThread
  public RollBaseInfoFragment_ViewBinding(RollBaseInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source. It also casts the view to the given class. A layout change that drops
    // or retypes any of these views therefore fails here at bind time, not later in initData.
    target.mTypeBaseinfo = Utils.findRequiredViewAsType(source, R.id.type_baseinfo, "field 'mTypeBaseinfo'", InfoTypeGroup.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealName'", GroupTextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", GroupTextView.class);
    target.mStuId = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'mStuId'", GroupTextView.class);
    target.mTvCertType = Utils.findRequiredViewAsType(source, R.id.tv_cert_type, "field 'mTvCertType'", GroupTextView.class);
    target.mTvCertId = Utils.findRequiredViewAsType(source, R.id.tv_cert_id, "field 'mTvCertId'", GroupTextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", GroupTextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", GroupTextView.class);
    target.mTvPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_politics_status, "field 'mTvPoliticsStatus'", GroupTextView.class);
    target.mTvMarrStatus = Utils.findRequiredViewAsType(source, R.id.tv_marr_status, "field 'mTvMarrStatus'", GroupTextView.class);
    target.mTvHukouStatus = Utils.findRequiredViewAsType(source, R.id.tv_hukou_status, "field 'mTvHukouStatus'", GroupTextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", GroupTextView.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'mTvJobStatus'", GroupTextView.class);
    target.mTvHukouPlace = Utils.findRequiredViewAsType(source, R.id.tv_hukou_place, "field 'mTvHukouPlace'", GroupTextView.class);
    target.mIncludeBaseinfo = Utils.findRequiredViewAsType(source, R.id.include_baseinfo, "field 'mIncludeBaseinfo'", LinearLayout.class);
  }

  /**
   * The target reference is cleared before the fields, so a second call hits the
   * IllegalStateException. Nulling the fields stops the fragment from keeping views of a layout
   * that is no longer in use.
   */
  @Override
  @CallSuper
  public void unbind() {
    RollBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeBaseinfo = null;
    target.mRealName = null;
    target.mSex = null;
    target.mStuId = null;
    target.mTvCertType = null;
    target.mTvCertId = null;
    target.mTvPlace = null;
    target.mTvNation = null;
    target.mTvPoliticsStatus = null;
    target.mTvMarrStatus = null;
    target.mTvHukouStatus = null;
    target.mTvBirthday = null;
    target.mTvJobStatus = null;
    target.mTvHukouPlace = null;
    target.mIncludeBaseinfo = null;
  }
}
