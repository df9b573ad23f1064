/*
 * Callback that receives the index of the tab that was just selected.
 */
package com.ixlavia.commonres.TabsIndicator;

/**
 * Description:  tab选中的回调
 */
public interface OnTabChangedListener {
     void onTabSelected(int position);
}
