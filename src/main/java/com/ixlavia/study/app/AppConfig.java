package com.ixlavia.study.app;

import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;

/**
 * Study context shared by the part's screens: StudyMainActivity fills the session fields from its
 * extras and clears them in onDestroy; the rest are fixed request values.
 */
public class AppConfig {
    // session (StudyMainActivity extras)
    public static String userId, userName, courseId, courseName, classId, termCourseId, termId, studentId;
    public static String chooseId, typeId, appId, appCode, platform, platformCode, phone;
    // request context
    public static String token, token_code, log_uuid, latitude, longitude, logParam;

    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_KEY = "YOUR_APP_KEY";
    public static String APP_SECRET = "YOUR_APP_SECRET";
    public static String APP_CODE = ManifestPlaceholdersUtil.getString("APP_CODE");
    public static String SYSTEM_CODE = "study";
    public static String CLIENT_TYPE = "15";
    public static String MY_REPLY_FILTER = "MY";
    /** formMap.FROM_DYNA: where a request comes from, as the shell's course requests send it. */
    public static String FROM_DYNA = "androidPhone";

    /** Answer labels by option index. */
    public static final String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P"};
    public static final String[] optionLetters = optionLabels;
    public static final String[] optionKeys = optionLabels;
}
