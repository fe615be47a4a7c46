/*
 * Keeps one search string in a LitePal model; extending DataSupport lets an instance be saved to
 * and queried from the SQLite database.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import org.litepal.crud.DataSupport;

public class GroupSearchBeanString extends DataSupport {

    private String SearchBeanString;

    public String getSearchBeanString() {
        return SearchBeanString;
    }

    public GroupSearchBeanString(String searchBeanString) {
        SearchBeanString = searchBeanString;
    }

    public void setSearchBeanString(String searchBeanString) {
        SearchBeanString = searchBeanString;
    }

}
