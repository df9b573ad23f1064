/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.ixlavia.customer.mvp.ui.event;

public class KfHandlerFinishEvent {
    public KfHandlerFinishEvent() {
    }
}
