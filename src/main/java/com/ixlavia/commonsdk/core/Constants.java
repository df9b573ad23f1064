package com.ixlavia.commonsdk.core;

import android.os.Environment;

/** Folders of the app on external storage (no trailing slash). */
public interface Constants {
    String AppRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ixlavia";
    String LubanPath = AppRootPath + "/luban";
    String DownLoadPath = AppRootPath + "/download";
    String OFF_LINE_VIDEO_SAVE_DIR = AppRootPath + "/offline_video";
    String SHARE_FILE_SAVE_DIR = AppRootPath + "/share";
}
