/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/** Ties a stream to the view's lifecycle when the view is a LifecycleProvider; else passes it through. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        return RxLifecycle.bind(Observable.never());
    }

    /** event: an ActivityEvent or FragmentEvent matching the view's provider. */
    @SuppressWarnings("unchecked")
    public static <T, E> LifecycleTransformer<T> bindUntilEvent(IView view, E event) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<E>) view).bindUntilEvent(event);
        }
        return RxLifecycle.bind(Observable.never());
    }
}
