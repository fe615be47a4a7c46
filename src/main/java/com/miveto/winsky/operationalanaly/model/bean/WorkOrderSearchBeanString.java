/*
 * Stores one search string as a LitePal model by extending DataSupport, so instances can be saved
 * to and loaded from the local database.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import org.litepal.crud.DataSupport;

public class WorkOrderSearchBeanString extends DataSupport {

    private String SearchBeanString;

    public String getSearchBeanString() {
        return SearchBeanString;
    }

    public WorkOrderSearchBeanString(String searchBeanString) {
        SearchBeanString = searchBeanString;
    }

    public void setSearchBeanString(String searchBeanString) {
        SearchBeanString = searchBeanString;
    }
}
