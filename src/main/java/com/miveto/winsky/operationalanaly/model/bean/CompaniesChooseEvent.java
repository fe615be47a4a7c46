/*
 * Bundles a type string with a company name and id into one object. The three values are set
 * together by the constructor, and each can be read or replaced afterwards.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class CompaniesChooseEvent {
    private String type;
    private String companiesName; // 名称
    private String companiesId;

    /**
     * No argument is checked, so null values pass straight through to whoever reads the event.
     */
    public CompaniesChooseEvent(String type, String companiesName, String companiesId) {
        this.type = type;
        this.companiesName = companiesName;
        this.companiesId = companiesId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompaniesName() {
        return companiesName;
    }

    public void setCompaniesName(String companiesName) {
        this.companiesName = companiesName;
    }

    public String getCompaniesId() {
        return companiesId;
    }

    public void setCompaniesId(String companiesId) {
        this.companiesId = companiesId;
    }
}
