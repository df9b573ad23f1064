/*
 * Empty class whose type alone is meaningful to receivers.
 */
package com.ixlavia.ouc.mvp.ui.event;

public class FindEvent {

    public FindEvent() {
    }
}
