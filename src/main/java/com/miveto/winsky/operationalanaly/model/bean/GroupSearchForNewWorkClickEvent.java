/*
 * Immutable carrier of a group id and a group name, both fixed in the constructor and read through
 * getters.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GroupSearchForNewWorkClickEvent {
    private String groupId;
    private String groupName;

    public GroupSearchForNewWorkClickEvent(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
