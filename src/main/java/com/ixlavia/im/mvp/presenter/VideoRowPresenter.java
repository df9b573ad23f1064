package com.ixlavia.im.mvp.presenter;

/** Row of a video message (type 4), shown by its text. */
public class VideoRowPresenter extends TextRowPresenter {
}
