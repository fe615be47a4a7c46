package com.miveto.winsky.operationalanaly.model.adapter.expanList;

/**
 * A group row of an expandable list: a department or a province.
 */
public class Group {
    private String name;
    private String uuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
