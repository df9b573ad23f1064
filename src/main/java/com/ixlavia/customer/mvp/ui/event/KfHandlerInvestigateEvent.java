/*
 * Empty marker class; its type alone tells it apart from others.
 */
package com.ixlavia.customer.mvp.ui.event;

public class KfHandlerInvestigateEvent {
    public KfHandlerInvestigateEvent() {
    }
}
