/*
 * Lists Peer entries in the kf_item_dialog_peer layout and writes each peer's name into the
 * peerName view.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.customer.R;
import com.moor.imkf.model.entity.Peer;

public class KfPeerAdapter extends BaseQuickAdapter<Peer, BaseViewHolder> {

    public KfPeerAdapter() {
        super(R.layout.kf_item_dialog_peer,null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Peer peer) {
        // A null or empty name leaves the text view as it already is.
        if (!TextUtils.isEmpty(peer.getName())) {
            baseViewHolder.setText(R.id.peerName, peer.getName());
        }
    }

}
