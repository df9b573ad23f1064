/*
 * Generic wrapper exposing only the success flag and the typed payload; code and message have no
 * getter.
 */
package com.ixlavia.ouc.mvp.model.bean;

/** Envelope of the events-hub answers. */
public class ActiveBoxBaseBean<T> {
    private boolean success;
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
