/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
