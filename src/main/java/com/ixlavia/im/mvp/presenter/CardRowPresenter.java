package com.ixlavia.im.mvp.presenter;

/** Row of a card message (type 6), shown by its text. */
public class CardRowPresenter extends TextRowPresenter {
}
