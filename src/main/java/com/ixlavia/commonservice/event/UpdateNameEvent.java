package com.ixlavia.commonservice.event;

/** Posted with tag "app/update_name" with the user's new name. */
public class UpdateNameEvent {
    private final String name;

    public UpdateNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
