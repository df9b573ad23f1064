package com.ixlavia.im.mvp.presenter;

/** Row of a location message (type 2), shown by its text. */
public class LocationRowPresenter extends TextRowPresenter {
}
