/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
