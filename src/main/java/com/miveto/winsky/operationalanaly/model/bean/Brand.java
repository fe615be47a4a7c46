/*
 * Pairs a name with its bfirstletter value. Both strings have plain getters and setters, and
 * nothing is derived.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class Brand {
    private String name;
    private String bfirstletter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBfirstletter() {
        return bfirstletter;
    }

    public void setBfirstletter(String bfirstletter) {
        this.bfirstletter = bfirstletter;
    }
}
