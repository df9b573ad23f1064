/*
 * Binds the views of a school-roll fragment's layout onto that fragment's fields and wires up
 * click handling. The constructor looks up each view in source by id, casts it and stores it on
 * target. Eight clickable views also get a debouncing listener that calls target.onViewClicked
 * with the clicked view, so a single handler on the fragment tells them apart by id. unbind may
 * run once, after the constructor, and undoes both steps: it nulls the twenty target fields, then
 * detaches the eight listeners.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class StateSchoolRollFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the bindings as released,
   * which makes a second unbind throw.
   */
  private StateSchoolRollFragment target;

  /**
   * Kept apart from target.mBtnRollNext so that unbind can still reach the view and drop its
   * listener after the fragment field is nulled. The other seven View fields below do the same for
   * their clickable views.
   */
  private View btnRollNextView;

  private View headerLookView;

  private View headerPhotoView;

  private View idcardLookView;

  private View idcardFrontPhotoView;

  private View idcardBackPhotoView;

  private View idcardOtherFrontPhotoView;

  private View idcardOtherBackPhotoView;

  /**
   * Must run on the main thread, with source being the inflated layout root. A missing id makes
   * findRequiredView throw IllegalStateException naming the field from the description. A view of
   * another type makes castView throw. The layout ids and the fragment field types therefore have
   * to stay in step.
   */
  @UiThread
  public StateSchoolRollFragment_ViewBinding(final StateSchoolRollFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
    // View is also needed, both to attach the listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'mBtnRollNext' and method 'onViewClicked'");
    target.mBtnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'mBtnRollNext'", Button.class);
    btnRollNextView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap on Next reaches onViewClicked once. The anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_look, "field 'headerLook' and method 'onViewClicked'");
    target.headerLook = Utils.castView(view, R.id.header_look, "field 'headerLook'", TextView.class);
    headerLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_photo, "field 'headerPhoto' and method 'onViewClicked'");
    target.headerPhoto = Utils.castView(view, R.id.header_photo, "field 'headerPhoto'", ImageView.class);
    headerPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and its two buttons get only field binding. No click listener is attached,
    // so their changes never pass through onViewClicked.
    target.idcard_radio = Utils.findRequiredViewAsType(source, R.id.idcard_radio, "field 'idcard_radio'", RadioGroup.class);
    target.idcard_radio_f = Utils.findRequiredViewAsType(source, R.id.idcard_radio_f, "field 'idcard_radio_f'", RadioButton.class);
    target.idcard_radio_s = Utils.findRequiredViewAsType(source, R.id.idcard_radio_s, "field 'idcard_radio_s'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.idcard_look, "field 'idcardLook' and method 'onViewClicked'");
    target.idcardLook = Utils.castView(view, R.id.idcard_look, "field 'idcardLook'", TextView.class);
    idcardLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_front_photo, "field 'idcardFrontPhoto' and method 'onViewClicked'");
    target.idcardFrontPhoto = Utils.castView(view, R.id.idcard_front_photo, "field 'idcardFrontPhoto'", ImageView.class);
    idcardFrontPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_photo, "field 'idcardBackPhoto' and method 'onViewClicked'");
    target.idcardBackPhoto = Utils.castView(view, R.id.idcard_back_photo, "field 'idcardBackPhoto'", ImageView.class);
    idcardBackPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutIdcardOne = Utils.findRequiredViewAsType(source, R.id.layout_idcard_one, "field 'layoutIdcardOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.idcard_other_front_photo, "field 'idcardOtherFrontPhoto' and method 'onViewClicked'");
    target.idcardOtherFrontPhoto = Utils.castView(view, R.id.idcard_other_front_photo, "field 'idcardOtherFrontPhoto'", ImageView.class);
    idcardOtherFrontPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_other_back_photo, "field 'idcardOtherBackPhoto' and method 'onViewClicked'");
    target.idcardOtherBackPhoto = Utils.castView(view, R.id.idcard_other_back_photo, "field 'idcardOtherBackPhoto'", ImageView.class);
    idcardOtherBackPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutIdcardTwo = Utils.findRequiredViewAsType(source, R.id.layout_idcard_two, "field 'layoutIdcardTwo'", LinearLayout.class);
    // The seven ViewStub fields hold unexpanded placeholders. Binding them here gives the fragment
    // references to them but does not inflate their layouts.
    target.eduSpecialty = Utils.findRequiredViewAsType(source, R.id.eduSpecialty, "field 'eduSpecialty'", ViewStub.class);
    target.eduUnder = Utils.findRequiredViewAsType(source, R.id.eduUnder, "field 'eduUnder'", ViewStub.class);
    target.undergraduate = Utils.findRequiredViewAsType(source, R.id.undergraduate, "field 'undergraduate'", ViewStub.class);
    target.contined = Utils.findRequiredViewAsType(source, R.id.contined, "field 'contined'", ViewStub.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", ViewStub.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", ViewStub.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateSchoolRollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRollNext = null;
    target.headerLook = null;
    target.headerPhoto = null;
    target.idcard_radio = null;
    target.idcard_radio_f = null;
    target.idcard_radio_s = null;
    target.idcardLook = null;
    target.idcardFrontPhoto = null;
    target.idcardBackPhoto = null;
    target.layoutIdcardOne = null;
    target.idcardOtherFrontPhoto = null;
    target.idcardOtherBackPhoto = null;
    target.layoutIdcardTwo = null;
    target.eduSpecialty = null;
    target.eduUnder = null;
    target.undergraduate = null;
    target.contined = null;
    target.college = null;
    target.region = null;
    target.job = null;

    // This step relies on the View fields still being set. They are non-null only between the
    // constructor and this call.
    btnRollNextView.setOnClickListener(null);
    btnRollNextView = null;
    headerLookView.setOnClickListener(null);
    headerLookView = null;
    headerPhotoView.setOnClickListener(null);
    headerPhotoView = null;
    idcardLookView.setOnClickListener(null);
    idcardLookView = null;
    idcardFrontPhotoView.setOnClickListener(null);
    idcardFrontPhotoView = null;
    idcardBackPhotoView.setOnClickListener(null);
    idcardBackPhotoView = null;
    idcardOtherFrontPhotoView.setOnClickListener(null);
    idcardOtherFrontPhotoView = null;
    idcardOtherBackPhotoView.setOnClickListener(null);
    idcardOtherBackPhotoView = null;
  }
}
