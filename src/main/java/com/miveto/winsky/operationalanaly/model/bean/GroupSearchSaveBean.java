/*
 * Stores a group id, group name and chouse flag; extending LitePal's DataSupport lets each
 * instance be saved to and loaded from the local database.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import org.litepal.crud.DataSupport;

public class GroupSearchSaveBean extends DataSupport {
    private String groupId;
    private String groupName;
    /**
     * False until setChouse is called.
     */
    private boolean chouse;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isChouse() {
        return chouse;
    }

    public void setChouse(boolean chouse) {
        this.chouse = chouse;
    }
}
