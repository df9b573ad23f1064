/* Stand-in for the Hyphenate (Easemob) chat SDK's path helper (com.hyphenate.util): folders of the chat client. */
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The image folder of the current user inside the app's files folder (made if missing). */
    public File getImagePath() {
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(),
                "hyphenate/" + EMClient.getInstance().getCurrentUser() + "/image");
        dir.mkdirs();
        return dir;
    }
}
