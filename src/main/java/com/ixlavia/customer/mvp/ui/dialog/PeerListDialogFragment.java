/*
 * Dialog that lets the user pick one peer from a serialized list passed in its arguments. The
 * "type" argument decides what a tap does: "init" opens KfChatActivity with the peer id and the
 * passed isEnroll flag, and "chat" begins an IM session with that peer. Any other value leaves the
 * dialog open and does nothing. KfChatManager.fetchPeers creates it with type "init" when more
 * than one peer exists.
 */
package com.ixlavia.customer.mvp.ui.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.customer.R;
import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.mvp.ui.adapter.KfPeerAdapter;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.OnSessionBeginListener;
import com.moor.imkf.model.entity.Peer;

import java.util.List;

public class PeerListDialogFragment extends DialogFragment {

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().setTitle("选择技能组");
    getDialog().setCanceledOnTouchOutside(false);
    Bundle arguments = this.getArguments();
    // Arguments must be set before the dialog is shown. Without them getArguments is null and this
    // line throws. "Peers" must hold a serializable List of Peer.
    List<Peer> peers = (List<Peer>) arguments.getSerializable("Peers");
    final String type = arguments.getString("type");
    View view = inflater.inflate(R.layout.kf_dialog_peer, null);
    RecyclerView peerRecyclerView = view.findViewById(R.id.peerRecyclerView);
    peerRecyclerView.addItemDecoration(new SpaceItemDecoration(2));
    peerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    KfPeerAdapter peerAdapter = new KfPeerAdapter();
    peerAdapter.setNewData(peers);
    peerRecyclerView.setAdapter(peerAdapter);
    peerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // equals is called on the constant, so a null type falls through to the last branch
        // instead of throwing.
        if ("init".equals(type)) {
          Peer peer = (Peer) baseAdapter.getItem(position);
          Intent intent = new Intent(getActivity(), KfChatActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("PeerId", peer.getId());
          bundle.putBoolean("isEnroll", arguments.getBoolean("isEnroll"));
          intent.putExtras(bundle);
          startActivity(intent);
        } else if ("chat".equals(type)) {
          Peer peer = (Peer) baseAdapter.getItem(position);
          beginSession(peer.getId());
        } else {
          return;
        }
        // Reached only after one of the two handled types, so the dialog closes once the chat
        // opens or the session request is sent.
        PeerListDialogFragment.this.dismiss();
      }
    });
    return view;
  }


  /**
   * Both result callbacks are empty, so the outcome of beginning the session is not reported
   * anywhere.
   */
  private void beginSession(String peerId) {
    IMChatManager.getInstance().beginSession(peerId, new OnSessionBeginListener() {
      @Override
      public void onSuccess() {
      }
      @Override
      public void onFailed() {
      }
    });
  }
}
