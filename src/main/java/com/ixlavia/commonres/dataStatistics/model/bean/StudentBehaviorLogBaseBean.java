package com.ixlavia.commonres.dataStatistics.model.bean;

/** Reply to StudentBehaviorLogService.behaviorLog; the app reads nothing from it. */
public class StudentBehaviorLogBaseBean {
}
