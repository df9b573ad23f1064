/*
 * Fills a model's or presenter's fields by reflection, matching each field's exact declared type
 * against six app-wide types and taking the value from the AppComponent. valueFor holds that
 * mapping, and inject walks the class chain and applies it.
 */
package com.ixlavia.learnservice.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.lang.reflect.Field;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Does for this part's components what Dagger's members injectors would: fills each field of a
 * model or presenter whose type is one of the app-wide objects from the app component.
 */
final class LearnInjector {
    private LearnInjector() {
    }

    static <T> T inject(T target, AppComponent app) {
        // Climbs from the runtime class through its superclasses and stops before Object, so a
        // field such as an RxErrorHandler declared in a base class is filled too, whatever its
        // visibility.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Object value = valueFor(field.getType(), app);
                // Other types and null values from the app component leave the field as it was;
                // matching uses ==, so a field declared as Object or as a subtype is skipped.
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return target;
    }

    private static Object valueFor(Class<?> type, AppComponent app) {
        if (type == RxErrorHandler.class) return app.rxErrorHandler();
        if (type == Application.class) return app.application();
        if (type == ImageLoader.class) return app.imageLoader();
        if (type == AppManager.class) return app.appManager();
        if (type == IRepositoryManager.class) return app.repositoryManager();
        if (type == Gson.class) return app.gson();
        return null;
    }
}
