/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.mvp;

/** The view side of a contract; the three calls default to doing nothing. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
