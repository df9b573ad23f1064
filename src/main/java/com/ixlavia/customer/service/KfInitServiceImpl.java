/*
 * ARouter service that lets other modules start customer-service chat. setContext stores a
 * Context, and init passes it to KfChatManager.init, so setContext must be called first or init
 * receives null.
 */
package com.ixlavia.customer.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;

import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.customer.app.KfChatManager;

@Route(path = RouterHub.CUSTOMER_INIT_SERVICE)
public class KfInitServiceImpl implements KfInitService {

    private Context context;

    @Override
    public void init() {
        KfChatManager.getInstance().init(context);
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
}
