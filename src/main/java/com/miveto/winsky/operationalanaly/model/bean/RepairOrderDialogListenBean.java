/*
 * Immutable bundle of a start date, end date, alarm category id and model id, all strings fixed in
 * the constructor.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class RepairOrderDialogListenBean {
    /**
     * Dates are kept as plain strings; nothing here parses them or checks that the start precedes
     * the end.
     */
    private String startDate;
    private String endDate;
    private String alarmCategoryId;
    private String modelId;

    public RepairOrderDialogListenBean(String startDate, String endDate, String alarmCategoryId, String modelId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.alarmCategoryId = alarmCategoryId;
        this.modelId = modelId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAlarmCategoryId() {
        return alarmCategoryId;
    }

    public String getModelId() {
        return modelId;
    }
}
