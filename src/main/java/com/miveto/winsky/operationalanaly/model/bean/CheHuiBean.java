/*
 * Same shape as BaseBean: an int code and a msg, both read-only.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class CheHuiBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
