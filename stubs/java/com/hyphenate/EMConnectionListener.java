/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): connection state of the chat client. */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
