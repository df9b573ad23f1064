/*
 * Holds base-address constants for the separate services that requests reach; interface fields are
 * implicitly public static final, so callers inline these strings and must be rebuilt after a
 * change.
 */
package com.ixlavia.commonsdk.http;

public interface Api {

    String User_DOMAIN = "http://user.campus-app.example";

    String ActionUrl = "http://query.edu-portal.example";

    String Study_DOMIN = "http://study.campus-app.example";

    String APP_DOMAIN = "http://www.campus-app.example";

    /**
     * 配置参数url
     */
    String Setting_DOMAIN = "http://manager.settings-host.example";


    String COURSE_DOMIN = "http://course.edu-portal.example";
    String SNS_DOMAIN = "http://sns.social-api.example";
    String SNS_DOMAIN_OLD = "http://u.social-legacy.example";
    String FILE_DOMAIN = "http://file.edu-portal.example";
    String OPERATION_DOMAIN = "http://operation.ops-host.example";
    /**
     * Only this constant ends with a slash, so paths appended to it should not begin with one.
     */
    String DATA_STATISTICS_DOMIN = "http://security-api.edu-portal.example/";
}
