/* Stand-in for UpdateAppManager (com.vector.update_app): only the members this app calls. */
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

/** Network access the update manager needs: the app supplies the apk download. */
public interface HttpManager extends Serializable {

    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
