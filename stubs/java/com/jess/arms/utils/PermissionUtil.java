/* Stand-in for MVPArms (com.jess.arms): only the members this app calls (a..d: no readable twin). */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Asks for a group of permissions through RxPermissions and reports the outcome. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        default void onRequestPermissionFailure(List<String> permissions) {
        }

        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        }
    }

    private static void requestPermission(final RequestPermission callback, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        final List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needed.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                        } else {
                            // The stub never calls onRequestPermissionFailureWithAskNeverAgain,
                            // and on refusal it passes every permission it asked for, even ones
                            // the user granted. MVPArms checks each result on its own and reports
                            // permissions denied for good through the ask-never-again callback.
                            callback.onRequestPermissionFailure(needed);
                        }
                    }
                });
    }

    /** Camera (and storage for the picture). */
    public static void a(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** External storage, read and write. */
    public static void b(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Phone calls. */
    public static void c(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }

    /** Phone state. */
    public static void d(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }
}
