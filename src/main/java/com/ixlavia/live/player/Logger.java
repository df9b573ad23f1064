/*
 * Logging interface with four levels, each taking a message and variable arguments.
 */
package com.ixlavia.live.player;

/**
 * @Description： 日志接口
 **/
public interface Logger {

    void logVerbose(String msg, Object ...args);

    void logDebug(String msg, Object ...args);

    void logInfo(String msg, Object ...args);

    void logError(String msg, Object ...args);
}
