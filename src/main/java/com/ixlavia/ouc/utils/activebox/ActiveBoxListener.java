/*
 * Results of ActiveBoxApi requests, each carrying the page id the request was sent with.
 */
package com.ixlavia.ouc.utils.activebox;

import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBean;

import java.util.List;

public interface ActiveBoxListener {
    void onActiveSuccess(String currentId);

    void onBoxListLoaded(String currentId, List<ActiveBoxBean> list);

    void retryBox(String currentId);

    void retryActive(String currentId);
}
