/* Stand-in for FlycoDialog (com.flyco.dialog): only the members this app calls. */
package com.flyco.dialog.listener;

/** A click on one dialog button. */
public interface OnBtnClickL {
    void onBtnClick();
}
