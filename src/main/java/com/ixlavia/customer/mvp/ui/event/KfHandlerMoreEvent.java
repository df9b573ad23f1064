package com.ixlavia.customer.mvp.ui.event;

/**
 * Posted with tag "HANDLER_MORE" when an entry of the chat's "more" panel is tapped; carries its title.
 */
public class KfHandlerMoreEvent {
    private String name;

    public KfHandlerMoreEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
