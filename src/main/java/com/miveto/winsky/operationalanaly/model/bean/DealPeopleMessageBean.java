/*
 * Immutable pair of an id and a name, both set once in the constructor and read only through
 * getters.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class DealPeopleMessageBean {
    private String id;
    private String name;

    public DealPeopleMessageBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
