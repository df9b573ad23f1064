/*
 * Model with no network calls: it extends BaseModel to hold the repository manager and nulls its
 * Gson and Application references when destroyed.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChatModel extends BaseModel implements ChatContract.Model {
    Gson gson;
    Application application;

    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then the two references are dropped so the destroyed model
     * holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
