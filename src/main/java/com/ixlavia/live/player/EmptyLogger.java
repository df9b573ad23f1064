/*
 * Logger implementation whose four levels discard the message and arguments; use it where a Logger
 * is required but no output is wanted.
 */
package com.ixlavia.live.player;

public class EmptyLogger implements com.ixlavia.live.player.Logger {

    @Override
    public void logVerbose(String msg, Object ...args) {

    }

    @Override
    public void logDebug(String msg, Object ...args) {

    }

    @Override
    public void logInfo(String msg, Object ...args) {

    }

    @Override
    public void logError(String msg, Object ...args) {

    }
}
