package com.ixlavia.im.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.ixlavia.im.mvp.presenter.BaseMessagePresenter;

/** Lets a screen show some messages with rows of its own. */
public interface CustomChatRowProvider {
    /** Number of own row types. */
    int getCustomChatRowTypeCount();

    /** The own row type of message (from 1), or 0 for none. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter of the own row for message, or null. */
    BaseMessagePresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
