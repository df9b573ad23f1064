/*
 * Stores each contact as Gson JSON in a private preferences file, keyed by username, and reads all
 * of them back into a map. Saving the same username again replaces the earlier entry.
 */
package com.ixlavia.im.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlavia.im.mvp.model.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat contacts seen so far (name, nick, avatar), kept in the app's preferences by username.
 */
public class IMData {

    private final SharedPreferences prefs;

    public IMData(Context context) {
        prefs = context.getSharedPreferences("im_contacts", Context.MODE_PRIVATE);
    }

    public void saveContact(UserBean user) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate getContacts already sees the contact.
        prefs.edit().putString(user.getUsername(), new Gson().toJson(user)).apply();
    }

    public Map<String, UserBean> getContacts() {
        Map<String, UserBean> contacts = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The keys are the usernames that saveContact used, so the map is keyed the same way
            // as the file.
            contacts.put(entry.getKey(), new Gson().fromJson((String) entry.getValue(), UserBean.class));
        }
        return contacts;
    }
}
