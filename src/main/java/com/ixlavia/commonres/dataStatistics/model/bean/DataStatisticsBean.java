package com.ixlavia.commonres.dataStatistics.model.bean;

/** Reply to DataStatisticsService.recordLogs; the app reads nothing from it. */
public class DataStatisticsBean {
}
