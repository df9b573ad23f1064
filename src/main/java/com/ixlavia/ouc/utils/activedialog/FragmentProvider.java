/*
 * Supplies the fragment on which a message's small box or dialog is shown.
 */
package com.ixlavia.ouc.utils.activedialog;

import android.support.v4.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment2();
}
