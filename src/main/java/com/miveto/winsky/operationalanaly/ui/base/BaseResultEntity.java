/*
 * Holds the generic server reply: a status code, a message and an untyped data payload. With no
 * setters or constructor, the fields can only be filled by reflection.
 */
package com.miveto.winsky.operationalanaly.ui.base;

/**
 * 后台返回数据的通用外壳
 */
public class BaseResultEntity {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
