package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** Delivery of a textbook order: carrier, waybill and the tracking timeline. */
public class LearnOrderLogisticsDataBean {
    private String logisticsComp;
    private String waybillCode;
    private List<LearnOrderLogisticsDeatilBean> logisticsDetails;

    public String getLogisticsComp() {
        return logisticsComp;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public List<LearnOrderLogisticsDeatilBean> getLogisticsDetails() {
        return logisticsDetails;
    }
}
