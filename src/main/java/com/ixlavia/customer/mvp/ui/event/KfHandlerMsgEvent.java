/*
 * Marker class with no fields or constructor; only its type matters.
 */
package com.ixlavia.customer.mvp.ui.event;

public class KfHandlerMsgEvent {
}
