package com.ixlavia.customer.service;

import android.content.Context;

import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.customer.app.KfChatManager;

public class KfInitServiceImpl implements KfInitService {

    private Context context;

    @Override
    public void init() {
        KfChatManager.getInstance().init2(context);
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
}
