package com.ixlavia.learnservice.app;

/**
 * The signed-in student's data, shared by this part's screens. The screens that other parts open
 * fill it from their extras (USER_ID, IDCARD, STUDENT_NO, PHONE, SCHOOL_CODE, USER_NAME).
 */
public final class AppConstants {
    public static String userId;
    public static String idCard;
    public static String studentNo;
    public static String phone;
    public static String schoolCode;
    public static String userName;
    /** FROM_DYNA of the grade and credit queries; unset means none is sent. */
    public static String termCode;
    /** FROM_DYNA of the ID photo update; unset means none is sent. */
    public static String UPLOAD_KEY;
    /** source filter of the question list; unset means all. */
    public static String queryCode;
    public static String fileNamePrefix = "sign";

    private AppConstants() {
    }
}
