/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.mvp;

/** The model side of a contract. */
public interface IModel {
    void onDestroy();
}
