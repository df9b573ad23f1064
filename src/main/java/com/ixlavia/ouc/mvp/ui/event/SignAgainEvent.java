/*
 * Empty marker class; receivers can only tell it apart by type.
 */
package com.ixlavia.ouc.mvp.ui.event;

/**
 * 重新签约
 * */
public class SignAgainEvent {
    public SignAgainEvent() {
    }
}
