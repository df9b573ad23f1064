package com.ixlavia.im.mvp.model.db;

import android.content.Context;

/**
 * The current chat user's local store (the chat client keeps its data in memory). closeDB drops it
 * before the user is switched, so the next getInstance starts on the new user.
 */
public class DBManager {
    private static DBManager instance;

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    public void closeDB() {
        synchronized (DBManager.class) {
            instance = null;
        }
    }
}
