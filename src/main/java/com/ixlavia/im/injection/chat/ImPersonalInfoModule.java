package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.PersonalInfoContract;

/** Hands the member profile screen to its component as the presenter's view. */
public class ImPersonalInfoModule {
    private final PersonalInfoContract.View2 view;

    public ImPersonalInfoModule(PersonalInfoContract.View2 view) {
        this.view = view;
    }

    public PersonalInfoContract.View2 getView() {
        return view;
    }
}
