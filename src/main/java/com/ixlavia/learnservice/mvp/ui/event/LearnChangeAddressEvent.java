/*
 * Wraps a LearnAddressDataBean for an address change; the no-argument constructor leaves the bean
 * null until setBean is called, so readers of getBean must allow null.
 */
package com.ixlavia.learnservice.mvp.ui.event;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;

public class LearnChangeAddressEvent {
    private LearnAddressDataBean bean;

    public LearnChangeAddressEvent(){

    }

    public LearnChangeAddressEvent(LearnAddressDataBean bean){
        this.bean=bean;
    }

    public LearnAddressDataBean getBean() {
        return bean;
    }

    public void setBean(LearnAddressDataBean bean) {
        this.bean = bean;
    }
}
