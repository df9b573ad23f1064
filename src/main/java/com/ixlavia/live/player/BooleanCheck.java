/*
 * Single-method callback interface that answers a yes-or-no question through check.
 */
package com.ixlavia.live.player;

/**
 * @Description： 布尔的check接口
 **/
public interface BooleanCheck {
    boolean check();
}
