/*
 * Immutable pair of a type string and an int number, both fixed at construction.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class RedDotNumberMessage {
    private String type;
    private int number;

    public RedDotNumberMessage(String type, int number) {
        this.type = type;
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }
}
