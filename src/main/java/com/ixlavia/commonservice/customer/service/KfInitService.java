package com.ixlavia.commonservice.customer.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Starts the customer-service chat. */
public interface KfInitService extends IProvider {
    void init();

    void setContext(Context context);

    /** ARouter hands the provider its context here. */
    @Override
    default void init(Context context) {
        setContext(context);
    }
}
