package com.ixlavia.im.mvp.ui.event;

/** A file of the group was downloaded; the file list refreshes. */
public class FileStatusRefreshEvent {
}
