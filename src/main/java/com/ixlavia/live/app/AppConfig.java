package com.ixlavia.live.app;

/**
 * Live context shared by the part's screens: LiveStudyMainActivity fills the session fields from
 * its extras and clears them in onDestroy; the rest are fixed request values.
 */
public class AppConfig {
    // session (LiveStudyMainActivity extras)
    public static String userId, userName, phone, termCourseId, courseId, classId;
    /** Chat name of the current user; lines sent under it show as "我". */
    public static String currentKey;
    /** Site of the recorded classes. */
    public static String domain = "vod.example";

    public static final int PAGE_SIZE = 10;
    public static final String MEMBER_TYPE = "app";
    public static final String TUTOR_STATUS = "tutoring";
}
