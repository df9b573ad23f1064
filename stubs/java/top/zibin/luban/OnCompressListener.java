/* Stand-in for Luban (top.zibin.luban): only the members this app calls. */
package top.zibin.luban;

import java.io.File;

/** Compression events, delivered on the main thread, once per image. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
