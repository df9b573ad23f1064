/*
 * Dialog that lists the rating options returned by the IM SDK's getInvestigate, and submits the
 * one the user taps. onCreateView sets the dialog title, stops outside touches from closing it,
 * and fills a RecyclerView through KfInvestigateAdapter. A tap submits that item, and the dialog
 * closes whether the submission succeeds or fails, so the user gets one attempt.
 */
package com.ixlavia.customer.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.customer.R;
import com.ixlavia.customer.mvp.ui.adapter.KfInvestigateAdapter;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.SubmitInvestigateListener;
import com.moor.imkf.model.entity.Investigate;

import java.util.List;

public class InvestigateDialogFragment extends DialogFragment {

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    getDialog().setTitle("提交评价");
    // Outside taps are ignored, so the dialog closes only through back or an item tap.
    getDialog().setCanceledOnTouchOutside(false);
    View view = inflater.inflate(R.layout.kf_dialog_investigate, null);
    List<Investigate> investigateList = IMChatManager.getInstance().getInvestigate();
    RecyclerView investigate = view.findViewById(R.id.investigate);
    investigate.addItemDecoration(new SpaceItemDecoration(2));
    investigate.setLayoutManager(new LinearLayoutManager(getActivity()));
    final KfInvestigateAdapter investigateAdapter = new KfInvestigateAdapter();
    investigateAdapter.setNewData(investigateList);
    investigate.setAdapter(investigateAdapter);
    investigateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Investigate in = investigateAdapter.getItem(position);
        // getItem returns null for a position outside the list. Such a tap submits nothing and
        // leaves the dialog open.
        if (in != null) {
          IMChatManager.getInstance().submitInvestigate(in, new SubmitInvestigateListener() {
            @Override
            public void onSuccess() {
              InvestigateDialogFragment.this.dismiss();
            }

            @Override
            public void onFailed() {
              InvestigateDialogFragment.this.dismiss();
            }
          });
        }
      }
    });
    return view;
  }
}
