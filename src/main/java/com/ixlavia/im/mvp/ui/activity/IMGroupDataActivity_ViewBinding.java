/*
 * Connects IMGroupDataActivity to its inflated layout. The constructor finds each annotated view
 * by id, casts it to the field's type and assigns it, then attaches click listeners to the five
 * views listed in @OnClick, each routing to onViewClicked. unbind reverses this by nulling every
 * bound field and detaching those listeners. Each binding can be undone once; a second unbind
 * throws IllegalStateException.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class IMGroupDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    private IMGroupDataActivity target;

    /**
     * The clickable views are kept here because unbind must still reach them to remove their
     * listeners after the target's fields have been nulled.
     */
    private View viewTxtFile;
    private View viewTxtNotice;
    private View viewTxtTable;
    private View viewTxtGroupNumber;
    private View viewLayoutChatRecord;

    @UiThread
    public IMGroupDataActivity_ViewBinding(final IMGroupDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has the wrong type, so a layout mismatch shows up at bind time rather than as a
        // later null.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
        target.mTxtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'mTxtRemarks'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // kept for unbind and given a DebouncingOnClickListener, which suppresses rapid repeated
        // clicks before calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.txtFile, "field 'mTxtFile' and method 'onViewClicked'");
        target.mTxtFile = Utils.castView(view, R.id.txtFile, "field 'mTxtFile'", TextView.class);
        viewTxtFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtNotice, "field 'mTxtNotice' and method 'onViewClicked'");
        target.mTxtNotice = Utils.castView(view, R.id.txtNotice, "field 'mTxtNotice'", TextView.class);
        viewTxtNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTable, "field 'mTxtTable' and method 'onViewClicked'");
        target.mTxtTable = Utils.castView(view, R.id.txtTable, "field 'mTxtTable'", TextView.class);
        viewTxtTable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtGroupNumber, "field 'mTxtGroupNumber' and method 'onViewClicked'");
        target.mTxtGroupNumber = Utils.castView(view, R.id.txtGroupNumber, "field 'mTxtGroupNumber'", TextView.class);
        viewTxtGroupNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwitchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'mSwitchDisturb'", SwitchCompat.class);
        target.mSwitchJustTeacher = Utils.findRequiredViewAsType(source, R.id.switch_just_teacher, "field 'mSwitchJustTeacher'", SwitchCompat.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.layoutChatRecord, "field 'mLayoutChatRecord' and method 'onViewClicked'");
        target.mLayoutChatRecord = Utils.castView(view, R.id.layoutChatRecord, "field 'mLayoutChatRecord'", LinearLayout.class);
        viewLayoutChatRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutJustTeacher = Utils.findRequiredViewAsType(source, R.id.layoutJustTeacher, "field 'mLayoutJustTeacher'", LinearLayout.class);
        target.mSwitchMute = Utils.findRequiredViewAsType(source, R.id.switch_mute, "field 'mSwitchMute'", SwitchCompat.class);
        target.mLayoutMute = Utils.findRequiredViewAsType(source, R.id.layoutMute, "field 'mLayoutMute'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMGroupDataActivity target = this.target;
        // A second call finds target already cleared and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field stops the activity from keeping the view hierarchy reachable
        // after unbinding.
        target.mTitleBar = null;
        target.mTxtName = null;
        target.mTxtRemarks = null;
        target.mTxtFile = null;
        target.mTxtNotice = null;
        target.mTxtTable = null;
        target.mTxtGroupNumber = null;
        target.mRecyclerView = null;
        target.mSwitchDisturb = null;
        target.mSwitchJustTeacher = null;
        target.mLoading = null;
        target.mLayoutChatRecord = null;
        target.mLayoutJustTeacher = null;
        target.mSwitchMute = null;
        target.mLayoutMute = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable from those
        // views.
        viewTxtFile.setOnClickListener(null);
        viewTxtFile = null;
        viewTxtNotice.setOnClickListener(null);
        viewTxtNotice = null;
        viewTxtTable.setOnClickListener(null);
        viewTxtTable = null;
        viewTxtGroupNumber.setOnClickListener(null);
        viewTxtGroupNumber = null;
        viewLayoutChatRecord.setOnClickListener(null);
        viewLayoutChatRecord = null;
    }
}
