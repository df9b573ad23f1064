/*
 * Callbacks from ActiveDialogApi: content for a message id, or a failed request.
 */
package com.ixlavia.ouc.utils.activedialog;

import com.ixlavia.ouc.mvp.model.bean.ActiveDialogContentBean;

public interface ActiveDialogListener {
    void updateDialog(String messageId, ActiveDialogContentBean bean);

    void onClear();
}
