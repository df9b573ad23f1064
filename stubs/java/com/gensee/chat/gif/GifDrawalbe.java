/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.chat.gif;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

/** An expression picture: here one still frame of one colour; listeners redraw when frames are read. */
public class GifDrawalbe extends ColorDrawable {
    private final List<UpdateUIListen> listens = new ArrayList<>();

    public GifDrawalbe(int color) {
        super(color);
    }

    public void addListen(UpdateUIListen listen) {
        if (!listens.contains(listen)) {
            listens.add(listen);
        }
    }

    public void removeListen(UpdateUIListen listen) {
        listens.remove(listen);
    }

    /** Reads the frames (a single one here) and asks every listener to redraw. */
    public void readFrames(boolean play) {
        for (UpdateUIListen listen : new ArrayList<>(listens)) {
            listen.updateUI();
        }
    }

    public interface UpdateUIListen {
        void updateUI();
    }
}
