package com.ixlavia.im.mvp.ui.event;

/** A form was submitted; the task list reloads. */
public class TableEvent {
}
