/*
 * Holds no data, so only the class identity carries meaning.
 */
package com.ixlavia.customer.mvp.ui.event;

public class KfHandlerOnLineEvent {
    public KfHandlerOnLineEvent() {
    }
}
